// Replacement for the maker's basementor-tools library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementortools.tools.string;

public class ToolString {

    public static String completaZeros(String texto, int tamanho) {
        return completaZeros(texto, tamanho, true);
    }

    /**
     * Pads with zeros up to the size, on the left when esquerda is true; a longer text is kept.
     */
    public static String completaZeros(String texto, int tamanho, boolean esquerda) {
        String zeros = "0".repeat(Math.max(0, tamanho - texto.length()));
        return esquerda ? zeros + texto : texto + zeros;
    }

    public static String onlyNumbers(String texto) {
        return texto.replaceAll("\\D", "");
    }
}
