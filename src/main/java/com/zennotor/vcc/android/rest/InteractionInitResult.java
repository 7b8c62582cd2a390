/*
 * Result of starting an interaction: a summary status with its code, an estimated connection time,
 * workgroup and topic names, a video ad flag, the routed participants data and a marketing
 * agreement type. Every field is public, and its getter and setter read or write it directly, with
 * no validation or copying. toString lists all eight values between StringTable labels, in
 * declaration order.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InteractionInitResult {

	public InteractionSummaryStatus Status;

	/**
	 * Primitive long, so an estimate that was never set reads as 0 and cannot be told apart from a
	 * real zero.
	 */
	public long EstimatedConnectionTimeMs;

	public String StatusCode;

	public String WorkgroupName;

	public String ConversationTopic;

	/**
	 * Primitive boolean, so it reads false both when the flag is false and when it was never set.
	 */
	public boolean IsVideoAdPlaybackEnabled;

	/**
	 * Object-typed fields here, including Status and MarketingType, stay null until set, so
	 * callers must check them before use.
	 */
	public RoutedInteractionParticipantsDataDTO ParticipantsData;

	public MarketingAgreementType MarketingType;
		 
	public String getConversationTopic() {
	return ConversationTopic; 
	}
		
	public long getEstimatedConnectionTimeMs() {
	return EstimatedConnectionTimeMs; 
	}
		
	public boolean getIsVideoAdPlaybackEnabled() {
	return IsVideoAdPlaybackEnabled; 
	}
		
	public MarketingAgreementType getMarketingType() {
	return MarketingType; 
	}
		
	public RoutedInteractionParticipantsDataDTO getParticipantsData() {
	return ParticipantsData; 
	}
		
	public InteractionSummaryStatus getStatus() {
	return Status; 
	}
		
	public String getStatusCode() {
	return StatusCode; 
	}
		
	public String getWorkgroupName() {
	return WorkgroupName; 
	}
			
	public void setConversationTopic(String conversationTopic) { 
	this.ConversationTopic = conversationTopic; 
 	}
			
	public void setEstimatedConnectionTimeMs(long estimatedConnectionTimeMs) { 
	this.EstimatedConnectionTimeMs = estimatedConnectionTimeMs; 
 	}
			
	public void setIsVideoAdPlaybackEnabled(boolean isVideoAdPlaybackEnabled) { 
	this.IsVideoAdPlaybackEnabled = isVideoAdPlaybackEnabled; 
 	}
			
	public void setMarketingType(MarketingAgreementType marketingType) { 
	this.MarketingType = marketingType; 
 	}
			
	public void setParticipantsData(RoutedInteractionParticipantsDataDTO participantsData) { 
	this.ParticipantsData = participantsData; 
 	}
			
	public void setStatus(InteractionSummaryStatus status) { 
	this.Status = status; 
 	}
			
	public void setStatusCode(String statusCode) { 
	this.StatusCode = statusCode; 
 	}
			
	public void setWorkgroupName(String workgroupName) { 
	this.WorkgroupName = workgroupName; 
 	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(25034)).append(Status)
		.append(StringTable.get(25035)).append(EstimatedConnectionTimeMs)
		.append(StringTable.get(25036)).append(StatusCode)
		.append(StringTable.get(25037)).append(WorkgroupName)
		.append(StringTable.get(25038)).append(ConversationTopic)
		.append(StringTable.get(25039)).append(IsVideoAdPlaybackEnabled)
		.append(StringTable.get(25040)).append(ParticipantsData)
		.append(StringTable.get(25041)).append(MarketingType)
		.append(StringTable.get(25042)).toString();
	}
		
}
