// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.impostos.inss;

public enum EnumConstTipoCalcInss {
    CALCULAR_INSS_RETIDO, CALCULAR_INSS_NAO_RETIDO, NAO_CALCULAR
}
