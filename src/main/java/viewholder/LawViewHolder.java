/*
 * Holds one law list row: name and description TextViews and the plain itemLayout View around
 * them, each found once by id so rebinding skips the lookups.
 */
package viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class LawViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView descText;
    public View itemLayout;

    public LawViewHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.name_text);
        descText = itemView.findViewById(R.id.desc_text);
        itemLayout = itemView.findViewById(R.id.item_layout);
    }
}
