/*
 * Checked exception whose message has the form "api->X\nclass->Y\n", built from the given text and
 * the class's canonical name; the second constructor also keeps the cause.
 */
package com.tr.lanbelix.app;

import java.util.Locale;

public class DefinitionException extends Exception {
    public DefinitionException(Class<?> definitionCls, String message) {
        super(String.format(Locale.CHINA, "api->%s\nclass->%s\n", message, definitionCls.getCanonicalName()));
    }

    public DefinitionException(Throwable e, Class<?> definitionCls, String api) {
        super(String.format(Locale.CHINA, "api->%s\nclass->%s\n", api, definitionCls.getCanonicalName()), e);
    }
}
