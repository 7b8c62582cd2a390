/*
 * A rich-content message holding a title and an array of CarouselElement cards, on top of the
 * fields inherited from RichContentBase.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class CarouselRichContent extends RichContentBase
	{
		public String getTitle()
		{
			return this.Title;
		}

		public void setTitle(String title)
		{
			this.Title = title;
		}

		public String Title;

		public CarouselElement[] getElements()
		{
			return this.Elements;
		}

		public void setElements(CarouselElement[] elements)
		{
			this.Elements = elements;
		}

		public CarouselElement[] Elements;

		@Override
		public String toString()
		{
			// Each card is printed through its own toString via Arrays.toString. The base class's
			// text, super.toString(), is then handed to TextBuilder.finish along with the builder
			// and a closing label.
			return TextBuilder.finish(TextBuilder.start(StringTable.get(35680)).append(this.Title)
						.append(StringTable.get(35681)).append(Arrays.toString(this.Elements))
						.append(StringTable.get(35682)), super.toString(), StringTable.get(35683));
		}
	}
