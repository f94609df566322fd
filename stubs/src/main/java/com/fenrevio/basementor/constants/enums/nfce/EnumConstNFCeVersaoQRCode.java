// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.nfce;

public enum EnumConstNFCeVersaoQRCode {
    VERSAO_2("2");

    private final String value;

    EnumConstNFCeVersaoQRCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
