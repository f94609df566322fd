// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.impostos.icms;

public enum EnumConstTipoAliquotaFCP {
    CALCULAR_FCP, CALCULAR_FCP_SOMENTE_DIFAL
}
