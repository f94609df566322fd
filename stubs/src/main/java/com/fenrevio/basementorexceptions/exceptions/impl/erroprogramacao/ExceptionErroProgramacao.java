// Replacement for the maker's basementor-exceptions library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao;

/**
 * Unchecked: a fault of the program, not of the data.
 */
public class ExceptionErroProgramacao extends RuntimeException {

    public ExceptionErroProgramacao(String message, Throwable cause) {
        super(message, cause);
    }
}
