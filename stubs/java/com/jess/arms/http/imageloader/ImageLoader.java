// Stand-in for MVPArms' ImageLoader: forwards to the current (swappable) BaseImageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.utils.Preconditions;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImageLoader {
    private volatile BaseImageLoaderStrategy strategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(strategy, "No image loader strategy set (GlobalConfigModule.Builder.imageLoaderStrategy)")
                .loadImage(context, config);
    }

    public <T extends ImageConfig> void clear(Context context, T config) {
        Preconditions.checkNotNull(strategy, "No image loader strategy set (GlobalConfigModule.Builder.imageLoaderStrategy)")
                .clear(context, config);
    }

    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        this.strategy = Preconditions.checkNotNull(strategy, "strategy == null");
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return strategy;
    }
}
