/*
 * Gives int codes for image pixel layouts: packed 8-bit RGBA, BGRA, RGB and BGR, float XYZ and
 * RGB, 8-bit, 16-bit and float gray, planar YUV420P, NV21, and a features type.
 * StringTable.loadConstants sets all of them from the class's static block.
 */
package com.veldenia.smma;

import StringResources.StringTable;

public final class ImageType {
	public final static int IMAGETYPE_UNKNOWN = 0;
	public final static int IMAGETYPE_RGBA_8 = 0;
	public final static int IMAGETYPE_BGRA_8 = 0;
	public final static int IMAGETYPE_RGB_8 = 0;
	public final static int IMAGETYPE_BGR_8 = 0;
	public final static int IMAGETYPE_XYZ_F32 = 0;
	public final static int IMAGETYPE_RGB_F32 = 0;
	public final static int IMAGETYPE_GRAY_16 = 0;
	public final static int IMAGETYPE_GRAY_8 = 0;
	public final static int IMAGETYPE_GRAY_F32 = 0;
	public final static int IMAGETYPE_YUV420P = 0;
	public final static int IMAGETYPE_NV21 = 0;
	public final static int IMAGETYPE_FEATURES = 0;

	// the constant values are assigned when the class is loaded
	static {
		StringTable.loadConstants(ImageType.class, 45);
	}
}
