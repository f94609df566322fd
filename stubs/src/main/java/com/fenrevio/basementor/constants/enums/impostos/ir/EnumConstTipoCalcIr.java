// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.impostos.ir;

public enum EnumConstTipoCalcIr {
    CALCULAR_NORMAL, NAO_CALCULAR
}
