package widget;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.example.hanick.carshcoolmeasurement.R;

/**
 * Result of the settings screen's update check. There is no update service, so it shows the
 * installed version name and "已是最新版本"; "确定" closes it.
 */
public class VersionUpgradeDialog extends Dialog {

    public VersionUpgradeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_version_upgrade);
        ((TextView) findViewById(R.id.tv_current_version)).setText("当前版本：V" + getVersionName());
        findViewById(R.id.btn_upgrade_ok).setOnClickListener(v -> dismiss());
    }

    /** versionName of this package, or "" when the package info can't be read. */
    private String getVersionName() {
        Context context = getContext();
        try {
            String name = context.getPackageManager()
                                 .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
