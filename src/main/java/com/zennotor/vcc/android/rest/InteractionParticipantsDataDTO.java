/*
 * Holds flags and identifiers for an interaction's customer in public fields. Each getter and
 * setter reads or writes one field directly, with no validation or copying. Setting a field
 * directly or through its setter leaves the same state. toString builds a labelled description
 * from all six fields.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class InteractionParticipantsDataDTO {
	public boolean IsAdditionalClientDataAvailable;
	public boolean IsCustomerAuthenticated;
	public boolean IsCustomerAuthenticatedAsCompany;
	public String CustomerPictureID;
	public String CustomerEntityID;
	public String CustomerEmailAddress;

	/**
	 * Each getter returns the stored value unchanged, so a string never set is null and a flag
	 * never set is false, the Java defaults for fields without initializers.
	 */
	public String getCustomerEmailAddress() {
		return CustomerEmailAddress;
	}
	public String getCustomerEntityID() {
		return CustomerEntityID;
	}
	public String getCustomerPictureID() {
		return CustomerPictureID;
	}
	public boolean getIsAdditionalClientDataAvailable() {
		return IsAdditionalClientDataAvailable;
	}
	public boolean getIsCustomerAuthenticated() {
		return IsCustomerAuthenticated;
	}
	public boolean getIsCustomerAuthenticatedAsCompany() {
		return IsCustomerAuthenticatedAsCompany;
	}
	public void setCustomerEmailAddress(String value) {
		this.CustomerEmailAddress = value;
	}
	public void setCustomerEntityID(String value) {
		this.CustomerEntityID = value;
	}
	public void setCustomerPictureID(String value) {
		this.CustomerPictureID = value;
	}
	public void setIsAdditionalClientDataAvailable(boolean value) {
		this.IsAdditionalClientDataAvailable = value;
	}
	public void setIsCustomerAuthenticated(boolean value) {
		this.IsCustomerAuthenticated = value;
	}
	public void setIsCustomerAuthenticatedAsCompany(boolean value) {
		this.IsCustomerAuthenticatedAsCompany = value;
	}
	
	@Override
	public String toString() {
		// Five values are chained onto the builder, each followed by a StringTable label.
		// IsAdditionalClientDataAvailable is declared first but goes last: it is passed to
		// finishBoolean with the closing label, so the printed order differs from the declaration
		// order.
		return TextBuilder.finishBoolean(TextBuilder.begin(StringTable.get(54105))
                .append(IsCustomerAuthenticated).append(StringTable.get(54106))
                .append(IsCustomerAuthenticatedAsCompany).append(StringTable.get(54107))
                .append(CustomerPictureID).append(StringTable.get(54108))
                .append(CustomerEntityID).append(StringTable.get(54109))
                .append(CustomerEmailAddress).append(StringTable.get(54110)),
                IsAdditionalClientDataAvailable, StringTable.get(54111)
                );
	}

}
