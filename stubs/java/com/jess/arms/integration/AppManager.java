// Stand-in for MVPArms' AppManager: tracks the live activities and starts/finishes them.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static volatile AppManager instance;
    private final Application application;
    private final List<Activity> activities = new ArrayList<>();
    private Activity current;

    public AppManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        instance = this;
    }

    /**
     * This returns null until the constructor has run, unlike MVPArms, which creates the
     * AppManager on the first call.
     */
    public static AppManager getAppManager() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    /** The resumed activity, or null. */
    public synchronized Activity getCurrentActivity() {
        return current;
    }

    /** The resumed activity, else the most recently created live one, or null. */
    private synchronized Activity getTopActivity() {
        return current != null ? current : activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    private synchronized List<Activity> getActivityList() {
        return new ArrayList<>(activities);
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            application.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void killAll() {
        for (Activity a : getActivityList()) a.finish();
        synchronized (this) {
            activities.clear();
            current = null;
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (current == activity) current = null;
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (current == activity) current = null;
    }

    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
