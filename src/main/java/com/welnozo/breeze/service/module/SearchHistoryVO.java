package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
 * The period and paging of a history search as the web service echoes it.
 */
public class SearchHistoryVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String fromDate;

	public String toDate;

	public String pageNumber;

	@Override
	public String toString() {
		return fromDate + " - " + toDate + " #" + pageNumber;
	}
}
