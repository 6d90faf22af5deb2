/*
 * Holds one icon list row: the icon ImageView, its name and its description TextViews, each found
 * once by id in the constructor for reuse whenever the row is rebound.
 */
package viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class IconViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconImage;
    public TextView nameText;
    public TextView descText;

    public IconViewHolder(View itemView) {
        super(itemView);
        iconImage = itemView.findViewById(R.id.icon_image);
        nameText = itemView.findViewById(R.id.name_text);
        descText = itemView.findViewById(R.id.desc_text);
    }
}
