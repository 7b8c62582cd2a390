/*
 * Mutable holder written through its setters by whatever runs the checks and read through its
 * getters; toString prints all three fields for logging.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.ClientMediaEngine;

/**
 * Results of the technical verification before an interaction: media engine, whether raw TCP
 * reaches the media server, and the measured download speed.
 */
public class NetworkDiagnosticResults {
    /**
     * Defaults to Unknown rather than null, so a reader of an unfilled result still gets a value
     * it can compare.
     */
    private ClientMediaEngine clientMediaEngine = ClientMediaEngine.Unknown;
    /**
     * Java defaults leave false here and 0 below, so a result nobody filled in reads as no TCP and
     * zero speed.
     */
    private boolean rawTCPConnectionAvailable;
    private int kiloBitsPerSec;

    public ClientMediaEngine getClientMediaEngine() {
        return clientMediaEngine;
    }

    public void setClientMediaEngine(ClientMediaEngine clientMediaEngine) {
        this.clientMediaEngine = clientMediaEngine;
    }

    public boolean isRawTCPConnectionAvailable() {
        return rawTCPConnectionAvailable;
    }

    public void setRawTCPConnectionAvailable(boolean rawTCPConnectionAvailable) {
        this.rawTCPConnectionAvailable = rawTCPConnectionAvailable;
    }

    public int getKiloBitsPerSec() {
        return kiloBitsPerSec;
    }

    public void setKiloBitsPerSec(int kiloBitsPerSec) {
        this.kiloBitsPerSec = kiloBitsPerSec;
    }

    @Override
    public String toString() {
        return "NetworkDiagnosticResults{clientMediaEngine=" + clientMediaEngine
                + ", rawTCPConnectionAvailable=" + rawTCPConnectionAvailable
                + ", kiloBitsPerSec=" + kiloBitsPerSec + "}";
    }
}
