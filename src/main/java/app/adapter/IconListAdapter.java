/*
 * Lists Icon entries as rows. Each row shows an image loaded from signImg through the app's image
 * loader, plus the icon's name and description. setIcons swaps the list and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tr.lanbelix.mvp.model.entity.Icon;

import java.util.List;

import viewholder.IconViewHolder;

public class IconListAdapter extends RecyclerView.Adapter<IconViewHolder> {
    private List<Icon> icons;
    private Context context;

    public IconListAdapter(List<Icon> icons, Context context) {
        this.icons = icons;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
        Icon icon = this.icons.get(position);
        // No placeholder or error image is given, so the view shows nothing while the image loads
        // or if loading fails.
        ArmsUtils.obtainAppComponentFromContext(this.context)
                .imageLoader().loadImage(this.context,
                ImageConfigImpl
                        .builder()
                        .url(icon.signImg)
                        .imageView(holder.iconImage)
                        .build());
        holder.nameText.setText(icon.signName);
        holder.descText.setText(icon.signDesc);
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params, but not attached, because
        // RecyclerView attaches holders itself.
        return new IconViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.item_icon, parent, false));
    }

    /**
     * Replaces the list reference, so getItemCount and later binds read the new list.
     */
    public void setIcons(List<Icon> icons) {
        this.icons = icons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.icons.size();
    }
}
