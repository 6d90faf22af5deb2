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

    public static final class Builder {
        private final ImageConfigImpl c = new ImageConfigImpl();

        public Builder url(String url) { c.url = url; return this; }
        public Builder placeholder(int placeholder) { c.placeholder = placeholder; return this; }
        public Builder errorPic(int errorPic) { c.errorPic = errorPic; return this; }
        public Builder fallback(int fallback) { c.fallback = fallback; return this; }
        public Builder imageView(ImageView imageView) { c.imageView = imageView; return this; }
        public Builder imageViews(ImageView... imageViews) { c.imageViews = imageViews; return this; }
        public Builder cacheStrategy(int cacheStrategy) { c.cacheStrategy = cacheStrategy; return this; }
        public Builder imageRadius(int imageRadius) { c.imageRadius = imageRadius; return this; }
        public Builder blurValue(int blurValue) { c.blurValue = blurValue; return this; }
        public Builder transformation(BitmapTransformation t) { c.transformation = t; return this; }
        public Builder isCenterCrop(boolean v) { c.isCenterCrop = v; return this; }
        public Builder isCircle(boolean v) { c.isCircle = v; return this; }
        public Builder isClearMemory(boolean v) { c.isClearMemory = v; return this; }
        public Builder isClearDiskCache(boolean v) { c.isClearDiskCache = v; return this; }

        public ImageConfigImpl build() {
            return c;
        }
    }
}
