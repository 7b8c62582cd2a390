/*
 * Holds a media server's name and media port as a mutable pair, and toString joins both values
 * between text fragments taken from the lookup table.
 */
package com.zennotor.vcc.shared.highavailability;

import StringResources.StringTable;

public class MediaServerInfo {
    public String serverName;
    public int mediaPort;

    public MediaServerInfo(String serverName, int mediaPort){
        this.serverName = serverName;
        this.mediaPort = mediaPort;
    }

    @Override
    public String toString() {
        return (StringTable.get(13819) + serverName + '\'' + StringTable.get(13820) + mediaPort + '}');
    }
}
