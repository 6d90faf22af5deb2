// Stand-in for MVPArms' generated AppComponent: builds Gson, OkHttp, Retrofit, RxCache from GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppComponentImpl implements AppComponent {
    private final Application application;
    private final GlobalConfigModule config;
    private final AppManager appManager;
    private final Gson gson;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final IRepositoryManager repositoryManager;
    private final Cache<String, Object> extras = new IntelligentCache<>();
    private Retrofit retrofit;
    private RxCache rxCache;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        this.config = config;
        appManager = new AppManager(application);
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) config.gsonConfiguration.configGson(application, gsonBuilder);
        gson = gsonBuilder.create();
        rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);
        imageLoader = new ImageLoader(config.imageLoaderStrategy);
        repositoryManager = new RepositoryManager(this::retrofit, this::rxCache);
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(config.printHttpLogLevel, config.globalHttpHandler));
            if (config.okhttpConfiguration != null) config.okhttpConfiguration.configOkhttp(application, okBuilder);
            // When no base URL is set, the library falls back to a default one. Here
            // config.baseUrl goes to Retrofit as it is, and Retrofit's baseUrl throws on null the
            // first time retrofit() runs.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(config.baseUrl)
                    .client(okBuilder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson));
            if (config.retrofitConfiguration != null) config.retrofitConfiguration.configRetrofit(application, builder);
            retrofit = builder.build();
        }
        return retrofit;
    }

    private synchronized RxCache rxCache() {
        if (rxCache == null) {
            RxCache.Builder builder = new RxCache.Builder();
            if (config.rxCacheConfiguration != null) rxCache = config.rxCacheConfiguration.configRxCache(application, builder);
            // When no RxCache is configured, the library builds one that persists to the app's
            // cache directory through Gson. This stub calls a bare builder.build() instead.
            if (rxCache == null) rxCache = builder.build();
        }
        return rxCache;
    }

    @Override public Application application() { return application; }
    @Override public AppManager appManager() { return appManager; }
    @Override public IRepositoryManager repositoryManager() { return repositoryManager; }
    @Override public RxErrorHandler rxErrorHandler() { return rxErrorHandler; }
    @Override public ImageLoader imageLoader() { return imageLoader; }
    @Override public Gson gson() { return gson; }
    @Override public Cache<String, Object> extras() { return extras; }
}
