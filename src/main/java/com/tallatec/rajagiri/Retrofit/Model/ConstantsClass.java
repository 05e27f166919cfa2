/*
 * Collects fixed values shared across the app: preference and extra key strings, request type
 * names, a fixed organisation id, image size limits and external URIs. Everything is static and
 * final except date_format_yyyy_mm_dd, which each new instance fills with the current date text.
 * Changing a key string makes values stored under the old key unreachable.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConstantsClass {


    public static final String REQUEST_APPOINTMENT = "appointmant";
    public static final String REQUEST_TYPE = "requestType";

    /**
     * The id is kept as text, so numeric use needs Integer.parseInt. ORGANISATION_ID repeats the
     * same value independently, so editing one does not change the other.
     */
    public static final String ORG_ID = "2";
    public static final String ORGANISATION_ID = "2";


    /**
     * Creating an instance is the only way to get the date string; the static constants need no
     * instance.
     */
    public ConstantsClass() {

        // The date is taken once, at construction, in the default time zone, so an instance kept
        // past midnight still reports the earlier day.
        date_format_yyyy_mm_dd = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public String date_format_yyyy_mm_dd;
    public static final String REQUEST_ONDEMAND = "onDemand";
    public static final String REQUEST_BOOKING = "booking";


    /**
     * 786432 equals IMAGE_MAX_WIDTH times IMAGE_MAX_HEIGHT (1024 × 768), so this is the side of a
     * square with the same pixel count, rounded up: sqrt gives about 886.8 and ceil makes it 887.
     * It is a literal, so it does not follow edits to the two limits below.
     */
    public static final int IMAGE_SIZE = (int) Math.ceil(Math.sqrt(786432));
    public static final int IMAGE_MAX_WIDTH = 1024;
    public static final int IMAGE_MAX_HEIGHT = 768;

    public static final String TOKEN = "Token";
    public static final String USER_ID = "userId_Value";
    public static final String APPOINTMENT_ID = "appointmentsId";
    public static final String USER_TYPE_ID = "usertypeId";
    public static final String START_EVENT = "start";

    public static final String HOSPITAL_ID = "doctor_id";
    public static final String PATIENT_ID = "patientId";

    public static final String RESCHEDULE_ONDEMAND = "reschedule_ondemand";

    public static final String FROM_DASHBOARD = "from_dashboard";


    public static final String INPROGRESS = "inProgress";

    public static final String PREFERENCES_NAME = "Registration";

    public static final String USER_ID_STAFF = "usersId";
    public static final String USER_ORG_STAFF = "userorganisationid";

    public static final String USER_TOKEN = "usertoken";

    public static final String PERMISSIONS = "permissions";

    public static final String EMAIL = "login_email";

    public static final String FULL_NAME = "full_name";
    public static final String PHONE_NO = "patient_phone";
    public static final String PROFILE_IMAGE = "patient_image";
    public static final String INITIAL = "patient_initial";
    public static final String APP_VERSION = "version_shared";
    public static final String APP_BUILD_NO = "buildNo_shared";



    public static final String JSON_OBJECT = "MyObject";

    public static final String CHECKUP_OBJECT = "CheckupObject";

    public static final String MINI_PATIENT_ID = "mini_patient_id";
    public static final String MICRO_ORG_NAME = "micro_patient_id";

    public static final String WAITING_EVENT = "waiting";


    public static final String DEVICE_SUBSCRIPTION_ID = "device_subscription_id";
    public static final String RAJAGIRI_EMERGENCY_CONTACT = "+ 91-5550100000";


    public static final String HELP_AND_SUPPORT_URI = "http://www.support.vendor.example/contact-us/";
    /**
     * Both store prefixes end in "id=", so the application id must be appended before the URI is
     * opened.
     */
    public static final String MARKET_URI = "market://details?id=";
    public static final String PLAY_STORE_URI = "http://play.google.com/store/apps/details?id=";

    public static final String PRIVACY_POLICY_URI =
            "http://www.support.vendor.example/hospital-telemedicine-privacy-policy/";
    public static final String TEARMS_AND_CONDITIONS_URI =
            "http://www.support.vendor.example/hospital-telemedicine-privacy-policy/";
    public static final String ABOUT_TALLATEC_URI = "https://vendor.example";
    public static final String REPORT_ISSUE_URI = "http://www.support.vendor.example/report/";


    public static final String CHECKUP_ID = "checkup_id";



    public static final String CONSULT_NAME = "consultName";
    public static final String CONSULT_ID = "consultID";


}
