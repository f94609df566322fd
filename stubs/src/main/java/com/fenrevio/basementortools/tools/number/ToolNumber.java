// Replacement for the maker's basementor-tools library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementortools.tools.number;

import java.security.SecureRandom;

public class ToolNumber {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A random non-negative number of at most that many digits (up to 9).
     */
    public static Integer getNrAleatorio(int digitos) {
        return RANDOM.nextInt((int) Math.pow(10, digitos));
    }

    /**
     * Modulo 11 check digit of the NF-e key: weights 2 to 9 repeating from the rightmost digit; a
     * remainder of 0 or 1 gives 0, otherwise 11 minus the remainder.
     */
    public static int getDigitoVerificadorMod11(String numero) {
        int soma = 0;
        int peso = 2;
        for (int i = numero.length() - 1; i >= 0; i--) {
            soma += Character.getNumericValue(numero.charAt(i)) * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        int resto = soma % 11;
        return resto < 2 ? 0 : 11 - resto;
    }
}
