// Stand-in for MVPArms' GlideImageLoaderStrategy: the default strategy, loading the url into the ImageView with Glide.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl>, GlideAppliesOptions {
    private static final DiskCacheStrategy[] CACHE = {DiskCacheStrategy.ALL, DiskCacheStrategy.NONE,
            DiskCacheStrategy.RESOURCE, DiskCacheStrategy.DATA, DiskCacheStrategy.AUTOMATIC};

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        int cache = config.getCacheStrategy();
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(CACHE[cache >= 0 && cache < CACHE.length ? cache : 0]);
        List<Transformation<Bitmap>> transforms = new ArrayList<>();
        if (config.isCenterCrop()) transforms.add(new CenterCrop());
        if (config.isCircle()) transforms.add(new CircleCrop());
        if (config.isImageRadius()) transforms.add(new RoundedCorners(config.getImageRadius()));
        if (config.isBlurImage()) transforms.add(new BlurTransformation(config.getBlurValue()));
        if (config.getTransformation() != null) transforms.add(config.getTransformation());
        // All chosen transformations are chained here in this order; MVPArms sets each one
        // separately on the request, so a later one replaces an earlier one.
        if (!transforms.isEmpty()) options = options.transform(new MultiTransformation<>(transforms));
        if (config.getPlaceholder() != 0) options = options.placeholder(config.getPlaceholder());
        if (config.getErrorPic() != 0) options = options.error(config.getErrorPic());
        if (config.getFallback() != 0) options = options.fallback(config.getFallback());
        GlideArms.with(ctx).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        if (config.getImageView() != null) GlideArms.with(ctx).clear(config.getImageView());
        if (config.getImageViews() != null) {
            for (ImageView view : config.getImageViews()) GlideArms.with(ctx).clear(view);
        }
        Glide glide = GlideArms.get(ctx);
        if (config.isClearDiskCache()) new Thread(glide::clearDiskCache).start();
        if (config.isClearMemory()) glide.clearMemory();
    }

    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
