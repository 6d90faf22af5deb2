/*
 * Drives an answerable quiz list in which each MyAnswer is drawn as a true/false, single-choice or
 * multiple-choice row, depending on its question's sttx. Unanswered rows enable their options.
 * Tapping a true/false or single-choice option, or pressing submit on a multiple-choice row,
 * stores the choice in ownAnswer and rebinds all rows so the answered row shows right and wrong
 * marks. It then reports to the AnswerSubmitView navigator, which updates the tallies read through
 * getCorrectCount and getWrongCount; this happens only once setNavigator has supplied a navigator.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hanick.carshcoolmeasurement.R;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tr.lanbelix.mvp.model.entity.MyAnswer;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.ui.widget.PhotoViewDialog;

import java.util.List;
import java.util.Locale;

import holder.MultiChoiceHolder;
import holder.SingleChoiceHolder;
import holder.TrueFalseHolder;

import quiz.AnswerSubmitView;
import quiz.QuizView;

@SuppressWarnings("NullableProblems")
public class QuizAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private AnswerSubmitView navigator;
	private QuizView quizView;
	private Context context;

	private List<MyAnswer> answers;
	/**
	 * Resolved once in the constructor from R.color.Y and R.color.N, and used for options judged
	 * correct and wrong.
	 */
	private final int correctColor, wrongColor;
	/**
	 * Indexed by option position 0 to 3 (A to D): checkedIcons marks a correct option the user did
	 * not choose, and optionIcons is the plain unmarked state.
	 */
	private final int[] checkedIcons = new int[]{R.drawable.ic_done_check_a
		, R.drawable.ic_done_check_b
		, R.drawable.ic_done_check_c
		, R.drawable.ic_done_check_d};
	private final int[] optionIcons = new int[]{
		R.drawable.kxa, R.drawable.kxb, R.drawable.kxc, R.drawable.kxd
	};
	/**
	 * ARGB colour given to options that carry no right or wrong mark.
	 */
	private final int defaultTextColor = 0x8A000000;

	public QuizAnswerAdapter(QuizView quizView, List<MyAnswer> answers) {
		this.quizView = quizView;
		this.answers = answers;
		// The colours are read right away through this context, so the quiz view must already
		// return an activity when the adapter is built.
		this.context = quizView.getActivity();
		this.correctColor = context.getResources().getColor(R.color.Y);
		this.wrongColor = context.getResources().getColor(R.color.N);
	}

	private void bindMultiChoice(MultiChoiceHolder holder, int position) {
		MyAnswer answer = this.answers.get(position);
		Question question = answer.question;
		bindQuestionHeader(holder.typeText, holder.contentText, holder.questionImage, question, position);
		setMultiTextSize(holder, quizView.getTextSize());
		bindOptionTexts(holder.optionA, holder.optionB, holder.optionC, holder.optionD, question);

		CheckBox[] boxes = new CheckBox[]{holder.optionA, holder.optionB, holder.optionC, holder.optionD};
		ImageView[] icons = new ImageView[]{holder.iconA, holder.iconB, holder.iconC, holder.iconD};
		// Once the question is answered, the submit button and every box are disabled and lose
		// their listeners, so the recorded answer cannot be changed from this row.
		if (answer.isAnswered()) {
			holder.submitButton.setEnabled(false);
			holder.submitButton.setOnClickListener(null);
			// 选项位标志：A=8, B=4, C=2, D=1
			for (byte i = 0, opt = 8; i < 4; i++, opt >>= 1) {
				boxes[i].setOnClickListener(null);
				boxes[i].setEnabled(false);
				if (answer.ownAnswer.contain(opt)) {
					boxes[i].setChecked(true);
					if (answer.correctAnswer.contain(opt)) {
						icons[i].setImageResource(R.drawable.rightly);
						boxes[i].setTextColor(correctColor);
					} else {
						icons[i].setImageResource(R.drawable.mistakes);
						boxes[i].setTextColor(wrongColor);
					}
				} else {
					boxes[i].setChecked(false);
					// An unchosen correct option gets its checked icon and the correct colour, so
					// a missed answer is still shown.
					if (answer.correctAnswer.contain(opt)) {
						icons[i].setImageResource(checkedIcons[i]);
						boxes[i].setTextColor(correctColor);
					} else {
						icons[i].setImageResource(optionIcons[i]);
						boxes[i].setTextColor(defaultTextColor);
					}
				}
			}
		} else {
			// Every box is reset because views are recycled and may still show marks from an
			// answered question bound earlier.
			for (byte i = 0; i < 4; i++) {
				boxes[i].setChecked(false);
				boxes[i].setEnabled(true);
				boxes[i].setTextColor(defaultTextColor);
				icons[i].setImageResource(optionIcons[i]);
			}
			holder.submitButton.setEnabled(true);
			// The boxes toggle on their own; their checked states are read only when submit is
			// pressed.
			holder.submitButton.setOnClickListener(v -> onMultiSubmit(holder, answer, v));
		}
	}

	private void bindSingleChoice(SingleChoiceHolder holder, int position) {
		MyAnswer answer = this.answers.get(position);
		Question question = answer.question;
		bindQuestionHeader(holder.typeText, holder.contentText, holder.questionImage, question, position);
		setSingleTextSize(holder, quizView.getTextSize());
		bindOptionTexts(holder.optionA, holder.optionB, holder.optionC, holder.optionD, question);

		CheckBox[] boxes = new CheckBox[]{holder.optionA, holder.optionB, holder.optionC, holder.optionD};
		ImageView[] icons = new ImageView[]{holder.iconA, holder.iconB, holder.iconC, holder.iconD};
		if (answer.isAnswered()) {
			// Single choice uses the same A=8 to D=1 flags, but equal requires ownAnswer to be
			// exactly that one flag.
			for (byte i = 0, opt = 8; i < 4; i++, opt >>= 1) {
				boxes[i].setOnClickListener(null);
				boxes[i].setEnabled(false);
				if (answer.ownAnswer.equal(opt)) {
					boxes[i].setChecked(true);
					if (answer.correctAnswer.equal(opt)) {
						icons[i].setImageResource(R.drawable.rightly);
						boxes[i].setTextColor(correctColor);
					} else {
						icons[i].setImageResource(R.drawable.mistakes);
						boxes[i].setTextColor(wrongColor);
					}
				} else {
					boxes[i].setChecked(false);
					if (answer.correctAnswer.equal(opt)) {
						icons[i].setImageResource(checkedIcons[i]);
						boxes[i].setTextColor(correctColor);
					} else {
						icons[i].setImageResource(optionIcons[i]);
						boxes[i].setTextColor(defaultTextColor);
					}
				}
			}
		} else {
			for (byte i = 0, opt = 8; i < 4; i++, opt >>= 1) {
				boxes[i].setChecked(false);
				boxes[i].setEnabled(true);
				boxes[i].setTextColor(defaultTextColor);
				icons[i].setImageResource(optionIcons[i]);
				// Copied into an effectively final local so that the lambda captures this
				// iteration's value.
				byte option = opt;
				boxes[i].setOnClickListener(v -> onSingleChoiceClick(answer, option, v));
			}
		}
	}

	private void bindTrueFalse(TrueFalseHolder holder, int position) {
		MyAnswer answer = this.answers.get(position);
		Question question = answer.question;
		bindQuestionHeader(holder.typeText, holder.contentText, holder.questionImage, question, position);
		setTrueFalseTextSize(holder, quizView.getTextSize());

		CheckBox[] boxes = new CheckBox[]{holder.optionA, holder.optionB};
		ImageView[] icons = new ImageView[]{holder.iconA, holder.iconB};
		if (answer.isAnswered()) {
			// Box 0 is compared with the byte 'A' and box 1 with one less, so the two boxes carry
			// different values for setAnswer and equal.
			for (byte i = 0, opt = 'A'; i < 2; i++, opt--) {
				boxes[i].setOnClickListener(null);
				boxes[i].setEnabled(false);
				if (answer.ownAnswer.equal(opt)) {
					boxes[i].setChecked(true);
					if (answer.correctAnswer.equal(opt)) {
						icons[i].setImageResource(R.drawable.rightly);
						boxes[i].setTextColor(correctColor);
					} else {
						icons[i].setImageResource(R.drawable.mistakes);
						boxes[i].setTextColor(wrongColor);
					}
				} else {
					boxes[i].setChecked(false);
					// Unlike the choice types, a missed correct option here shows the rightly icon
					// rather than a checked icon.
					if (answer.correctAnswer.equal(opt)) {
						icons[i].setImageResource(R.drawable.rightly);
						boxes[i].setTextColor(correctColor);
					} else {
						icons[i].setImageResource(optionIcons[i]);
						boxes[i].setTextColor(defaultTextColor);
					}
				}
			}
		} else {
			for (byte i = 0, opt = 'A'; i < 2; i++, opt--) {
				boxes[i].setChecked(false);
				boxes[i].setEnabled(true);
				boxes[i].setTextColor(defaultTextColor);
				icons[i].setImageResource(optionIcons[i]);
				byte option = opt;
				boxes[i].setOnClickListener(v -> onTrueFalseClick(answer, option, v));
			}
		}
	}

	private void onTrueFalseClick(MyAnswer answer, byte opt, View v) {
		answer.ownAnswer.setAnswer(opt);
		// The answer is stored first so that the full rebind draws this row in its answered state
		// before the navigator moves on.
		notifyDataSetChanged();
		recordResult(answer);
	}

	private void onSingleChoiceClick(MyAnswer answer, byte opt, View v) {
		answer.ownAnswer.setAnswer(opt);
		notifyDataSetChanged();
		recordResult(answer);
	}

	private void onMultiSubmit(MultiChoiceHolder holder, MyAnswer answer, View v) {
		// Each checked box calls its switch method on ownAnswer, building the selection from the
		// box states at the moment submit is pressed.
		if (holder.optionA.isChecked()) answer.ownAnswer.switchA();
		if (holder.optionB.isChecked()) answer.ownAnswer.switchB();
		if (holder.optionC.isChecked()) answer.ownAnswer.switchC();
		if (holder.optionD.isChecked()) answer.ownAnswer.switchD();
		// When the combined selection fails isNotMultiSelect, a toast asks for at least two
		// options and the answer is reset to 0, with nothing rebound or recorded.
		if (answer.ownAnswer.isNotMultiSelect()) {
			Toast.makeText(context.getApplicationContext(), "此题为多选题，请至少选两个答案哦", Toast.LENGTH_SHORT).show();
			answer.ownAnswer.setAnswer((byte) 0);
		} else {
			notifyDataSetChanged();
			recordResult(answer);
		}
	}

	private void showPhoto(String[] photos, View v) {
		new PhotoViewDialog(context, photos, 0).show();
	}

	private int correctCount;
	private int wrongCount;

	/**
	 * Without a navigator nothing is counted. Wrong answers are handed to onAnswerSubmitted before
	 * wrongCount rises, correct ones only increase correctCount, and both paths then call
	 * moveToNext.
	 */
	private void recordResult(MyAnswer answer) {
		if (navigator != null) {
			if (answer.isCorrect()) {
				correctCount++;
			} else {
				navigator.onAnswerSubmitted(answer);
				wrongCount++;
			}
			navigator.moveToNext();
		}
	}

	private void bindOptionTexts(TextView a, TextView b, TextView c, TextView d, Question question) {
		a.setText(question.xzdaa);
		b.setText(question.xzdab);
		c.setText(question.xzdac);
		d.setText(question.xzdad);
	}

	private void bindQuestionHeader(TextView numberText, TextView title, ImageView image, Question question, int position) {
		numberText.setText(String.format(Locale.CHINA, "%d. %s", position + 1, question.getQuestionType()));
		title.setText(String.format("%s", question.stnr));
		// An stsx of "1" hides the image and "2" loads txlj with loading and error drawables; any
		// other value leaves the view's visibility and image as a recycled row had them.
		switch (question.stsx) {
			case "1":
				image.setVisibility(View.GONE);
				break;
			case "2":
				image.setVisibility(View.VISIBLE);
				// Wrapped in a one-element array because PhotoViewDialog takes an array of photos
				// and an index, here 0.
				String[] photos = new String[]{question.txlj};
				ArmsUtils.obtainAppComponentFromContext(context)
					.imageLoader()
					.loadImage(context, ImageConfigImpl
						.builder()
						.url(question.txlj)
						.placeholder(R.drawable.ic_loading)
						.errorPic(R.drawable.ic_baseline_error_outline_24)
						.imageView(image)
						.build())
				;
				image.setOnClickListener(v -> showPhoto(photos, v));
				break;
		}
	}

	/**
	 * Each size setter covers the views of one holder type; only the multiple-choice one also
	 * sizes the submit button.
	 */
	private void setMultiTextSize(MultiChoiceHolder holder, float textSize) {
		holder.typeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.optionA.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.optionB.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.optionC.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.optionD.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.submitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
	}

	private void setSingleTextSize(SingleChoiceHolder holder, float textSize) {
		holder.typeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.optionA.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.optionB.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.optionC.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.optionD.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
	}

	private void setTrueFalseTextSize(TrueFalseHolder holder, float textSize) {
		holder.typeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.optionA.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		holder.optionB.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
	}

	@Override
	public int getItemCount() {
		return this.answers.size();
	}

	/**
	 * Integer.parseInt throws NumberFormatException if sttx is not a number; the returned value
	 * selects the layout case in onCreateViewHolder.
	 */
	@Override
	public int getItemViewType(int position) {
		// 1 单句判断题
		// 2 单选
		// 3 多选
		return Integer.parseInt(this.answers.get(position).question.sttx);
	}

	public int getCorrectCount() {
		return correctCount;
	}

	public int getWrongCount() {
		return wrongCount;
	}

	@Override
	public void onBindViewHolder(
		RecyclerView.ViewHolder holder, int position) {

		// The checks test the holder class rather than the view type, so the layout chosen in
		// onCreateViewHolder decides which binder runs.
		if (holder instanceof TrueFalseHolder) {
			bindTrueFalse((TrueFalseHolder) holder, position);
		} else if (holder instanceof MultiChoiceHolder) {
			bindMultiChoice((MultiChoiceHolder) holder, position);
		} else if (holder instanceof SingleChoiceHolder) {
			bindSingleChoice((SingleChoiceHolder) holder, position);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
		ViewGroup parent, int type) {
		switch (type) {
			case 1: {
				View v = LayoutInflater.from(context).inflate(
					R.layout.item_question_torf_answer, parent, false
				);
				return new TrueFalseHolder(v);
			}
			case 2: {
				View v = LayoutInflater.from(context).inflate(
					R.layout.item_question_single_choice_answer, parent, false
				);
				return new SingleChoiceHolder(v);
			}
			case 3: {
				View v = LayoutInflater.from(context).inflate(
					R.layout.item_question_multiple_choice_answer, parent, false
				);
				return new MultiChoiceHolder(v);
			}
		}
		return null;
	}

	/**
	 * Replaces the list and redraws every row; the correct and wrong tallies are not reset.
	 */
	public void setAnswers(List<MyAnswer> answers) {
		this.answers = answers;
		notifyDataSetChanged();
	}

	public void setNavigator(AnswerSubmitView navigator) {
		this.navigator = navigator;
	}
}
