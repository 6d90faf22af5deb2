// Stand-in for the hot-fix component holder: init() only marks it as initialised.
package patch;

import android.content.Context;

public final class AppComponentHolder {
    private static AppComponentHolder instance;
    private boolean initialized;

    private AppComponentHolder() {
    }

    public static synchronized AppComponentHolder getInstance(Context context) {
        if (instance == null) instance = new AppComponentHolder();
        return instance;
    }

    public void init() {
        initialized = true;
    }
}
