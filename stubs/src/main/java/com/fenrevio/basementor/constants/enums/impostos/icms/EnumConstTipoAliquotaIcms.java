// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.impostos.icms;

public enum EnumConstTipoAliquotaIcms {
    ALIQ_ICMS_INFORMADA
}
