package com.fenrevio.basementorrules.messages;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Error texts of the library, read from the errors bundle beside this class.
 */
public class Messages {

    /**
     * Loaded once, at class initialisation; a missing bundle makes that initialisation fail.
     */
    private static final ResourceBundle ERRORS = ResourceBundle.getBundle("com.fenrevio.basementorrules.messages.errors");

    /**
     * The text for the code, with its placeholders filled from moreInfo.
     */
    public static String getErrorMsg(String errorCode, Object... moreInfo) {
        // An unknown code throws MissingResourceException.
        return MessageFormat.format(ERRORS.getString(errorCode), moreInfo);
    }

}
