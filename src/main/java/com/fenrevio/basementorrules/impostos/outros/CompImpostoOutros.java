/*
 * Calculates the "outros" tax amount into a new result object built from the params. Only the
 * CALCULAR_NORMAL type derives a reduced base and applies the percentage rate. Every type then has
 * a value under the configured minimum set to zero, and value and base rounded to two places using
 * the params' rounding mode.
 */
package com.fenrevio.basementorrules.impostos.outros;

import com.fenrevio.basementor.constants.enums.impostos.outros.EnumConstTipoCalcOutros;
import com.fenrevio.basementorrules.impostos.outros.model.OutrosCalculado;
import com.fenrevio.basementorrules.impostos.outros.model.OutrosParams;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;

public class CompImpostoOutros {

    public static OutrosCalculado calcularOutros(OutrosParams params) {
        double baseCalculo = params.getBaseCalculo();
        OutrosCalculado calc = new OutrosCalculado(params);
        if (params.getTipoCalcOutros() == EnumConstTipoCalcOutros.CALCULAR_NORMAL) {

            double bcOutros = 0.0;
            // Only a positive reduction changes the base; e.g. base 500 reduced by 20 percent
            // gives 500 - 100 = 400, and a 2 percent rate then yields 8.0.
            if (params.getPercRedOutros() > 0.0) {
                bcOutros = baseCalculo - (baseCalculo * (params.getPercRedOutros() / 100.0));
            } else {
                bcOutros = baseCalculo;
            }
            calc.setAliquotaOutros(params.getAliquotaOutros());
            calc.setValorOutros((params.getAliquotaOutros() / 100.0) * bcOutros);
            calc.setPercRedOutros(params.getPercRedOutros());
            calc.setBaseCalculoOutros(bcOutros);
        }
        // valores abaixo do minimo configurado sao zerados
        double valorOutros = calc.getValorOutros();
        if (valorOutros < params.getValorMinimoOutros()) {
            valorOutros = 0.0;
        }
        calc.setValorOutros(ToolFormatter.arrredondarNumero(valorOutros, 2, params.getModoArredondamento().value));
        calc.setBaseCalculoOutros(ToolFormatter.arrredondarNumero(calc.getBaseCalculoOutros(), 2, params.getModoArredondamento().value));

        return calc;
    }
}
