/*
 * Extends the base client record with sixteen Pinyin-suffixed String fields, each paired with a
 * base field for a name part or an address part. The base values stay in place beside them, and
 * nothing here fills either from the other or keeps them in step. Name, the identifiers, document
 * data, country, gender, title, nationality and the dates have no counterpart. toString prints the
 * sixteen added values and then includes the full base text.
 */
package com.zennotor.vcc.android.rest;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.finishWith;
import static unnamed.TextBuilder.startBuilder;

public class OnlineLegitimationSimpleClientDataDto
        extends OnlineLegitimationClientDataBaseDto
{
    /**
     * Each field is named after its base field plus the suffix Pinyin, for example CityPinyin
     * beside City. Each is stored independently, so setting CityPinyin leaves City unchanged.
     */
    public String ApartamentNumberPinyin;
    public String BuildingNumberPinyin;
    public String BuildingPinyin;
    public String CityPinyin;
    public String DistrictPinyin;
    /**
     * Only the split name parts FirstName, SecondName and LastName have counterparts; the base
     * Name field has none.
     */
    public String FirstNamePinyin;
    public String FloorNumberPinyin;
    public String LastNamePinyin;
    public String PostalCodePinyin;
    public String ProvincePinyin;
    public String SecondNamePinyin;
    public String StreetNumberPinyin;
    public String StreetPinyin;
    public String TownPinyin;
    public String TownshipPinyin;
    public String VillagePinyin;

    /**
     * Getters return fields as stored, so a Pinyin-suffixed value that was never set comes back as
     * null even when its base field is filled.
     */
    public String getApartamentNumberPinyin()
    {
        return ApartamentNumberPinyin;
    }

    public String getBuildingNumberPinyin()
    {
        return BuildingNumberPinyin;
    }

    public String getBuildingPinyin()
    {
        return BuildingPinyin;
    }

    public String getCityPinyin()
    {
        return CityPinyin;
    }

    public String getDistrictPinyin()
    {
        return DistrictPinyin;
    }

    public String getFirstNamePinyin()
    {
        return FirstNamePinyin;
    }

    public String getFloorNumberPinyin()
    {
        return FloorNumberPinyin;
    }

    public String getLastNamePinyin()
    {
        return LastNamePinyin;
    }

    public String getPostalCodePinyin()
    {
        return PostalCodePinyin;
    }

    public String getProvincePinyin()
    {
        return ProvincePinyin;
    }

    public String getSecondNamePinyin()
    {
        return SecondNamePinyin;
    }

    public String getStreetNumberPinyin()
    {
        return StreetNumberPinyin;
    }

    public String getStreetPinyin()
    {
        return StreetPinyin;
    }

    public String getTownPinyin()
    {
        return TownPinyin;
    }

    public String getTownshipPinyin()
    {
        return TownshipPinyin;
    }

    public String getVillagePinyin()
    {
        return VillagePinyin;
    }

    /**
     * Setters assign without any check or conversion; nothing derives the value from the base
     * field or validates the text.
     */
    public void setApartamentNumberPinyin(String value)
    {
        this.ApartamentNumberPinyin = value;
    }

    public void setBuildingNumberPinyin(String value)
    {
        this.BuildingNumberPinyin = value;
    }

    public void setBuildingPinyin(String value)
    {
        this.BuildingPinyin = value;
    }

    public void setCityPinyin(String value)
    {
        this.CityPinyin = value;
    }

    public void setDistrictPinyin(String value)
    {
        this.DistrictPinyin = value;
    }

    public void setFirstNamePinyin(String value)
    {
        this.FirstNamePinyin = value;
    }

    public void setFloorNumberPinyin(String value)
    {
        this.FloorNumberPinyin = value;
    }

    public void setLastNamePinyin(String value)
    {
        this.LastNamePinyin = value;
    }

    public void setPostalCodePinyin(String value)
    {
        this.PostalCodePinyin = value;
    }

    public void setProvincePinyin(String value)
    {
        this.ProvincePinyin = value;
    }

    public void setSecondNamePinyin(String value)
    {
        this.SecondNamePinyin = value;
    }

    public void setStreetNumberPinyin(String value)
    {
        this.StreetNumberPinyin = value;
    }

    public void setStreetPinyin(String value)
    {
        this.StreetPinyin = value;
    }

    public void setTownPinyin(String value)
    {
        this.TownPinyin = value;
    }

    public void setTownshipPinyin(String value)
    {
        this.TownshipPinyin = value;
    }

    public void setVillagePinyin(String value)
    {
        this.VillagePinyin = value;
    }

    /**
     * The order here differs from declaration order: name parts first, then the address from
     * Province down to PostalCode. Labels 33069 to 33085 precede the sixteen values and the base
     * text from super.toString(). That base text goes to finishWith with entry 33086, so the
     * result also carries all 32 base fields.
     */
    @Override
    public String toString()
    {
        return finishWith(startBuilder(get(33069))
                .append(FirstNamePinyin).append(get(33070))
                .append(LastNamePinyin).append(get(33071))
                .append(SecondNamePinyin).append(get(33072))
                .append(ProvincePinyin).append(get(33073))
                .append(CityPinyin).append(get(33074))
                .append(DistrictPinyin).append(get(33075))
                .append(TownshipPinyin).append(get(33076))
                .append(TownPinyin).append(get(33077))
                .append(VillagePinyin).append(get(33078))
                .append(StreetPinyin).append(get(33079))
                .append(StreetNumberPinyin).append(get(33080))
                .append(BuildingPinyin).append(get(33081))
                .append(BuildingNumberPinyin).append(get(33082))
                .append(FloorNumberPinyin).append(get(33083))
                .append(ApartamentNumberPinyin).append(get(33084))
                .append(PostalCodePinyin).append(get(33085)),
                super.toString(), get(33086));

    }
}
