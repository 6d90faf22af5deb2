// Stand-in for Android-PickerView's OptionsPickerView: a dialog with three linked list columns and a confirm button.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Unlike Android-PickerView, which draws scrolling wheel columns, this stub shows three plain
 * ListViews in a Dialog. Tapping a row selects it and resets every column to its right to index 0.
 */
public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor, textColorCenter, textSize;
    private final int[] selected = new int[3];
    private final Column[] columns = {new Column(0), new Column(1), new Column(2)};
    /** Level 1 items; level 2 is a list per level-1 item; level 3 a list per level-2 item. */
    private List<?> items1 = Collections.emptyList(), items2 = items1, items3 = items1;
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int textSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.textSize = textSize;
    }

    /** Items are shown by IPickerViewData.getPickerViewText(), other objects by toString(). */
    public void setPicker(List<?> options1, List<?> options2, List<?> options3) {
        items1 = options1 == null ? Collections.emptyList() : options1;
        items2 = options2 == null ? Collections.emptyList() : options2;
        items3 = options3 == null ? Collections.emptyList() : options3;
        select(0, 0);
    }

    public void show() {
        if (dialog == null) dialog = createDialog();
        dialog.show();
    }

    private void select(int level, int position) {
        selected[level] = position;
        for (int i = level + 1; i < 3; i++) selected[i] = 0;
        for (Column c : columns) c.notifyDataSetChanged();
    }

    private Dialog createDialog() {
        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text("取消", 16, Color.GRAY);
        cancel.setOnClickListener(v -> d.dismiss());
        TextView titleView = text(title, 18, Color.BLACK);
        TextView confirm = text("确定", 16, Color.BLUE);
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
            d.dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        LinearLayout lists = new LinearLayout(context);
        for (final Column column : columns) {
            ListView lv = new ListView(context);
            lv.setAdapter(column);
            lv.setDivider(new ColorDrawable(dividerColor));
            lv.setDividerHeight(1);
            lv.setOnItemClickListener((parent, view, position, id) -> select(column.level, position));
            lists.addView(lv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240)));
        d.setContentView(root);
        Window w = d.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView text(String s, float sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(12), dp(10), dp(12), dp(10));
        return tv;
    }

    private int dp(float v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static List<?> child(List<?> list, int index) {
        Object o = index < list.size() ? list.get(index) : null;
        return o instanceof List ? (List<?>) o : Collections.emptyList();
    }

    /** One column; its items depend on the selections in the columns to its left. */
    private class Column extends BaseAdapter {
        final int level;

        Column(int level) { this.level = level; }

        List<?> items() {
            if (level == 0) return items1;
            if (level == 1) return child(items2, selected[0]);
            return child(child(items3, selected[0]), selected[1]);
        }

        @Override public int getCount() { return items().size(); }
        @Override public Object getItem(int position) { return items().get(position); }
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : text("", textSize, Color.GRAY);
            Object item = getItem(position);
            tv.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            boolean chosen = position == selected[level];
            tv.setTextColor(chosen ? textColorCenter : Color.GRAY);
            tv.setBackgroundColor(chosen ? 0x11000000 : Color.TRANSPARENT);
            return tv;
        }
    }
}
