package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

/**
 * Enum with types of online legitimation steps.
 */
public enum OnlineLegitimationStepType
{
    /**
     * Verification of the front side of the identity document.
     */
    @SerializedName("0")
    IdentityFrontVerification(0),
    /**
     * Verification of the back side of the identity document.
     */
    @SerializedName("1")
    IdentityBackVerification(1),
    /**
     * Verification of the customer's face.
     */
    @SerializedName("2")
    FaceVerification(2),
    /**
     * Verification of horizontal sway.
     */
    @SerializedName("3")
    HorizontalSwayVerification(3),
    /**
     * Verification of vertical sway.
     */
    @SerializedName("4")
    VerticalSwayVerification(4),
    /**
     * Verification of customer's signature.
     */
    @SerializedName("5")
    Signature(5),
    /**
     * Additional verification.
     */
    @SerializedName("100")
    AdditionalVerification(100),
    /**
     * No online legitimation step.
     */
    @SerializedName("-1")
    None(-1);

    /**
     * Keyed by value because the values are not contiguous. None is -1 and AdditionalVerification
     * is 100, while their ordinals are 7 and 6, so an array indexed by number would not fit.
     */
    public static SparseArrayCompat<OnlineLegitimationStepType> map = new SparseArrayCompat<>(values().length);
    public final int value;

    static
    {
        for (OnlineLegitimationStepType type : OnlineLegitimationStepType.values())
        {
            // If two constants shared a value, only the later one would remain in the map.
            map.put(type.getValue(), type);
        }
    }

    OnlineLegitimationStepType(int value)
    {
        this.value = value;
    }

    /**
     * @return int value of online legitimation step
     */
    public int getValue()
    {
        return value;
    }

    /**
     * Get OnlineLegitimationStepType enum from its number value.
     *
     * @param textId number value which must be parsed
     * @return appropriate OnlineLegitimationStepType
     */
    public static OnlineLegitimationStepType valueOf(int textId)
    {
        // A number with no constant, such as 6 or 99, gives null. None (-1) is a real constant and
        // is distinct from that null.
        return map.get(textId);
    }
}
