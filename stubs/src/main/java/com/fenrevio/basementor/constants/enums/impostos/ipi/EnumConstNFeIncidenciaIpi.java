// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums.impostos.ipi;

/**
 * IPI CSTs of an NF-e: 00 to 49 for entries, 50 to 99 for exits.
 */
public enum EnumConstNFeIncidenciaIpi {
    ENTRADA_RECUPERACAO_CREDITO("00", "Entrada com recuperacao de credito"),
    ENTRADA_ALIQUOTA_ZERO("01", "Entrada tributada com aliquota zero"),
    ENTRADA_ISENTA("02", "Entrada isenta"),
    ENTRADA_NAO_TRIBUTADA("03", "Entrada nao tributada"),
    ENTRADA_IMUNE("04", "Entrada imune"),
    ENTRADA_SUSPENSAO("05", "Entrada com suspensao"),
    OUTRAS_ENTRADAS("49", "Outras entradas"),
    SAIDA_TRIBUTADA("50", "Saida tributada"),
    SAIDA_ALIQUOTA_ZERO("51", "Saida tributada com aliquota zero"),
    SAIDA_ISENTA("52", "Saida isenta"),
    SAIDA_NAO_TRIBUTADA("53", "Saida nao tributada"),
    SAIDA_IMUNE("54", "Saida imune"),
    SAIDA_SUSPENSAO("55", "Saida com suspensao"),
    OUTRAS_SAIDAS("99", "Outras saidas");

    private final String codigo;
    private final String descricao;

    EnumConstNFeIncidenciaIpi(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    /**
     * Null when no CST has that code.
     */
    public static EnumConstNFeIncidenciaIpi valueOfCodigo(String codigo) {
        for (EnumConstNFeIncidenciaIpi item : values()) {
            if (item.codigo.equals(codigo)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return codigo + " - " + descricao;
    }
}
