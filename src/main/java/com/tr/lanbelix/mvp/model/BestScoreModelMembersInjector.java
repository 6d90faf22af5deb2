/*
 * Assigns a Gson and an Application to the package-private fields of an existing BestScoreModel,
 * using one static setter for each field.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class BestScoreModelMembersInjector {
    public static void injectGson(BestScoreModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(BestScoreModel instance, Application application) {
        instance.application = application;
    }
}
