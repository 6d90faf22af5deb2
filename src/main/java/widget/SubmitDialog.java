/*
 * Builds a titleless dialog from a CurrentScore: onCreate formats the wrong, right and total
 * counts into two texts and wires two buttons, and submitting reaches the caller only through a
 * listener set with setSubmitDialogListener.
 */
package widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.example.hanick.carshcoolmeasurement.R;
import com.tr.lanbelix.mvp.model.entity.CurrentScore;

import java.util.Locale;

/**
 * Tells the user the exam is already failed at the current number of wrong answers. "继续答题"
 * just closes the dialog, "交卷" closes it and calls {@link SubmitDialogListener#onSubmit()}.
 */
public class SubmitDialog extends Dialog {

    public interface SubmitDialogListener {
        void onSubmit();
    }

    private final CurrentScore score;
    private SubmitDialogListener listener;

    /**
     * Only the reference is stored here; the counts are read when onCreate runs on first show.
     */
    public SubmitDialog(Activity activity, CurrentScore score) {
        super(activity);
        this.score = score;
    }

    public void setSubmitDialogListener(SubmitDialogListener listener) {
        this.listener = listener;
    }

    /**
     * For wrong 11, right 30 and total 41 the title reads 您已答错11题，本次考试不合格 and the detail
     * 答对30题，答错11题，共41题.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_submit);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_submit_title)).setText(
                String.format(Locale.CHINA, "您已答错%d题，本次考试不合格", score.wrong));
        ((TextView) findViewById(R.id.tv_submit_detail)).setText(
                String.format(Locale.CHINA, "答对%d题，答错%d题，共%d题", score.right, score.wrong, score.total));
        findViewById(R.id.btn_continue).setOnClickListener(v -> dismiss());
        // dismiss runs before onSubmit, so the dialog is already closed when the listener's work
        // starts; with no listener set the button only closes it.
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSubmit();
            }
        });
    }
}
