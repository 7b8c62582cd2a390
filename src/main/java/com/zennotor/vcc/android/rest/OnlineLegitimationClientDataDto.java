/*
 * Extends the base client record with verification outcomes and the raw bytes of both document
 * sides, in seven public fields with plain accessors. Three outcomes use VerificationResultEnum,
 * while the two percentages are kept as Strings. toString prints the added fields and then
 * includes the complete text produced by the base class.
 */
package com.zennotor.vcc.android.rest;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.finishWith;
import static unnamed.TextBuilder.startBuilder;

public class OnlineLegitimationClientDataDto
        extends OnlineLegitimationClientDataBaseDto

{
    public VerificationResultEnum AreBiometricsValid;
    /**
     * Both percentages are unparsed text, so nothing here checks that they are numbers or keeps
     * them within 0 to 100.
     */
    public String AuthenticityPercentage;
    /**
     * The image getters and setters pass the array reference itself. Writing into a returned or
     * passed array changes the bytes held by this object.
     */
    public byte[] BackDocumentImage;
    public byte[] FrontDocumentImage;
    /**
     * Each outcome field stays null until set, so readers must handle null as well as the enum's
     * own values.
     */
    public VerificationResultEnum IsAuthenticityValid;
    public VerificationResultEnum IsMrzValid;
    public String ResemblancePercentage;

    public VerificationResultEnum getAreBiometricsValid()
    {
        return AreBiometricsValid;
    }

    public String getAuthenticityPercentage()
    {
        return AuthenticityPercentage;
    }

    public byte[] getBackDocumentImage()
    {
        return BackDocumentImage;
    }

    public byte[] getFrontDocumentImage()
    {
        return FrontDocumentImage;
    }

    public VerificationResultEnum getIsAuthenticityValid()
    {
        return IsAuthenticityValid;
    }

    public VerificationResultEnum getIsMrzValid()
    {
        return IsMrzValid;
    }

    public String getResemblancePercentage()
    {
        return ResemblancePercentage;
    }

    public void setAreBiometricsValid(VerificationResultEnum value)
    {
        this.AreBiometricsValid = value;
    }

    public void setAuthenticityPercentage(String value)
    {
        this.AuthenticityPercentage = value;
    }

    public void setBackDocumentImage(byte[] value)
    {
        this.BackDocumentImage = value;
    }

    public void setFrontDocumentImage(byte[] value)
    {
        this.FrontDocumentImage = value;
    }

    public void setIsAuthenticityValid(VerificationResultEnum value)
    {
        this.IsAuthenticityValid = value;
    }

    public void setIsMrzValid(VerificationResultEnum value)
    {
        this.IsMrzValid = value;
    }

    public void setResemblancePercentage(String value)
    {
        this.ResemblancePercentage = value;
    }


    /**
     * Labels 30207 to 30214 precede the seven added fields and the base text from
     * super.toString(). That base text goes to finishWith with entry 30215, so the result also
     * carries all 32 base fields.
     */
    @Override
    public String toString()
    {
        return finishWith(startBuilder(get(30207))
                .append(FrontDocumentImage).append(get(30208))
                .append(BackDocumentImage).append(get(30209))
                .append(IsMrzValid).append(get(30210))
                .append(AreBiometricsValid).append(get(30211))
                .append(IsAuthenticityValid).append(get(30212))
                .append(ResemblancePercentage).append(get(30213))
                .append(AuthenticityPercentage).append(get(30214)),
                super.toString(), get(30215));
    }
}
