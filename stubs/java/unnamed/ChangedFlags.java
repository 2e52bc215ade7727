// Stands in for the Compose runtime's updateChangedFlags: the change bits a restart lambda passes
// back into its composable. The stand-in composer never skips, so the bits pass through as they are.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}
