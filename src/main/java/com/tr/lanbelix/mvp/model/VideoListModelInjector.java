/*
 * Injects an Application and a Gson into a VideoListModel by assigning its fields; neither method
 * reads or validates the values it stores.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class VideoListModelInjector {
  public static void injectApplication(VideoListModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(VideoListModel instance, Gson gson) {
    instance.gson = gson;
  }

}
