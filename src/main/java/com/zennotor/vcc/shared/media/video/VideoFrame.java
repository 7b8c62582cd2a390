/*
 * Holds one video frame: a key-frame flag, start and end times, a bandwidth estimate and the
 * payload bytes. It can be written to a stream and rebuilt from one. The array constructor fills
 * data and dataLength. The stream constructor keeps the payload as a slice in dataBuffer and
 * leaves data null. serialize writes the header fields in the order the stream constructor reads
 * them, with the payload last.
 */
package com.zennotor.vcc.shared.media.video;

import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import strings.StringTable;

import unnamed.TextBuilder;

public class VideoFrame implements ByteSerializable {
    public boolean isKeyFrame;
    public long startTime;
    public long endTime;
	public ReadableStream dataBuffer;
	public byte[] data;
	public int dataLength;
    public int approximateBandwidthKbps;

	public VideoFrame(boolean isKeyFrame, long startTime, long endTime, byte[] data, int dataLength, int approximateBandwidthKbps) {
        this.isKeyFrame = isKeyFrame;
        this.startTime = startTime;
        this.endTime = endTime;
        this.data = data;
        this.dataLength = dataLength;
        this.approximateBandwidthKbps = approximateBandwidthKbps;
    }

	public VideoFrame(ReadableStream stream) {
		// The flag is read back as one byte that must equal 1. Any other value gives false.
		this.isKeyFrame = stream.getByte() == 1;
		this.startTime = stream.getLong();
		this.endTime = stream.getLong();
		this.approximateBandwidthKbps = stream.getInt();
		// The payload has no length prefix. Every byte left after the header counts as payload, so
		// the frame must fill the rest of the stream.
		this.dataLength = stream.remaining();
		this.dataBuffer = stream.slice();
	}
    
	public int getApproximateBandwidthKbps() {
		return this.approximateBandwidthKbps;
	}
     
	public byte[] getData() {
		return data;
	}

	public ReadableStream getDataBuffer() {
		// Calls dataBuffer.slice() on every call. For frames built from an array, dataBuffer is
		// null and this throws NullPointerException.
		return this.dataBuffer.slice();
	}
	
	public int getDataLength() {
		return this.dataLength;
	}

	/**
	 * Same units as the stored times, so times of 1000 and 1033 give 33.
	 */
	public long getDuration() { return this.endTime - this.startTime; }

	public long getEndTime() {
		return this.endTime;
	}

	public long getStartTime() {
		return this.startTime;
	}

	public boolean isKeyFrame() {
		return this.isKeyFrame;
	}

    /**
     * Serialize video data
     * @param stream stream to write on
     * @return count of written bytes
     */
    @Override
    public int serialize(WritableStream stream) {
            
        int position = stream.getWritePosition();
        
        stream.putBoolean(isKeyFrame);
        stream.putLong(startTime);
        stream.putLong(endTime);
        stream.putInt(approximateBandwidthKbps);
        // Only the first dataLength bytes of data are written, so the array may be longer than the
        // payload.
        stream.put(data, 0, dataLength);

        // Returns the number of bytes written since the position saved at the start, header
        // included.
        return stream.getCountFromMarkedPosition(position);
    }

    @Override
    public String toString() {

        StringBuilder builder = TextBuilder.create(StringTable.get(50989))
        .append(dataLength)
        .append(StringTable.get(50990))
        .append(approximateBandwidthKbps)
        .append(StringTable.get(50991))
        .append(endTime)
        .append(StringTable.get(50992))
        .append(startTime)
        .append(StringTable.get(50993))
        .append(getDuration()).append(StringTable.get(50994))
        .append(isKeyFrame)
        .append(StringTable.get(50995));

        // The count shown is the length of the data array, or 0 when data is null, as it is for
        // frames read from a stream.
        return TextBuilder.appendCountAndClose(builder, data == null ? 0 : data.length, '}');
    }
}
