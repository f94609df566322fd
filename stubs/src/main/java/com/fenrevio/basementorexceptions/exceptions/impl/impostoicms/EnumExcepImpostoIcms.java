// Replacement for the maker's basementor-exceptions library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementorexceptions.exceptions.impl.impostoicms;

/**
 * ICMS errors; each message is a java.text.MessageFormat pattern.
 */
public enum EnumExcepImpostoIcms {
    INCIDENCIA_NAO_MAPEADA_CALC("No ICMS calculation for incidence {0}"),
    INCIDENCIA_INVALIDA_ENTRADA("ICMS incidence {0} is not valid on an entry"),
    INCIDENCIA_INVALIDA_SAIDA("ICMS incidence {0} is not valid on an exit"),
    ALIQUOTA_INTERESTADUAL_NAO_CADASTRADA("No internal ICMS rate of the destination UF for product {0}, NCM {1}");

    private final String mensagem;

    EnumExcepImpostoIcms(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getMensagem() {
        return mensagem;
    }
}
