/*
 * Carries one WebRTC signalling item as four strings: a connection direction id, a type, a data
 * string and a peer connection id. The fields are public, and the getters and setters pass them
 * through without parsing, so Data stays whatever text was set. toString lists
 * ConnectionDirectionId, Type and Data, then ends with RtcPeerConnectionId through wrapString.
 */
package com.zennotor.vcc.android.rest;

import n.n_2;

import unnamed.TextBuilder;

public class WebRtcSignallingDto
{

    public String getConnectionDirectionId() {
        return this.ConnectionDirectionId;
    }
    public String getData() {
        return this.Data;
    }
    public String getRtcPeerConnectionId() {
        return this.RtcPeerConnectionId;
    }
    public String getType() {
        return this.Type;
    }

    public void setConnectionDirectionId(String val) {
        this.ConnectionDirectionId = val;
    }
    public void setData(String val) {
        this.Data = val;
    }
    public void setRtcPeerConnectionId(String val) {
        this.RtcPeerConnectionId = val;
    }
    public void setType(String val) {
        this.Type = val;
    }

    public String ConnectionDirectionId;
    public String Data;
    public String RtcPeerConnectionId;
    public String Type;

    @Override
    public String toString() {
        return TextBuilder.wrapString(TextBuilder
                .startBuilder(n_2.a(17312))
                .append(this.ConnectionDirectionId)
                .append(n_2.a(17313))
                .append(this.Type)
                .append(n_2.a(17314))
                .append(this.Data)
                .append(n_2.a(17315)),
                this.RtcPeerConnectionId, n_2.a(17316));
    }
}
