/*
 * Feeds hand-built XML replies to the reply parsers and checks the value objects they return.
 * Element names come from StringTable ids through tag, so the replies use the same names the
 * parsers read. It covers a full reply, a nested one, a reply without the expected element, and a
 * truncated one.
 */
package com.welnozo.breeze.service.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.welnozo.breeze.service.module.ChallengeCodeVO;
import com.welnozo.breeze.service.module.TransactionStatusVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import StringResources.StringTable;

/** Replies are built from the tag tokens that each parser reads. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

	/**
	 * Wraps text in an opening and closing element whose name is looked up by id.
	 */
	private static String tag(int id, String text) {
		String name = StringTable.get(id);
		return "<" + name + ">" + text + "</" + name + ">";
	}

	@Test
	public void confirmationReplyFillsTheTransactionStatus() {
		// The first element is empty and self-closing; the two that follow carry the id and
		// status.
		String reply = "<reply><" + StringTable.get(42109) + "/>" + tag(42110, "TX-9") + tag(42111, "DONE")
				+ "</reply>";

		TransactionStatusVO status = (TransactionStatusVO) new ConfirmOwnAccountTransferParser().parseData(reply);

		assertEquals("TX-9", status.transactionId);
		assertEquals("DONE", status.transactionStatus);
	}

	@Test
	public void challengeCodeReplyFillsCodeAndResponse() {
		// Two outer elements each wrap two inner ones. The parser returns the first pair as its
		// value object and keeps the second pair in its response field.
		String reply = "<reply><" + StringTable.get(10847) + ">" + tag(10849, "123456") + tag(10850, "REF-1")
				+ "</" + StringTable.get(10847) + "><" + StringTable.get(10848) + ">" + tag(10851, "20261216")
				+ tag(10852, "OK") + "</" + StringTable.get(10848) + "></reply>";
		GenerateSTChallengeCodesParser parser = new GenerateSTChallengeCodesParser();

		ChallengeCodeVO code = (ChallengeCodeVO) parser.parseData(reply);

		assertEquals("123456", code.getChallengeCode());
		assertEquals("REF-1", code.getTransactionRefNo());
		assertEquals("20261216", parser.response.getCurrentTimestamp());
		assertEquals("OK", parser.response.getStatus());
	}

	@Test
	public void replyWithoutTheResultTagGivesNoResult() {
		// With none of the expected elements present, parseData returns null.
		assertNull(new ConfirmOwnAccountTransferParser().parseData("<reply><other>x</other></reply>"));
	}

	@Test
	public void truncatedReplyEndsTheParse() throws Exception {
		// The reply stops after an opening "<", inside a tag that never closes.
		final String reply = "<reply><" + StringTable.get(42109) + ">" + tag(42110, "TX-9") + "<";
		BaseParser[] parsers = {new ConfirmAddBillPaymentPayeeParser(), new ConfirmAddThirdPartyPayeeParser(),
				new ConfirmBillPaymentParser(), new ConfirmCardPaymentParser(), new ConfirmJomPayBillPaymentParser(),
				new ConfirmLoanPaymentParser(), new ConfirmOneTimeJomPayBillPaymentParser(),
				new ConfirmOwnAccountTransferParser(), new ConfirmThirdPartyTransferParser(),
				new GenerateSTChallengeCodesParser()};
		for (final BaseParser parser : parsers) {
			// Each parser runs on its own daemon thread, so one that never returns cannot keep the
			// JVM alive after the test.
			Thread parse = new Thread(new Runnable() {
				@Override
				public void run() {
					parser.parseData(reply);
				}
			});
			parse.setDaemon(true);
			parse.start();
			// Waits at most five seconds; a thread still alive after that fails the assertion,
			// named by the parser's class.
			parse.join(5000);

			assertFalse(parser.getClass().getSimpleName(), parse.isAlive());
		}
	}
}
