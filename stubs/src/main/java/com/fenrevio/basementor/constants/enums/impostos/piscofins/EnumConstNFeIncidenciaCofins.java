// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.impostos.piscofins;

import java.util.List;

/**
 * PIS/COFINS CSTs: 01 and 02 are taxed by rate, 03 by quantity.
 */
public enum EnumConstNFeIncidenciaCofins {
    OPERACAO_TRIBUTAVEL_ALIQUOTA_BASICA,
    OPERACAO_TRIBUTAVEL_ALIQUOTA_DIFERENCIADA,
    OPERACAO_TRIBUTAVEL_QUANTIDADE;

    public static List<EnumConstNFeIncidenciaCofins> getTributaveisAliqNFe() {
        return List.of(OPERACAO_TRIBUTAVEL_ALIQUOTA_BASICA, OPERACAO_TRIBUTAVEL_ALIQUOTA_DIFERENCIADA);
    }

    public static List<EnumConstNFeIncidenciaCofins> getTributaveisQuantidadeNFe() {
        return List.of(OPERACAO_TRIBUTAVEL_QUANTIDADE);
    }
}
