/*
 * Holds the results of one CBS/IBS calculation, each amount starting at 0.0, together with the
 * ParamsBuilder snapshot of the inputs that produced them; Lombok @Data supplies the accessors.
 */
package com.fenrevio.basementorrules.impostos.cbsibs.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

@Data
public class CbsIbsCalculado extends BaseValoresCalculados {

    private Double aliquota = 0.0;
    private Double aliquotaDiferimento = 0.0;
    private Double percRedAliquota = 0.0;
    private Double percRedBC = 0.0;
    private Double aliquotaEfetiva = 0.0;
    private Double valor = 0.0;
    private Double valorDiferimento = 0.0;
    private Double baseCalculo = 0.0;

    private CbsIbsParams.ParamsBuilder params;

    public CbsIbsCalculado(CbsIbsParams.ParamsBuilder params) {
        setParams(params);
    }

}
