/*
 * Holds a row's title TextView and a nested RecyclerView for its videos; the nested list needs its
 * own adapter and layout manager set by binding code.
 */
package holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class Subject2Holder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public RecyclerView videoList;

    public Subject2Holder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.title_text);
        videoList = itemView.findViewById(R.id.video_list);
    }
}
