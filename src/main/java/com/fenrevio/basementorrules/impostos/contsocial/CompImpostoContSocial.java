/*
 * Computes the social contribution from a ContSocialParams. For the normal calculation type, the
 * base is reduced by a percentage and multiplied by the rate. The value is then zeroed when it is
 * below the minimum, and value and base are rounded to two places with the params' rounding mode.
 */
package com.fenrevio.basementorrules.impostos.contsocial;

import com.fenrevio.basementor.constants.enums.impostos.contsocial.EnumConstTipoCalcContSocial;
import com.fenrevio.basementorrules.impostos.contsocial.model.ContSocialCalculado;
import com.fenrevio.basementorrules.impostos.contsocial.model.ContSocialParams;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;

public class CompImpostoContSocial {

    public static ContSocialCalculado calcularContSocial(final ContSocialParams params) {
        final double baseCalculo = params.getBaseCalculo();

        ContSocialCalculado calc = new ContSocialCalculado(params);

        // Any other calculation type skips this branch, leaving the figures as the
        // ContSocialCalculado constructor set them.
        if (params.getTipoCalcContSocial() == EnumConstTipoCalcContSocial.CALCULAR_NORMAL) {
            double bcContSocial = 0.0;

            //Calculo Base de Calculo ContSocial
            if (params.getPercRedContSocial() > 0) {
                // Example: a base of 500 with a 40% reduction gives 300, and a rate of 2 then
                // gives 6.
                bcContSocial = baseCalculo - (baseCalculo * (params.getPercRedContSocial() / 100));
            }else{
                bcContSocial = baseCalculo;
            }

            //Calculo ContSocial
            calc.setAliquotaContSocial(params.getAliquotaContSocial());
            calc.setValorContSocial(((params.getAliquotaContSocial() / 100) * bcContSocial));
            calc.setPercRedContSocial(params.getPercRedContSocial());
            calc.setBaseCalculoContSocial(bcContSocial);
        }


        //###Aplicar Valor Mínimo ContSocial###
        double valorContSocial = calc.getValorContSocial();

        // For example, with a minimum of 10, the 6 above becomes 0, while exactly 10 is kept
        // because the test is strictly less than.
        if (valorContSocial < params.getValorMinimoContSocial()) {
            valorContSocial = 0.0;
        }

        //###Arredondamentos###
        calc.setValorContSocial(ToolFormatter.arrredondarNumero(valorContSocial, 2, params.getModoArredondamento().value));
        // The base is rounded separately from the value, with the same two places and mode.
        calc.setBaseCalculoContSocial(ToolFormatter.arrredondarNumero(calc.getBaseCalculoContSocial(), 2, params.getModoArredondamento().value));

        return calc;
    }
}
