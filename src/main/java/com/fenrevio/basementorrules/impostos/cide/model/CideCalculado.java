package com.fenrevio.basementorrules.impostos.cide.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

/**
 * Result of the Cide calculation. It starts from the params' rate, reduction, value and base,
 * which a calculation type other than CALCULAR_NORMAL keeps.
 */
@Data
public class CideCalculado extends BaseValoresCalculados {

    private Double aliquotaCide;
    private Double percRedCide;
    private Double valorCide;
    private Double baseCalculoCide;

    private CideParams cideParams;

    /**
     * Rate, reduction and value pass through zeroIsNull. The base is read once here from the
     * params' getter, not recomputed later.
     */
    public CideCalculado(CideParams cideParams) {
        setCideParams(cideParams);
        setAliquotaCide(zeroIsNull(cideParams.getAliquotaCide()));
        setPercRedCide(zeroIsNull(cideParams.getPercRedCide()));
        setValorCide(zeroIsNull(cideParams.getValorCide()));
        setBaseCalculoCide(cideParams.getBaseCalculo());
    }

}
