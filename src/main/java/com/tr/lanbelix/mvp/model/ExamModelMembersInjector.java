/*
 * Assigns a Gson and an Application to the package-private fields of an existing ExamModel, using
 * one static setter for each field.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ExamModelMembersInjector {
    public static void injectGson(ExamModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ExamModel instance, Application application) {
        instance.application = application;
    }
}
