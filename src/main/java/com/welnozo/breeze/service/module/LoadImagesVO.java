/*
 * Pairs a base image URL with a list of image URL strings, exposed through public fields, getters
 * and setters. toString writes the base URL through TextBuilder.appendField, appends the list with
 * its own toString, or "null" if unset, and closes with a brace.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class LoadImagesVO implements Serializable {

	public static final long serialVersionUID = 0L;

	public String baseImageUrl;

	public ArrayList<String> imageUrls;

	static {
		StringTable.register(LoadImagesVO.class, 1722);
	}

	public String getBaseImageUrl() {
		return baseImageUrl;
	}

	public ArrayList<String> getImageUrls() {
		return imageUrls;
	}

	public void setBaseImageUrl(String baseImageUrl) {
		this.baseImageUrl = baseImageUrl;
	}

	public void setImageUrls(ArrayList<String> imageUrls) {
		this.imageUrls = imageUrls;
	}

	@Override
	public String toString() {
		final StringBuilder sb = TextBuilder.create(StringTable.get(22698));
		TextBuilder.appendField(sb, baseImageUrl, '\'', StringTable.get(22699));
		sb.append(imageUrls);
		sb.append('}');
		return sb.toString();
	}

	public static long getSerialVersionUID() {
		return -7930844298299913419L;
	}

}
