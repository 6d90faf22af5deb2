// Stand-in for the hot-fix component holder: there is no hot-fix service here, so init() does nothing.
package patch;

import android.content.Context;

public final class AppComponentHolder {
    private static AppComponentHolder instance;

    private AppComponentHolder() {
    }

    public static synchronized AppComponentHolder getInstance(Context context) {
        if (instance == null) instance = new AppComponentHolder();
        return instance;
    }

    public void init() {
    }
}
