package com.tr.lanbelix.mvp.model;

import android.app.Application;

import h6.b_2;
import z3.f_2;

/**
 * Writes both dependencies straight into the model's fields; neither value is checked for null.
 */
public final class MistakesCollectionModelInjector implements b_2<MistakesCollectionModel> {
  public static void injectApplication(MistakesCollectionModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(MistakesCollectionModel instance, f_2 gson) {
    instance.gson = gson;
  }
}
