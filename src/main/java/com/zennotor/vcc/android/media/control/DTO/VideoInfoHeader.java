/*
 * Holds a video format description made of a bitmap header plus bit rate, bit error rate and
 * average time per frame, and converts it to and from a flat byte array. fromEncParams reads the
 * fields through a ByteDeserializer in the same order that toByteArray writes them through a
 * ByteBuilder, so the two methods round-trip. The source and target rectangles take part in
 * equals, hashCode and toString, but they are never read from or written to bytes.
 */
package com.zennotor.vcc.android.media.control.DTO;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class VideoInfoHeader {

    /**
     * fromEncParams leaves both rectangles null and toByteArray ignores them, so they are kept
     * only through direct assignment.
     */
    public DsRect SrcRect;

    public DsRect TargetRect;

    public int BitRate;

    public int BitErrorRate;

    public long AvgTimePerFrame;

    public BitmapInfoHeader BmiHeader;

    /**
     * Reads from offset 0: eleven bitmap header values (nine ints and two shorts), then the bit
     * rate, the bit error rate and the long frame time, for fourteen reads in total. The input
     * array must hold all of these values in exactly this order.
     */
    public static VideoInfoHeader fromEncParams(byte[] encParams) {
        VideoInfoHeader v = new VideoInfoHeader();
        BitmapInfoHeader bmiHeader = new BitmapInfoHeader();

        ByteDeserializer deserializer = new ByteDeserializer(encParams, 0);
        bmiHeader.Size = deserializer.GetInt();
        bmiHeader.Width = deserializer.GetInt();
        bmiHeader.Height = deserializer.GetInt();
        bmiHeader.Planes = deserializer.GetShort();
        bmiHeader.BitCount = deserializer.GetShort();
        bmiHeader.Compression = deserializer.GetInt();
        bmiHeader.ImageSize = deserializer.GetInt();
        bmiHeader.XPelsPerMeter = deserializer.GetInt();
        bmiHeader.YPelsPerMeter = deserializer.GetInt();
        bmiHeader.ClrUsed = deserializer.GetInt();
        bmiHeader.ClrImportant = deserializer.GetInt();
        v.BmiHeader = bmiHeader;
        v.BitRate = deserializer.GetInt();
        v.BitErrorRate = deserializer.GetInt();
        v.AvgTimePerFrame = deserializer.GetLong();
        return v;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoInfoHeader)) return false;

        VideoInfoHeader that = (VideoInfoHeader) o;

        if (AvgTimePerFrame != that.AvgTimePerFrame) return false;
        if (BitErrorRate != that.BitErrorRate) return false;
        if (BitRate != that.BitRate) return false;
        // Null-safe comparison: two nulls count as equal and a null against a non-null does not.
        // This lets objects built by fromEncParams, whose rectangles are null, compare without
        // errors.
        if (BmiHeader != null ? !BmiHeader.equals(that.BmiHeader) : that.BmiHeader != null) return false;
        if (SrcRect != null ? !SrcRect.equals(that.SrcRect) : that.SrcRect != null) return false;
        return !(TargetRect != null ? !TargetRect.equals(that.TargetRect) : that.TargetRect != null);
    }

    /**
     * Combines the same six fields as equals, so equal objects hash equally; a null field
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int result = SrcRect != null ? SrcRect.hashCode() : 0;
        result = 31 * result + (TargetRect != null ? TargetRect.hashCode() : 0);
        result = 31 * result + BitRate;
        result = 31 * result + BitErrorRate;
        // Folds the 64-bit frame time into an int by XORing its high and low halves. For example,
        // (1L << 32) | 2 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (AvgTimePerFrame ^ (AvgTimePerFrame >>> 32));
        result = 31 * result + (BmiHeader != null ? BmiHeader.hashCode() : 0);
        return result;
    }

    /**
     * Requires a non-null BmiHeader, because each header field is read directly. The fields are
     * appended in the order fromEncParams reads them, and the byte dump is logged at info level
     * before the array is returned.
     */
    public byte[] toByteArray() {
        ByteBuilder builder = new ByteBuilder(
                (TypeSize.INT.size * 9) + (TypeSize.SHORT.size * 2) + (TypeSize.INT.size + TypeSize.LONG.size) * 2);

        builder.Append(BmiHeader.Size).Append(BmiHeader.Width).Append(BmiHeader.Height)
                .Append(BmiHeader.Planes).Append(BmiHeader.BitCount).Append(BmiHeader.Compression)
                .Append(BmiHeader.ImageSize).Append(BmiHeader.XPelsPerMeter).Append(BmiHeader.YPelsPerMeter)
                .Append(BmiHeader.ClrUsed).Append(BmiHeader.ClrImportant).Append(BitRate).Append(BitErrorRate)
                .Append(AvgTimePerFrame);

        byte[] bytes = builder.GetBytes();

        // Writes each byte as a signed decimal followed by a separator, between a prefix and a
        // suffix taken from the string table.
        StringBuilder sb = TextBuilder.create(StringTable.getString(5431));
        for (byte b : bytes) {
            sb.append(b).append(StringTable.getString(5432));
        }

        sb.append(StringTable.getString(5433));
        Timber.i(sb.toString());

        return bytes;
    }

    @Override
    public String toString() {
        // super.toString() is Object's version, which adds the class name and the hex of
        // hashCode(). Because hashCode is overridden here, equal objects end with the same suffix.
        return TextBuilder.create(StringTable.getString(5434))
				.append( SrcRect ).append( StringTable.getString(5435) )
				.append( TargetRect ).append( StringTable.getString(5436) )
				.append( BitRate ).append( StringTable.getString(5437) )
				.append( BitErrorRate ).append( StringTable.getString(5438) )
				.append( AvgTimePerFrame ).append( StringTable.getString(5439) )
				.append( BmiHeader ).append( StringTable.getString(5440) )
				.append( super.toString() ).toString();
    }
}
