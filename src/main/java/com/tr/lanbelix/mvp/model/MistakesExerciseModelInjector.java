/*
 * Assigns the Application and Gson dependencies straight into a MistakesExerciseModel's fields;
 * the two calls are independent and may come in either order.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MistakesExerciseModelInjector {
  public static void injectApplication(MistakesExerciseModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(MistakesExerciseModel instance, Gson gson) {
    instance.gson = gson;
  }

}
