// Replacement for the maker's basementor-tools library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementortools.tools.hexadecimal;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

public class ToolHexString {

    /**
     * The UTF-8 bytes of the text in hex.
     */
    public static String encodeToHex(String texto) {
        return HexFormat.of().formatHex(texto.getBytes(StandardCharsets.UTF_8));
    }
}
