/*
 * Exception for CBS/IBS tax errors whose text comes from Messages, built from an error code plus
 * arguments and optionally keeping the underlying cause.
 */
package com.fenrevio.basementorrules.exceptions;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorrules.messages.Messages;

public class ExceptionImpostoCbsIbs extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionImpostoCbsIbs(String errorCode, Object... moreInfo) {
        super(Messages.getErrorMsg(errorCode, moreInfo));
    }

    public ExceptionImpostoCbsIbs(String errorCode, Exception ex, Object... moreInfo) {
        super(Messages.getErrorMsg(errorCode, moreInfo), ex);
    }

}
