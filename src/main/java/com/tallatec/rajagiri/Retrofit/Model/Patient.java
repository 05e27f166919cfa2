/*
 * Patient record mapped from JSON by Gson and passed between Android components as a Parcelable.
 * Gson fills the private fields by their @SerializedName keys, and the getters and setters expose
 * them unchanged. For parceling, writeToParcel writes all 38 fields in one fixed sequence, and the
 * Parcel constructor reads them back in that same sequence through CREATOR. Every field is a boxed
 * or reference type, so a JSON key that is absent or null stays null, and that null survives a
 * parcel round trip. Adding, removing or reordering a field must be done identically in both
 * parcel methods.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds no logic beyond storage, so whatever the server sends, including nulls and inconsistent
 * combinations, is kept as is.
 */
public class Patient implements Parcelable
{

    /**
     * Boxed Integer rather than int, so a missing "id" key leaves null instead of 0, and callers
     * must check for null before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("primaryEmail")
    @Expose
    private String primaryEmail;
    @SerializedName("initials")
    @Expose
    private String initials;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("primaryContact")
    @Expose
    private String primaryContact;
    @SerializedName("bloodGroup")
    @Expose
    private String bloodGroup;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Kept as the raw JSON string with no date parsing, so its format is whatever the server sent.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    /**
     * Latitude and longitude stay strings, so a caller that needs numbers must parse them and
     * handle null or non-numeric text itself.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("profilephotourl")
    @Expose
    private String profilephotourl;
    /**
     * Boolean fields are tri-state (true, false or null when the key is absent), and unboxing a
     * null one in a condition throws NullPointerException.
     */
    @SerializedName("isVerified")
    @Expose
    private Boolean isVerified;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("usersId")
    @Expose
    private Integer usersId;
    @SerializedName("isInternational")
    @Expose
    private Boolean isInternational;
    @SerializedName("isPrimaryDetailsUpdated")
    @Expose
    private Boolean isPrimaryDetailsUpdated;
    @SerializedName("updatedInitials")
    @Expose
    private String updatedInitials;
    @SerializedName("updatedFirstName")
    @Expose
    private String updatedFirstName;
    @SerializedName("updatedLastName")
    @Expose
    private String updatedLastName;
    @SerializedName("updatedGender")
    @Expose
    private String updatedGender;
    @SerializedName("updatedDob")
    @Expose
    private String updatedDob;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives here, such as a String, a
     * Double, a Boolean, a List or a Map, or null for JSON null.
     */
    @SerializedName("updatedPrimaryEmail")
    @Expose
    private Object updatedPrimaryEmail;
    @SerializedName("updatedPrimaryContact")
    @Expose
    private Object updatedPrimaryContact;
    @SerializedName("residentCountry")
    @Expose
    private String residentCountry;
    /**
     * Integer fields are read by Gson's integer adapter, which also accepts a quoted numeric
     * string like "1234" but throws JsonSyntaxException for non-numeric text or a value outside
     * int range.
     */
    @SerializedName("accessOtp")
    @Expose
    private Integer accessOtp;
    @SerializedName("accessExpires")
    @Expose
    private String accessExpires;
    @SerializedName("isParent")
    @Expose
    private Boolean isParent;
    @SerializedName("parentId")
    @Expose
    private Integer parentId;
    @SerializedName("relationShip")
    @Expose
    private String relationShip;
    /**
     * Numeric pincode, so any leading zeros in the source value cannot be kept.
     */
    @SerializedName("pincode")
    @Expose
    private Integer pincode;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("lsg")
    @Expose
    private String lsg;
    @SerializedName("state")
    @Expose
    private String state;

    /**
     * No-argument constructor that Gson can use to create the object before it sets fields; every
     * field starts as null.
     */
    public Patient()
    {
    }

    /**
     * Stores each argument as given with no validation. Many neighbouring parameters share the
     * String type, so swapping two arguments compiles without error and silently puts values in
     * the wrong fields.
     */
    public Patient(Integer id, String primaryEmail, String initials, String firstName, String lastName, String primaryContact,
                   String bloodGroup, String gender, String dob, String address, String nationality, String latitude,
                   String longitude, String profilephotourl, Boolean isVerified, String countryCode, String createdAt,
                   String updatedAt, Integer usersId, Boolean isInternational, Boolean isPrimaryDetailsUpdated, String updatedInitials,
                   String updatedFirstName, String updatedLastName, String updatedGender, String updatedDob,
                   Object updatedPrimaryEmail, Object updatedPrimaryContact, String residentCountry, Integer accessOtp,
                   String accessExpires, Boolean isParent, Integer parentId, String relationShip,Integer pincode,String district,String lsg,String state)
    {
        super();
        this.id = id;
        this.primaryEmail = primaryEmail;
        this.initials = initials;
        this.firstName = firstName;
        this.lastName = lastName;
        this.primaryContact = primaryContact;
        this.bloodGroup = bloodGroup;
        this.gender = gender;
        this.dob = dob;
        this.address = address;
        this.nationality = nationality;
        this.latitude = latitude;
        this.longitude = longitude;
        this.profilephotourl = profilephotourl;
        this.isVerified = isVerified;
        this.countryCode = countryCode;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.usersId = usersId;
        this.isInternational = isInternational;
        this.isPrimaryDetailsUpdated = isPrimaryDetailsUpdated;
        this.updatedInitials = updatedInitials;
        this.updatedFirstName = updatedFirstName;
        this.updatedLastName = updatedLastName;
        this.updatedGender = updatedGender;
        this.updatedDob = updatedDob;
        this.updatedPrimaryEmail = updatedPrimaryEmail;
        this.updatedPrimaryContact = updatedPrimaryContact;
        this.residentCountry = residentCountry;
        this.accessOtp = accessOtp;
        this.accessExpires = accessExpires;
        this.isParent = isParent;
        this.parentId = parentId;
        this.relationShip = relationShip;
        // These four fields come last in the constructor, the reader and the writer alike, so the
        // parcel layout stays in step.
        this.pincode=pincode;
        this.district=district;
        this.lsg=lsg;
        this.state=state;
    }

    /**
     * Rebuilds the object from a Parcel by reading exactly the values writeToParcel wrote, in the
     * same order. Parcel values carry no field names, only positions. For example, if a new String
     * were written after id but not read here, primaryEmail would receive that String and initials
     * would receive the old primaryEmail; a shift onto a different type makes the cast throw
     * ClassCastException.
     */
    protected Patient(Parcel in)
    {
        // readValue first reads the type tag that writeValue stored, so a field written as null
        // comes back as null and the cast then succeeds.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        primaryEmail = (String) in.readValue(String.class.getClassLoader());
        initials = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        primaryContact = (String) in.readValue(String.class.getClassLoader());
        bloodGroup = (String) in.readValue(String.class.getClassLoader());
        gender = (String) in.readValue(String.class.getClassLoader());
        dob = (String) in.readValue(String.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        nationality = (String) in.readValue(String.class.getClassLoader());
        latitude = (String) in.readValue(String.class.getClassLoader());
        longitude = (String) in.readValue(String.class.getClassLoader());
        profilephotourl = (String) in.readValue(String.class.getClassLoader());
        isVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        countryCode = (String) in.readValue(String.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
        updatedAt = (String) in.readValue(String.class.getClassLoader());
        usersId = (Integer) in.readValue(Integer.class.getClassLoader());
        isInternational = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isPrimaryDetailsUpdated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        updatedInitials = (String) in.readValue(String.class.getClassLoader());
        updatedFirstName = (String) in.readValue(String.class.getClassLoader());
        updatedLastName = (String) in.readValue(String.class.getClassLoader());
        updatedGender = (String) in.readValue(String.class.getClassLoader());
        updatedDob = (String) in.readValue(String.class.getClassLoader());
        // No cast here, because the Object fields take back whatever runtime type was written for
        // them.
        updatedPrimaryEmail = in.readValue(Object.class.getClassLoader());
        updatedPrimaryContact = in.readValue(Object.class.getClassLoader());
        residentCountry = (String) in.readValue(String.class.getClassLoader());
        accessOtp = (Integer) in.readValue(Integer.class.getClassLoader());
        accessExpires = (String) in.readValue(String.class.getClassLoader());
        isParent = (Boolean) in.readValue(Boolean.class.getClassLoader());
        parentId = (Integer) in.readValue(Integer.class.getClassLoader());
        relationShip = (String) in.readValue(String.class.getClassLoader());
        pincode = (Integer) in.readValue(Integer.class.getClassLoader());
        district = (String) in.readValue(String.class.getClassLoader());
        lsg = (String) in.readValue(String.class.getClassLoader());
        // Reading stops with the last field written; values still left in the Parcel after this
        // one belong to whoever wrote them.
        state = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android looks up a Parcelable's factory through a public static final field named CREATOR,
     * so this field must keep that exact name and those modifiers.
     */
    public static final Creator<Patient> CREATOR = new Creator<Patient>()
    {
        @Override
        public Patient createFromParcel(Parcel in)
        {
            // Delegates to the Parcel constructor, which is where the field order matters.
            return new Patient(in);
        }

        @Override
        public Patient[] newArray(int size)
        {
            // The returned array holds only nulls; Android fills its slots itself when it
            // unparcels arrays of this type.
            return new Patient[size];
        }
    };

    /**
     * Getters return the stored references directly, with no defaults applied, so any of them may
     * return null.
     */
    public String getAccessExpires()
    {
        return accessExpires;
    }

    public Integer getAccessOtp()
    {
        return accessOtp;
    }

    public String getAddress()
    {
        return address;
    }

    public String getBloodGroup()
    {
        return bloodGroup;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public String getCreatedAt()
    {
        return createdAt;
    }

    public String getDistrict()
    {
        return district;
    }

    public String getDob()
    {
        return dob;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getGender()
    {
        return gender;
    }

    public Integer getId()
    {
        return id;
    }

    public String getInitials()
    {
        return initials;
    }

    /**
     * These Boolean getters can return null, so a test like if (p.getIsInternational()) throws
     * NullPointerException when the key was missing from the JSON.
     */
    public Boolean getIsInternational()
    {
        return isInternational;
    }

    public Boolean getIsParent()
    {
        return isParent;
    }

    public Boolean getIsPrimaryDetailsUpdated()
    {
        return isPrimaryDetailsUpdated;
    }

    public Boolean getIsVerified()
    {
        return isVerified;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public String getLongitude()
    {
        return longitude;
    }

    public String getLsg()
    {
        return lsg;
    }

    public String getNationality()
    {
        return nationality;
    }

    public Integer getParentId()
    {
        return parentId;
    }

    public Integer getPincode()
    {
        return pincode;
    }

    public String getPrimaryContact()
    {
        return primaryContact;
    }

    public String getPrimaryEmail()
    {
        return primaryEmail;
    }

    public String getProfilephotourl()
    {
        return profilephotourl;
    }

    public String getRelationShip()
    {
        return relationShip;
    }

    public String getResidentCountry()
    {
        return residentCountry;
    }

    public String getState()
    {
        return state;
    }

    public String getUpdatedAt()
    {
        return updatedAt;
    }

    public String getUpdatedDob()
    {
        return updatedDob;
    }

    public String getUpdatedFirstName()
    {
        return updatedFirstName;
    }

    public String getUpdatedGender()
    {
        return updatedGender;
    }

    public String getUpdatedInitials()
    {
        return updatedInitials;
    }

    public String getUpdatedLastName()
    {
        return updatedLastName;
    }

    /**
     * Returns the field as Object; callers have to check the runtime type, for example String or
     * Double, before using it.
     */
    public Object getUpdatedPrimaryContact()
    {
        return updatedPrimaryContact;
    }

    public Object getUpdatedPrimaryEmail()
    {
        return updatedPrimaryEmail;
    }

    public Integer getUsersId()
    {
        return usersId;
    }

    /**
     * Setters assign without checks, so they can store null or any value, and that value is what
     * writeToParcel sends next.
     */
    public void setAccessExpires(String accessExpires)
    {
        this.accessExpires = accessExpires;
    }

    public void setAccessOtp(Integer accessOtp)
    {
        this.accessOtp = accessOtp;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setBloodGroup(String bloodGroup)
    {
        this.bloodGroup = bloodGroup;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public void setCreatedAt(String createdAt)
    {
        this.createdAt = createdAt;
    }

    public void setDistrict(String district)
    {
        this.district = district;
    }

    public void setDob(String dob)
    {
        this.dob = dob;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setInitials(String initials)
    {
        this.initials = initials;
    }

    public void setIsInternational(Boolean isInternational)
    {
        this.isInternational = isInternational;
    }

    public void setIsParent(Boolean isParent)
    {
        this.isParent = isParent;
    }

    public void setIsPrimaryDetailsUpdated(Boolean isPrimaryDetailsUpdated)
    {
        this.isPrimaryDetailsUpdated = isPrimaryDetailsUpdated;
    }

    public void setIsVerified(Boolean isVerified)
    {
        this.isVerified = isVerified;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }

    public void setLsg(String lsg)
    {
        this.lsg = lsg;
    }

    public void setNationality(String nationality)
    {
        this.nationality = nationality;
    }

    public void setParentId(Integer parentId)
    {
        this.parentId = parentId;
    }

    public void setPincode(Integer pincode)
    {
        this.pincode = pincode;
    }

    public void setPrimaryContact(String primaryContact)
    {
        this.primaryContact = primaryContact;
    }

    public void setPrimaryEmail(String primaryEmail)
    {
        this.primaryEmail = primaryEmail;
    }

    public void setProfilephotourl(String profilephotourl)
    {
        this.profilephotourl = profilephotourl;
    }

    public void setRelationShip(String relationShip)
    {
        this.relationShip = relationShip;
    }

    public void setResidentCountry(String residentCountry)
    {
        this.residentCountry = residentCountry;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public void setUpdatedAt(String updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedDob(String updatedDob)
    {
        this.updatedDob = updatedDob;
    }

    public void setUpdatedFirstName(String updatedFirstName)
    {
        this.updatedFirstName = updatedFirstName;
    }

    public void setUpdatedGender(String updatedGender)
    {
        this.updatedGender = updatedGender;
    }

    public void setUpdatedInitials(String updatedInitials)
    {
        this.updatedInitials = updatedInitials;
    }

    public void setUpdatedLastName(String updatedLastName)
    {
        this.updatedLastName = updatedLastName;
    }

    /**
     * Accepts any Object, but writeToParcel hands it to Parcel.writeValue, which throws a
     * RuntimeException for types it cannot marshal.
     */
    public void setUpdatedPrimaryContact(Object updatedPrimaryContact)
    {
        this.updatedPrimaryContact = updatedPrimaryContact;
    }

    public void setUpdatedPrimaryEmail(Object updatedPrimaryEmail)
    {
        this.updatedPrimaryEmail = updatedPrimaryEmail;
    }

    public void setUsersId(Integer usersId)
    {
        this.usersId = usersId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The flags argument is ignored, so the same full set of fields is written whether or not the
     * object is a return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue stores a type tag before each value, so null fields are allowed and readValue
        // returns them as null.
        dest.writeValue(id);
        dest.writeValue(primaryEmail);
        dest.writeValue(initials);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(primaryContact);
        dest.writeValue(bloodGroup);
        dest.writeValue(gender);
        dest.writeValue(dob);
        dest.writeValue(address);
        dest.writeValue(nationality);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(profilephotourl);
        dest.writeValue(isVerified);
        dest.writeValue(countryCode);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeValue(usersId);
        dest.writeValue(isInternational);
        dest.writeValue(isPrimaryDetailsUpdated);
        dest.writeValue(updatedInitials);
        dest.writeValue(updatedFirstName);
        dest.writeValue(updatedLastName);
        dest.writeValue(updatedGender);
        dest.writeValue(updatedDob);
        // The two Object fields are written with their runtime type tag; for example, a Double
        // goes in tagged as a double and comes back as a Double.
        dest.writeValue(updatedPrimaryEmail);
        dest.writeValue(updatedPrimaryContact);
        dest.writeValue(residentCountry);
        dest.writeValue(accessOtp);
        dest.writeValue(accessExpires);
        dest.writeValue(isParent);
        dest.writeValue(parentId);
        dest.writeValue(relationShip);
        // The last three values written must still line up with the last reads in the Parcel
        // constructor, which end with district, lsg and state.
        dest.writeValue(pincode);
        dest.writeValue(district);
        dest.writeValue(lsg);
        dest.writeValue(state);
    }
}
