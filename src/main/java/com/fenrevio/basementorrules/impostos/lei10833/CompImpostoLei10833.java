/*
 * Calculates one tax amount from the params and returns it in a new result object. Only for the
 * CALCULAR_NORMAL type does it reduce the base, apply the rate and fill rate, reduction, value and
 * base. For every type it then zeroes a value below the configured minimum and rounds value and
 * base to two places with the params' rounding mode.
 */
package com.fenrevio.basementorrules.impostos.lei10833;

import com.fenrevio.basementor.constants.enums.impostos.lei10833.EnumConstTipoCalcLei10833;
import com.fenrevio.basementorrules.impostos.lei10833.model.Lei10833Calculado;
import com.fenrevio.basementorrules.impostos.lei10833.model.Lei10833Params;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;

public class CompImpostoLei10833 {

    public static Lei10833Calculado calcularLei10833(Lei10833Params params) {
        double baseCalculo = params.getBaseCalculo();
        Lei10833Calculado calc = new Lei10833Calculado(params);
        if (params.getTipoCalcLei10833() == EnumConstTipoCalcLei10833.CALCULAR_NORMAL) {

            double bcLei10833 = 0.0;
            // A reduction of zero or less keeps the full base; e.g. base 200 with a 10 percent
            // reduction becomes 200 - 20 = 180, and a 5 percent rate then gives 9.0.
            if (params.getPercRedLei10833() > 0.0) {
                bcLei10833 = baseCalculo - (baseCalculo * (params.getPercRedLei10833() / 100.0));
            } else {
                bcLei10833 = baseCalculo;
            }
            calc.setAliquotaLei10833(params.getAliquotaLei10833());
            calc.setValorLei10833((params.getAliquotaLei10833() / 100.0) * bcLei10833);
            calc.setPercRedLei10833(params.getPercRedLei10833());
            calc.setBaseCalculoLei10833(bcLei10833);
        }
        // valores abaixo do minimo configurado sao zerados
        double valorLei10833 = calc.getValorLei10833();
        if (valorLei10833 < params.getValorMinimoLei10833()) {
            valorLei10833 = 0.0;
        }
        calc.setValorLei10833(ToolFormatter.arrredondarNumero(valorLei10833, 2, params.getModoArredondamento().value));
        calc.setBaseCalculoLei10833(ToolFormatter.arrredondarNumero(calc.getBaseCalculoLei10833(), 2, params.getModoArredondamento().value));

        return calc;
    }
}
