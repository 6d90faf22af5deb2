/*
 * Builds the exam score screen's objects from an ExamScoreView: a new empty score list, a history
 * adapter around a given list, and a full-screen score popup that closes from its close button or
 * a tap on its root layout. On dismiss, the host's background alpha goes back to 1.0 through
 * resetBackground.
 */
package app.di.provider;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.model.entity.ExamScore;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ScoreHistoryAdapter;
import quiz.ExamScoreView;

public abstract class ScoreModule {

    @ActivityScope
    static ScoreHistoryAdapter provideScoreAdapter(ExamScoreView view, List<ExamScore> scoreList) {
        return new ScoreHistoryAdapter(scoreList, view);
    }

    @ActivityScope
    static List<ExamScore> provideScoreList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static PopupWindow provideScorePopup(ExamScoreView view) {
        PopupWindow popupWindow = new PopupWindow(view.getActivity());
        // Inflated with no parent, so setWidth and setHeight below make the popup fill the window.
        View contentView = LayoutInflater.from(view.getActivity()).inflate(R.layout.popuwindow_score, null, false);
        Button mBtnClose = contentView.findViewById(R.id.btnClose);
        // The root layout also closes the popup when tapped, so with the popup filling the window,
        // any tap that no child view consumes dismisses it.
        RelativeLayout relativeLayout = contentView.findViewById(R.id.rlAll);
        //关闭窗口
        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //关闭窗口
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.setContentView(contentView);
        //设置弹出窗体的宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //激活点击事件
        popupWindow.setFocusable(true);
        //设置弹出窗体的透明背景
        ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
        popupWindow.setBackgroundDrawable(dw);
        // Set while building, not on show; the dismiss listener later sets the same 1.0 again.
        view.setBackgroundAlpha(1.0f);
        popupWindow.setOnDismissListener(() -> resetBackground(view));
        return popupWindow;
    }

    /**
     * Sets the background alpha back to 1.0.
     */
    private static void resetBackground(ExamScoreView view) {
        // Called from the dismiss listener, so it runs however the popup closes, whether by the
        // button, a root tap or otherwise.
        view.setBackgroundAlpha(1.0f);
    }

}
