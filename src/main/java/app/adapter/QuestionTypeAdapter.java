/*
 * Lists question categories, each with its icon, name and question count, and hands a tapped
 * category's type to the MessageView listener's startPractice. The listener also provides the
 * activity used to inflate rows, so it must be ready before rows are created; updateTypes swaps
 * the list and redraws it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.mvp.model.entity.QuestionType;

import java.util.List;
import java.util.Locale;

import holder.QuestionTypeHolder;
import quiz.MessageView;

public class QuestionTypeAdapter extends RecyclerView.Adapter<QuestionTypeHolder> {
    private MessageView listener;
    private List<QuestionType> types;

    public QuestionTypeAdapter(MessageView listener, List<QuestionType> types) {
        this.listener = listener;
        this.types = types;
    }

    /**
     * A tap hands the category name to startPractice, which starts that category's practice.
     */
    private void onTypeClick(QuestionType questionType, View v) {
        listener.startPractice(questionType.type);
    }

    @Override
    public void onBindViewHolder(QuestionTypeHolder holder, int position) {
        QuestionType type = types.get(position);
        // The click captures this position's QuestionType, and each rebind replaces the listener,
        // so a recycled row never starts an old category.
        holder.typeLayout.setOnClickListener(v -> onTypeClick(type, v));
        holder.typeIcon.setImageResource(type.resId);
        holder.typeName.setText(type.type);
        // The count comes from questionList.size(); 12 questions show as "12题".
        holder.questionCount.setText(String.format(Locale.CHINA, "%d题", type.questionList.size()));
    }

    @Override
    public QuestionTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionTypeHolder(LayoutInflater.from(listener.getActivity()).inflate(R.layout.item_specific, parent, false));
    }

    public void updateTypes(List<QuestionType> types) {
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
