/*
 * Response pairing a survey id with an array of question descriptions. Both are plain public
 * fields with direct getters and setters. toString prints the id, then the questions via
 * Arrays.toString, which gives null for a null array.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetSurveyByIdResponse {

	 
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
	return TextBuilder.startBuilder(StringTable.get(35283)).append(SurveyId)
		.append(StringTable.get(35284)).append(Arrays.toString(Questions))
		.append(StringTable.get(35285)).toString();
	}
		
}
