package com.tr.lanbelix.mvp.model;

import android.app.Application;

import h6.b_2;
import z3.f_2;

/**
 * Writes both dependencies directly into the model's fields; neither value is null-checked.
 */
public final class SpecificModelInjector implements b_2<SpecificModel> {
  public static void injectApplication(SpecificModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(SpecificModel instance, f_2 gson) {
    instance.gson = gson;
  }

}
