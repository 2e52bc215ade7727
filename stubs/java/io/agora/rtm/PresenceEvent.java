// Stands in for the Agora RTM SDK 2.x (io.agora.rtm.PresenceEvent).
package io.agora.rtm;

/**
 * Holds one presence change: its event type, channel name and publisher id, all final.
 */
public class PresenceEvent {
    private final RtmConstants.RtmPresenceEventType eventType;
    private final String channelName;
    private final String publisherId;

    public PresenceEvent(RtmConstants.RtmPresenceEventType eventType, String channelName, String publisherId) {
        this.eventType = eventType;
        this.channelName = channelName;
        this.publisherId = publisherId;
    }

    public RtmConstants.RtmPresenceEventType getEventType() {
        return eventType;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPublisherId() {
        return publisherId;
    }
}
