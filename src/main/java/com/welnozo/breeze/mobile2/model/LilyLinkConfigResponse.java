package com.welnozo.breeze.mobile2.model;

import java.io.Serializable;

/** One pre-login link of the banner area: its label and target URL. */
public class LilyLinkConfigResponse implements Serializable {
	public String id;
	public String label;
	public String url;
}
