// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.nfe;

public enum EnumConstNFeAmbiente {
    PRODUCAO("1"),
    HOMOLOGACAO("2");

    private final String value;

    EnumConstNFeAmbiente(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
