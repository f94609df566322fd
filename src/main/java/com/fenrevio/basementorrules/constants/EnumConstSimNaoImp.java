/*
 * Yes/no flag stored as a short code, 0 or 1, with a display text.
 */
package com.fenrevio.basementorrules.constants;

import com.fenrevio.basementor.exceptions.ExceptionEnumValueNotFound;

import java.util.Arrays;

public enum EnumConstSimNaoImp {
    NAO(Short.parseShort("0"), "Nao"),
    SIM(Short.parseShort("1"), "Sim"),
    ;

    private final short value;
    private final String descricao;

    EnumConstSimNaoImp(short valor, String descricao) {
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
     * Matches by comparing string forms ignoring case, so 1, the short 1 and the text "1" all give
     * SIM. Any value matching neither code throws ExceptionEnumValueNotFound with the class name,
     * the value and the constants. This includes null, since String.valueOf turns it into the text
     * null.
     */
    public static EnumConstSimNaoImp get(Object value) {
        for (EnumConstSimNaoImp item : EnumConstSimNaoImp.values()) {
            if (String.valueOf(value).equalsIgnoreCase(String.valueOf(item.value))) {
                return item;
            }
        }
        throw new ExceptionEnumValueNotFound(new String[]{
                EnumConstSimNaoImp.class.getName(), String.valueOf(value), Arrays.toString(EnumConstSimNaoImp.values())
        });
    }

}
