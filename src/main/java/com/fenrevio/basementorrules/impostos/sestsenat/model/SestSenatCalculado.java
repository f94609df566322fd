package com.fenrevio.basementorrules.impostos.sestsenat.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

/**
 * Result of the SestSenat calculation. It starts from the params' rate, reduction, value and base,
 * which a calculation type other than CALCULAR_NORMAL keeps.
 */
@Data
public class SestSenatCalculado extends BaseValoresCalculados {

    private Double aliquotaSestSenat;
    private Double percRedSestSenat;
    private Double valorSestSenat;
    private Double baseCalculoSestSenat;

    private SestSenatParams sestSenatParams;

    /**
     * Rate, reduction and value pass through zeroIsNull. The base comes from
     * SestSenatParams.getBaseCalculo, so a null part there fails this constructor.
     */
    public SestSenatCalculado(SestSenatParams sestSenatParams) {
        setSestSenatParams(sestSenatParams);
        setAliquotaSestSenat(zeroIsNull(sestSenatParams.getAliquotaSestSenat()));
        setPercRedSestSenat(zeroIsNull(sestSenatParams.getPercRedSestSenat()));
        setValorSestSenat(zeroIsNull(sestSenatParams.getValorSestSenat()));
        setBaseCalculoSestSenat(sestSenatParams.getBaseCalculo());
    }

}
