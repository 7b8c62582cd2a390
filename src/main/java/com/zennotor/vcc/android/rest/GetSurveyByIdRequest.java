/*
 * Request holding one survey id string, reachable as a public field or through its getter and
 * setter; toString wraps the id in StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetSurveyByIdRequest {

	 
	public String SurveyId;
		
	public String getSurveyId() { 
	return SurveyId; 
	}
		
	public void setSurveyId(String surveyId) { 
	this.SurveyId = surveyId; 
	}
	
	@Override public String toString() { 
	return TextBuilder.finishWithString(TextBuilder.startBuilder(StringTable.get(36842)), SurveyId,
		StringTable.get(36843));
	}
		
}
