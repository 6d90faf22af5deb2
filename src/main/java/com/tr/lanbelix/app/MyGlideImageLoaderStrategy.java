/*
 * Loads images through Glide for the arms image-loader interface and clears them again. loadImage
 * turns an ImageConfigImpl into a bitmap request. It picks a disk cache strategy from an int code
 * and adds whatever crop, rounding, blur, custom transformation and placeholder images the config
 * asks for. The bitmap then goes to a custom target that sizes the config's ImageView to fit the
 * screen width before showing it. clear cancels requests for the config's single view and view
 * array, and can empty Glide's disk and memory caches on the threads Glide requires.
 */
package com.tr.lanbelix.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class MyGlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl>, GlideAppliesOptions {
    /**
     * No custom components are registered, so Glide keeps its default loaders and decoders.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }

    /**
     * Only logs that it ran; the GlideBuilder is left at its defaults.
     */
    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        Timber.i("applyGlideOptions");
    }

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        // The target view is checked up front because the delivery callback dereferences it later.
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");

        // asBitmap makes the result a Bitmap, so its pixel size can be read in onResourceReady.
        GlideRequest<Bitmap> asBitmapRequest = GlideArms.with(ctx).asBitmap().load(config.getUrl());

        // Codes map 0 to ALL, 1 to NONE, 2 to RESOURCE, 3 to DATA and 4 to AUTOMATIC; any other
        // value, e.g. -1 or 7, falls to default and gets ALL like 0.
        switch (config.getCacheStrategy()) {
            case 0:
            default:
                asBitmapRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                asBitmapRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                asBitmapRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                asBitmapRequest.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                asBitmapRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
        }

        if (config.isCenterCrop()) {
            asBitmapRequest.centerCrop();
        }

        if (config.isCircle()) {
            asBitmapRequest.circleCrop();
        }

        if (config.isImageRadius()) {
            asBitmapRequest.transform(new RoundedCorners(config.getImageRadius()));
        }

        if (config.isBlurImage()) {
            asBitmapRequest.transform(new BlurTransformation(config.getBlurValue()));
        }

        if (config.getTransformation() != null) {
            asBitmapRequest.transform(config.getTransformation());
        }

        // A resource id of 0 means none was set, so the placeholder, error and fallback images are
        // applied only when non-zero.
        if (config.getPlaceholder() != 0) {
            asBitmapRequest.placeholder(config.getPlaceholder());
        }

        if (config.getErrorPic() != 0) {
            asBitmapRequest.error(config.getErrorPic());
        }

        if (config.getFallback() != 0) {
            asBitmapRequest.fallback(config.getFallback());
        }

        // A CustomTarget is used instead of into(ImageView) so the view's size can be set from the
        // bitmap before it is shown.
        asBitmapRequest.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int screenWidth = ArmsUtils.getScreenWidth(ctx);

                // Images wider than the screen are scaled down to screen width, keeping the aspect ratio
                ViewGroup.LayoutParams layoutParams = config.getImageView().getLayoutParams();
                // Example: with a screen width of 1080, a 2160x1080 bitmap takes the else branch
                // and gets height 1080*1080/2160 = 540 and width 1080, while a 600x400 bitmap
                // keeps 600x400. A bitmap exactly as wide as the screen takes the else branch and
                // keeps its own size.
                if (bitmapWidth < screenWidth) {
                    layoutParams.height = bitmapHeight;
                    layoutParams.width = bitmapWidth;
                } else {
                    // Multiplying before dividing keeps integer precision; dividing first would
                    // truncate bitmapHeight/bitmapWidth to 0 for any landscape image.
                    layoutParams.height = screenWidth * bitmapHeight / bitmapWidth;
                    layoutParams.width = screenWidth;
                }
                // The layout params are changed in place, so the view must already have them when
                // the bitmap arrives.
                config.getImageView().setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // When Glide releases the bitmap, the view switches to the placeholder so it stops
                // drawing the released bitmap.
                config.getImageView().setImageDrawable(placeholder);
            }
        });
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");

        // Both the single view and every view in the array are cleared, so a config may carry
        // either or both.
        if (config.getImageView() != null) {
            GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(config.getImageView());
        }

        if (config.getImageViews() != null && config.getImageViews().length > 0) {
            for (ImageView imageView : config.getImageViews()) {
                GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(imageView);
            }
        }

        if (config.isClearDiskCache()) {
            // Glide's clearDiskCache must not run on the main thread, so it runs on the IO
            // scheduler, and clear returns before the cache is empty.
            Completable.fromAction(new Action() {
                @Override
                public void run() {
                    Glide.get(ctx).clearDiskCache();
                }
            }).subscribeOn(Schedulers.io()).subscribe();
        }
        if (config.isClearMemory()) {
            // clearMemory must run on the main thread, hence the main-thread scheduler.
            Completable.fromAction(new Action() {
                @Override
                public void run() {
                    Glide.get(ctx).clearMemory();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }

    }
}
