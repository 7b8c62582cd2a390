/*
 * Carries a summary of one interaction: the interaction and party, transfer and disconnect flags,
 * status and message texts, connection and media details, client technical data, language, and two
 * feature arrays. Every field is public and mirrored by a getter and setter that touch only that
 * field, with no validation, copying or derived values. The object's state is therefore exactly
 * what was last assigned. toString walks all twenty-two fields in declaration order, interleaving
 * StringTable entries between them, and renders both arrays through Arrays.toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class InteractionSummaryDTO {
	public InteractionDTO Interaction;
	public PartyDTO Party;
	public boolean IsTransferred;
	public String StatusMessageCode;
	public String MessageTitle;
	public String MessageText;
	public InteractionSummaryStatus Status;
	public boolean IsRawTCPConnectionAvailable;
	/**
	 * The field has the same name as its type. In an expression a bare ClientMediaEngine means
	 * this field, while in a declaration, such as the getter's return type, it still names the
	 * type.
	 */
	public ClientMediaEngine ClientMediaEngine;
	public boolean IsVideoTransmitted;
	/**
	 * An int with default 0, so a summary whose speed test result was never set reads as 0 Kbps.
	 */
	public int ClientNetworkSpeedTestResultKbps;
	public boolean PartyDisconnected;
	public HttpTunnelingServerAvailability TunnelingAvailability;
	public String ThematicGroupKey;
	/**
	 * Also named like its type, so the same field-over-type rule applies to ClientTechInformation
	 * in expressions here.
	 */
	public ClientTechInformation ClientTechInformation;
	public ClientSystemInfoDTO ClientSystemInfo;
	public String SubjectIdAfterTransfer;
	public String WebId;
	public String TriggerMessage;
	public String LanguageCode;
	/**
	 * Both arrays are stored and returned by reference, so changing an element after a set or get
	 * call changes this summary's contents too. Either array may be null.
	 */
	public BusinessFeature[] DisabledBusinessFeatures;
	public ClientFeature[] ClientUnsupportedFeatures;

	public ClientMediaEngine getClientMediaEngine() {
		return ClientMediaEngine;
	}

	public int getClientNetworkSpeedTestResultKbps() {
		return ClientNetworkSpeedTestResultKbps;
	}

	public ClientSystemInfoDTO getClientSystemInfo() {
		return ClientSystemInfo;
	}

	public ClientTechInformation getClientTechInformation() {
		return ClientTechInformation;
	}

	public ClientFeature[] getClientUnsupportedFeatures() {
		return ClientUnsupportedFeatures;
	}

	public BusinessFeature[] getDisabledBusinessFeatures() {
		return DisabledBusinessFeatures;
	}

	public InteractionDTO getInteraction() {
		return Interaction;
	}

	public boolean getIsRawTCPConnectionAvailable() {
		return IsRawTCPConnectionAvailable;
	}

	public boolean getIsTransferred() {
		return IsTransferred;
	}

	public boolean getIsVideoTransmitted() {
		return IsVideoTransmitted;
	}

	public String getLanguageCode() {
		return LanguageCode;
	}

	public String getMessageText() {
		return MessageText;
	}

	public String getMessageTitle() {
		return MessageTitle;
	}

	public PartyDTO getParty() {
		return Party;
	}

	public boolean getPartyDisconnected() {
		return PartyDisconnected;
	}

	public InteractionSummaryStatus getStatus() {
		return Status;
	}

	public String getStatusMessageCode() {
		return StatusMessageCode;
	}

	public String getSubjectIdAfterTransfer() {
		return SubjectIdAfterTransfer;
	}
	
	public String getThematicGroupKey() {
		return ThematicGroupKey;
	}
	public String getTriggerMessage() {
		return TriggerMessage;
	}
	public HttpTunnelingServerAvailability getTunnelingAvailability() {
		return TunnelingAvailability;
	}

	public String getWebId() {
		return WebId;
	}

	public void setClientMediaEngine(ClientMediaEngine value) {
		this.ClientMediaEngine = value;
	}

	public void setClientNetworkSpeedTestResultKbps(int value) {
		this.ClientNetworkSpeedTestResultKbps = value;
	}

	public void setClientSystemInfo(ClientSystemInfoDTO value) {
		this.ClientSystemInfo = value;
	}

	public void setClientTechInformation(ClientTechInformation value) {
		this.ClientTechInformation = value;
	}

	/**
	 * Keeps the caller's array itself rather than a copy.
	 */
	public void setClientUnsupportedFeatures(ClientFeature[] value) {
		this.ClientUnsupportedFeatures = value;
	}

	public void setDisabledBusinessFeatures(BusinessFeature[] value) {
		this.DisabledBusinessFeatures = value;
	}

	public void setInteraction(InteractionDTO value) {
		this.Interaction = value;
	}

	public void setIsRawTCPConnectionAvailable(boolean value) {
		this.IsRawTCPConnectionAvailable = value;
	}

	public void setIsTransferred(boolean value) {
		this.IsTransferred = value;
	}

	public void setIsVideoTransmitted(boolean value) {
		this.IsVideoTransmitted = value;
	}

	public void setLanguageCode(String value) {
		this.LanguageCode = value;
	}

	public void setMessageText(String value) {
		this.MessageText = value;
	}

	public void setMessageTitle(String value) {
		this.MessageTitle = value;
	}

	public void setParty(PartyDTO value) {
		this.Party = value;
	}

	public void setPartyDisconnected(boolean value) {
		this.PartyDisconnected = value;
	}

	public void setStatus(InteractionSummaryStatus value) {
		this.Status = value;
	}

	public void setStatusMessageCode(String value) {
		this.StatusMessageCode = value;
	}

	public void setSubjectIdAfterTransfer(String value) {
		this.SubjectIdAfterTransfer = value;
	}

	public void setThematicGroupKey(String value) {
		this.ThematicGroupKey = value;
	}

	public void setTriggerMessage(String value) {
		this.TriggerMessage = value;
	}

	public void setTunnelingAvailability(HttpTunnelingServerAvailability value) {
		this.TunnelingAvailability = value;
	}

	public void setWebId(String value) {
		this.WebId = value;
	}
	
	@Override
	public String toString() {
		// One opening label comes first and a label follows each value, 23 labels in all. Passing
		// the arrays through Arrays.toString prints their elements rather than identity hashes. A
		// null array prints as null instead of throwing. ClientUnsupportedFeatures is handed to
		// finish with the closing label rather than appended.
		return TextBuilder.finish(TextBuilder.begin(StringTable.get(21113))
                .append(Interaction).append(StringTable.get(21114))
                .append(Party).append(StringTable.get(21115))
                .append(IsTransferred).append(StringTable.get(21116))
                .append(StatusMessageCode).append(StringTable.get(21117))
                .append(MessageTitle).append(StringTable.get(21118))
                .append(MessageText).append(StringTable.get(21119))
                .append(Status).append(StringTable.get(21120))
                .append(IsRawTCPConnectionAvailable).append(StringTable.get(21121))
                .append(ClientMediaEngine).append(StringTable.get(21122))
                .append(IsVideoTransmitted).append(StringTable.get(21123))
                .append(ClientNetworkSpeedTestResultKbps).append(StringTable.get(21124))
                .append(PartyDisconnected).append(StringTable.get(21125))
                .append(TunnelingAvailability).append(StringTable.get(21126))
                .append(ThematicGroupKey).append(StringTable.get(21127))
                .append(ClientTechInformation).append(StringTable.get(21128))
                .append(ClientSystemInfo).append(StringTable.get(21129))
                .append(SubjectIdAfterTransfer).append(StringTable.get(21130))
                .append(WebId).append(StringTable.get(21131))
                .append(TriggerMessage).append(StringTable.get(21132))
                .append(LanguageCode).append(StringTable.get(21133))
                .append(Arrays.toString(DisabledBusinessFeatures)).append(StringTable.get(21134)),
                Arrays.toString(ClientUnsupportedFeatures), StringTable.get(21135)
                );
	}


}
