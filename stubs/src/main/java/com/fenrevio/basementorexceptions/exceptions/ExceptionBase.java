// Replacement for the maker's basementor-exceptions library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementorexceptions.exceptions;

/**
 * Checked base of the library's business exceptions.
 */
public class ExceptionBase extends Exception {

    public ExceptionBase(String message) {
        super(message);
    }

    public ExceptionBase(String message, Throwable cause) {
        super(message, cause);
    }
}
