/*
 * Assigns a Gson and an Application to the package-private fields of an existing ConfigModel,
 * using one static setter for each field.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ConfigModelMembersInjector {
    public static void injectGson(ConfigModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ConfigModel instance, Application application) {
        instance.application = application;
    }
}
