/*
 * Builds a fixed four-row home menu. Rows 0 and 3 inflate view_theory, whose buttons start the
 * practice, mock test, icon, law, mistakes and collection screens. Rows 1 and 2 inflate
 * view_subject2, each holding a titled nested list driven by one of the two VideoListAdapter
 * instances passed in. Titles are kept in fields and reach the screen when the matching row is
 * notified, while video data goes straight to the nested adapters. The practice, mock test and
 * collection screens receive the row position as a userType extra.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;
import com.tr.lanbelix.mvp.ui.activity.IconActivity;
import com.tr.lanbelix.mvp.ui.activity.LawActivity;
import com.tr.lanbelix.mvp.ui.activity.MistakesCollectionActivity;
import com.tr.lanbelix.mvp.ui.activity.PractiseActivity;
import com.tr.lanbelix.mvp.ui.activity.PrepareTestActivity;
import com.tr.lanbelix.mvp.ui.activity.QuestionsCollectionActivity;

import java.util.List;

import holder.Subject2Holder;
import holder.TheoryHolder;

/**
 * 提供首页功能列表视图的数据适配。
 * <br>
 * 第一项和最后一项为固定功能入口（练习、模拟考试、图标、法规、错题、收藏），
 * <br>
 * 中间两项为带标题的视频列表区域，各自使用独立的视频列表适配器。
 */
@SuppressWarnings("NullableProblems")
public class HomeMenuAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType and read back by onCreateViewHolder to pick the
     * layout.
     */
    private int typeEntry = 0;
    private int typeSection = 1;
    private String title1;
    private String title2;
    private VideoListAdapter adapter1, adapter2;

    public HomeMenuAdapter(VideoListAdapter adapter1, VideoListAdapter adapter2) {
        this.adapter1 = adapter1;
        this.adapter2 = adapter2;
    }

    private static void openPractise(Context context, int position, View v) {
        Intent intent = new Intent(context, PractiseActivity.class);
        // position is the bound row, so row 0 sends "1" and row 3 sends "4"; openPrepareTest and
        // openQuestionsCollection use the same mapping.
        intent.putExtra("userType", String.valueOf(position + 1));
        context.startActivity(intent);
    }

    private static void openPrepareTest(Context context, int position, View v) {
        Intent intent = new Intent(context, PrepareTestActivity.class);
        intent.putExtra("userType", String.valueOf(position + 1));
        context.startActivity(intent);
    }

    private static void openIcons(Context context, View v) {
        context.startActivity(new Intent(context, IconActivity.class));
    }

    private static void openLaw(Context context, View v) {
        context.startActivity(new Intent(context, LawActivity.class));
    }

    private static void openMistakes(Context context, View v) {
        context.startActivity(new Intent(context, MistakesCollectionActivity.class));
    }

    private static void openQuestionsCollection(Context context, int position, View v) {
        Intent intent = new Intent(context, QuestionsCollectionActivity.class);
        intent.putExtra("userType", String.valueOf(position + 1));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // 固定入口 + 两个视频区域 + 固定入口
        return 1 + 2 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 第1个和第4个是固定功能列表，其余为视频区域
        return (position == 0 || position == 3) ? typeEntry : typeSection;
    }

    /**
     * Only row 1 is rebound, which reapplies title1 and reattaches adapter1 to its nested list.
     */
    public void setTitle1(String title1) {
        this.title1 = title1;
        this.notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(
        RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (holder instanceof TheoryHolder) {
            TheoryHolder h = (TheoryHolder) holder;
            // The lambdas capture the bind-time position; the item count is fixed at four and no
            // rows are inserted or moved, so that position stays current.
            h.practiseButton.setOnClickListener(v -> openPractise(context, position, v));
            h.prepareTestButton.setOnClickListener(v -> openPrepareTest(context, position, v));
            h.iconButton.setOnClickListener(v -> openIcons(context, v));
            h.lawButton.setOnClickListener(v -> openLaw(context, v));
            h.mistakesButton.setOnClickListener(v -> openMistakes(context, v));
            h.collectionButton.setOnClickListener(v -> openQuestionsCollection(context, position, v));
        } else if (holder instanceof Subject2Holder) {
            Subject2Holder h = (Subject2Holder) holder;
            // Only positions 1 and 2 reach this branch, since getItemViewType gives the section
            // type to every row except 0 and 3.
            if (position == 1) {
                h.titleText.setText(title1);
                h.videoList.setAdapter(adapter1);
            } else if (position == 2) {
                h.titleText.setText(title2);
                h.videoList.setAdapter(adapter2);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return type == typeEntry
            ? new TheoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_theory, parent, false))
            : new Subject2Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_subject2, parent, false));
    }

    /**
     * Mirrors setTitle1 for row 2 and title2.
     */
    public void setTitle2(String title2) {
        this.title2 = title2;
        this.notifyItemChanged(2);
    }


    /**
     * Hands the list to adapter1 without notifying any menu row, so no title or button is rebound.
     */
    public void setAdapter1Videos(List<VideoCompat> videos) {
        adapter1.setVideos(videos);
    }

    public void setAdapter2Videos(List<VideoCompat> videos) {
        adapter2.setVideos(videos);
    }
}
