package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
 * One code and its description from a reference list of the web service (payment types,
 * purposes of transaction, mail categories and address types).
 */
public class ReferenceDataVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String code;

	public String description;

	@Override
	public String toString() {
		return description;
	}
}
