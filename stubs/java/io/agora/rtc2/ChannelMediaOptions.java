// Stands in for the Agora RTC SDK (io.agora.rtc2.ChannelMediaOptions): the options the app sets.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
    public Integer clientRoleType;
    public Integer channelProfile;
}
