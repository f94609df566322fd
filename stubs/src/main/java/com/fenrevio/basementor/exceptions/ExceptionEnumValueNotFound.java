// Replacement for the maker's basementor library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementor.exceptions;

/**
 * Thrown when a value matches no constant of an enum; info holds the enum, the value and the
 * allowed values.
 */
public class ExceptionEnumValueNotFound extends RuntimeException {

    public ExceptionEnumValueNotFound(String[] info) {
        super("No constant of " + info[0] + " for value " + info[1] + "; allowed: " + info[2]);
    }
}
