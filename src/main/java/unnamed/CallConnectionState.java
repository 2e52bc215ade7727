/*
 * Lists the states of an audio call's connection, from connecting through connected and
 * reconnecting to failed.
 */
package unnamed;

/** The audio call's connection, as the RTC engine reports it. */
public enum CallConnectionState {
    Connecting,
    Connected,
    Reconnecting,
    Failed
}
