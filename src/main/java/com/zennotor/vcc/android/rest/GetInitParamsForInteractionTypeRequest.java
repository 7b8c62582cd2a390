/*
 * Request holding one InteractionType, set through the public field or accessors, whose text
 * places that type between two table strings and prints null when unset.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetInitParamsForInteractionTypeRequest
{
    public InteractionType InteractionType;

    public InteractionType getInteractionType() {return this.InteractionType;}

    public void setInteractionType(InteractionType value) {this.InteractionType = value;}

    @Override
    public String toString()
    {
        return TextBuilder.start(StringTable.receive(29324)).append(this.InteractionType).append(StringTable.receive(29325)).toString();
    }
}
