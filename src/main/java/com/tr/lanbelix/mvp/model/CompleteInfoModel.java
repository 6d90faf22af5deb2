/*
 * Supports the profile-completion screen. It loads a region list from the bundled
 * data_location.json asset and sends the updated name, phone, city and address to the server. It
 * also hands the user to Settings or reads it back. getGeoInfos chains readAssetFile into
 * parseGeoInfos, and each step prints its own exception instead of throwing it.
 */
package com.tr.lanbelix.mvp.model;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.GeoInfo;
import com.tr.lanbelix.mvp.model.entity.User;

import app.data.ApiService;
import app.data.Settings;
import io.reactivex.Observable;
import quiz.GeoModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

@ActivityScope
public class CompleteInfoModel extends BaseModel implements GeoModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CompleteInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<GeoInfo> getGeoInfos() {
        // Reads and parses the asset again on every call; nothing is kept between calls.
        return parseGeoInfos(readAssetFile(application, "data_location.json"));
    }

    @Override
    public Observable<BaseResp> updateUserInfo(String token, String appKey, String appSecret, String userName, String phone, String city, String address) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateUserInfo(token, appKey, appSecret, userName, phone, city, address);
    }

    /**
     * Expects a top-level JSON array of objects, and maps each object to GeoInfo by turning it
     * back into text for Gson. Any error ends the loop, and the method then returns null, not a
     * partial list. An element that isn't an object also counts as an error, because optJSONObject
     * gives null and toString then throws.
     */
    private List<GeoInfo> parseGeoInfos(String json) {
        List<GeoInfo> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            // A new Gson is created here; the injected gson field is not used.
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                list.add(gson.fromJson(array.optJSONObject(i).toString(), GeoInfo.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    @Override
    public void setUser(User user) {
        // Hands the user to Settings, the same store that getUser reads.
        Settings.getInstance().setUser(user);
    }

    /**
     * Lines are joined without separators, so JSON split across lines stays valid. On IOException,
     * whatever was read so far is returned, possibly empty. The asset is closed either way.
     */
    public String readAssetFile(Context cx, String file) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = cx.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                am.open(file)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    @Override
    public User getUser() {
        return Settings.getInstance().getUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
