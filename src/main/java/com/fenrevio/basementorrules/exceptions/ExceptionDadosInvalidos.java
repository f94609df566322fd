/*
 * Unchecked exception for invalid data, raised with or without a message.
 */
package com.fenrevio.basementorrules.exceptions;

public class ExceptionDadosInvalidos extends RuntimeException {

    public ExceptionDadosInvalidos() {
    }

    public ExceptionDadosInvalidos(String msg) {
        super(msg);
    }

}
