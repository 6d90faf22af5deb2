/*
 * Backs a profile-completion form. It turns the model's geographic data into parallel province,
 * city and area name lists for a cascading picker, and it sends edited user details to the server.
 * When saving succeeds, the updated user is stored in the model, posted on the event bus, and the
 * screen closes. The name lists stay null until loadGeoInfo has delivered data.
 */
package com.tr.lanbelix.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.tr.lanbelix.app.utils.RxUtils;
import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.GeoInfo;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.ui.activity.LoginActivity;

import quiz.GeoModel;
import quiz.GeoView;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CompleteInfoPresenter extends BasePresenter<GeoModel, GeoView> {
  @Inject
  RxErrorHandler rxErrorHandler;
  @Inject
  AppManager appManager;
  @Inject
  Application application;
  @Inject
  ImageLoader imageLoader;
  /**
   * The three lists run in parallel: cityNames[i] and areaNames[i] describe geoInfos entry i, and
   * areaNames[i][j] lists the areas of city j.
   */
  private List<GeoInfo> geoInfos;
  private List<List<String>> cityNames;
  private List<List<List<String>>> areaNames;

  private User user;

  public CompleteInfoPresenter(GeoModel model, GeoView rootView) {
    super(model, rootView);
    user = mModel.getUser();
  }

  /**
   * A city without areas gets a single "" entry, so every city has at least one area item. For a
   * province whose first city has areas "a" and "b" and whose second city has none, areaNames gets
   * [["a","b"],[""]]. The view receives the lists after each province is added, so only the last
   * call carries them complete, and an empty result never reaches the view.
   */
  private void buildAddressLists(List<GeoInfo> result) {
    geoInfos = result;
    cityNames = new ArrayList<>();
    areaNames = new ArrayList<>();
    for (int i = 0; i < result.size(); i++) {
      List<String> cityCellList = new ArrayList<>();
      List<List<String>> areaCellList = new ArrayList<>();
      for (int j = 0; j < result.get(i).city.size(); j++) {
        cityCellList.add(result.get(i).city.get(j).name);
        List<String> areaCell = new ArrayList<>();
        if (result.get(i).city.get(j).area == null || result.get(i).city.get(j).area.size() == 0) {
          areaCell.add("");
        } else {
          for (int k = 0; k < result.get(i).city.get(j).area.size(); k++) {
            areaCell.add(result.get(i).city.get(j).area.get(k));
          }
        }
        areaCellList.add(areaCell);
      }
      cityNames.add(cityCellList);
      areaNames.add(areaCellList);
      mRootView.showGeoData(geoInfos, cityNames, areaNames);
    }
  }

  /**
   * The model is updated before the event is posted, so it already holds the new user when
   * subscribers are notified.
   */
  private void finishSave(User user) {
    mModel.setUser(user);
    //发送用户信息更新通知
    EventBusManager.getInstance().post(user);
    mRootView.killMyself();
  }

  /**
   * The fields are written to the held user before the request and are not restored if it fails.
   * The request sends the same values.
   */
  public void saveUserInfo(String userName, String phone, String city, String address) {
    user.userName = userName;
    user.phone = phone;
    user.city = city;
    user.address = address;
    mModel.updateUserInfo(user.token, "123456", "654321", userName, phone, city, address)
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResp>(rxErrorHandler) {
          @Override
          public void onNext(BaseResp baseResp) {
            if (null != baseResp) {
              if (baseResp.isSuccess()) {
                finishSave(user);
              } else {
                if (baseResp.isLogout()) {
                  mRootView.launchActivity(new Intent(application, LoginActivity.class));
                } else {
                  mRootView.showMessage(baseResp.resMsg);
                }
              }
            }
          }
        });
  }

  /**
   * Returns the list built by buildAddressLists; like the two getters below, it returns null until
   * that method has run.
   */
  public List<GeoInfo> getGeoInfos() {
    return geoInfos;
  }

  public List<List<String>> getCityNames() {
    return cityNames;
  }

  public List<List<List<String>>> getAreaNames() {
    return areaNames;
  }

  public User getUser() {
    return user;
  }

  public void loadGeoInfo() {
    // Observable.just takes a value that is already computed, so getGeoInfos runs on the calling
    // thread. Only delivery is scheduled, and buildAddressLists runs on the main thread.
    Observable.just(mModel.getGeoInfos())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<GeoInfo>>() {
          @Override
          public void onNext(List<GeoInfo> result) {
            buildAddressLists(result);
          }

          @Override public void onError(Throwable e) {
          }

          @Override public void onSubscribe(Disposable d) {
          }

          @Override public void onComplete() {
          }
        });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.rxErrorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
