/*
 * Calculation mode stored as a short code from 0 to 2, each with a display text: calculate, do not
 * calculate, or enable fields.
 */
package com.fenrevio.basementorrules.constants;

import com.fenrevio.basementor.exceptions.ExceptionEnumValueNotFound;

import java.util.Arrays;

public enum EnumConstTipoCalcImp {
    CALCULAR_NORMAL(Short.parseShort("0"), "Calcular"),
    NAO_CALCULAR(Short.parseShort("1"), "Não Calcular"),
    HABILITAR(Short.parseShort("2"), "Habilitar Campos"),

    ;

    private final short value;
    private final String descricao;

    EnumConstTipoCalcImp(short valor, String descricao) {
        this.value = valor;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Looks up by comparing string forms ignoring case, so 2 or "2" gives HABILITAR. An unknown
     * code such as 3, or null, throws ExceptionEnumValueNotFound listing the class, the value and
     * the constants.
     */
    public static EnumConstTipoCalcImp get(Object value) {
        for (EnumConstTipoCalcImp item : EnumConstTipoCalcImp.values()) {
            if (String.valueOf(value).equalsIgnoreCase(String.valueOf(item.value))) {
                return item;
            }
        }
        throw new ExceptionEnumValueNotFound(new String[]{
                EnumConstTipoCalcImp.class.getName(), String.valueOf(value), Arrays.toString(EnumConstTipoCalcImp.values())
        });
    }

}
