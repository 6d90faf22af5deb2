// Stand-in for the hot-fix settings: plain flags, no patching happens here.
package hotfix;

public final class TinkerConfig {
    public static boolean hotfixEnabled;
    public static boolean autoDownloadPatch;
    public static boolean autoApplyPatch;
    public static boolean notifyUserRestart;

    private TinkerConfig() {
    }
}
