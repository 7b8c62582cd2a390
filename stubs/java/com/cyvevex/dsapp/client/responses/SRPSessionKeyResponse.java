/* Stand-in for the DSAPP SDK's SRP session key response (vendor code that can't be had). */
package com.cyvevex.dsapp.client.responses;

public class SRPSessionKeyResponse {
    private final String clientEvidenceMessage;
    private final String sessionKey;

    public SRPSessionKeyResponse(String clientEvidenceMessage, String sessionKey) {
        this.clientEvidenceMessage = clientEvidenceMessage;
        this.sessionKey = sessionKey;
    }

    public String getClientEvidenceMessage() {
        return clientEvidenceMessage;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
