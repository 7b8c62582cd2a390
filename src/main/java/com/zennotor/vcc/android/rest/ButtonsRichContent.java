/*
 * Holds a rich-content message made of one text and an array of buttons, on top of the fields
 * inherited from RichContentBase.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class ButtonsRichContent extends RichContentBase
	{
		public String Text;

		 public String getText()
		 {
			 return this.Text;
		 }

		 public void setText(String value)
		 {
			 this.Text = value;
		 }

		public RichContentElement[] Buttons;

		 public RichContentElement[] getButtons()
		 {
			 return this.Buttons;
		 }

		 public void setButtons(RichContentElement[] value)
		 {
			 this.Buttons = value;
		 }

		@Override
		public String toString()
		{
			// Appends the text and then the buttons through Arrays.toString, which prints null for
			// an unset array. It then passes the builder, the base class's toString and a closing
			// label to TextBuilder.finish.
			return TextBuilder.finish(TextBuilder.start(StringTable.get(46349)).append(this.Text)
						.append(StringTable.get(46350)).append(Arrays.toString(this.Buttons))
						.append(StringTable.get(46351)), super.toString(), StringTable.get(46352));
		}
	}
