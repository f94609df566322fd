// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.regimetributario;

public enum EnumConstRegimeTributario {
    SIMPLES_NACIONAL, SIMPLES_NACIONAL_SUBLIMITE_RECEITA
}
