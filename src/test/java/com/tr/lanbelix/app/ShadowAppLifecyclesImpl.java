package com.tr.lanbelix.app;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric gives the app's process no /proc entry; like a device, the host names the process
 * after the package, so the app's start-up sees its main process.
 */
@Implements(AppLifecyclesImpl.class)
public class ShadowAppLifecyclesImpl {
    @Implementation
    protected static String getProcessName(int pid) {
        return RuntimeEnvironment.getApplication().getPackageName();
    }
}
