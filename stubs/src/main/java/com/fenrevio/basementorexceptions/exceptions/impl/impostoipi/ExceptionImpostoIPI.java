// Replacement for the maker's basementor-exceptions library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementorexceptions.exceptions.impl.impostoipi;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.text.MessageFormat;

public class ExceptionImpostoIPI extends ExceptionBase {

    public ExceptionImpostoIPI(EnumExcepImpostoIpi erro, Object[] info) {
        super(MessageFormat.format(erro.getMensagem(), info));
    }
}
