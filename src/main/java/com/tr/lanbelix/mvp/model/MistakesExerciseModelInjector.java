package com.tr.lanbelix.mvp.model;

import android.app.Application;

import h6.b_2;
import z3.f_2;

/**
 * Writes both dependencies straight into the model's fields; neither value is checked for null.
 */
public final class MistakesExerciseModelInjector implements b_2<MistakesExerciseModel> {
  public static void injectApplication(MistakesExerciseModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(MistakesExerciseModel instance, f_2 gson) {
    instance.gson = gson;
  }

}
