package coil.base;

/**
 * Generated resource ID holder for this library; it only carries static int constants.
 */
public final class R$id {
    public static final int coil_request_manager = 0x7f0a0124;

    private R$id() {}
}
