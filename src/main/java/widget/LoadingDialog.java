package widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.example.hanick.carshcoolmeasurement.R;

/**
 * Modal loading indicator: an indeterminate ProgressBar beside a message. Touches outside do not
 * close it; callers show and dismiss it around their loading work.
 */
public class LoadingDialog extends Dialog {

    private final String message;

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_loading_message)).setText(message);
    }
}
