// Stands in for the Agora RTM SDK 2.x (io.agora.rtm.SubscribeOptions).
package io.agora.rtm;

/**
 * Message and presence delivery both default to true.
 */
public class SubscribeOptions {
    private boolean withMessage = true;
    private boolean withPresence = true;

    public void setWithMessage(boolean withMessage) {
        this.withMessage = withMessage;
    }

    public boolean getWithMessage() {
        return withMessage;
    }

    public void setWithPresence(boolean withPresence) {
        this.withPresence = withPresence;
    }

    public boolean getWithPresence() {
        return withPresence;
    }
}
