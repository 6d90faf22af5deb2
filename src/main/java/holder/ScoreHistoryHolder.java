/*
 * Holds one score-history row: four TextViews for date, id, score and duration plus a plain detail
 * View, each looked up once by id so binding never searches the tree again.
 */
package holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class ScoreHistoryHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public TextView idText;
    public TextView scoreText;
    public TextView durationText;
    public View detailView;

    public ScoreHistoryHolder(View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.date_text);
        idText = itemView.findViewById(R.id.id_text);
        scoreText = itemView.findViewById(R.id.score_text);
        durationText = itemView.findViewById(R.id.duration_text);
        detailView = itemView.findViewById(R.id.detail_view);
    }
}
