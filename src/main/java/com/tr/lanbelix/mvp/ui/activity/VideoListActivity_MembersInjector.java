/*
 * Assigns a VideoListAdapter to a VideoListActivity's adapter field, which must stay visible
 * within this package for the assignment to compile.
 */
package com.tr.lanbelix.mvp.ui.activity;

import app.adapter.VideoListAdapter;

public final class VideoListActivity_MembersInjector {

  public static void injectAdapter(
      VideoListActivity instance,
      VideoListAdapter adapter) {
    instance.adapter = adapter;
  }
}
