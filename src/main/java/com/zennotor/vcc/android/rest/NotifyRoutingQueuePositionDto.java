/*
 * Reports a position in a routing queue together with the queue's name.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class NotifyRoutingQueuePositionDto {
	/**
	 * An int defaulting to 0 when never set.
	 */
	public int PositionInQueue;
	public String QueueName;

	public int getPositionInQueue() {
		return PositionInQueue;
	}

	public String getQueueName() {
		return QueueName;
	}

	public void setPositionInQueue(int value) {
		this.PositionInQueue = value;
	}

	public void setQueueName(String value) {
		this.QueueName = value;
	}
	
	@Override
	public String toString() {
		// PositionInQueue is appended to the builder, while QueueName is passed separately to
		// finish along with the closing label. Larger classes here handle their last field the
		// same way.
		return TextBuilder.finish(TextBuilder.begin(StringTable.get(42193))
                .append(PositionInQueue).append(StringTable.get(42194)),
                QueueName, StringTable.get(42195)
                );
	}


}
