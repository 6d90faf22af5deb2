/*
 * Row holder that looks up number_text once, when the row is created, so binding code can reuse
 * numberText.
 */
package holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;

public class AnswerCardHolder extends RecyclerView.ViewHolder {
    public TextView numberText;

    public AnswerCardHolder(View itemView) {
        super(itemView);
        numberText = itemView.findViewById(R.id.number_text);
    }
}
