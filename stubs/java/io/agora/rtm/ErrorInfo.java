// Stands in for the Agora RTM SDK 2.x (io.agora.rtm.ErrorInfo).
package io.agora.rtm;

public class ErrorInfo {
    private final String reason;

    public ErrorInfo(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
