// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.impostos.icms;

/**
 * ICMS CSTs of an NF-e, one constant for each CST.
 */
public enum EnumConstNFeIncidenciaIcms {
    TRIBUTACAO_INTEGRALMENTE,
    TRIBUTADA_COM_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA,
    COM_REDUCAO_BASE_CALCULO,
    ISENTA_OU_NAO_TRIBUTADA_COM_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA,
    ISENTA,
    NAO_TRIBUTADO,
    SUSPENSAO,
    DIFERIMENTO,
    ICMS_COBRADO_ANTERIORMENTE_POR_SUBSTITUICAO_TRIBUTARIA,
    COM_REDUCAO_BASE_CALCULO_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA_ICMS_SUBSTITUICAO_TRIBUTARIA
}
