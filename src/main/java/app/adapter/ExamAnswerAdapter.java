/*
 * Shows a list of exam answers as RecyclerView rows and also totals that same list into scores.
 * Each row uses a true/false, single-choice or multiple-choice layout, chosen from the question's
 * sttx value. A row is drawn either as an editable question or, once MyAnswer reports it answered,
 * as a locked row that marks the user's picks and the correct options. Taps write into the shared
 * MyAnswer objects, redraw the whole list and pass the answer to the optional AnswerSubmitView.
 * The previous and next buttons go to the optional ResultNavigator.
 */
package app.adapter;

import android.content.Context;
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
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tr.lanbelix.mvp.model.entity.CurrentScore;
import com.tr.lanbelix.mvp.model.entity.ExamScore;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.ui.widget.PhotoViewDialog;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;
import quiz.AnswerSubmitView;
import quiz.ResultNavigator;

import viewholder.MultipleChoiceHolder;
import viewholder.SingleChoiceExamHolder;
import viewholder.TrueFalseExamHolder;

public class ExamAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The rows' data. setAnswers replaces it, and answer taps change the MyAnswer objects inside
     * it in place, so the score methods see each change at once.
     */
    private List<MyAnswer> answers;
    private Context context;
    /**
     * Icon for each option A–D, used in a locked multiple- or single-choice row for a correct
     * option the user did not pick; the array index matches the option index.
     */
    private final int[] doneCheckIcons = new int[]{
            R.drawable.ic_done_check_a,
            R.drawable.ic_done_check_b,
            R.drawable.ic_done_check_c,
            R.drawable.ic_done_check_d};
    /**
     * Text colors for correct and wrong options, read once from resources in the constructor.
     */
    private final int correctColor;
    private final int wrongColor;
    /**
     * Neutral text color as ARGB: black with alpha 0x8A, used for editable options and for locked
     * options that are neither picked nor correct.
     */
    private final int defaultColor = 0x8A000000;
    /**
     * Neutral icon for each option, shown on every option while a row is editable and on locked
     * options that are neither picked nor correct.
     */
    private final int[] defaultIcons = new int[]{R.drawable.kxa, R.drawable.kxb, R.drawable.kxc, R.drawable.kxd};
    /**
     * Both listeners are optional; while null, navigation taps and answer notifications do
     * nothing.
     */
    private ResultNavigator navListener;
    private AnswerSubmitView resultListener;

    public ExamAnswerAdapter(Context context, List<MyAnswer> answers) {
        this.context = context;
        this.answers = answers;
        this.correctColor = context.getResources().getColor(R.color.Y);
        this.wrongColor = context.getResources().getColor(R.color.N);
    }

    public void setNavListener(ResultNavigator navListener) {
        this.navListener = navListener;
    }

    @Override
    public int getItemCount() {
        return this.answers.size();
    }

    @Override
    public int getItemViewType(int position) {
        MyAnswer myAnswer = this.answers.get(position);
        // The question's sttx string is the view type: 1, 2 and 3 pick the layouts in
        // onCreateViewHolder, and a non-numeric string makes parseInt throw NumberFormatException.
        return Integer.parseInt(myAnswer.question.sttx);
    }

    /**
     * right counts correct answers and wrong counts answered but incorrect ones, so unanswered
     * questions fall in neither; 10 answers with 6 correct, 2 wrong and 2 blank give total 10,
     * right 6, wrong 2. A null or empty list returns a fresh CurrentScore untouched.
     */
    public CurrentScore computeScore() {
        CurrentScore score = new CurrentScore();
        if (this.answers != null && this.answers.size() > 0) {
            score.total = this.answers.size();
            for (MyAnswer answer : this.answers) {
                if (answer.isCorrect()) {
                    score.right++;
                } else if (answer.isAnswered()) {
                    score.wrong++;
                }
            }
        }
        return score;
    }

    public ExamScore buildExamScore(String duration) {
        ExamScore score = new ExamScore();
        // For a null or empty list no field is set, duration included.
        if (this.answers != null && this.answers.size() > 0) {
            int numberOfCorrect = 0;
            for (MyAnswer answer : this.answers) {
                if (answer.isCorrect()) {
                    numberOfCorrect++;
                }
            }
            score.duration = duration;
            // Integer division truncates: 7 correct out of 9 gives 700 / 9 = 77, so score "77" and
            // accuracy "77.0%". The size check above keeps this from dividing by zero.
            score.score = String.valueOf(100 * numberOfCorrect / this.answers.size());
            score.total = String.valueOf(this.answers.size());
            score.accuracy = score.score + ".0%";
            score.scoreImages = score.score;
            score.correctNumber = String.valueOf(numberOfCorrect);
            // Everything not correct counts as wrong here, unanswered questions included, unlike
            // computeScore.
            score.wrongNumber = String.valueOf(this.answers.size() - numberOfCorrect);

        }
        return score;
    }

    /**
     * Starts from the list size and subtracts one for each answered item; a null list counts as 0.
     */
    public int countUnanswered() {
        if (this.answers == null) {
            return 0;
        }
        int rv = this.answers.size();
        for (MyAnswer answer : this.answers) {
            if (answer.isAnswered()) {
                rv--;
            }
        }
        return rv;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class that onCreateViewHolder built for the row's view type.
        if (holder instanceof TrueFalseExamHolder)
            bindTrueFalse((TrueFalseExamHolder) holder, position);
        else if (holder instanceof SingleChoiceExamHolder)
            bindSingleChoice((SingleChoiceExamHolder) holder, position);
        else if (holder instanceof MultipleChoiceHolder) {
            bindMultipleChoice((MultipleChoiceHolder) holder, position);
        }
    }

    private void bindMultipleChoice(MultipleChoiceHolder holder, int position) {
        MyAnswer myAnswer = this.answers.get(position);

        bindQuestionHeader(holder.numberText, holder.contentText, holder.questionImage, myAnswer.question, position);
        bindOptions(holder.optionA, holder.optionB, holder.optionC, holder.optionD, myAnswer.question);
        bindNavButtons(holder.previousButton, holder.nextButton);

        CheckBox[] options = new CheckBox[]{holder.optionA, holder.optionB, holder.optionC, holder.optionD};
        ImageView[] checkIcons = new ImageView[]{holder.optionAIcon, holder.optionBIcon, holder.optionCIcon, holder.optionDIcon};

        // Option values come from answer shifted right once per option: A is 8, B 4, C 2, D 1.
        // Each value is passed to contain on both the user's and the correct answer.
        byte answer = 8;
        // A locked row disables submit and every option. A picked option gets the rightly or
        // mistakes icon; an unpicked correct option gets its done-check icon and the correct
        // color; any other option gets the neutral look.
        if (myAnswer.isAnswered()) {
            holder.submitButton.setEnabled(false);
            holder.submitButton.setOnClickListener(null);
            for (byte i = 0; i < 4; i++) {
                options[i].setOnClickListener(null);
                options[i].setEnabled(false);
                if (myAnswer.ownAnswer.contain(answer)) {
                    options[i].setChecked(true);
                    if (myAnswer.correctAnswer.contain(answer)) {
                        checkIcons[i].setImageResource(R.drawable.rightly);
                        options[i].setTextColor(correctColor);
                    } else {
                        checkIcons[i].setImageResource(R.drawable.mistakes);
                        options[i].setTextColor(wrongColor);
                    }
                } else {
                    options[i].setChecked(false);
                    if (myAnswer.correctAnswer.contain(answer)) {
                        checkIcons[i].setImageResource(doneCheckIcons[i]);
                        options[i].setTextColor(correctColor);
                    } else {
                        checkIcons[i].setImageResource(this.defaultIcons[i]);
                        options[i].setTextColor(defaultColor);
                    }
                }
                answer >>= 1;
            }
        } else {
            // Holders are recycled and may still show a locked row, so every option's checked
            // state, enabled flag, color and icon is reset here. The boxes toggle freely and are
            // read only when submit is pressed.
            for (byte i = 0; i < 4; i++) {
                options[i].setChecked(false);
                options[i].setEnabled(true);
                options[i].setTextColor(defaultColor); // dark gray
                checkIcons[i].setImageResource(this.defaultIcons[i]);
            }
            holder.submitButton.setEnabled(true);
            holder.submitButton.setOnClickListener(v -> confirmMultiSelection(holder, myAnswer, v));
        }
    }

    private void bindSingleChoice(SingleChoiceExamHolder holder, int position) {
        MyAnswer myAnswer = this.answers.get(position);

        bindQuestionHeader(holder.numberText, holder.contentText, holder.questionImage, myAnswer.question, position);
        bindOptions(holder.optionA, holder.optionB, holder.optionC, holder.optionD, myAnswer.question);
        bindNavButtons(holder.previousButton, holder.nextButton);

        CheckBox[] options = new CheckBox[]{holder.optionA, holder.optionB, holder.optionC, holder.optionD};
        ImageView[] checkIcons = new ImageView[]{holder.optionAIcon, holder.optionBIcon, holder.optionCIcon, holder.optionDIcon};

        // Uses the same option values 8, 4, 2, 1 as the multiple-choice row, but compares them
        // with equal instead of contain.
        byte answer = 8;
        if (myAnswer.isAnswered()) {
            for (byte i = 0; i < 4; i++) {
                options[i].setOnClickListener(null);
                options[i].setEnabled(false);
                if (myAnswer.ownAnswer.equal(answer)) {
                    options[i].setChecked(true);
                    if (myAnswer.correctAnswer.equal(answer)) {
                        checkIcons[i].setImageResource(R.drawable.rightly);
                        options[i].setTextColor(correctColor);
                    } else {
                        checkIcons[i].setImageResource(R.drawable.mistakes);
                        options[i].setTextColor(wrongColor);
                    }
                } else {
                    options[i].setChecked(false);
                    if (myAnswer.correctAnswer.equal(answer)) {
                        checkIcons[i].setImageResource(this.doneCheckIcons[i]);
                        options[i].setTextColor(correctColor);
                    } else {
                        checkIcons[i].setImageResource(this.defaultIcons[i]);
                        options[i].setTextColor(defaultColor);
                    }
                }
                answer >>= 1;
            }
        } else {
            for (byte i = 0; i < 4; i++) {
                options[i].setChecked(false);
                options[i].setEnabled(true);
                options[i].setTextColor(defaultColor); // dark gray
                checkIcons[i].setImageResource(this.defaultIcons[i]);

                // answer changes on every pass, so a lambda can't capture it; this effectively
                // final copy fixes each option's value, so option C submits 2.
                byte selected = answer;
                options[i].setOnClickListener(v -> selectSingle(myAnswer, selected, v));
                answer >>= 1;
            }
        }
    }

    /**
     * True/false rows have two options, and bindOptions is not called for them.
     */
    private void bindTrueFalse(TrueFalseExamHolder holder, int position) {
        MyAnswer myAnswer = this.answers.get(position);
        bindQuestionHeader(holder.numberText, holder.contentText, holder.questionImage, myAnswer.question, position);
        bindNavButtons(holder.previousButton, holder.nextButton);

        CheckBox[] options = new CheckBox[]{holder.optionA, holder.optionB};
        ImageView[] checkIcons = new ImageView[]{holder.optionAIcon, holder.optionBIcon};

        // Option A is 65 and option B is 64, counted down once per option and compared with equal.
        byte answer = 65;
        if (myAnswer.isAnswered()) {
            for (byte i = 0; i < 2; i++) {
                options[i].setOnClickListener(null);
                options[i].setEnabled(false);
                if (myAnswer.ownAnswer.equal(answer)) {
                    options[i].setChecked(true);
                    if (myAnswer.correctAnswer.equal(answer)) {
                        checkIcons[i].setImageResource(R.drawable.rightly);
                        options[i].setTextColor(correctColor);
                    } else {
                        checkIcons[i].setImageResource(R.drawable.mistakes);
                        options[i].setTextColor(wrongColor);
                    }
                } else {
                    options[i].setChecked(false);
                    if (myAnswer.correctAnswer.equal(answer)) {
                        // Unlike the other row types, a correct option the user did not pick shows
                        // the rightly icon, not a done-check icon.
                        checkIcons[i].setImageResource(R.drawable.rightly);
                        options[i].setTextColor(correctColor);
                    } else {
                        checkIcons[i].setImageResource(this.defaultIcons[i]);
                        options[i].setTextColor(defaultColor);
                    }
                }
                answer--;
            }
        } else {
            for (byte i = 0; i < 2; i++) {
                options[i].setChecked(false);
                options[i].setEnabled(true);
                options[i].setTextColor(defaultColor); // dark gray
                checkIcons[i].setImageResource(this.defaultIcons[i]);

                // Copied for the lambda as in bindSingleChoice: A submits 65 and B submits 64.
                byte selected = answer;
                options[i].setOnClickListener(v -> selectTrueFalse(myAnswer, selected, v));
                answer--;
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row; getItemCount then reads the new list.
     */
    public void setAnswers(List<MyAnswer> answers) {
        this.answers = answers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder rv = null;
        View view;
        switch (viewType) {
            case 1:
                // 判断题
                view = LayoutInflater.from(this.context).inflate(R.layout.item_question_torf_exam, parent, false);
                rv = new TrueFalseExamHolder(view);
                break;
            case 2:
                // 单选
                view = LayoutInflater.from(this.context).inflate(R.layout.item_question_single_choice_exam, parent, false);
                rv = new SingleChoiceExamHolder(view);
                break;
            case 3:
                // 多选题
                view = LayoutInflater.from(this.context).inflate(R.layout.item_question_multiple_choice_exam, parent, false);
                rv = new MultipleChoiceHolder(view);
                break;
        }
        return rv;
    }

    /**
     * Stores the tapped option's value and redraws so this row rebinds in its locked state. Only
     * then is the listener notified.
     */
    private void selectTrueFalse(MyAnswer myAnswer, byte answer, View v) {
        myAnswer.ownAnswer.setAnswer(answer);
        notifyDataSetChanged();
        notifyAnswerChanged(myAnswer);
    }

    /**
     * Same steps as selectTrueFalse, with the single-choice values 8, 4, 2 or 1.
     */
    private void selectSingle(MyAnswer myAnswer, byte answer, View v) {
        myAnswer.ownAnswer.setAnswer(answer);
        notifyDataSetChanged();
        notifyAnswerChanged(myAnswer);
    }

    /**
     * Calls switchA to switchD for each box checked at submit time, then asks isNotMultiSelect. If
     * it returns true, a toast is shown and the answer is set back to 0 with no redraw or
     * notification, so the row stays editable. Otherwise the list redraws in its locked state and
     * the listener is told.
     */
    private void confirmMultiSelection(MultipleChoiceHolder holder, MyAnswer myAnswer, View v) {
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
        if (myAnswer.ownAnswer.isNotMultiSelect()) {
            Toast.makeText(context.getApplicationContext(), "此题为多选题，请至少选两个答案哦", Toast.LENGTH_SHORT).show();
            myAnswer.ownAnswer.setAnswer((byte) 0);
        } else {
            notifyDataSetChanged();
            notifyAnswerChanged(myAnswer);
        }
    }


    /**
     * Previous calls previous on the navigator. Nothing happens when no navigator is set.
     */
    private void onPreviousClick(View v) {
        if (this.navListener != null) {
            this.navListener.previous();
        }
    }

    /**
     * Same as onPreviousClick, but calls next.
     */
    private void onNextClick(View v) {
        if (this.navListener != null) {
            this.navListener.next();
        }
    }

    /**
     * Opens PhotoViewDialog at index 0 of images, which for the question header holds the single
     * txlj URL.
     */
    private void showImageDialog(String[] images, View view) {
        new PhotoViewDialog(this.context, images, 0).show();
    }

    /**
     * Logging happens only when a listener is set. Only wrong answers are forwarded to it; every
     * answer then moves it on.
     */
    private void notifyAnswerChanged(MyAnswer myAnswer) {
        if (this.resultListener != null) {
            Timber.v("myAnswer->%s", myAnswer);
            if (!myAnswer.isCorrect()) {
                this.resultListener.onAnswerSubmitted(myAnswer);
            }
            this.resultListener.moveToNext();
        }
    }

    /**
     * Fills the four option labels A–D, in order, from the question's xzdaa to xzdad fields.
     */
    private void bindOptions(TextView a, TextView b, TextView c, TextView d, Question question) {
        a.setText(question.xzdaa);
        b.setText(question.xzdab);
        c.setText(question.xzdac);
        d.setText(question.xzdad);
    }

    /**
     * The method references read navListener only when clicked, so a navigator set after binding
     * still receives the taps.
     */
    private void bindNavButtons(TextView previousBtn, TextView nextBtn) {
        previousBtn.setOnClickListener(this::onPreviousClick);
        nextBtn.setOnClickListener(this::onNextClick);
    }

    private void bindQuestionHeader(TextView labNumber, TextView labContent, ImageView questionImage, Question question, int index) {
        // Shows a 1-based number followed by getQuestionType(), so position 0 starts with "1. ";
        // Locale.CHINA fixes how the number is formatted.
        labNumber.setText(String.format(Locale.CHINA, "%d. %s", index + 1, question.getQuestionType()));
        labContent.setText(question.stnr);
        // stsx "1" hides the image. "2" shows it and loads txlj with a loading placeholder and an
        // error icon. Any other value leaves the view as it was.
        switch (question.stsx) {
            case "1":
                questionImage.setVisibility(View.GONE);
                break;
            case "2":
                questionImage.setVisibility(View.VISIBLE);
                String[] imgs = new String[]{question.txlj};
                ArmsUtils.obtainAppComponentFromContext(this.context).imageLoader()
                        .loadImage(this.context, ImageConfigImpl.builder()
                                .url(question.txlj)
                                .placeholder(R.drawable.ic_loading)
                                .errorPic(R.drawable.ic_baseline_error_outline_24)
                                .imageView(questionImage)
                                .build());
                // A tap opens the same URL in PhotoViewDialog.
                questionImage.setOnClickListener(v -> showImageDialog(imgs, v));
                break;
        }
    }

    public void setResultListener(AnswerSubmitView resultListener) {
        this.resultListener = resultListener;
    }
}
