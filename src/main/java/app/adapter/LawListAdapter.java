/*
 * Lists Law entries by name and description. Tapping a row opens LawDetailActivity for that entry.
 * setLaws swaps the list and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.mvp.model.entity.Law;
import com.tr.lanbelix.mvp.ui.activity.LawDetailActivity;

import java.util.List;

import viewholder.LawViewHolder;

public class LawListAdapter extends RecyclerView.Adapter<LawViewHolder> {
    private List<Law> laws;
    private Context context;

    public LawListAdapter(List<Law> laws, Context context) {
        this.laws = laws;
        this.context = context;
    }

    /**
     * Passes only the entry's lawRuleUrl, under the extra key "law"; the detail screen must read
     * that key.
     */
    private void openLawDetail(Law law, View view) {
        Intent intent = new Intent(this.context, LawDetailActivity.class);
        intent.putExtra("law", law.lawRuleUrl);
        this.context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull LawViewHolder holder, int position) {
        Law law = this.laws.get(position);
        holder.nameText.setText(law.lawRuleName);
        holder.descText.setText(law.lawRuleDesc);
        // The listener is set again on every bind and captures this position's law, so a recycled
        // row opens the entry it now shows.
        holder.itemLayout.setOnClickListener(v -> openLawDetail(law, v));
    }

    @NonNull
    @Override
    public LawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for layout params only; RecyclerView attaches the view itself.
        return new LawViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.item_law
                        , parent, false));
    }

    @Override
    public int getItemCount() {
        return this.laws.size();
    }

    public void setLaws(List<Law> laws) {
        this.laws = laws;
        notifyDataSetChanged();
    }
}
