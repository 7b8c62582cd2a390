/*
 * Response with the same shape as the by-id survey response: a survey id and an array of question
 * descriptions, both public with direct accessors. toString lists the id, then the questions
 * through Arrays.toString, between StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetSurveyForCustomerResponse {

	 
	public String SurveyId;
		
	public String getSurveyId() { 
	return SurveyId; 
	}
		
	public void setSurveyId(String surveyId) { 
	this.SurveyId = surveyId; 
	}
		
	 
	public QuestionDescriptionDTO[] Questions;
		
	public QuestionDescriptionDTO[] getQuestions() { 
	return Questions; 
	}
		
	public void setQuestions(QuestionDescriptionDTO[] questions) { 
	this.Questions = questions; 
	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(31628)).append(SurveyId)
		.append(StringTable.get(31629)).append(Arrays.toString(Questions))
		.append(StringTable.get(31630)).toString();
	}
		
}
