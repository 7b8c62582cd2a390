/*
 * Builds the library's version string from integers parsed out of string-table entries at class
 * load. getVersion starts with a prefix and joins major, minor, vcs and build numbers with a
 * separator, then appends a separator and a suffix. If all four parsed numbers are zero, it uses
 * the default set and a different suffix. For parts 1, 2, 3 and 4 the result is prefix, 1, sep, 2,
 * sep, 3, sep, 4, sep, suffix.
 */
package com.zennotor.vcc.android;

import strings.StringTable;

import unnamed.TextBuilder;

@SuppressWarnings("WeakerAccess")
public final class VccLibVersion
{
	public static final String branchName = null;
	public static final String defaultBranchName = null;
	public static final int majorNumber;
	public static final int minorNumber;
	public static final int vcsNumber;
	public static final int buildNumber;
	public static final int defaultMajorNumber;
	public static final int defaultMinorNumber;
	public static final int defaultVcsNumber;
	public static final int defaultBuildNumber;

	static
	{
		// Registers the table before the get calls that follow in this initializer.
		StringTable.register(VccLibVersion.class, 718);
		String majorText = StringTable.get(49606);
		majorNumber = BuildConfigHelper.parseIntegerOrDefault(majorText);
		String minorText = StringTable.get(49607);
		minorNumber = BuildConfigHelper.parseIntegerOrDefault(minorText);
		vcsNumber = BuildConfigHelper.parseIntegerOrDefault(StringTable.get(49608));
		buildNumber = BuildConfigHelper.parseIntegerOrDefault(StringTable.get(49609));
		// The default major and minor parse the same texts as majorNumber and minorNumber, so they
		// always hold equal values. Only the default vcs and build numbers read separate entries.
		defaultMajorNumber = BuildConfigHelper.parseIntegerOrDefault(majorText);
		defaultMinorNumber = BuildConfigHelper.parseIntegerOrDefault(minorText);
		defaultVcsNumber = BuildConfigHelper.parseIntegerOrDefault(StringTable.get(49610));
		defaultBuildNumber = BuildConfigHelper.parseIntegerOrDefault(StringTable.get(49611));
	}

	@SuppressWarnings("ConstantConditions")
	public static String getVersion()
	{
		String prefix = StringTable.get(49612);
		String separator = StringTable.get(49613);
		// Any one nonzero part selects the primary set. In the fallback branch, defaultMajorNumber
		// and defaultMinorNumber are therefore zero as well.
		if (majorNumber != 0 || minorNumber != 0 || vcsNumber != 0 || buildNumber != 0)
		{
			return TextBuilder.startWith(prefix)
					.append(majorNumber)
					.append(separator).append(minorNumber)
					.append(separator).append(vcsNumber)
					.append(separator).append(buildNumber)
					.append(separator).append(StringTable.get(49615))
					.toString();
		}
		else
		{
			return TextBuilder.startWith(prefix)
					.append(defaultMajorNumber)
					.append(separator).append(defaultMinorNumber)
					.append(separator).append(defaultVcsNumber)
					.append(separator).append(defaultBuildNumber)
					.append(separator).append(StringTable.get(49614))
					.toString();
		}
	}
}
