// Stand-in for MVPArms' Preconditions: null checks with an optional formatted message.
package com.jess.arms.utils;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static <T> T checkNotNull(T reference, String messageFormat, Object... args) {
        if (reference == null) throw new NullPointerException(args.length == 0 ? messageFormat : String.format(messageFormat, args));
        return reference;
    }
}
