package com.welnozo.breeze.service.module;

import java.util.Date;

/**
 * A message of the secure mailbox as the mail list shows it.
 */
public interface Mail {

	Date getDate();

	String getDateString();
}
