/*
 * Mutable rectangle whose equality and hash cover all four edges.
 */
package com.zennotor.vcc.android.media.control.DTO;

/**
 * A rectangle of a video format, by its edges in pixels.
 */
public class DsRect {

    public int Left;

    public int Top;

    public int Right;

    public int Bottom;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DsRect)) return false;
        DsRect that = (DsRect) o;
        return Left == that.Left && Top == that.Top && Right == that.Right && Bottom == that.Bottom;
    }

    @Override
    public int hashCode() {
        // Example: edges 0, 0, 640, 480 hash to ((0*31+0)*31+640)*31+480 = 20320. The result
        // changes whenever an edge is reassigned.
        int result = Left;
        result = 31 * result + Top;
        result = 31 * result + Right;
        result = 31 * result + Bottom;
        return result;
    }

    @Override
    public String toString() {
        // Prints the edges in field order: left, top, right, bottom.
        return "DsRect[" + Left + "," + Top + "," + Right + "," + Bottom + "]";
    }
}
