/*
 * Static helpers that set a SpecificModel's Application and Gson fields by direct assignment,
 * overwriting whatever each field held before.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SpecificModelInjector {
  public static void injectApplication(SpecificModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(SpecificModel instance, Gson gson) {
    instance.gson = gson;
  }

}
