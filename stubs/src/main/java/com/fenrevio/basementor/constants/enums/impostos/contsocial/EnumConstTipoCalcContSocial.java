// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.impostos.contsocial;

public enum EnumConstTipoCalcContSocial {
    CALCULAR_NORMAL
}
