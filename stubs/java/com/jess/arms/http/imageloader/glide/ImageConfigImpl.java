// Stand-in for MVPArms' Glide ImageConfigImpl: per-request image options, made with builder().
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;

public class ImageConfigImpl extends ImageConfig {
    private int cacheStrategy; // 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC
    private int fallback;
    private int imageRadius;
    private int blurValue;
    private BitmapTransformation transformation;
    private ImageView[] imageViews;
    private boolean isCenterCrop, isCircle, isClearMemory, isClearDiskCache;

    public static Builder builder() {
        return new Builder();
    }

    public int getCacheStrategy() { return cacheStrategy; }
    public int getFallback() { return fallback; }
    public int getImageRadius() { return imageRadius; }
    public boolean isImageRadius() { return imageRadius > 0; }
    public int getBlurValue() { return blurValue; }
    public boolean isBlurImage() { return blurValue > 0; }
    public BitmapTransformation getTransformation() { return transformation; }
    public ImageView[] getImageViews() { return imageViews; }
    public boolean isCenterCrop() { return isCenterCrop; }
    public boolean isCircle() { return isCircle; }
    public boolean isClearMemory() { return isClearMemory; }
    public boolean isClearDiskCache() { return isClearDiskCache; }

    /**
     * Only four setters exist here, so every other option keeps its default (cache strategy 0, no
     * transformations, no clearing); MVPArms' Builder can set each field.
     */
    public static final class Builder {
        private final ImageConfigImpl c = new ImageConfigImpl();

        public Builder url(String url) { c.url = url; return this; }
        public Builder placeholder(int placeholder) { c.placeholder = placeholder; return this; }
        public Builder errorPic(int errorPic) { c.errorPic = errorPic; return this; }
        public Builder imageView(ImageView imageView) { c.imageView = imageView; return this; }

        public ImageConfigImpl build() {
            return c;
        }
    }
}
