/*
 * Assigns a Gson and an Application to the package-private fields of an existing AnswerModel,
 * using one static setter for each field.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AnswerModelMembersInjector {
    public static void injectGson(AnswerModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AnswerModel instance, Application application) {
        instance.application = application;
    }
}
