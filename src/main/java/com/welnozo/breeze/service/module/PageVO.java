/*
 * Holds paging details (pageNumber, pageSize, totalPage and totalRecord), all as strings.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringTable;

public class PageVO implements Serializable {

	public static final long serialVersionUID = 0L;
	public String pageNumber, pageSize, totalPage, totalRecord;

	static {
		StringTable.register(PageVO.class, 1214);
	}

}
