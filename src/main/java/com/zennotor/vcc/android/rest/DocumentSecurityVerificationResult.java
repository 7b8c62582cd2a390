/*
 * Holds the result for one checked item: an Id, whether it was checked and whether a hint was
 * shown. DocumentSecurityVerificationResultLog extends this class and reuses this toString for the
 * inherited part.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class DocumentSecurityVerificationResult
{
    public boolean HintShown;
    public String Id;
    public boolean IsChecked;

    public boolean getHintShown(){return this.HintShown;}
    public String getId(){return this.Id;}
    public boolean getIsChecked(){return this.IsChecked;}


    public void setHintShown(boolean value){this.HintShown = value;}
    public void setId(String value){this.Id = value;}
    public void setIsChecked(boolean value){this.IsChecked = value;}

    @Override
    public String toString() {
        // Prints Id first, then IsChecked, and hands HintShown last to finishWithBoolean.
        return TextBuilder.finishWithBoolean(TextBuilder.begin(StringTable.get(18129))
                .append(Id)
                .append(StringTable.get(18130))
                .append(IsChecked)
                .append(StringTable.get(18131)), HintShown,
                StringTable.get(18132));
    }
}
