// Stand-in for the leak watcher: there is no leak watching here, so watch() does nothing.
package watcher;

public final class FragmentWatcher {
    public static final FragmentWatcher INSTANCE = new FragmentWatcher();

    private FragmentWatcher() {
    }

    public void watch(Object watchedReference) {
    }
}
