package com.fenrevio.basementorrules.impostos.lei10833.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

/**
 * Result of the Lei10833 calculation. It starts from the params' rate, reduction, value and base,
 * which a calculation type other than CALCULAR_NORMAL keeps.
 */
@Data
public class Lei10833Calculado extends BaseValoresCalculados {

    private Double aliquotaLei10833;
    private Double percRedLei10833;
    private Double valorLei10833;
    private Double baseCalculoLei10833;

    private Lei10833Params lei10833Params;

    /**
     * Rate, reduction and value pass through zeroIsNull. The base comes from
     * Lei10833Params.getBaseCalculo, so a null part there fails this constructor.
     */
    public Lei10833Calculado(Lei10833Params lei10833Params) {
        setLei10833Params(lei10833Params);
        setAliquotaLei10833(zeroIsNull(lei10833Params.getAliquotaLei10833()));
        setPercRedLei10833(zeroIsNull(lei10833Params.getPercRedLei10833()));
        setValorLei10833(zeroIsNull(lei10833Params.getValorLei10833()));
        setBaseCalculoLei10833(lei10833Params.getBaseCalculo());
    }

}
