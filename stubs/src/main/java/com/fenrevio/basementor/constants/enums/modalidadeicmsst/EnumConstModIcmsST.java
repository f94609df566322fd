// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.modalidadeicmsst;

public enum EnumConstModIcmsST {
    PRECO_TAB_MAX_SUG
}
