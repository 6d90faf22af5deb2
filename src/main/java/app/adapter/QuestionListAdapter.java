/*
 * Shows a list of questions with their options, the correct answer and, when present, an
 * explanation. Each bind takes the current text size and the image loading from the QuizView.
 * Tapping a question image opens a PhotoViewDialog on that view's activity. setQuestions replaces
 * the list and redraws all rows, and getQuestion returns an entry by position.
 */
package app.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.ui.widget.PhotoViewDialog;

import java.util.List;
import java.util.Locale;

import holder.AnswerItemHolder;

import timber.log.Timber;

import quiz.QuizView;

public class QuestionListAdapter extends RecyclerView.Adapter<AnswerItemHolder> {
    private List<Question> questions;
    private QuizView quizView;

    public QuestionListAdapter(List<Question> questions, QuizView quizView) {
        this.questions = questions;
        this.quizView = quizView;
    }


    // 用来放置大图的URL
    private final String[] photoUrls = new String[1];

    private void showPhoto(Question question, View v) {
        // All taps share the one-slot photoUrls array, so each tap overwrites slot 0 with its own
        // question's image path before the dialog opens at index 0.
        photoUrls[0] = question.txlj;
        new PhotoViewDialog(quizView.getActivity(), photoUrls, 0).show();
    }

    private void setAnswerTextSize(AnswerItemHolder holder, float textSize) {
        holder.questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        holder.answerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public Question getQuestion(int position) {
        return questions.get(position);
    }

    @Override
    public void onBindViewHolder(AnswerItemHolder holder, int position) {
        Timber.v("onBindViewHolder->%d", position);
        Question question = questions.get(position);
        // Sizes are reapplied on every bind so that rows pick up a size changed in the QuizView
        // once they are redrawn.
        setAnswerTextSize(holder, quizView.getTextSize());
        // An stsx of "1" hides the image block; any other value shows it and loads txlj into it.
        if ("1".equals(question.stsx)) {// 文字题
            holder.imageLayout.setVisibility(View.GONE);
        } else {
            holder.imageLayout.setVisibility(View.VISIBLE);
            quizView.loadImage(holder.questionImage, question.txlj);
            holder.questionImage.setOnClickListener(v -> showPhoto(question, v));
        }
        // For position 0 this gives "1. " followed by the type label, a line break and the
        // question text.
        String title = String.format(Locale.CHINA, "%d. %s\n%s",
                                     position + 1, question.getQuestionType(), question.stnr);
        holder.questionText.setText(title);
        // An sttx of "1" shows fixed Y/N options; any other value shows the four stored options A
        // to D.
        if ("1".equals(question.sttx)) {// 判断题
            String s;
            // The explanation heading and text are appended only when stjx is non-null.
            if (question.stjx == null) {
                s = "\n\nY.是\n\nN.否"
                    + "\n\n\n正确答案：" + question.stda;
            } else {
                s = "\n\nY.是\n\nN.否"
                    + "\n\n\n正确答案：" + question.stda
                    + "\n\n\n答案解析：" + question.stjx;
            }
            holder.answerText.setText(s);
        } else {// 选择题
            String s;
            if (question.stjx == null) {
                s = "\n\nA." + question.xzdaa
                    + "\n\nB." + question.xzdab
                    + "\n\nC." + question.xzdac
                    + "\n\nD." + question.xzdad
                    + "\n\n\n正确答案：" + question.stda;
            } else {
                s = "\n\nA." + question.xzdaa
                    + "\n\nB." + question.xzdab
                    + "\n\nC." + question.xzdac
                    + "\n\nD." + question.xzdad
                    + "\n\n\n正确答案：" + question.stda
                    + "\n\n\n答案解析：" + question.stjx;
            }
            holder.answerText.setText(s);
        }
    }

    @Override
    public AnswerItemHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        Timber.v("onCreateViewHolder->%d", viewType);
        View v = LayoutInflater.from(quizView.getActivity()).inflate(
            R.layout.answer_item, parent,
            false);
        return new AnswerItemHolder(v);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }
}
