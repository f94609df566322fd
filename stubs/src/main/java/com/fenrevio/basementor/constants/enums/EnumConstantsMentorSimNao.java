// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.constants.enums;

import com.fenrevio.basementor.exceptions.ExceptionEnumValueNotFound;

import java.util.Arrays;

public enum EnumConstantsMentorSimNao {
    NAO((short) 0),
    SIM((short) 1);

    private final short value;

    EnumConstantsMentorSimNao(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }

    /**
     * Matches the text form of the value ("0", "1", a Short or an Integer), or the constant itself.
     */
    public static EnumConstantsMentorSimNao get(Object value) {
        for (EnumConstantsMentorSimNao item : values()) {
            if (item == value || String.valueOf(item.value).equals(String.valueOf(value))) {
                return item;
            }
        }
        throw new ExceptionEnumValueNotFound(new String[]{
                EnumConstantsMentorSimNao.class.getName(), String.valueOf(value), Arrays.toString(values())
        });
    }
}
