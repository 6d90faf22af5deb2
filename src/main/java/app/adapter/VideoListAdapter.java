/*
 * Lists VideoCompat entries, each with a cover image and a course name. Tapping a row starts
 * PlayActivity. playVideo packs the course id, the title and the video address into a Bundle,
 * which it sends under the "message" extra. setVideos swaps the list and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;
import com.tr.lanbelix.mvp.ui.activity.PlayActivity;

import java.util.List;

import viewholder.VideoViewHolder;

public class VideoListAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    private List<VideoCompat> videos;
    private Context context;

    public VideoListAdapter(List<VideoCompat> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    private void playVideo(VideoCompat videoCompat, View view) {
        // TextUtils.isEmpty is true for both null and "". Either case shows a snackbar and stops,
        // so the startsWith check below never sees null.
        if (TextUtils.isEmpty(videoCompat.videoUrl)) {
            ArmsUtils.snackbarText("vid不能为空");
            return;
        }

        Intent intent = new Intent(this.context, PlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("contentId", videoCompat.courseId);
        bundle.putString("title", videoCompat.courseName);
        // Any address beginning with "http", including "https", goes under "path"; any other
        // non-empty value goes under "url". PlayActivity must read whichever key is present.
        if (videoCompat.videoUrl.startsWith("http")) {
            bundle.putString("path", videoCompat.videoUrl);
        } else {
            bundle.putString("url", videoCompat.videoUrl);
        }

        // The extras travel as one nested Bundle under "message", not as separate intent extras.
        intent.putExtra("message", bundle);
        this.context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        VideoCompat videoCompat = this.videos.get(position);
        ArmsUtils.obtainAppComponentFromContext(this.context)
                .imageLoader().loadImage(this.context,
                ImageConfigImpl
                        .builder()
                        .url(videoCompat.videoImg)
                        .placeholder(R.drawable.black)
                        .imageView(holder.coverImage)
                        .build());
        holder.titleText.setText(videoCompat.courseName);
        // Set again on every bind and capturing this position's item, so a recycled row plays the
        // video it now shows.
        holder.itemLayout.setOnClickListener(v -> {
            playVideo(videoCompat, v);
        });
    }


    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_video, parent, false));
    }


    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    /**
     * Replaces the list reference, so getItemCount and later binds read the new list.
     */
    public void setVideos(List<VideoCompat> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }
}
