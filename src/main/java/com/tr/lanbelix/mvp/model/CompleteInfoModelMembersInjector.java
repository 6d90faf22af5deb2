/*
 * Assigns a Gson and an Application to the package-private fields of an existing
 * CompleteInfoModel, using one static setter for each field.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CompleteInfoModelMembersInjector {
    public static void injectGson(CompleteInfoModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CompleteInfoModel instance,
            Application application) {
        instance.application = application;
    }
}
