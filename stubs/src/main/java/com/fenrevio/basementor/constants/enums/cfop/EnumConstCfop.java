// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.cfop;

public enum EnumConstCfop {
    CFOP_INTERNO, CFOP_IMPORTACAO, CFOP_EXPORTACAO
}
