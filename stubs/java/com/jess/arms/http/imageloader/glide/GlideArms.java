// Stand-in for MVPArms' generated GlideArms: Glide set up with the image strategy's options, GlideRequests per context.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.jess.arms.base.App;

public final class GlideArms {
    private static RequestManagerRetriever retriever;

    private GlideArms() {
    }

    public static synchronized Glide get(Context context) {
        if (!Glide.isInitialized()) {
            Context app = context.getApplicationContext();
            Object strategy = app instanceof App ? ((App) app).getAppComponent().imageLoader().getLoadImgStrategy() : null;
            GlideAppliesOptions options = strategy instanceof GlideAppliesOptions ? (GlideAppliesOptions) strategy : null;
            // A plain builder is used here, while MVPArms' Glide setup also sizes the disk and
            // memory caches and routes loads through the app's OkHttpClient.
            GlideBuilder builder = new GlideBuilder();
            if (options != null) options.applyGlideOptions(app, builder);
            Glide.init(app, builder);
            if (options != null) options.registerComponents(app, Glide.get(app), Glide.get(app).getRegistry());
        }
        return Glide.get(context);
    }

    public static GlideRequests with(Context context) {
        get(context);
        synchronized (GlideArms.class) {
            if (retriever == null) retriever = new RequestManagerRetriever(GlideRequests::new);
        }
        return (GlideRequests) retriever.get(context);
    }
}
