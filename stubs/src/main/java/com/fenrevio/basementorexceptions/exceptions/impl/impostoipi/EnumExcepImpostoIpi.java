// Replacement for the maker's basementor-exceptions library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementorexceptions.exceptions.impl.impostoipi;

/**
 * IPI errors; each message is a java.text.MessageFormat pattern.
 */
public enum EnumExcepImpostoIpi {
    INCIDENCIA_NAO_MAPEADA_CALC("No IPI calculation for incidence {0}"),
    INCIDENCIA_INVALIDA_ENTRADA("IPI incidence {0} is not valid on an entry"),
    INCIDENCIA_INVALIDA_SAIDA("IPI incidence {0} is not valid on an exit");

    private final String mensagem;

    EnumExcepImpostoIpi(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getMensagem() {
        return mensagem;
    }
}
