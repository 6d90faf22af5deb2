/*
 * Lists questions for review, building one of three row layouts from each question's sttx value (1
 * true/false, 2 single choice, 3 multiple choice) and letting the user answer again in place. Each
 * bind method fills the shared header, then draws the options either read-only with right and
 * wrong marks when the MyAnswer reports isAnswered(), or reset and clickable otherwise. A tap, or
 * for multiple choice an accepted submit, writes into the answer's ownAnswer, redraws every row
 * with notifyDataSetChanged, and reports the answer to the optional AnswerCallback only when it is
 * correct.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.ui.widget.PhotoViewDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import holder.MultipleChoiceMistakeHolder;
import holder.SingleChoiceMistakeHolder;
import holder.TrueFalseMistakeHolder;
import quiz.AnswerCallback;

public class MistakeAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<MyAnswer> answers;

    /**
     * Text colors read once from the Y and N color resources; correctColor marks the right option
     * and wrongColor a picked wrong one.
     */
    private final int correctColor;
    private final int wrongColor;
    /**
     * Text color for options that are neither picked nor correct, and for all options while a row
     * is unanswered.
     */
    private final int defaultColor = 0x8A000000;

    /**
     * Indexed by option position 0 to 3; shown on a correct option the user did not pick, in
     * single and multiple choice rows only.
     */
    private final int[] checkIcons = {
            R.drawable.ic_done_check_a,
            R.drawable.ic_done_check_b,
            R.drawable.ic_done_check_c,
            R.drawable.ic_done_check_d,
    };
    /**
     * Neutral icons by option position, used whenever an option is neither picked nor correct;
     * true/false rows use only the first two entries.
     */
    private final int[] optionIcons = {
            R.drawable.kxa,
            R.drawable.kxb,
            R.drawable.kxc,
            R.drawable.kxd,
    };

    /**
     * Optional; stays null until setListener is called, and notifyAnswered does nothing while it
     * is null.
     */
    private AnswerCallback listener;

    /**
     * Resolves both colors from the given context's resources at construction, so the context must
     * be usable then; the list reference is kept as passed.
     */
    public MistakeAnswerAdapter(Context context, List<MyAnswer> answers) {
        this.context = context;
        this.answers = answers;
        //noinspection deprecation
        correctColor = context.getResources().getColor(R.color.Y);
        //noinspection deprecation
        wrongColor = context.getResources().getColor(R.color.N);
    }

    /**
     * The two check boxes map to options by index, and the byte each loop pass compares against is
     * also the value a tap stores in ownAnswer.
     */
    private void bindTrueFalse(TrueFalseMistakeHolder holder, int position) {
        MyAnswer myAnswer = answers.get(position);
        bindQuestionHeader(holder.questionNumber, holder.questionContent, holder.questionImage, myAnswer.question, position);
        CheckBox[] checkBoxes = {
                holder.optionA, holder.optionB
        };
        ImageView[] ivList = {
                holder.optionAIcon, holder.optionBIcon,
        };
        if (myAnswer.isAnswered()) {
            showResult(myAnswer, holder.resultText);
            // b starts at 'A' and is decremented while index rises, so index 0 is matched against
            // 'A' and index 1 against the byte one below it; the loop runs exactly twice.
            for (byte b = 'A', index = 0; index < 2; b--, index++) {
                // 设置选项只读
                checkBoxes[index].setOnClickListener(null);
                checkBoxes[index].setEnabled(false);
                // 设置图标和文字颜色
                if (myAnswer.ownAnswer.equal(b)) {
                    checkBoxes[index].setChecked(true);
                    if (myAnswer.correctAnswer.equal(b)) {
                        ivList[index].setImageResource(R.drawable.rightly);
                        checkBoxes[index].setTextColor(correctColor);
                    } else {
                        ivList[index].setImageResource(R.drawable.mistakes);
                        checkBoxes[index].setTextColor(wrongColor);
                    }
                } else {
                    checkBoxes[index].setChecked(false);
                    if (myAnswer.correctAnswer.equal(b)) {
                        ivList[index].setImageResource(R.drawable.rightly);
                        checkBoxes[index].setTextColor(correctColor);
                    } else {
                        ivList[index].setImageResource(optionIcons[index]);
                        checkBoxes[index].setTextColor(defaultColor);
                    }
                }
            }
        } else {
            // Holders are recycled, so this branch clears the result text and undoes everything
            // the answered branch may have left: checked state, disabled boxes, colors, icons and
            // null listeners.
            holder.resultText.setText("");
            for (byte b = 'A', index = 0; index < 2; b--, index++) {
                // 设置选项可点击
                checkBoxes[index].setChecked(false);
                checkBoxes[index].setEnabled(true);
                // 设置选项字体颜色
                checkBoxes[index].setTextColor(defaultColor);
                // 设置圆圈颜色
                ivList[index].setImageResource(optionIcons[index]);
                // Copied to a final local because the lambda cannot capture b, which changes on
                // each pass.
                final byte option = b;
                checkBoxes[index].setOnClickListener(view -> onTrueFalseOptionClick(myAnswer, option, view));
            }
        }
    }

    /**
     * Stores the tapped option as the whole answer, redraws all rows so this one is bound again
     * from the new ownAnswer, then reports it if it is correct.
     */
    private void onTrueFalseOptionClick(MyAnswer answer, byte option, View view) {
        answer.ownAnswer.setAnswer(option);
        notifyDataSetChanged();
        notifyAnswered(answer);
    }

    private void bindSingleChoice(SingleChoiceMistakeHolder holder, int position) {
        MyAnswer myAnswer = answers.get(position);
        bindQuestionHeader(holder.questionNumber, holder.questionContent, holder.questionImage, myAnswer.question, position);
        bindOptions(holder.optionA, holder.optionB, holder.optionC, holder.optionD, myAnswer.question);
        CheckBox[] checkBoxes = {
                holder.optionA, holder.optionB, holder.optionC, holder.optionD
        };
        ImageView[] ivList = {
                holder.optionAIcon, holder.optionBIcon, holder.optionCIcon, holder.optionDIcon
        };
        if (myAnswer.isAnswered()) {
            // Answered rows show the result first, then each option is made read-only and colored
            // by comparing its bit with ownAnswer and correctAnswer through equal().
            showResult(myAnswer, holder.resultText);
            // 选项 A~D 依次对应 8、4、2、1
            for (byte b = 8, index = 0; b >= 1; b>>=1, index++) {
                // 设置选项只读
                checkBoxes[index].setOnClickListener(null);
                checkBoxes[index].setEnabled(false);
                // 设置图标和文字颜色
                if (myAnswer.ownAnswer.equal(b)) {
                    checkBoxes[index].setChecked(true);
                    if (myAnswer.correctAnswer.equal(b)) {
                        ivList[index].setImageResource(R.drawable.rightly);
                        checkBoxes[index].setTextColor(correctColor);
                    } else {
                        ivList[index].setImageResource(R.drawable.mistakes);
                        checkBoxes[index].setTextColor(wrongColor);
                    }
                } else {
                    checkBoxes[index].setChecked(false);
                    // An unpicked correct option shows its checkIcons entry in correctColor, so
                    // the right answer stays visible beside a wrong pick.
                    if (myAnswer.correctAnswer.equal(b)) {
                        ivList[index].setImageResource(checkIcons[index]);
                        checkBoxes[index].setTextColor(correctColor);
                    } else {
                        ivList[index].setImageResource(optionIcons[index]);
                        checkBoxes[index].setTextColor(defaultColor);
                    }
                }
            }
        } else {
            holder.resultText.setText("");
            // Four passes: b goes 8, 4, 2, 1 while index goes 0 to 3; the next shift makes b 0 and
            // ends the loop, matching the four-element arrays.
            for (byte b = 8, index = 0; b >= 1; b>>=1, index++) {
                // 设置选项可点击
                checkBoxes[index].setChecked(false);
                checkBoxes[index].setEnabled(true);
                // 设置选项字体颜色
                checkBoxes[index].setTextColor(defaultColor);
                // 设置圆圈颜色
                ivList[index].setImageResource(optionIcons[index]);
                final byte option = b;
                // Each tap stores only that option's bit, for example the third box stores 2.
                checkBoxes[index].setOnClickListener(view -> onSingleOptionClick(myAnswer, option, view));
            }
        }
    }

    /**
     * Same steps as onTrueFalseOptionClick, with the option's bit as the stored answer.
     */
    private void onSingleOptionClick(MyAnswer answer, byte option, View view) {
        answer.ownAnswer.setAnswer(option);
        notifyDataSetChanged();
        notifyAnswered(answer);
    }

    private void bindMultipleChoice(MultipleChoiceMistakeHolder holder, int position) {
        MyAnswer myAnswer = answers.get(position);
        bindQuestionHeader(holder.questionNumber, holder.questionContent, holder.questionImage, myAnswer.question, position);
        bindOptions(holder.optionA, holder.optionB, holder.optionC, holder.optionD, myAnswer.question);
        CheckBox[] checkBoxes = {
                holder.optionA, holder.optionB, holder.optionC, holder.optionD
        };
        ImageView[] ivList = {
                holder.optionAIcon, holder.optionBIcon, holder.optionCIcon, holder.optionDIcon
        };
        if (myAnswer.isAnswered()) {
            showResult(myAnswer, holder.resultText);
            // 设置提交不可点击
            holder.submitButton.setEnabled(false);
            // The submit button is turned off together with the boxes, so an answered row cannot
            // be submitted again until it is bound as unanswered.
            holder.submitButton.setOnClickListener(null);
            // Uses contain() instead of equal(), so each option is judged on its own bit and
            // several options can be marked at once.
            for (byte b = 8, index = 0; b >= 1; b >>= 1, index++) {
                // 设置选项只读
                checkBoxes[index].setOnClickListener(null);
                checkBoxes[index].setEnabled(false);
                // 设置图标和文字颜色
                if (myAnswer.ownAnswer.contain(b)) {
                    checkBoxes[index].setChecked(true);
                    if (myAnswer.correctAnswer.contain(b)) {
                        ivList[index].setImageResource(R.drawable.rightly);
                        checkBoxes[index].setTextColor(correctColor);
                    } else {
                        ivList[index].setImageResource(R.drawable.mistakes);
                        checkBoxes[index].setTextColor(wrongColor);
                    }
                } else {
                    checkBoxes[index].setChecked(false);
                    if (myAnswer.correctAnswer.contain(b)) {
                        ivList[index].setImageResource(checkIcons[index]);
                        checkBoxes[index].setTextColor(correctColor);
                    } else {
                        ivList[index].setImageResource(optionIcons[index]);
                        checkBoxes[index].setTextColor(defaultColor);
                    }
                }
            }
        } else {
            holder.resultText.setText("");
            // Unlike the other types, taps here only toggle the boxes' own checked state; nothing
            // is recorded until submit reads them.
            for (byte b = 8, index = 0; b >= 1; b >>= 1, index++) {
                // 设置选项可点击
                checkBoxes[index].setChecked(false);
                checkBoxes[index].setEnabled(true);
                // 设置选项字体颜色
                checkBoxes[index].setTextColor(defaultColor);
                // 设置圆圈颜色
                ivList[index].setImageResource(optionIcons[index]);
            }
            // 设置提交按钮可用
            holder.submitButton.setEnabled(true);
            // Submit reads the boxes of this holder and writes into this row's MyAnswer.
            holder.submitButton.setOnClickListener(view -> onMultipleSubmit(holder, myAnswer, view));
        }
    }

    /**
     * Collects the checked boxes into ownAnswer with one switch call per checked box, then tests
     * the result with isNotMultiSelect().
     */
    private void onMultipleSubmit(MultipleChoiceMistakeHolder holder, MyAnswer myAnswer, View view) {
        // 将选项添加到自己的答案对象中
        if (holder.optionA.isChecked()) {
            myAnswer.ownAnswer.switchA();
        }
        if (holder.optionB.isChecked()) {
            myAnswer.ownAnswer.switchB();
        }
        if (holder.optionC.isChecked()) {
            myAnswer.ownAnswer.switchC();
        }
        if (holder.optionD.isChecked()) {
            myAnswer.ownAnswer.switchD();
        }
        // 如果答案是多选题却未勾选两个或者两个以上的答案，就让回答为空
        if (myAnswer.ownAnswer.isNotMultiSelect()) {
            // Rejected: a toast asks for at least two choices and ownAnswer is reset to 0, with no
            // redraw and no callback, so the boxes keep their ticks for another try.
            Toast.makeText(context.getApplicationContext(), "此题为多选题，请至少选两个答案哦", Toast.LENGTH_SHORT).show();
            myAnswer.ownAnswer.setAnswer((byte) 0);
        } else {
            // 更新UI
            notifyAnswered(myAnswer);
            notifyDataSetChanged();
        }
    }

    /**
     * Opens the photo viewer on the given URL array, starting at index 0.
     */
    private void showPhotoDialog(String[] photosUrls, View v) {
        new PhotoViewDialog(context, photosUrls, 0).show();
    }

    private void notifyAnswered(MyAnswer answer) {
        // Only correct answers reach the callback, and only once one has been set; wrong answers
        // are never reported.
        if (listener != null && answer.isCorrect()) {
            listener.onAnswerReceived(answer);
        }
    }

    /**
     * Fills the four option texts from the question's xzdaa to xzdad fields; only single and
     * multiple choice rows call it.
     */
    private void bindOptions(TextView optionA, TextView optionB, TextView optionC, TextView optionD, Question question) {
        optionA.setText(question.xzdaa);
        optionB.setText(question.xzdab);
        optionC.setText(question.xzdac);
        optionD.setText(question.xzdad);
    }

    private void bindQuestionHeader(TextView questionNumberView, TextView questionContentView, ImageView questionPhotoView, Question question, int position) {
        // For position 2 the header reads "3. " followed by getQuestionType(); Locale.CHINA fixes
        // how the number is formatted.
        questionNumberView.setText(String.format(Locale.CHINA, "%d. %s", position + 1, question.getQuestionType()));
        questionContentView.setText(question.stnr);
        // stsx "1" hides the image; "2" loads txlj into it and opens the photo dialog on tap. Any
        // other value leaves the view's visibility and click listener as the last binding set
        // them.
        switch (question.stsx) {
            case "1": // 文字题
                questionPhotoView.setVisibility(View.GONE);
                break;
            case "2": // 图片题
                questionPhotoView.setVisibility(View.VISIBLE);
                String[] url = {question.txlj};
                // The loader comes from the app component reached through the context; it shows a
                // placeholder while loading and an error icon on failure.
                ImageLoader loader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
                loader.loadImage(context, ImageConfigImpl.builder()
                        .url(question.txlj)
                        .placeholder(R.drawable.ic_loading)
                        .errorPic(R.drawable.ic_baseline_error_outline_24)
                        .imageView(questionPhotoView)
                        .build());
                questionPhotoView.setOnClickListener(v -> showPhotoDialog(url, v));
                break;
        }
    }

    /**
     * Green text when isCorrect() is true, red otherwise; only answered rows call this.
     */
    private void showResult(MyAnswer answer, TextView resultText) {
        if (answer.isCorrect()) {
            resultText.setTextColor(Color.GREEN);
            resultText.setText("恭喜您!回答正确");
        } else {
            resultText.setTextColor(Color.RED);
            resultText.setText("很遗憾!又回答错了");
        }
    }

    /**
     * Replaces the list with the one passed in and redraws every row.
     */
    public void updateAnswers(List<MyAnswer> newAnswers) {
        if (answers == null) {
            answers = new ArrayList<>();
        }
        this.answers = newAnswers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the question's sttx string as the view type, so it must parse as an integer; a
        // non-numeric value throws NumberFormatException. For example "3" selects the multiple
        // choice layout.
        return Integer.parseInt(answers.get(position).question.sttx);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the same view
        // type.
        if (holder instanceof TrueFalseMistakeHolder) {
            bindTrueFalse((TrueFalseMistakeHolder) holder, position);
        } else if (holder instanceof SingleChoiceMistakeHolder) {
            bindSingleChoice((SingleChoiceMistakeHolder) holder, position);
        } else if (holder instanceof MultipleChoiceMistakeHolder) {
            bindMultipleChoice((MultipleChoiceMistakeHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 1, 2 and 3 produce a holder; any other value returns null.
        switch (viewType) {
            case 1: {
                View torf = LayoutInflater.from(context).inflate(R.layout.item_question_torf_mistake, parent, false);
                return new TrueFalseMistakeHolder(torf);
            }
            case 2: {
                View sc = LayoutInflater.from(context).inflate(R.layout.item_question_single_choice_mistake, parent, false);
                return new SingleChoiceMistakeHolder(sc);
            }
            case 3: {
                View mc = LayoutInflater.from(context).inflate(R.layout.item_question_multiple_choice_mistake, parent, false);
                return new MultipleChoiceMistakeHolder(mc);
            }
        }
        return null;
    }

    /**
     * Can be set or replaced at any time; notifyAnswered reads the current value on each answer.
     */
    public void setListener(AnswerCallback listener) {
        this.listener = listener;
    }
}
