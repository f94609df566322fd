// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.impostos.icms;

public enum EnumConstTipoIcmsDispensado {
    ICMS_DISPENSADO_DESCONTAR_VALOR_TOTAL_NOTA, ICMS_DISPENSADO_ABATER_SOMENTE_VALOR_CUSTO
}
