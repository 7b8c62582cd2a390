/* Stand-in for the DSAPP SDK's SRP client key pair response (vendor code that can't be had). */
package com.cyvevex.dsapp.client.responses;

public class SRPClientEphemeralKeyResponse {
    private final String clientEphemeralPublicKey;
    private final String clientEphemeralPrivateKey;

    public SRPClientEphemeralKeyResponse(String clientEphemeralPublicKey, String clientEphemeralPrivateKey) {
        this.clientEphemeralPublicKey = clientEphemeralPublicKey;
        this.clientEphemeralPrivateKey = clientEphemeralPrivateKey;
    }

    public String getClientEphemeralPublicKey() {
        return clientEphemeralPublicKey;
    }

    public String getClientEphemeralPrivateKey() {
        return clientEphemeralPrivateKey;
    }
}
