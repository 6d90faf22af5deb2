package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import inject.FieldInjector;

/**
 * LoginModel's fields are package-private, so this injector depends on sharing its package.
 */
public final class LoginModelMembersInjector implements
        FieldInjector<LoginModel> {
    public static void injectGson(LoginModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LoginModel instance, Application application) {
        instance.application = application;
    }
}
