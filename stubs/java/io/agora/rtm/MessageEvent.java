// Stands in for the Agora RTM SDK 2.x (io.agora.rtm.MessageEvent).
package io.agora.rtm;

/**
 * Holds one received message: its channel type, channel name, publisher id and payload, all final.
 */
public class MessageEvent {
    private final RtmConstants.RtmChannelType channelType;
    private final String channelName;
    private final String publisherId;
    private final RtmMessage message;

    public MessageEvent(RtmConstants.RtmChannelType channelType, String channelName, String publisherId, RtmMessage message) {
        this.channelType = channelType;
        this.channelName = channelName;
        this.publisherId = publisherId;
        this.message = message;
    }

    public RtmConstants.RtmChannelType getChannelType() {
        return channelType;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public RtmMessage getMessage() {
        return message;
    }
}
