package com.fenrevio.basementorrules.impostos.funrural.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

/**
 * Result of the Funrural calculation. It starts from the params' rate, reduction, value and base,
 * which a calculation type other than CALCULAR_NORMAL keeps.
 */
@Data
public class FunruralCalculado extends BaseValoresCalculados {

    private Double aliquotaFunrural;
    private Double percRedFunrural;
    private Double valorFunrural;
    private Double baseCalculoFunrural;

    private FunruralParams funruralParams;

    /**
     * Rate, reduction and value pass through zeroIsNull. The base comes from
     * FunruralParams.getBaseCalculo, so a null part there fails this constructor.
     */
    public FunruralCalculado(FunruralParams funruralParams) {
        setFunruralParams(funruralParams);
        setAliquotaFunrural(zeroIsNull(funruralParams.getAliquotaFunrural()));
        setPercRedFunrural(zeroIsNull(funruralParams.getPercRedFunrural()));
        setValorFunrural(zeroIsNull(funruralParams.getValorFunrural()));
        setBaseCalculoFunrural(funruralParams.getBaseCalculo());
    }

}
