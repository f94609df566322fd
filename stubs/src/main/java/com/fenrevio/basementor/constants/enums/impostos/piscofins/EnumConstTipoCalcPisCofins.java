// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.impostos.piscofins;

public enum EnumConstTipoCalcPisCofins {
    NAO_CALCULAR
}
