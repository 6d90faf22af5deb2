// Stand-in for MVPArms' BaseApplication: loads the manifest's ConfigModules and builds the AppComponent.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application implements App {
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            Bundle meta = base.getPackageManager()
                    .getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                for (String key : meta.keySet()) {
                    if ("ConfigModule".equals(meta.getString(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to load ConfigModules from the manifest", e);
        }
        for (ConfigModule m : modules) {
            m.injectAppLifecycle(base, appLifecycles);
            m.injectActivityLifecycle(base, activityLifecycles);
        }
        for (AppLifecycles l : appLifecycles) l.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule m : modules) {
            m.applyOptions(this, builder);
            m.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        // The library also stores the loaded ConfigModule list in the component's extras cache.
        // This stub puts nothing there.
        appComponent = new AppComponentImpl(this, builder.build());
        for (ActivityLifecycleCallbacks c : activityLifecycles) registerActivityLifecycleCallbacks(c);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof FragmentActivity) {
                    FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                    for (FragmentManager.FragmentLifecycleCallbacks c : fragmentLifecycles) {
                        fm.registerFragmentLifecycleCallbacks(c, true);
                    }
                }
            }

            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
        for (AppLifecycles l : appLifecycles) l.onCreate(this);
    }

    @Override
    public void onTerminate() {
        // The library also unregisters the activity lifecycle and component callbacks it
        // registered. This stub only runs each AppLifecycles.onTerminate after super, so the
        // callbacks stay registered.
        super.onTerminate();
        for (AppLifecycles l : appLifecycles) l.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(appComponent, "AppComponent is not built yet (%s.onCreate)",
                BaseApplication.class.getName());
    }
}
