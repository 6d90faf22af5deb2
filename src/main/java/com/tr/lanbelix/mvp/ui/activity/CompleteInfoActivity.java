/*
 * Screen where the user fills in or edits a name, phone number, region and detailed address, then
 * saves them through the presenter. On start, initData asks the presenter for a stored user and
 * copies its fields into the inputs. Every bound click lands in onClick. Tapping the region text
 * opens a three-level picker from the presenter's cached lists when all three exist, and otherwise
 * asks the presenter to load them. showGeoData builds that picker and shows it. Save hides the
 * keyboard, checks the four trimmed values in order and passes them to saveUserInfo only when none
 * is empty.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hanick.carshcoolmeasurement.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tr.lanbelix.app.utils.CommonUtil;
import com.tr.lanbelix.mvp.model.entity.GeoInfo;
import com.tr.lanbelix.mvp.model.entity.User;
import com.tr.lanbelix.mvp.presenter.CompleteInfoPresenter;

import app.component.CompleteInfoComponentImpl;
import quiz.GeoView;

import java.util.List;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Implements GeoView so the presenter can hand loaded geographic lists back through showGeoData.
 */
public class CompleteInfoActivity extends BaseActivity<CompleteInfoPresenter> implements GeoView {

    /**
     * Shows the region picked in the picker. It is set by the picker's listener, cleared by
     * ivDelAddress, and is itself the click target that opens the picker.
     */
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etUserPhone)
    EditText etUserPhone;
    @BindView(R.id.etUserAddress)
    EditText etUserAddress;

    /**
     * Built on the first showGeoData call and reused afterwards. The lists given at that first
     * call stay in the picker and in its selection listener for every later show.
     */
    private OptionsPickerView cityPickerView;

    static {
        // Runs once when the class loads, before any instance exists, so vector drawables can be
        // referenced from resources in compat-wrapped views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection has to complete before mPresenter is used in initData or onClick. The built
        // component injects into this activity.
        CompleteInfoComponentImpl
            .builder()
            .appComponent(appComponent)
            .activityModule(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complete_info; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init();

        // Null means there is no saved user, and the inputs keep their layout defaults.
        User user = mPresenter.getUser();
        if (user != null) {
            fillUserInfo(user);
        }

    }

    /**
     * Copies the four user fields straight into the inputs. The city goes to the region text, not
     * to the detailed address.
     */
    public void fillUserInfo(User user) {
        etUserName.setText(user.userName);
        etUserPhone.setText(user.phone);
        tvAddress.setText(user.city);
        etUserAddress.setText(user.address);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean useFragment() {
        return false;
    }

    /**
     * Carries no ids here. The binding class attaches this method to six views.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAddress: {
                List<GeoInfo> geoInfos = mPresenter.getGeoInfos();
                List<List<String>> cityNames = mPresenter.getCityNames();
                List<List<List<String>>> areaNames = mPresenter.getAreaNames();
                // Opens the picker from cached lists only when all three exist. If any one is
                // null, it asks the presenter to load them instead.
                if (geoInfos!=null&&cityNames!=null&&areaNames!=null) {
                    showGeoData(geoInfos, cityNames, areaNames);
                    return;
                }
                mPresenter.loadGeoInfo();
                break;
            }
            case R.id.ivDelAddress:
                // Clears the region and the detailed address together.
                tvAddress.setText("");
                etUserAddress.setText("");
                break;
            case R.id.ivDelUserName:
                etUserName.setText("");
                break;
            case R.id.ivDelUserPhone:
                etUserPhone.setText("");
                break;
            case R.id.btn_save:

                // Hides the keyboard before validation, so it is hidden even when a check fails.
                CommonUtil.hideSoftKeyboard(this);
                String name = etUserName.getText()
                                        .toString()
                                        .trim();
                // Checks run in field order and stop at the first empty value, so only one message
                // is shown. For example, a blank name and a blank phone report only the name.
                if (TextUtils.isEmpty(name)) {
                    showMessage("姓名不能为空");
                    return;
                }
                String phone = etUserPhone.getText()
                                          .toString()
                                          .trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("手机号不能为空");
                    return;
                }
                String region = tvAddress.getText()
                                          .toString()
                                          .trim();
                if (TextUtils.isEmpty(region)) {
                    showMessage("地址不能为空");
                    return;
                }
                String address = etUserAddress.getText()
                                              .toString()
                                              .trim();
                if (TextUtils.isEmpty(address)) {
                    showMessage("详细地址不能为空");
                    return;
                }
                // Only reached with four non-empty trimmed strings.
                mPresenter.saveUserInfo(name, phone, region, address);
                break;
            case R.id.btn_back:
                // Closes the screen without saving.
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public void showGeoData(List<GeoInfo> geoInfo, List<List<String>> cityNames, List<List<List<String>>> areaNames) {
        // Only the first call builds the picker. Later calls just show it again and ignore the
        // lists passed in.
        if (cityPickerView == null) {
            cityPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    // The three indices pick the first, second and third level in that order. For
                    // example, (0,1,2) joins geoInfo[0]'s text, cityNames[0][1] and
                    // areaNames[0][1][2] with no separator.
                    String region = geoInfo.get(options1)
                                           .getPickerViewText() +
                                    cityNames.get(options1)
                                             .get(options2) +
                                    areaNames.get(options1)
                                             .get(options2)
                                             .get(options3);

                    tvAddress.setText(region);
                }
            }).setTitleText("城市选择")
                                              .setDividerColor(Color.BLACK)
                                              .setTextColorCenter(Color.BLACK)
                                              .setContentTextSize(20)
                                              .build();

            // Links the levels, so the second column follows the first selection and the third
            // follows the second.
            cityPickerView.setPicker(geoInfo, cityNames, areaNames);
        }
        cityPickerView.show();
    }
}
