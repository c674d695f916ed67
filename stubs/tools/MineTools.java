// Replacement for the private tools library (not served by any registry): text helpers of the
// "mine" pages.
package tools;

public final class MineTools {

    private MineTools() {
    }

    /** The count of offline records as text, or "" when there are none (e.g. 3 gives "3", 0 gives ""). */
    public static String getOfflineRecordNumStr(int num) {
        return num > 0 ? String.valueOf(num) : "";
    }
}
