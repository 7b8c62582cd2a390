/*
 * Carries availability for chat, audio and video, one shared unavailability message, the chat time
 * left, and working-hours messages keyed by interaction type. Every field is public and has a
 * plain getter and setter that read or write it directly, with no checks or copies. toString
 * strings all six values together between StringTable labels, in declaration order.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetOutOfWorkingHoursStateResponse {

	/**
	 * Each channel flag is a primitive boolean, so a flag that was never set reads as false.
	 */
	public boolean IsChatChannelAvailable;

	public boolean IsAudioChannelAvailable;

	public boolean IsVideoChannelAvailable;

	public String ChannelUnavailableMessage;

	/**
	 * Boxed Integer, so it can be null when no remaining time is given; unboxing it into an int
	 * while null throws NullPointerException.
	 */
	public Integer ChatRemainingWorkingTimeInSeconds;

	/**
	 * May be null; the getter hands out this same map, so changes made by a caller show up in this
	 * object.
	 */
	public java.util.HashMap<InteractionType, String> ChannelWorkingHoursMessages;
		 
	public String getChannelUnavailableMessage() {
	return ChannelUnavailableMessage; 
	}
		
	public HashMap<InteractionType, String> getChannelWorkingHoursMessages() {
	return ChannelWorkingHoursMessages; 
	}
		
	public Integer getChatRemainingWorkingTimeInSeconds() {
	return ChatRemainingWorkingTimeInSeconds; 
	}
		
	public boolean getIsAudioChannelAvailable() {
	return IsAudioChannelAvailable; 
	}
		
	public boolean getIsChatChannelAvailable() {
	return IsChatChannelAvailable; 
	}
		
	public boolean getIsVideoChannelAvailable() {
	return IsVideoChannelAvailable; 
	}
			
	public void setChannelUnavailableMessage(String channelUnavailableMessage) { 
	this.ChannelUnavailableMessage = channelUnavailableMessage; 
 	}
			
	public void setChannelWorkingHoursMessages(java.util.HashMap<InteractionType, String> channelWorkingHoursMessages) { 
	this.ChannelWorkingHoursMessages = channelWorkingHoursMessages; 
 	}
			
	public void setChatRemainingWorkingTimeInSeconds(Integer chatRemainingWorkingTimeInSeconds) { 
	this.ChatRemainingWorkingTimeInSeconds = chatRemainingWorkingTimeInSeconds; 
 	}
			
	public void setIsAudioChannelAvailable(boolean isAudioChannelAvailable) { 
	this.IsAudioChannelAvailable = isAudioChannelAvailable; 
 	}
			
	public void setIsChatChannelAvailable(boolean isChatChannelAvailable) { 
	this.IsChatChannelAvailable = isChatChannelAvailable; 
 	}
			
	public void setIsVideoChannelAvailable(boolean isVideoChannelAvailable) { 
	this.IsVideoChannelAvailable = isVideoChannelAvailable; 
 	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(19498)).append(IsChatChannelAvailable)
		.append(StringTable.get(19499)).append(IsAudioChannelAvailable)
		.append(StringTable.get(19500)).append(IsVideoChannelAvailable)
		.append(StringTable.get(19501)).append(ChannelUnavailableMessage)
		.append(StringTable.get(19502)).append(ChatRemainingWorkingTimeInSeconds)
		.append(StringTable.get(19503)).append(ChannelWorkingHoursMessages)
		.append(StringTable.get(19504)).toString();
	}
	 	
}
