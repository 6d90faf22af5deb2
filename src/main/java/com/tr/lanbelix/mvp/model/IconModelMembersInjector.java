/*
 * Assigns a Gson and an Application to the package-private fields of an existing IconModel, using
 * one static setter for each field.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class IconModelMembersInjector {
    public static void injectGson(IconModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(IconModel instance, Application application) {
        instance.application = application;
    }
}
