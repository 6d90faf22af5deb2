/*
 * Shows one numbered circle per answer, tinted by that answer's isAnswered() and isCorrect()
 * results, and passes a tap to the SettingsView listener's jumpToPage with the tapped row's
 * position. The listener also supplies the activity used to inflate rows, and updateAnswers swaps
 * the whole list and redraws it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;

import java.util.List;

import holder.AnswerCardHolder;
import quiz.SettingsView;

public class AnswerCardAdapter extends RecyclerView.Adapter<AnswerCardHolder> {
    private SettingsView listener;
    private List<MyAnswer> answers;

    public AnswerCardAdapter(SettingsView listener, List<MyAnswer> answers) {
        this.listener = listener;
        this.answers = answers;
    }

    private void onCardClick(AnswerCardHolder holder, View v) {
        // Reads the position at click time rather than the bound one, so it follows later moves;
        // RecyclerView returns NO_POSITION (-1) once the holder is no longer attached.
        listener.jumpToPage(holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(AnswerCardHolder holder, int position) {
        TextView questionBlock = holder.numberText;
        MyAnswer answer = answers.get(position);
        // Green for correct, red for wrong, gray when unanswered; every branch sets a background,
        // so a recycled view never keeps an old tint.
        if (answer.isAnswered()) {
            if (answer.isCorrect()) {
                questionBlock.setBackgroundResource(R.drawable.bg_circle_green);
            } else {
                questionBlock.setBackgroundResource(R.drawable.bg_circle_red);
            }
        } else {
            questionBlock.setBackgroundResource(R.drawable.bg_circle_gray);
        }
        // Labels are one-based: position 0 shows "1".
        questionBlock.setText(String.valueOf(position + 1));
        questionBlock.setOnClickListener(v -> onCardClick(holder, v));
    }

    @Override
    public AnswerCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(listener.getActivity()).inflate(R.layout.item_simulate, parent, false);
        return new AnswerCardHolder(view);
    }

    public void updateAnswers(List<MyAnswer> answers) {
        this.answers = answers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }
}
