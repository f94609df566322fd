// Replacement for the maker's basementor-exceptions library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementorexceptions.exceptions.impl.jaxb;

public class ExceptionJaxb extends Exception {
}
