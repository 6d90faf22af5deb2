/*
 * Assigns Gson and Application to the package-private fields of LoginModel after construction;
 * LoginModel.onDestroy sets both back to null.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LoginModelMembersInjector {
    public static void injectGson(LoginModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LoginModel instance, Application application) {
        instance.application = application;
    }
}
