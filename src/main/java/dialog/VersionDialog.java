package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.example.hanick.carshcoolmeasurement.R;

/**
 * First-run consent dialog of the start screen. It cannot be cancelled: "不同意" finishes the
 * activity, "同意" dismisses the dialog and runs the listener set by {@link #setOnAgreeListener}.
 */
public class VersionDialog extends Dialog {

    private final Activity activity;
    private Runnable onAgreeListener;

    public VersionDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setCancelable(false);
    }

    /** Runs after the user taps "同意" and the dialog is dismissed. */
    public void setOnAgreeListener(Runnable onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_version);
        findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            dismiss();
            if (onAgreeListener != null) {
                onAgreeListener.run();
            }
        });
    }
}
