/*
 * Holds the six entry views of the theory section: practise, prepare test, icon, law, mistakes and
 * collection, each found once by id. They are typed as plain View, so listeners can attach to
 * whatever widget the layout uses for each.
 */
package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class TheoryHolder extends RecyclerView.ViewHolder {
    public View practiseButton;
    public View prepareTestButton;
    public View iconButton;
    public View lawButton;
    public View mistakesButton;
    public View collectionButton;

    public TheoryHolder(View itemView) {
        super(itemView);
        practiseButton = itemView.findViewById(R.id.practise_button);
        prepareTestButton = itemView.findViewById(R.id.prepare_test_button);
        iconButton = itemView.findViewById(R.id.icon_button);
        lawButton = itemView.findViewById(R.id.law_button);
        mistakesButton = itemView.findViewById(R.id.mistakes_button);
        collectionButton = itemView.findViewById(R.id.collection_button);
    }
}
