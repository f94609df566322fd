// Replacement for the maker's basementor-exceptions library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementorexceptions.exceptions.impl.impostoicms;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.text.MessageFormat;

public class ExceptionImpostoIcms extends ExceptionBase {

    public ExceptionImpostoIcms(EnumExcepImpostoIcms erro, Object... info) {
        super(MessageFormat.format(erro.getMensagem(), info));
    }
}
