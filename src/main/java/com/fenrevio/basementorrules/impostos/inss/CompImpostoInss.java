/*
 * Computes INSS for one item from InssParams into an InssCalculado. The calculation type picks one
 * of three branches: compute a retained or a non-retained amount from the rate and a possibly
 * reduced base, zero everything, or copy the amounts already supplied. A final minimum-value pass
 * then zeroes either amount that falls below the configured floor.
 */
package com.fenrevio.basementorrules.impostos.inss;

import com.fenrevio.basementor.constants.enums.impostos.inss.EnumConstTipoCalcInss;
import com.fenrevio.basementorrules.impostos.inss.model.InssCalculado;
import com.fenrevio.basementorrules.impostos.inss.model.InssParams;
import com.fenrevio.basementortools.tools.methods.TMethods;

public class CompImpostoInss {

    public static InssCalculado calcularInss(InssParams params) {

        // The base is read once, before branching, and sums product, accessory expenses, freight
        // and insurance; the discount is not part of it.
        double baseCalculo = params.getBaseCalculo();

        InssCalculado calc = new InssCalculado(params);

        if (TMethods.isEquals(params.getTipoCalcInss(), EnumConstTipoCalcInss.CALCULAR_INSS_RETIDO)
                || TMethods.isEquals(params.getTipoCalcInss(), EnumConstTipoCalcInss.CALCULAR_INSS_NAO_RETIDO)) {

            Double bcInss;

            // Reduction applies only when set and positive; e.g. base 1000 with 10% reduction gives 900.
            if (TMethods.isNotNull(params.getPercRedInss()) && params.getPercRedInss() > 0) {
                bcInss = baseCalculo - (baseCalculo * (params.getPercRedInss() / 100));
            } else {
                bcInss = baseCalculo;
            }

            calc.setAliquotaInss(params.getAliquotaInss());
            calc.setPercRedInss(params.getPercRedInss());
            calc.setBaseCalculoInss(bcInss);

            // Exactly one of the two amounts carries the tax and the other is forced to zero. For
            // example, rate 11 on a reduced base of 900 gives 99.
            if (TMethods.isEquals(params.getTipoCalcInss(), EnumConstTipoCalcInss.CALCULAR_INSS_RETIDO)) {
                calc.setValorInss((params.getAliquotaInss() / 100) * bcInss);
                calc.setValorInssNaoRetido(0.0);
            } else {
                calc.setValorInssNaoRetido((params.getAliquotaInss() / 100) * bcInss);
                calc.setValorInss(0.0);
            }
        } else if (TMethods.isEquals(params.getTipoCalcInss(), EnumConstTipoCalcInss.NAO_CALCULAR)) {
            calc.setAliquotaInss(0.0);
            calc.setValorInss(0.0);
            calc.setValorInssNaoRetido(0.0);
            calc.setPercRedInss(0.0);
            calc.setBaseCalculoInss(0.0);
        } else {
            calc.setAliquotaInss(params.getAliquotaInss());
            calc.setValorInss(params.getValorInss());
            calc.setValorInssNaoRetido(params.getValorInssNaoRetido());
            calc.setPercRedInss(params.getPercRedInss());
            calc.setBaseCalculoInss(baseCalculo);
        }

        // Each amount is checked against the minimum on its own, so with minimum 10 a value of
        // 9.90 becomes 0 while the other amount is left untouched.
        double valorInss = calc.getValorInss();
        if (TMethods.isNotNull(params.getValorMinimoInss())
                && valorInss < params.getValorMinimoInss()) {
            calc.setValorInss(0.0);
        }
        double valorInssNaoRetido = calc.getValorInssNaoRetido();
        if (TMethods.isNotNull(params.getValorMinimoInss())
                && valorInssNaoRetido < params.getValorMinimoInss()) {
            calc.setValorInssNaoRetido(0.0);
        }

        return calc;
    }
}
