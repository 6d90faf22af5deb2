/*
 * The framework reads this ConfigModule. applyOptions fills the GlobalConfigModule builder with
 * network, image loading, JSON and cache settings, and the three inject methods add this app's
 * activity, fragment and application lifecycle objects to the framework's lists.
 */
package com.tr.lanbelix.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * ================================================
 * 全局配置
 * 框架会使用 GlobalConfiguration 中配置的各项参数
 * 赋值的属性可参考 {@link GlobalConfigModule}
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // NONE turns off logging of HTTP requests and responses.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // Relative Retrofit paths resolve against this base URL, so it ends in a slash. The Gson
        // setup writes null fields explicitly and writes maps with object keys as arrays of
        // key-value pairs. OkHttp gets a 10 second write timeout, and RxCache is told to serve
        // expired data when the loader is not available.
        builder.baseurl("http://exam-api.example:7082/mnks/api/appnative/")
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((appContext, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization())
                .retrofitConfiguration((appContext, retrofitBuilder) -> {
                })
                .okhttpConfiguration((appContext, okHttpBuilder) -> {
                    //这里可以自己提供一个全局的配置 OkHttpClient
                    okHttpBuilder.writeTimeout(10, TimeUnit.SECONDS);//全局超时配置
                })

                .rxCacheConfiguration((appContext, rxCacheBuilder) -> {
                    //这里可以自己提供一个全局的配置 RxCache
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    // Returning null here means the framework builds RxCache itself from the
                    // configured rxCacheBuilder.
                    return null;
                });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // A new callback object is added on each call, so it should be called only once per list.
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // This is how AppLifecyclesImpl.onCreate comes to run when the application starts.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public String toString() {
        // Fixed text; the object has no state to show.
        return "\"GlobalConfiguration\":{}";
    }
}
