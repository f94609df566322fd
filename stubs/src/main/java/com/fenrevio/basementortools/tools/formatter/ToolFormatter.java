// Replacement for the maker's basementor-tools library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementortools.tools.formatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ToolFormatter {

    /**
     * Rounds half up.
     */
    public static Double arrredondarNumero(Double valor, int casasDecimais) {
        return arrredondarNumero(valor, casasDecimais, RoundingMode.HALF_UP);
    }

    /**
     * Rounds the decimal text of the value, so 1.005 is taken as 1.005 and not as its binary
     * neighbour. NaN and infinite values come back unchanged.
     */
    public static Double arrredondarNumero(Double valor, int casasDecimais, RoundingMode modo) {
        if (valor.isNaN() || valor.isInfinite()) {
            return valor;
        }
        return BigDecimal.valueOf(valor).setScale(casasDecimais, modo).doubleValue();
    }
}
