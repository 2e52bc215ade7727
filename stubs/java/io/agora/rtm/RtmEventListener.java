// Stands in for the Agora RTM SDK 2.x (io.agora.rtm.RtmEventListener): the callbacks the app overrides.
package io.agora.rtm;

public interface RtmEventListener {
    default void onMessageEvent(MessageEvent event) {
    }

    default void onPresenceEvent(PresenceEvent event) {
    }

    default void onLinkStateEvent(LinkStateEvent event) {
    }
}
