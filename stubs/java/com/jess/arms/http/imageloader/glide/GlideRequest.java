// Stand-in for the generated GlideRequest of MVPArms' Glide module: a RequestBuilder whose load() keeps the type.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class GlideRequest<T> extends RequestBuilder<T> {
    GlideRequest(Glide glide, RequestManager manager, Class<T> transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }

    @Override
    public GlideRequest<T> load(String string) {
        return (GlideRequest<T>) super.load(string);
    }
}
