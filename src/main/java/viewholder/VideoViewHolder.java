/*
 * Holds one video list row: a cover ImageView, a title TextView and the plain itemLayout View
 * around them, each found once by id for reuse when the row is rebound.
 */
package viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public ImageView coverImage;
    public TextView titleText;
    public View itemLayout;

    public VideoViewHolder(View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.cover_image);
        titleText = itemView.findViewById(R.id.title_text);
        itemLayout = itemView.findViewById(R.id.item_layout);
    }
}
