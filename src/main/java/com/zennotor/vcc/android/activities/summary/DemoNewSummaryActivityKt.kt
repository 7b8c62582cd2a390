/*
 * Declares module-internal integer constants naming the summary screen's survey and resources
 * tabs.
 */
package com.zennotor.vcc.android.activities.summary

internal const val SURVEY_TAB = 0

internal const val RESOURCES_TAB = 0
