// Replacement for the maker's basementor-tools library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementortools.tools.methods;

import java.util.Objects;

public class ToolMethods {

    public static Boolean isEquals(Object ob1, Object ob2) {
        return Objects.equals(ob1, ob2);
    }

    public static Boolean isNull(Object ob) {
        return ob == null;
    }

    /**
     * Not null, and a number other than zero or a text that is not blank.
     */
    public static Boolean isWithData(Object ob) {
        if (ob instanceof Number) {
            return ((Number) ob).doubleValue() != 0;
        }
        if (ob instanceof String) {
            return !((String) ob).isBlank();
        }
        return ob != null;
    }

    /**
     * True when the value's text is "1", the value of SIM.
     */
    public static Boolean isAffirmative(Object ob) {
        return "1".equals(String.valueOf(ob));
    }
}
