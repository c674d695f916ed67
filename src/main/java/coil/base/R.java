package coil.base;

public final class R {
    /**
     * Generated resource ID holder for this library; it only carries static int constants.
     */
    public static final class id {
    public static final int coil_request_manager = 0x7f0a0124;

    private id() {}
    }
}
