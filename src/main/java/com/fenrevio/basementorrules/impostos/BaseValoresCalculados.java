/*
 * Null-tolerant helpers for tax values: zeroIsNull turns null into 0.0, while both rounding
 * methods pass null through and otherwise round with ToolFormatter, to two places by default.
 */
package com.fenrevio.basementorrules.impostos;

import com.fenrevio.basementortools.tools.formatter.ToolFormatter;

public class BaseValoresCalculados {

    public Double zeroIsNull(final Double valor) {
        if (valor == null) {
            return 0.0;
        }
        return valor;
    }

    public Double arredondarNumero(final Double valor) {
        if (valor == null) {
            return null;
        }
        return arrredondarNumero(valor, 2);
    }

    public Double arrredondarNumero(final Double valor, int decimalCases) {
        if (valor == null) {
            return null;
        }
        return ToolFormatter.arrredondarNumero(valor, decimalCases);
    }

}
