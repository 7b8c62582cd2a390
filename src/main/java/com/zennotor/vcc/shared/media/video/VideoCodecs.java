/*
 * Holds integer codec identifier constants and registers this class with StringTable when the
 * class is first loaded.
 */
package com.zennotor.vcc.shared.media.video;

import strings.StringTable;

public class VideoCodecs {

    static
    {
        StringTable.init(VideoCodecs.class, 816);
    }

    public static final int VP8 = 0;
    public static final int WMV = 0;
    public static final int Jpeg = 0;
}
