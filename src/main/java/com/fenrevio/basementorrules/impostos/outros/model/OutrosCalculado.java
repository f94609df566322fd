package com.fenrevio.basementorrules.impostos.outros.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

/**
 * Result of the Outros calculation. It starts from the params' rate, reduction, value and base,
 * which a calculation type other than CALCULAR_NORMAL keeps.
 */
@Data
public class OutrosCalculado extends BaseValoresCalculados {

    private Double aliquotaOutros;
    private Double percRedOutros;
    private Double valorOutros;
    private Double baseCalculoOutros;

    private OutrosParams outrosParams;

    /**
     * Rate, reduction and value pass through zeroIsNull. The base is read once from
     * OutrosParams.getBaseCalculo.
     */
    public OutrosCalculado(OutrosParams outrosParams) {
        setOutrosParams(outrosParams);
        setAliquotaOutros(zeroIsNull(outrosParams.getAliquotaOutros()));
        setPercRedOutros(zeroIsNull(outrosParams.getPercRedOutros()));
        setValorOutros(zeroIsNull(outrosParams.getValorOutros()));
        setBaseCalculoOutros(outrosParams.getBaseCalculo());
    }

}
