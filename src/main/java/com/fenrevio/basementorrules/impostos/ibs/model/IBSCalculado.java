/*
 * Holds one IBS result: nominal and effective rates, base and amounts, plus the IBSParams it came
 * from; Lombok supplies accessors, equality and toString.
 */
package com.fenrevio.basementorrules.impostos.ibs.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

@Data
public class IBSCalculado extends BaseValoresCalculados {

    /**
     * Defaults of 0.0 remain for fields a calculation branch skips.
     */
    private Double aliquotaIBSMun = 0.0;
    private Double aliquotaIBSUF = 0.0;
    private Double aliquotaEfetivaIBSMun = 0.0;
    private Double aliquotaEfetivaIBSUF = 0.0;

    private Double valorIBSMun = 0.0;
    private Double valorIBSUF = 0.0;

    private Double baseCalculo = 0.0;

    private IBSParams ibsParams;

    public IBSCalculado(IBSParams ibsParams) {
        setIbsParams(ibsParams);
    }

}
