// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.impostos.lei10833;

public enum EnumConstTipoCalcLei10833 {
    CALCULAR_NORMAL
}
