/*
 * Computes Funrural from a FunruralParams. For the normal calculation type, the base is cut by the
 * reduction percentage and multiplied by the rate. A value under the minimum is then zeroed, and
 * value and base are rounded to two places using the rounding mode from the params.
 */
package com.fenrevio.basementorrules.impostos.funrural;

import com.fenrevio.basementor.constants.enums.impostos.funrural.EnumConstTipoCalcFunrural;
import com.fenrevio.basementorrules.impostos.funrural.model.FunruralCalculado;
import com.fenrevio.basementorrules.impostos.funrural.model.FunruralParams;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;

public class CompImpostoFunrural  {

    public static FunruralCalculado calcularFunrural(final FunruralParams params) {
        final double baseCalculo = params.getBaseCalculo();

        FunruralCalculado calc = new FunruralCalculado(params);

        // Only CALCULAR_NORMAL fills rate, value, reduction and base; otherwise the minimum and
        // rounding steps work on what FunruralCalculado was built with.
        if (params.getTipoCalcFunrural() == EnumConstTipoCalcFunrural.CALCULAR_NORMAL) {
            double bcFunrural = 0.0;

            //Calculo Base de Calculo Funrural
            if (params.getPercRedFunrural() > 0) {
                // With base 2000, percRedFunrural 25 leaves 1500, and an aliquotaFunrural of 1.5
                // gives 22.5.
                bcFunrural = baseCalculo - (baseCalculo * (params.getPercRedFunrural() / 100));
            } else {
                bcFunrural = baseCalculo;
            }

            //Calculo Funrural
            calc.setAliquotaFunrural(params.getAliquotaFunrural());
            calc.setValorFunrural((params.getAliquotaFunrural() / 100) * bcFunrural);
            calc.setPercRedFunrural(params.getPercRedFunrural());
            calc.setBaseCalculoFunrural(bcFunrural);
        }


        //###Aplicar Valor Mínimo Funrural###
        double valorFunrural = calc.getValorFunrural();

        // The minimum is applied before rounding, so the comparison uses the unrounded value.
        if (valorFunrural < params.getValorMinimoFunrural()) {
            valorFunrural = 0.0;
        }

        //###Arredondamentos###
        calc.setValorFunrural(ToolFormatter.arrredondarNumero(valorFunrural, 2, params.getModoArredondamento().value));
        calc.setBaseCalculoFunrural(ToolFormatter.arrredondarNumero(calc.getBaseCalculoFunrural(), 2, params.getModoArredondamento().value));

        return calc;
    }

}
