/*
 * Holds a client's identity-document and address data for online legitimation as one flat object
 * of public fields. Each field has a getter and setter that read or write that same field
 * directly, with no validation, conversion or copying, so null is stored and returned as given.
 * Three dates are kept twice, once as a Date and once as a String, and the class never derives one
 * from the other. toString builds a labelled text of every field, and the subclasses in this
 * package pass that text along as their final piece.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.finishWith;
import static unnamed.TextBuilder.startBuilder;

/**
 * The class is not final and has only the implicit no-argument constructor, so subclasses and
 * field-by-field fillers can create it empty. Every field then starts as null.
 */
public class OnlineLegitimationClientDataBaseDto
{
    /**
     * The fields are public as well as reachable through accessors, so code can write them without
     * the setters. Any rule added to a setter would not hold for direct writes.
     */
    public String ApartamentNumber;
    /**
     * BirthDate and BirthDateString are independent: setting one leaves the other unchanged, so
     * code reading both must not assume they agree. DateOfIssue and DateOfIssueString, and
     * ExpirationDate and ExpirationDateString, behave the same way.
     */
    public Date BirthDate;
    public String BirthDateString;
    /**
     * Street, StreetNumber, Building, BuildingNumber, FloorNumber and ApartamentNumber are all
     * Strings, numbers included. Values such as leading zeros or letters in a number are stored
     * exactly as given.
     */
    public String Building;
    public String BuildingNumber;
    public String City;
    public String Country;
    public Date DateOfIssue;
    public String DateOfIssueString;
    public String District;
    public String DocumentNumber;
    public String DocumentSeries;
    public String EntryDocumentId;
    public Date ExpirationDate;
    public String ExpirationDateString;
    public String FirstName;
    public String FloorNumber;
    public String Gender;
    public String LastName;
    /**
     * Name is stored separately from FirstName, SecondName and LastName; nothing here composes it
     * from those parts or splits it into them.
     */
    public String Name;
    public String Nationality;
    public String PersonalNumber;
    public String PostalCode;
    public String Province;
    public String SecondName;
    public String Street;
    public String StreetNumber;
    public String Title;
    public String Town;
    public String Township;
    /**
     * TypeOfDocument, Gender, Title and Nationality are plain Strings, not enums, so no set of
     * allowed values is enforced here.
     */
    public String TypeOfDocument;
    public String Village;

    /**
     * Each getter returns its field as stored, with no default, so an unset value comes back as
     * null. The Date getters hand out the held Date instance itself, so changing it through the
     * returned reference changes this object.
     */
    public String getApartamentNumber()
    {
        return ApartamentNumber;
    }

    public Date getBirthDate()
    {
        return BirthDate;
    }

    public String getBirthDateString()
    {
        return BirthDateString;
    }

    public String getBuilding()
    {
        return Building;
    }

    public String getBuildingNumber()
    {
        return BuildingNumber;
    }

    public String getCity()
    {
        return City;
    }

    public String getCountry()
    {
        return Country;
    }

    public Date getDateOfIssue()
    {
        return DateOfIssue;
    }

    public String getDateOfIssueString()
    {
        return DateOfIssueString;
    }

    public String getDistrict()
    {
        return District;
    }

    public String getDocumentNumber()
    {
        return DocumentNumber;
    }

    public String getDocumentSeries()
    {
        return DocumentSeries;
    }

    public String getEntryDocumentId()
    {
        return EntryDocumentId;
    }

    public Date getExpirationDate()
    {
        return ExpirationDate;
    }

    public String getExpirationDateString()
    {
        return ExpirationDateString;
    }

    public String getFirstName()
    {
        return FirstName;
    }

    public String getFloorNumber()
    {
        return FloorNumber;
    }

    public String getGender()
    {
        return Gender;
    }

    public String getLastName()
    {
        return LastName;
    }

    public String getName()
    {
        return Name;
    }

    public String getNationality()
    {
        return Nationality;
    }

    public String getPersonalNumber()
    {
        return PersonalNumber;
    }

    public String getPostalCode()
    {
        return PostalCode;
    }

    public String getProvince()
    {
        return Province;
    }

    public String getSecondName()
    {
        return SecondName;
    }

    public String getStreet()
    {
        return Street;
    }

    public String getStreetNumber()
    {
        return StreetNumber;
    }

    public String getTitle()
    {
        return Title;
    }

    public String getTown()
    {
        return Town;
    }

    public String getTownship()
    {
        return Township;
    }

    public String getTypeOfDocument()
    {
        return TypeOfDocument;
    }

    public String getVillage()
    {
        return Village;
    }

    /**
     * Each setter assigns the given reference with no check or copy. A Date passed in stays shared
     * with the caller, so later changes to it through the caller's reference show up here.
     */
    public void setApartamentNumber(String value)
    {
        this.ApartamentNumber = value;
    }

    public void setBirthDate(Date value)
    {
        this.BirthDate = value;
    }

    public void setBirthDateString(String value)
    {
        this.BirthDateString = value;
    }

    public void setBuilding(String value)
    {
        this.Building = value;
    }

    public void setBuildingNumber(String value)
    {
        this.BuildingNumber = value;
    }

    public void setCity(String value)
    {
        this.City = value;
    }

    public void setCountry(String value)
    {
        this.Country = value;
    }

    public void setDateOfIssue(Date value)
    {
        this.DateOfIssue = value;
    }

    public void setDateOfIssueString(String value)
    {
        this.DateOfIssueString = value;
    }

    public void setDistrict(String value)
    {
        this.District = value;
    }

    public void setDocumentNumber(String value)
    {
        this.DocumentNumber = value;
    }

    public void setDocumentSeries(String value)
    {
        this.DocumentSeries = value;
    }

    public void setEntryDocumentId(String value)
    {
        this.EntryDocumentId = value;
    }

    public void setExpirationDate(Date value)
    {
        this.ExpirationDate = value;
    }

    public void setExpirationDateString(String value)
    {
        this.ExpirationDateString = value;
    }

    public void setFirstName(String value)
    {
        this.FirstName = value;
    }

    public void setFloorNumber(String value)
    {
        this.FloorNumber = value;
    }

    public void setGender(String value)
    {
        this.Gender = value;
    }

    public void setLastName(String value)
    {
        this.LastName = value;
    }

    public void setName(String value)
    {
        this.Name = value;
    }

    public void setNationality(String value)
    {
        this.Nationality = value;
    }

    public void setPersonalNumber(String value)
    {
        this.PersonalNumber = value;
    }

    public void setPostalCode(String value)
    {
        this.PostalCode = value;
    }

    public void setProvince(String value)
    {
        this.Province = value;
    }

    public void setSecondName(String value)
    {
        this.SecondName = value;
    }

    public void setStreet(String value)
    {
        this.Street = value;
    }

    public void setStreetNumber(String value)
    {
        this.StreetNumber = value;
    }

    public void setTitle(String value)
    {
        this.Title = value;
    }

    public void setTown(String value)
    {
        this.Town = value;
    }

    public void setTownship(String value)
    {
        this.Township = value;
    }

    public void setTypeOfDocument(String value)
    {
        this.TypeOfDocument = value;
    }

    public void setVillage(String value)
    {
        this.Village = value;
    }

    /**
     * Fields are printed in a fixed order that differs from declaration order: names and
     * identifiers, then address parts, then the three date Strings, then the three Date values.
     * The date Strings come in the order birth, expiration, issue, while the Date values come in
     * the order birth, issue, expiration. Table labels 4574 to 4605 precede the 32 values, and the
     * last of them, EntryDocumentId, is handed to finishWith with table entry 4606 instead of
     * being appended. A field added to the class stays out of this text until it is added here.
     */
    @Override
    public String toString()
    {
        return finishWith(startBuilder(get(4574))
                .append(Name).append(get(4575))
                .append(FirstName).append(get(4576))
                .append(SecondName).append(get(4577))
                .append(LastName).append(get(4578))
                .append(PersonalNumber).append(get(4579))
                .append(DocumentNumber).append(get(4580))
                .append(DocumentSeries).append(get(4581))
                .append(Street).append(get(4582))
                .append(BuildingNumber).append(get(4583))
                .append(ApartamentNumber).append(get(4584))
                .append(PostalCode).append(get(4585))
                .append(City).append(get(4586))
                .append(Country).append(get(4587))
                .append(Gender).append(get(4588))
                .append(Title).append(get(4589))
                .append(Nationality).append(get(4590))
                .append(TypeOfDocument).append(get(4591))
                .append(Province).append(get(4592))
                .append(District).append(get(4593))
                .append(Township).append(get(4594))
                .append(Town).append(get(4595))
                .append(Village).append(get(4596))
                .append(FloorNumber).append(get(4597))
                .append(Building).append(get(4598))
                .append(StreetNumber).append(get(4599))
                .append(BirthDateString).append(get(4600))
                .append(ExpirationDateString).append(get(4601))
                .append(DateOfIssueString).append(get(4602))
                .append(BirthDate).append(get(4603))
                .append(DateOfIssue).append(get(4604))
                .append(ExpirationDate).append(get(4605)),
                EntryDocumentId, get(4606));
    }
}
