// Stands in for the Agora RTM SDK 2.x (io.agora.rtm.RtmMessage).
package io.agora.rtm;

public class RtmMessage {
    private final Object data;

    public RtmMessage(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
