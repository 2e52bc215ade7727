/*
 * Two presence states of a live participant, each carrying the fixed number its messages use.
 */
package unnamed;

/** Whether a live participant is present; value is the number sent in messages. */
public enum ConnectionState {
    Online(0),
    Reconnecting(1);

    public final int value;

    ConnectionState(int value) {
        this.value = value;
    }
}
