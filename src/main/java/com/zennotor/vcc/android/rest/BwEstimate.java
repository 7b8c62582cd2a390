/*
 * Carries one bandwidth estimate as a bandwidth in kbps, a slope and a timestamp, with plain
 * accessors and a labelled text form.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class BwEstimate
{
	public Double getBandwidthKbps()
	{
		return this.BandwidthKbps;
	}

	public void setBandwidthKbps(Double bandwidthKbps)
	{
		this.BandwidthKbps = bandwidthKbps;
	}

	/**
	 * Boxed Double, so it can be null when no value was set; toString then prints null.
	 */
	public Double BandwidthKbps;

	public Double getSlope()
	{
		return this.Slope;
	}

	public void setSlope(Double slope)
	{
		this.Slope = slope;
	}

	public Double Slope;

	public long getTimeStamp()
	{
		return this.TimeStamp;
	}

	public void setTimeStamp(long timeStamp)
	{
		this.TimeStamp = timeStamp;
	}

	/**
	 * Primitive long, so it reads 0 rather than null when never set.
	 */
	public long TimeStamp;

	@Override
	public String toString()
	{
		return TextBuilder.start(StringTable.get(54063)).append(this.TimeStamp)
					.append(StringTable.get(54064)).append(this.BandwidthKbps)
					.append(StringTable.get(54065)).append(this.Slope)
					.append(StringTable.get(54066))
					.toString();
	}
}
