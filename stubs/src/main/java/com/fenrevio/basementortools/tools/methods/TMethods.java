// Replacement for the maker's basementor-tools library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementortools.tools.methods;

public class TMethods extends ToolMethods {

    public static Boolean isNotNull(Object ob) {
        return ob != null;
    }
}
