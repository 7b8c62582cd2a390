package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

/**
 * Enum with results of online legitimation actions.
 */
public enum OnlineLegitimationResult
{
    /**
     * Action finished.
     */
    @SerializedName("0")
    Finished(0),
    /**
     * Action cancelled.
     */
    @SerializedName("1")
    Canceled(1),
    /**
     * Action cancelled because fetching proposal failed.
     */
    @SerializedName("2")
    CanceledByGetProposalFailed(2);

    /**
     * Filled in the static block below. Enum constants are created before this field, so values()
     * is already available here. The capacity equals the number of constants.
     */
    public static SparseArrayCompat<OnlineLegitimationResult> map = new SparseArrayCompat<>(values().length);
    public final int value;

    static
    {
        for (OnlineLegitimationResult result : OnlineLegitimationResult.values())
        {
            // Keys are the numeric values, not ordinals, so reordering the constants keeps lookups
            // the same. Each SerializedName string must match its number.
            map.put(result.getValue(), result);
        }
    }

    private OnlineLegitimationResult(final int id)
    {
        this.value = id;
    }

    /**
     * @return int numeric value of action.
     */
    public int getValue()
    {
        return value;
    }

    /**
     * Get OnlineLegitimationResult enum from its number value.
     *
     * @param textId number value which must be parsed
     * @return appropriate OnlineLegitimationResult
     */
    public static OnlineLegitimationResult valueOf(int textId)
    {
        // Returns null for a number that has no constant, such as 3. This adds an overload and
        // does not replace the built-in valueOf(String).
        return map.get(textId);
    }
}
