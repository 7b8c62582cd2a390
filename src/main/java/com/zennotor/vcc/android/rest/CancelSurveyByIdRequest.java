/*
 * Holds one survey id string; toString passes an opening label, the id and a closing label to
 * TextBuilder.finish.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class CancelSurveyByIdRequest
{
	public String getSurveyId()
	{
		return this.SurveyId;
	}

	public void setSurveyId(String surveyId)
	{
		this.SurveyId = surveyId;
	}

	public String SurveyId;

	@Override
	public String toString()
	{
		return TextBuilder.finish(TextBuilder.start(StringTable.get(51629)), this.SurveyId, StringTable.get(51630));
	}
}
