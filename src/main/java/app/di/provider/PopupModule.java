/*
 * Holds the build logic behind the provider factories: a styled two-button dialog, an empty answer
 * list, two answer adapters and two popup windows. The simulate popup lays out an
 * AnswerCardAdapter in a five-column grid filling the window. The first-wrong popup sizes itself
 * from the display and closes from its own button. Each method builds a new object per call and
 * uses the SettingsView's activity for building.
 */
package app.di.provider;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AnswerCardAdapter;
import app.adapter.ExamAnswerAdapter;
import quiz.SettingsView;
import com.flyco.dialog.widget.NormalDialog;

public abstract class PopupModule {

    @ActivityScope
    static NormalDialog provideMessageDialog(SettingsView settingsView) {
        // Two labels passed in order to btnText; the two-value btnTextSize and btnTextColor calls
        // below style the same two buttons.
        String[] buttonName = {"取消", "确定"};
        NormalDialog messageDialog = new NormalDialog(settingsView.getActivity());
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.style(1)
                .titleTextSize(23f)
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#000000"))
                .dividerColor(Color.parseColor("#222222"))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#249dc7"), Color.parseColor("#249dc7"))
                .btnPressColor(Color.parseColor("#aaaaaa"))
                .widthScale(0.85f)
                .showAnim(null)
                .btnText(buttonName)
                .titleTextColor(Color.GRAY);
        return messageDialog;
    }

    @ActivityScope
    static List<MyAnswer> provideAnswerList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static ExamAnswerAdapter provideAnswerAdapter(SettingsView view, List<MyAnswer> answers) {
        return new ExamAnswerAdapter(view.getActivity(), answers);
    }

    @ActivityScope
    static AnswerCardAdapter provideAnswerCardAdapter(SettingsView view, List<MyAnswer> answers) {
        // Unlike the exam adapter, this one receives the SettingsView itself rather than its
        // activity.
        return new AnswerCardAdapter(view, answers);
    }

    @ActivityScope
    static PopupWindow provideSimulatePopup(SettingsView settingsView, AnswerCardAdapter adapter) {
        PopupWindow popuWindow = new PopupWindow(settingsView.getActivity());
        View view = LayoutInflater.from(settingsView.getActivity()).inflate(R.layout.popuview_simulate, null, false);
        RecyclerView rlSimulate = view.findViewById(R.id.rlSimulate);
        // Five columns per row: for example, 12 answer cards lay out as rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(settingsView.getActivity(),5);
        rlSimulate.setLayoutManager(layoutManager);
        rlSimulate.setAdapter(adapter);
        popuWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popuWindow.setContentView(view);
        popuWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popuWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popuWindow.setFocusable(true);
        // In ARGB the 0x00 alpha byte makes this background fully transparent, so the popup has a
        // background drawable without painting any color.
        popuWindow.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        // Alpha is set to 1f here at build time and set to 1 again on dismiss; nothing in this
        // method lowers it.
        settingsView.setBackgroundAlpha(1f);
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                settingsView.setBackgroundAlpha(1);
            }
        });
        return popuWindow;
    }

    @ActivityScope
    static PopupWindow provideFirstWrongPopup(SettingsView settingsView) {
        PopupWindow popuWindow = new PopupWindow(settingsView.getActivity());
        View view = LayoutInflater.from(settingsView.getActivity()).inflate(R.layout.popu_firstwrong, null, false);
        TextView btnCheck = view.findViewById(R.id.btnCheck);
        // The button closes the popup, which also fires the dismiss listener registered below.
        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuWindow.dismiss();
            }
        });
        // getMetrics fills the passed object in place with the current display size, which the
        // popup is scaled to.
        DisplayMetrics metrics = new DisplayMetrics();
        settingsView.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        popuWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popuWindow.setContentView(view);
        // The casts truncate: a 1080 x 1920 screen gives 864 x 1152, and a 1081-wide screen gives
        // 864.8, which becomes 864.
        popuWindow.setWidth(((int) (width * 0.8)));
        popuWindow.setHeight(((int) (height * 0.6)));
        popuWindow.setFocusable(true);
        popuWindow.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        // Any dismissal, by the button or otherwise, restores the SettingsView background alpha to
        // 1.
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                settingsView.setBackgroundAlpha(1);
            }
        });
        return popuWindow;
    }

}
