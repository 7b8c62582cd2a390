/*
 * Adds no fields to VccCreateSessionDTOBase. toString wraps the base class text between the n_2.a
 * pieces 51723 and 51724.
 */
package com.zennotor.vcc.android.rest;

import n.n_2;

import unnamed.TextBuilder;

public class VccCreateHtmlSessionDTO extends VccCreateSessionDTOBase {

    @Override
    public String toString() {
        return TextBuilder.wrapString(TextBuilder
                .startBuilder(n_2.a(51723)),
                super.toString(), n_2.a(51724));
    }
}
