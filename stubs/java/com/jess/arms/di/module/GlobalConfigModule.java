// Stand-in for MVPArms' GlobalConfigModule: the options a ConfigModule sets through its Builder.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class GlobalConfigModule {
    public interface GsonConfiguration { void configGson(Context context, GsonBuilder builder); }
    public interface RetrofitConfiguration { void configRetrofit(Context context, Retrofit.Builder builder); }
    public interface OkhttpConfiguration { void configOkhttp(Context context, OkHttpClient.Builder builder); }
    /** Returning null means: build the RxCache from the (configured) builder. */
    public interface RxCacheConfiguration { RxCache configRxCache(Context context, RxCache.Builder builder); }

    public final String baseUrl;
    public final RequestInterceptor.Level printHttpLogLevel;
    public final BaseImageLoaderStrategy<?> imageLoaderStrategy;
    public final GlobalHttpHandler globalHttpHandler;
    public final ResponseErrorListener responseErrorListener;
    public final GsonConfiguration gsonConfiguration;
    public final RetrofitConfiguration retrofitConfiguration;
    public final OkhttpConfiguration okhttpConfiguration;
    public final RxCacheConfiguration rxCacheConfiguration;

    private GlobalConfigModule(Builder b) {
        baseUrl = b.baseUrl;
        printHttpLogLevel = b.printHttpLogLevel;
        imageLoaderStrategy = b.imageLoaderStrategy;
        globalHttpHandler = b.globalHttpHandler;
        responseErrorListener = b.responseErrorListener;
        gsonConfiguration = b.gsonConfiguration;
        retrofitConfiguration = b.retrofitConfiguration;
        okhttpConfiguration = b.okhttpConfiguration;
        rxCacheConfiguration = b.rxCacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        /**
         * Defaults to NONE here, whereas MVPArms logs at Level.ALL when no level is set.
         */
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.NONE;
        private BaseImageLoaderStrategy<?> imageLoaderStrategy;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener = ResponseErrorListener.EMPTY;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;

        /**
         * Takes null or an empty string without a check, unlike MVPArms, which throws at once on
         * an empty URL; here a missing URL fails only later, when AppComponentImpl builds
         * Retrofit.
         */
        public Builder baseurl(String baseUrl) { this.baseUrl = baseUrl; return this; }
        public Builder printHttpLogLevel(RequestInterceptor.Level level) { printHttpLogLevel = level; return this; }
        public Builder imageLoaderStrategy(BaseImageLoaderStrategy<?> strategy) { imageLoaderStrategy = strategy; return this; }
        public Builder globalHttpHandler(GlobalHttpHandler handler) { globalHttpHandler = handler; return this; }
        public Builder responseErrorListener(ResponseErrorListener listener) { responseErrorListener = listener; return this; }
        public Builder gsonConfiguration(GsonConfiguration c) { gsonConfiguration = c; return this; }
        public Builder retrofitConfiguration(RetrofitConfiguration c) { retrofitConfiguration = c; return this; }
        public Builder okhttpConfiguration(OkhttpConfiguration c) { okhttpConfiguration = c; return this; }
        public Builder rxCacheConfiguration(RxCacheConfiguration c) { rxCacheConfiguration = c; return this; }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
