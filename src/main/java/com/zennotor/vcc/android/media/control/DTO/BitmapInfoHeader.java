/*
 * Plain mutable holder of eleven header fields with value equality. equals and hashCode cover
 * every field, while toString prints only a summary.
 */
package com.zennotor.vcc.android.media.control.DTO;

/**
 * The BITMAPINFOHEADER of a video format: picture size, planes, bit depth, compression and colour
 * table counts, in the order they are serialized.
 */
public class BitmapInfoHeader {

    public int Size;

    public int Width;

    public int Height;

    public short Planes;

    public short BitCount;

    public int Compression;

    public int ImageSize;

    public int XPelsPerMeter;

    public int YPelsPerMeter;

    public int ClrUsed;

    public int ClrImportant;

    /**
     * Accepts an instance of this class or a subclass and compares all eleven fields, including
     * the two shorts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BitmapInfoHeader)) return false;
        BitmapInfoHeader that = (BitmapInfoHeader) o;
        return Size == that.Size && Width == that.Width && Height == that.Height && Planes == that.Planes
                && BitCount == that.BitCount && Compression == that.Compression && ImageSize == that.ImageSize
                && XPelsPerMeter == that.XPelsPerMeter && YPelsPerMeter == that.YPelsPerMeter
                && ClrUsed == that.ClrUsed && ClrImportant == that.ClrImportant;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier. The shorts widen to
        // int, and overflow simply wraps. Every field is public and mutable, so changing one after
        // the object is placed in a hash-based collection makes it unfindable there.
        int result = Size;
        result = 31 * result + Width;
        result = 31 * result + Height;
        result = 31 * result + Planes;
        result = 31 * result + BitCount;
        result = 31 * result + Compression;
        result = 31 * result + ImageSize;
        result = 31 * result + XPelsPerMeter;
        result = 31 * result + YPelsPerMeter;
        result = 31 * result + ClrUsed;
        result = 31 * result + ClrImportant;
        return result;
    }

    @Override
    public String toString() {
        // Leaves out Size, both pixels-per-meter values and both colour counts, so two unequal
        // headers can print identically.
        return "BitmapInfoHeader[" + Width + "x" + Height + ", planes=" + Planes + ", bits=" + BitCount
                + ", compression=" + Compression + ", imageSize=" + ImageSize + "]";
    }
}
