/*
 * Builds objects for the practice screen: a MistakeAnswerAdapter around the view's activity and an
 * answer list, a new empty answer list, and a full-screen popup whose search button turns the
 * typed text into a question number for PracticeView.jumpToQuestion.
 */
package app.di.provider;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MistakeAnswerAdapter;
import quiz.PracticeView;

public abstract class AnswerModule {

    @ActivityScope
    static MistakeAnswerAdapter provideAnswerListAdapter(PracticeView view, List<MyAnswer> answers) {
        // The adapter receives the host activity from view.getActivity(), not the PracticeView,
        // and wraps whatever list is passed in.
        return new MistakeAnswerAdapter(view.getActivity(), answers);
    }

    @ActivityScope
    static List<MyAnswer> provideAnswerList() {
        return new ArrayList<>();
    }

    /**
     * Uses the same layout as the quiz choose popup, but the typed number goes to jumpToQuestion.
     */
    @ActivityScope
    static PopupWindow provideAnswerChoosePopup(PracticeView view) {
        PopupWindow popupWindow = new PopupWindow(view.getActivity());
        // Inflated with no parent, so the popup's own width and height settings below decide its
        // size.
        View contentView = LayoutInflater.from(view.getActivity()).inflate(R.layout.popupwindow_choose, null, false);
        final EditText etSearch = contentView.findViewById(R.id.etSearch);
        ImageView imgSearch = contentView.findViewById(R.id.imgSearch);
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are dropped first, so " 20 " is read as 20 and an entry of
                // only spaces counts as empty.
                String str = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    try {
                        // Passed on as typed, with no offset: entering 20 calls jumpToQuestion(20).
                        int position = Integer.parseInt(str);
                        // parseInt also accepts a sign, so "-3" reaches jumpToQuestion as -3 and
                        // "0" as 0; nothing here bounds the value.
                        view.jumpToQuestion(position);
                    } catch (NumberFormatException ignored) {
                        // A number too long for an int is no question number: only the popup
                        // closes, as for a blank entry.
                    }
                }
                // Runs after every branch, whether the entry is blank, unparsable or valid, so
                // each tap on the search icon closes the popup.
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
        // Alpha is set to 1.0 when the popup is built, not when it is shown, and again on dismiss,
        // so both points leave the host at full alpha.
        view.setBackgroundAlpha(1.0f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setBackgroundAlpha(1.0f);
            }
        });
        return popupWindow;
    }

}
