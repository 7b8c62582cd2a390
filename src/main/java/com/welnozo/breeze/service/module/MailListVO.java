/*
 * Holds one page of mail, with the messages in mailList and the paging details in page. toString
 * joins both into a readable string, with StringTable text placed around them.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import strings.StringTable;

public class MailListVO  implements Serializable {

	public static final long serialVersionUID = 0L;
	public ArrayList<MailVO> mailList;
	public PageVO page;

	static {
		StringTable.register(MailListVO.class, 860);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(StringTable.get(30203));
		sb.append(mailList);
		sb.append(StringTable.get(30204));
		sb.append(page);
		sb.append(StringTable.get(30205));
		return sb.toString();
	}

}
