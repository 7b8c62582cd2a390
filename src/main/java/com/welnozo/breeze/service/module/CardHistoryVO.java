package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.TextBuilder;

/**
 * The history of one card for a search period: the card as the server describes it with the
 * history (its instalment flag decides the instalment menu) and its transactions. The list may be
 * missing (null) when the period has none.
 */
public class CardHistoryVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public SearchHistoryVO searchHistory;

	public CardVO card;

	public ArrayList<CardTransactionVO> cardTransactionList;

	@Override
	public String toString() {
		return TextBuilder.create("CardHistoryVO{card=")
				.append(card).append(", cardTransactionList=")
				.append(cardTransactionList).append(", searchHistory=")
				.append(searchHistory).append('}')
				.toString();
	}
}
