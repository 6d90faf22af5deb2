/*
 * Assigns a Gson and an Application to the package-private fields of an existing LawModel, with
 * one static setter for each.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LawModelMembersInjector {
    public static void injectGson(LawModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LawModel instance, Application application) {
        instance.application = application;
    }
}
