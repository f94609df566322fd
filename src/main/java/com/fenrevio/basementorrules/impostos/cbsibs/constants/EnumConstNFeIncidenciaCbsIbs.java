/*
 * Maps the CBS/IBS incidence codes of an NF-e item to named constants, each pairing a three-digit
 * string code with a description. The CbsIbsTrib* calculators declare through getIncidencia which
 * constants they handle, and each constant appears in exactly one of those seven lists.
 * valueOfCodigo turns a raw code back into its constant.
 */
package com.fenrevio.basementorrules.impostos.cbsibs.constants;

public enum EnumConstNFeIncidenciaCbsIbs {

    TRIBUTACAO_INTEGRAL                     ("000", "Tributacao integral"),
    TRIBUTACAO_ALIQUOTAS_UNIFORMES          ("010", "Tributacao Aliquotas Uniformes"),
    TRIBUTACAO_ALIQUOTA_UNIFORMES_REDUZIDA  ("011", "Tributacao Aliquota Uniformes Reduzidas"),
    TRIBUTACAO_ALIQUOTA_REDUZIDA            ("200", "Aliquota Reduzida"),
    TRIBUTACAO_ALIQUOTA_FIXA                ("220", "Aliquota Fixa"),
    TRIBUTACAO_ALIQUOTA_FIXA_PROPORCIONAL   ("221", "Aliquota Fixa Proporcional"),
    TRIBUTACAO_RED_BC                       ("222", "Tributada com Red. BC"),
    ISENCAO                                 ("400", "Isencao"),
    IMUNIDADE_NAO_INCIDENCIA                ("410", "Imunidade/Nao Incidencia"),
    DIFERIMENTO                             ("510", "Diferimento"),
    DIFERIMENTO_RED_ALIQUOTA                ("515", "Diferimento com reducao Aliquota"),
    SUSPENSAO                               ("550", "Suspensao"),
    TRIBUTACAO_MONOFASICA                   ("620", "Tributacao monofasica"),
    TRANSFERENCIA_CREDITO                   ("800", "Transferencia Credito"),
    AJUSTES_IBS_ZFM                         ("810", "Ajustes IBS ZFM"),
    AJUSTES                                 ("811", "Ajustes"),
    TRIBUTACAO_DECLARACAO_REG_ESPECIFICO    ("820", "Tributacao Regime Especifico"),
    EXCLUSAO_BASE_CALCULO                   ("830", "Exclusao BC");

    /**
     * Kept as a string so that leading zeros are part of the code: "010" and "10" are different
     * values.
     */
    private final String codigo;
    private final String descricao;

    EnumConstNFeIncidenciaCbsIbs(
            final String codigo,
            final String descricao
    ) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Scans values() in order; since every code is distinct, at most one constant matches.
     * Comparison is exact string equality, so "10" or " 010" finds nothing. A null or unknown code
     * returns null rather than throwing, and callers must check for that.
     */
    public static EnumConstNFeIncidenciaCbsIbs valueOfCodigo(String codigo) {
        for (EnumConstNFeIncidenciaCbsIbs incidencia : values()) {
            if (incidencia.getCodigo().equals(codigo)) {
                return incidencia;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return codigo + " - " + descricao;
    }
}
