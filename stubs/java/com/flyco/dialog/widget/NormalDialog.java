// Stand-in for FlycoDialog's NormalDialog: a message dialog with one button per label, built in code.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {
    private final TextView titleView;
    private final TextView contentView;
    private final View divider;
    private final LinearLayout buttonRow;
    private String[] btnTexts = {"取消", "确定"};
    private float[] btnTextSizes = {15f};
    private int[] btnTextColors = {Color.DKGRAY};
    private int btnPressColor = Color.LTGRAY;
    private int dividerColor = Color.LTGRAY;
    private OnBtnClickL[] listeners = {};
    private float widthScale = 0.88f;

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(5));
        root.setBackground(bg);
        titleView = new TextView(context);
        titleView.setText("提示");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setPadding(dp(15), dp(15), dp(15), 0);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setMinHeight(dp(60));
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        contentView.setPadding(dp(15), dp(15), dp(15), dp(15));
        divider = new View(context);
        buttonRow = new LinearLayout(context);
        root.addView(titleView, matchWrap());
        root.addView(contentView, matchWrap());
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttonRow, matchWrap());
        setContentView(root);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        style(0);
        buildButtons();
    }

    public NormalDialog content(String content) { contentView.setText(content); return this; }

    /** 0: title left-aligned; 1: title centred. */
    public NormalDialog style(int style) {
        titleView.setGravity(style == 1 ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);
        return this;
    }

    public NormalDialog titleTextSize(float sp) { titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp); return this; }

    public NormalDialog titleTextColor(int color) { titleView.setTextColor(color); return this; }

    public NormalDialog contentGravity(int gravity) { contentView.setGravity(gravity); return this; }

    public NormalDialog contentTextColor(int color) { contentView.setTextColor(color); return this; }

    public NormalDialog dividerColor(int color) { dividerColor = color; buildButtons(); return this; }

    /**
     * In the library, btnTextSize and btnTextColor throw when the array is empty or longer than
     * three. Here an empty array is ignored, and a short one is stretched by reusing its last
     * entry, so sizes {14, 16} on three buttons give 14, 16, 16.
     */
    public NormalDialog btnTextSize(float... sp) { if (sp.length > 0) btnTextSizes = sp; buildButtons(); return this; }

    public NormalDialog btnTextColor(int... colors) { if (colors.length > 0) btnTextColors = colors; buildButtons(); return this; }

    public NormalDialog btnPressColor(int color) { btnPressColor = color; buildButtons(); return this; }

    public NormalDialog widthScale(float scale) { widthScale = scale; applyWidth(); return this; }

    /** Show animations are not supported; any value, null included, is ignored. */
    public NormalDialog showAnim(Object anim) { return this; }

    /**
     * In the library btnText throws IllegalStateException unless it gets one to three labels, and
     * a separate btnNum sets how many buttons show. Here the row simply gets one button per label,
     * so more than three labels all show, and null or no labels leave the row empty.
     */
    public NormalDialog btnText(String... texts) { btnTexts = texts == null ? new String[0] : texts; buildButtons(); return this; }

    /** Listener i runs when button i is clicked; a button without a listener dismisses the dialog. */
    public NormalDialog setOnBtnClickL(OnBtnClickL... ls) { listeners = ls == null ? new OnBtnClickL[0] : ls; return this; }

    @Override
    protected void onStart() {
        super.onStart();
        applyWidth();
    }

    private void applyWidth() {
        Window w = getWindow();
        if (w == null) return;
        int screen = getContext().getResources().getDisplayMetrics().widthPixels;
        w.setLayout((int) (screen * widthScale), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void buildButtons() {
        buttonRow.removeAllViews();
        divider.setBackgroundColor(dividerColor);
        for (int i = 0; i < btnTexts.length; i++) {
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(dividerColor);
                buttonRow.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            final int index = i;
            TextView button = new TextView(getContext());
            button.setText(btnTexts[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, dp(12), 0, dp(12));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, btnTextSizes[Math.min(i, btnTextSizes.length - 1)]);
            button.setTextColor(btnTextColors[Math.min(i, btnTextColors.length - 1)]);
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(btnPressColor));
            states.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
            button.setBackground(states);
            button.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) listeners[index].onBtnClick();
                else dismiss();
            });
            buttonRow.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(float v) {
        return (int) (v * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
