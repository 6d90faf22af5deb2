/*
 * Assigns a Gson and an Application to the package-private fields of an existing GuideModel, using
 * one static setter for each field.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GuideModelMembersInjector {
    public static void injectGson(GuideModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GuideModel instance, Application application) {
        instance.application = application;
    }
}
