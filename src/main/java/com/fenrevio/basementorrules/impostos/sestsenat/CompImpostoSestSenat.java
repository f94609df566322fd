/*
 * Computes the SEST/SENAT contribution from a parameters object and returns a result object built
 * from those parameters. Under CALCULAR_NORMAL the base is reduced and the rate applied. Every
 * type then gets the minimum-value check and two-decimal rounding in the parameters' rounding
 * mode.
 */
package com.fenrevio.basementorrules.impostos.sestsenat;

import com.fenrevio.basementor.constants.enums.impostos.sestsenat.EnumConstTipoCalcSestSenat;
import com.fenrevio.basementorrules.impostos.sestsenat.model.SestSenatCalculado;
import com.fenrevio.basementorrules.impostos.sestsenat.model.SestSenatParams;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;

public class CompImpostoSestSenat {

    public static SestSenatCalculado calcularSestSenat(SestSenatParams params) {

        double baseCalculo = params.getBaseCalculo();
        SestSenatCalculado calc = new SestSenatCalculado(params);
        // Any other calculation type skips this block, so the value and base checked and rounded
        // below are whatever the result object holds after construction.
        if (params.getTipoCalcSestSenat() == EnumConstTipoCalcSestSenat.CALCULAR_NORMAL) {
            double bcSestSenat = 0;
            // Reduction and rate are percentages: base 1000 with reduction 20 gives 800, and rate
            // 1.5 then gives 12.00.
            if (params.getPercRedSestSenat() > 0.0) {
                bcSestSenat = (baseCalculo - (baseCalculo * (params.getPercRedSestSenat() / 100)));
            } else {
                bcSestSenat = baseCalculo;
            }
            calc.setAliquotaSestSenat(params.getAliquotaSestSenat());
            calc.setValorSestSenat((params.getAliquotaSestSenat() / 100) * bcSestSenat);
            calc.setPercRedSestSenat(params.getPercRedSestSenat());
            calc.setBaseCalculoSestSenat(bcSestSenat);
        }
        double valorSestSenat = calc.getValorSestSenat();
        // A value below the minimum becomes zero, while the base is still kept and rounded.
        if (valorSestSenat < params.getValorMinimoSestSenat()) {
            valorSestSenat = 0.0;
        }
        calc.setValorSestSenat(ToolFormatter.arrredondarNumero(valorSestSenat, 2, params.getModoArredondamento().value));
        calc.setBaseCalculoSestSenat(ToolFormatter.arrredondarNumero(calc.getBaseCalculoSestSenat(), 2, params.getModoArredondamento().value));

        return calc;
    }

}
