/*
 * Dialog in a full-screen black theme. onCreate inflates the layout, makes taps on the image or
 * the root close it, and has Glide load the chosen address into the image.
 */
package com.tr.lanbelix.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.hanick.carshcoolmeasurement.R;

/**
 * Full-screen black dialog showing urls[index] at screen width. A tap anywhere closes it.
 */
public class PhotoViewDialog extends Dialog {

    private final Context context;
    private final String[] urls;
    /**
     * Position in urls to show; it must be a valid index.
     */
    private final int index;

    public PhotoViewDialog(Context context, String[] urls, int index) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
        this.urls = urls;
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_view);
        ImageView imageView = findViewById(R.id.iv_photo_view);
        // The image's own listener consumes taps on it, so both the image and the root need a
        // dismiss listener.
        imageView.setOnClickListener(v -> dismiss());
        findViewById(R.id.photo_view_root).setOnClickListener(v -> dismiss());
        // An index outside urls throws ArrayIndexOutOfBoundsException here, when the dialog is
        // first shown; Glide.with(context) ties the load to that context.
        Glide.with(context).load(urls[index]).into(imageView);
    }
}
