// Stands in for the Agora RTM SDK 2.x (io.agora.rtm.PublishOptions).
package io.agora.rtm;

public class PublishOptions {
    private RtmConstants.RtmChannelType channelType = RtmConstants.RtmChannelType.MESSAGE;

    public void setChannelType(RtmConstants.RtmChannelType channelType) {
        this.channelType = channelType;
    }

    public RtmConstants.RtmChannelType getChannelType() {
        return channelType;
    }
}
