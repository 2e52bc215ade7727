// Stands in for the Agora RTM SDK 2.x (io.agora.rtm.RtmConstants): the enums the app reads.
package io.agora.rtm;

public final class RtmConstants {
    public enum RtmChannelType { NONE, MESSAGE, STREAM, USER }

    public enum RtmLinkState { IDLE, CONNECTING, CONNECTED, DISCONNECTED, SUSPENDED, FAILED }

    public enum RtmPresenceEventType { NONE, SNAPSHOT, INTERVAL, REMOTE_JOIN, REMOTE_LEAVE, REMOTE_TIMEOUT, REMOTE_STATE_CHANGED }
}
