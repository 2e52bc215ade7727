// Stands in for Compose UI's HapticFeedback: performs a feedback of a HapticFeedbackConstants type on the host view.
package unnamed;

public interface Haptics {
    int LONG_PRESS = 0;
    int TEXT_HANDLE_MOVE = 9;

    void performHapticFeedback(int type);
}
