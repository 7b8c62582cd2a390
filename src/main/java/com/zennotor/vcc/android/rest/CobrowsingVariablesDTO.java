/*
 * Holds cobrowsing settings as public fields, each with a getter and a setter that read and write
 * that same field, so a value set either way reads back the same. The fields share no logic, and
 * toString is the only method that combines them.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings.StringTable;

import unnamed.TextBuilder;

public class CobrowsingVariablesDTO
{
    public int AbandonedSessionPeriodSeconds;
    /**
     * The setter keeps the caller's map itself, so later changes to that map show through the
     * getter. It stays null until set.
     */
    public HashMap<String, String> ClientTexts;
    public boolean DisableWindowOnBlur;
    public boolean InlineScriptDisabled;
    public int MouseMoveThrotllingLimit;
    public String WhiteListJsFiles;

    public int getAbandonedSessionPeriodSeconds(){return this.AbandonedSessionPeriodSeconds;}
    public HashMap<String, String> getClientTexts(){return this.ClientTexts;}
    public boolean getDisableWindowOnBlur(){return this.DisableWindowOnBlur;}
    public boolean getInlineScriptDisabled(){return this.InlineScriptDisabled;}
    public int getMouseMoveThrotllingLimit(){return this.MouseMoveThrotllingLimit;}
    public String getWhiteListJsFiles(){return this.WhiteListJsFiles;}

    public void setAbandonedSessionPeriodSeconds(int value){this.AbandonedSessionPeriodSeconds = value;}
    public void setClientTexts(HashMap<String, String> value){this.ClientTexts = value;}
    public void setDisableWindowOnBlur(boolean value){this.DisableWindowOnBlur = value;}
    public void setInlineScriptDisabled(boolean value){this.InlineScriptDisabled = value;}
    public void setMouseMoveThrotllingLimit(int value){this.MouseMoveThrotllingLimit = value;}
    public void setWhiteListJsFiles(String value){this.WhiteListJsFiles = value;}

    @Override
    public String toString() {
        // Prints ClientTexts first, even though it is not declared first, and hands
        // MouseMoveThrotllingLimit last to finishWithInt with the closing label. Each label
        // between the values is looked up in StringTable by index, and the indices 27957 to 27963
        // run in step with the appended values, so reordering the fields means reordering their
        // indices too.
        return TextBuilder.finishWithInt(TextBuilder.begin(StringTable.get(27957))
                .append(ClientTexts)
                .append(StringTable.get(27958))
                .append(AbandonedSessionPeriodSeconds)
                .append(StringTable.get(27959))
                .append(DisableWindowOnBlur)
                .append(StringTable.get(27960))
                .append(InlineScriptDisabled)
                .append(StringTable.get(27961))
                .append(WhiteListJsFiles)
                .append(StringTable.get(27962)), MouseMoveThrotllingLimit,
                StringTable.get(27963));

    }
}
