package com.welnozo.breeze.mobile2.model;

import java.io.Serializable;
import java.util.Map;

/** Maps inbox deep-link journey ids to SSO journey ids. */
public class DeepLinkSsoMappingResponse implements Serializable {
	public Map<String, String> mapping;

	public Map<String, String> getMapping() {
		return mapping;
	}
}
