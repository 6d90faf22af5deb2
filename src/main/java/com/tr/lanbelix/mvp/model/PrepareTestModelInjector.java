package com.tr.lanbelix.mvp.model;

import android.app.Application;

import h6.b_2;
import z3.f_2;

/**
 * Writes both dependencies directly into the model's fields; neither value is null-checked.
 */
public final class PrepareTestModelInjector implements b_2<PrepareTestModel> {
  public static void injectApplication(PrepareTestModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(PrepareTestModel instance, f_2 gson) {
    instance.gson = gson;
  }

}
