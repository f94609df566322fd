/*
 * Computes the CIDE contribution from a CideParams. The gross base is cut by a reduction
 * percentage and multiplied by the rate. The value is zeroed when it falls below a minimum, and
 * both value and base are rounded to two places using the params' rounding mode.
 */
package com.fenrevio.basementorrules.impostos.cide;

import com.fenrevio.basementor.constants.enums.impostos.cide.EnumConstTipoCalcCide;
import com.fenrevio.basementorrules.impostos.cide.model.CideCalculado;
import com.fenrevio.basementorrules.impostos.cide.model.CideParams;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;

public class CompImpostoCide {

    public static CideCalculado calcularCide(final CideParams params) {
        final double baseCalculo = params.getBaseCalculo();

        CideCalculado calc = new CideCalculado(params);

        if (params.getTipoCalcCide() == EnumConstTipoCalcCide.CALCULAR_NORMAL) {
            double bcCide = 0.0;

            //Calculo Base de Calculo Cide
            if (params.getPercRedCide() > 0) {
                // The reduction is a percentage of the base: a base of 1000 with percRedCide 20
                // gives 800, and an aliquotaCide of 10 then yields a value of 80.
                bcCide = baseCalculo - (baseCalculo * (params.getPercRedCide() / 100));
            } else {
                bcCide = baseCalculo;
            }

            //Calculo Cide
            calc.setAliquotaCide(params.getAliquotaCide());
            calc.setValorCide((params.getAliquotaCide() / 100) * bcCide);
            calc.setPercRedCide(params.getPercRedCide());
            calc.setBaseCalculoCide(bcCide);
        }

        //###Aplicar Valor Mínimo Cide###
        double valorCide = calc.getValorCide();

        // This check runs for every calculation type, so a value left by the CideCalculado
        // constructor is also subject to the minimum.
        if (valorCide < params.getValorMinimoCide()) {
            valorCide = 0.0;
        }

        //###Arredondamentos###
        calc.setValorCide(ToolFormatter.arrredondarNumero(valorCide, 2, params.getModoArredondamento().value));
        // The base is rounded too, whether it was set in the branch above or kept from the
        // constructor.
        calc.setBaseCalculoCide(ToolFormatter.arrredondarNumero(calc.getBaseCalculoCide(), 2, params.getModoArredondamento().value));

        return calc;
    }
}
