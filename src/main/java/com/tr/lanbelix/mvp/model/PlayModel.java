/*
 * Holds only injected Gson and Application references and clears them in onDestroy; it has no data
 * methods. Its protected constructor passes a null repository manager to BaseModel.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class PlayModel extends BaseModel {
    Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    protected PlayModel() {
        super(null);
    }
}
