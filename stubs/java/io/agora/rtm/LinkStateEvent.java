// Stands in for the Agora RTM SDK 2.x (io.agora.rtm.LinkStateEvent).
package io.agora.rtm;

/**
 * An immutable pair of a link change's previous and current states.
 */
public class LinkStateEvent {
    private final RtmConstants.RtmLinkState previousState;
    private final RtmConstants.RtmLinkState currentState;

    public LinkStateEvent(RtmConstants.RtmLinkState previousState, RtmConstants.RtmLinkState currentState) {
        this.previousState = previousState;
        this.currentState = currentState;
    }

    public RtmConstants.RtmLinkState getPreviousState() {
        return previousState;
    }

    public RtmConstants.RtmLinkState getCurrentState() {
        return currentState;
    }
}
