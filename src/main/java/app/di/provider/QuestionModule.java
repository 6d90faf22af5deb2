/*
 * Builds the quiz screen's objects from a QuizView: a question adapter, an answer adapter, new
 * empty question and answer lists, a loading dialog, a yes/no dialog and two popups. The page-jump
 * popup reads a typed number and calls QuizView.jumpToPage with that number reduced by one, while
 * the settings popup only shows a layout. Each method makes a new object per call and reads
 * nothing from the others.
 */
package app.di.provider;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.model.entity.Question;

import java.util.ArrayList;
import java.util.List;

import app.adapter.QuestionListAdapter;
import app.adapter.QuizAnswerAdapter;
import quiz.QuizView;
import com.flyco.dialog.widget.NormalDialog;
import widget.LoadingDialog;

public abstract class QuestionModule {

    @ActivityScope
    static QuestionListAdapter provideQuestionAdapter(QuizView view, List<Question> questions) {
        // The list comes first and the QuizView itself, not its activity, second.
        return new QuestionListAdapter(questions, view);
    }

    @ActivityScope
    static List<MyAnswer> provideAnswerList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static QuizAnswerAdapter provideAnswerAdapter(QuizView view, List<MyAnswer> answerList) {
        return new QuizAnswerAdapter(view, answerList);
    }

    @ActivityScope
    static LoadingDialog provideLoadingDialog(QuizView view) {
        // Same dialog and message as LoadingDialogModule builds, but taking a QuizView.
        return new LoadingDialog(view.getActivity(), "数据加载中...");
    }

    @ActivityScope
    static NormalDialog provideChooseDialog(QuizView view) {
        // Button labels in order: the first reads "no" and the second "yes".
        String[] strings = new String[]{"否", "是"};
        NormalDialog dialog = new NormalDialog(view.getActivity());
        // Touching outside the dialog leaves it open.
        dialog.setCanceledOnTouchOutside(false);
        //设置对话框样式
        dialog
                .style(1)
                .titleTextSize(23f)
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#000000"))
                .dividerColor(Color.parseColor("#222222"))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#249dc7"), Color.parseColor("#249dc7"))
                .btnPressColor(Color.parseColor("#aaaaaa"))
                .widthScale(0.85f)
                .btnText(strings)
                .titleTextColor(Color.GRAY);
        return dialog;
    }

    @ActivityScope
    static PopupWindow provideChoosePopup(QuizView view) {
        PopupWindow popupWindow = new PopupWindow(view.getActivity());
        // Uses the same layout and search view ids as the practice screen's popup in AnswerModule;
        // only what is done with the number differs.
        View contentView = LayoutInflater.from(view.getActivity()).inflate(R.layout.popupwindow_choose, null, false);
        final EditText etSearch = contentView.findViewById(R.id.etSearch);
        ImageView imgSearch = contentView.findViewById(R.id.imgSearch);
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so " 5 " becomes 5 and an entry of only spaces is treated as
                // empty.
                String str = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    try {
                        int position = Integer.parseInt(str);
                        // One is subtracted before the jump: 1 gives page 0 and 20 gives page 19,
                        // while 0 gives -1 and "-2" gives -3, since parseInt accepts a sign and
                        // nothing here bounds the value.
                        view.jumpToPage(position - 1);
                    } catch (NumberFormatException ignored) {
                        // A number too long for an int is no question number: only the popup
                        // closes, as for a blank entry.
                    }
                }
                // Reached after blank, unparsable and valid entries alike, so every tap on the
                // search icon closes the popup.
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
        // Alpha is set to 1.0 while the popup is being built, not when it is shown, and the
        // dismiss listener sets the same 1.0 back.
        view.setBackgroundAlpha(1.0f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setBackgroundAlpha(1.0f);
            }
        });
        return popupWindow;
    }

    @ActivityScope
    static PopupWindow provideSettingPopup(QuizView view) {
        PopupWindow popupWindow = new PopupWindow(view.getActivity());
        View contentView = LayoutInflater.from(view.getActivity()).inflate(R.layout.popupwindow_setting, null, false);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Nothing inside this layout is wired to dismiss, so closing depends on PopupWindow's own
        // handling while focusable, such as the back key.
        popupWindow.setContentView(contentView);
        //设置弹出窗体的宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //激活点击事件
        popupWindow.setFocusable(true);
        //设置弹出窗体的透明背景
        ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
        popupWindow.setBackgroundDrawable(dw);
        view.setBackgroundAlpha(1.0f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setBackgroundAlpha(1.0f);
            }
        });
        return popupWindow;
    }

    @ActivityScope
    static List<Question> provideQuestionList() {
        return new ArrayList<>();
    }
}
