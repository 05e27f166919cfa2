/*
 * Declares the app's whole HTTP API as a single Retrofit interface, covering login and signup,
 * patients, appointments, payments, health records, checkups, promo codes, organisations, polls,
 * subscriptions and notifications. Each method sends a request with a fixed api-header-security
 * header and, in all but five methods, an Authorization value that the caller passes on every
 * call, because this interface stores no token. A method either names a fixed path, which resolves
 * against the root of the Retrofit base URL's host, or takes an @Url string built by the caller.
 * Several paths are declared more than once with different body or response types, so the Java
 * types pick which JSON fields are written and read, not which server route runs.
 */
package com.tallatec.rajagiri.Retrofit.Service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.Appointment;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataOndemand;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.PaymentDataModel;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.AppointmentParameters;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.ApproveParameter;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.PatchSchedule;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.RescheduleAppointment;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.RescheduleParameters;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.ScheduleParameters;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.SchedulePatchParameter;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.AdminAppointmentResponse;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.AdminOndemandResponse;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.AdminUserResponse;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.AppointmentResponse;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.BookingResponse;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.Dashboard;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.PatientList;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.PaymentBookingResponse;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.AppointmentDetailsModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.AppointmentModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ChangePasswordCredentials;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.CheckupPaymentResponse;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ConsultationModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.DoctorSectionModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.HealthRecordTypeKeyResponse;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.OrgPatientDetailsModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.OrgPatientModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.PatientIsExsistModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.PaymentModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.PrescriptionDetailsModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ProfileModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ProfileUpdateModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.RazorpayModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.SearchHospitalModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.SubscriptionResponse;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.UpdateScheduleModel;
import com.tallatec.rajagiri.Retrofit.Model.Appointments;
import com.tallatec.rajagiri.Retrofit.Model.Checkup;
import com.tallatec.rajagiri.Retrofit.Model.CheckupPost;
import com.tallatec.rajagiri.Retrofit.Model.CheckupStatus;
import com.tallatec.rajagiri.Retrofit.Model.Checkuppayment;
import com.tallatec.rajagiri.Retrofit.Model.DoctorsList;
import com.tallatec.rajagiri.Retrofit.Model.PassportResponse;
import com.tallatec.rajagiri.Retrofit.Model.PatchPromoCredential;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Model.PollResult;
import com.tallatec.rajagiri.Retrofit.Model.PostPromoCredential;
import com.tallatec.rajagiri.Retrofit.Model.PromoCode;
import com.tallatec.rajagiri.Retrofit.Model.Promotion;
import com.tallatec.rajagiri.Retrofit.Model.Schedule;
import com.tallatec.rajagiri.Retrofit.Model.Symptom;
import com.tallatec.rajagiri.Retrofit.Model.Symptomparam;
import com.tallatec.rajagiri.Retrofit.Model.SymptomsResponse;
import com.tallatec.rajagiri.Retrofit.Model.VersionData;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentCredentals;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentPayment;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentResponse;
import com.tallatec.rajagiri.Retrofit.Response.AppointmentPATCHCredentals;
import com.tallatec.rajagiri.Retrofit.Response.AppointmentResponseSingle;
import com.tallatec.rajagiri.Retrofit.Response.AppointmentsResponse;
import com.tallatec.rajagiri.Retrofit.Response.CheckupOrganisationResponse;
import com.tallatec.rajagiri.Retrofit.Response.CheckupPostResponse;
import com.tallatec.rajagiri.Retrofit.Response.CheckupResponse;
import com.tallatec.rajagiri.Retrofit.Response.DashboardResponse;
import com.tallatec.rajagiri.Retrofit.Response.DepartmentResponse;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionResponse;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionUpload;
import com.tallatec.rajagiri.Retrofit.Response.DoctorsListResponse;
import com.tallatec.rajagiri.Retrofit.Response.FamilyResponse;
import com.tallatec.rajagiri.Retrofit.Response.ForgotPasswordOneCredentals;
import com.tallatec.rajagiri.Retrofit.Response.ForgotPasswordTwoCredentals;
import com.tallatec.rajagiri.Retrofit.Response.HealthRecordsResponse;
import com.tallatec.rajagiri.Retrofit.Response.HealthtypeResponse;
import com.tallatec.rajagiri.Retrofit.Response.HospitalListResponse;
import com.tallatec.rajagiri.Retrofit.Response.ImageCredentals;
import com.tallatec.rajagiri.Retrofit.Response.LocationResponse;
import com.tallatec.rajagiri.Retrofit.Response.LoginCredentals;
import com.tallatec.rajagiri.Retrofit.Response.MyPollResponse;
import com.tallatec.rajagiri.Retrofit.Response.NotificationListResponse;
import com.tallatec.rajagiri.Retrofit.Response.Notificationparams;
import com.tallatec.rajagiri.Retrofit.Response.OnDemandRequestParams;
import com.tallatec.rajagiri.Retrofit.Response.OrgPatientResponse;
import com.tallatec.rajagiri.Retrofit.Response.PackageResponse;
import com.tallatec.rajagiri.Retrofit.Response.PatchCredentals;
import com.tallatec.rajagiri.Retrofit.Response.PatientResponse;
import com.tallatec.rajagiri.Retrofit.Response.PaymentCancelCredentials;
import com.tallatec.rajagiri.Retrofit.Response.PaymentCredentals;
import com.tallatec.rajagiri.Retrofit.Response.PollResponse;
import com.tallatec.rajagiri.Retrofit.Response.PollResultResponse;
import com.tallatec.rajagiri.Retrofit.Response.PrescriptionResponse;
import com.tallatec.rajagiri.Retrofit.Response.ProfileUpdateCredentials;
import com.tallatec.rajagiri.Retrofit.Response.PromoCodeCredentials;
import com.tallatec.rajagiri.Retrofit.Response.RazorpayCredentals;
import com.tallatec.rajagiri.Retrofit.Response.ResheduleCredentals;
import com.tallatec.rajagiri.Retrofit.Response.SignupCredentals;
import com.tallatec.rajagiri.Retrofit.Response.SignupCredentalsTwo;
import com.tallatec.rajagiri.Retrofit.Response.SymptomsCredentals;
import com.tallatec.rajagiri.Retrofit.Response.UHIDCredentals;
import com.tallatec.rajagiri.Retrofit.Response.UploadHealthCredentals;
import com.tallatec.rajagiri.Retrofit.Response.VersionParameters;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.AddPromoCodeCredentials;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OfferTypeData;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OrganisationData;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OrganisationModel;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.PromoCodeListData;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.PromoCodeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Service {
    /**
     * Takes no Authorization parameter, so it can be called before any token exists. The request
     * body and the parsed response share the LoginCredentals type, so fields the server adds come
     * back in the same object shape that was sent.
     */
    @POST("/authentication")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<LoginCredentals> getPatientLogin(@Body LoginCredentals loginCredentals);

    /**
     * Creates a promo coupon at the fixed /promocoupons path. getPromoCodeList reads from the same
     * path, and getEditPromoCode updates a coupon at whatever address the caller builds.
     */
    @POST("/promocoupons")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<AddPromoCodeCredentials> getAddPromoCode(@Header("Authorization") String authorization,
                                                  @Body AddPromoCodeCredentials addPromoCodeCredentials);

    /**
     * Hits the same POST /users route as getPatientSignUp but sends an Authorization header and a
     * raw JsonObject. Callers assemble the body key by key, so a misspelled key compiles and only
     * fails on the server.
     */
    @POST("/users")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> getUsers(@Header("Authorization") String authorization,
                              @Body JsonObject users);

    /**
     * Fetches the offer type list, with the token as the only input.
     */
    @GET("/offertype")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<OfferTypeData> getOfferType(@Header("Authorization") String authorization);

    /**
     * Fetches coupon types. It is shaped like getOfferType but parsed into PromoCodeType.
     */
    @GET("/coupontype")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<PromoCodeType> getCouponType(@Header("Authorization") String authorization);

    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<PackageResponse> getPackages(@Header("Authorization") String authorization, @Url String url);

    /**
     * Creates a package from a caller-built JsonObject. The trailing comma in the header array is
     * legal Java and adds no extra header.
     */
    @POST("/packages")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<JsonObject> getAddPackages(@Header("Authorization") String authorization,
                                    @Body JsonObject addPackages);

    /**
     * Has the same verb, headers and parameter types as getEditPackage, so for equal arguments
     * both send the same PATCH request; only the method name differs.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<JsonObject> getUpdatePackage(@Header("Authorization") String authorization, @Url String url,
                                   @Body JsonObject addPackages);

    /**
     * Same request shape as getUpdatePackage: a PATCH of a JsonObject to a caller-built address.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<JsonObject> getEditPackage(@Header("Authorization") String authorization, @Url String url,
                                    @Body JsonObject addPackages);


    /**
     * DELETE with no body. Because there is no body, Retrofit sends the Content-Type entry as a
     * plain header, and what gets deleted depends only on the url the caller passes.
     */
    @DELETE
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> getDeletePatient(@Header("Authorization") String authorization,
                                      @Url String url);

    @PATCH
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<AddPromoCodeCredentials> getEditPromoCode(@Header("Authorization") String authorization,
                                                   @Body AddPromoCodeCredentials editPromoCode, @Url String url);

    /**
     * Loads the Dashboard model from a caller-built address.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Dashboard> getAllDatas(@Header("Authorization") String authorization, @Url String url);

    /**
     * Uses PATCH with a JSON body rather than the DELETE verb, so the change applied to the promo
     * record is carried entirely in deletePromo.
     */
    @PATCH
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> getDeletePromo(@Header("Authorization") String authorization,
                                    @Body JsonObject deletePromo, @Url String url);

    /**
     * The sort value goes out under the query key $sort[name], and Retrofit percent-encodes the
     * key's reserved characters as needed. A null sort leaves the parameter out of the URL.
     */
    @GET("/organisations")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<OrganisationModel> getOrganisationList(@Header("Authorization") String authorization, @Query("$sort[name]") String sort);

    /**
     * Fetches one organisation's details. The caller embeds the organisation's identity in url.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<OrganisationData> getOrganisationDetails(@Header("Authorization") String authorization, @Url String url);

    /**
     * Returns bank information as a raw JsonObject, so callers read fields by name with no typed
     * model.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> getOrganisationBankInfo(@Header("Authorization") String authorization, @Url String url);

    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<JsonObject> getUpdateOrganisation(@Header("Authorization") String authorization,
                                           @Url String url,
                                           @Body JsonObject organisation);

    /**
     * Same request shape as getUpdateOrganisation; only the address the caller passes and the body
     * contents differ.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<JsonObject> getUpdateBankingInfo(@Header("Authorization") String authorization,
                                     @Url String url,
                                     @Body JsonObject organisation);

    /**
     * The response must be a top-level JSON array, because the return type is a List. A JSON
     * object at the top level fails parsing and reaches the callback's failure path instead of a
     * response.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<List<Promotion>> getPromotions(@Header("Authorization") String authorization,
                                        @Url String url);

    /**
     * Both filters are plain strings. For example, ("42", "false") produces
     * /promocoupons?organisationsId=42&isDeleted=false, and passing null for either one drops that
     * parameter.
     */
    @GET("/promocoupons")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<PromoCodeListData> getPromoCodeList(@Header("Authorization") String authorization,
                                             @Query("organisationsId") String organisationId,
                                             @Query("isDeleted") String isDeleted);

    /**
     * Posts to /orgpromocodes, a different path from the /promocoupons routes, and returns the
     * result untyped.
     */
    @POST("/orgpromocodes")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> getPromoCode(@Header("Authorization") String authorization,
                                  @Body PromoCodeCredentials promoCodeCredentials);

    /**
     * Starts the OTP flow at /otptoken with no Authorization header, so it works for a user who
     * cannot log in.
     */
    @POST("/otptoken")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<ForgotPasswordOneCredentals> getForgotPass(@Body ForgotPasswordOneCredentals passwordOneCredentals);

    /**
     * Verifies at the /otptoken/verify sub-path of getForgotPass's route. It also sends no
     * Authorization header and uses one type for both the body and the response.
     */
    @POST("/otptoken/verify")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<ForgotPasswordTwoCredentals> getForgotVerify(@Body ForgotPasswordTwoCredentals passwordTwoCredentals);

    /**
     * Unauthenticated POST to /users, the same path getUsers posts to with a token.
     */
    @POST("/users")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<SignupCredentals> getPatientSignUp(@Body SignupCredentals signupCredentals);

    /**
     * Authenticated POST to /patients that returns a typed Patient. getPatients posts to the same
     * path with raw JSON.
     */
    @POST("/patients")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Patient> getPatientSignUpFULL(@Header("Authorization") String authorization,
                                       @Body SignupCredentalsTwo signupCredentalsTwo);

    /**
     * Raw JsonObject variant of getPatientSignUpFULL's route, for callers that build the patient
     * body themselves.
     */
    @POST("/patients")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> getPatients(@Header("Authorization") String authorization,
                                 @Body JsonObject patients);

    /**
     * Each map entry becomes one query parameter, with the value converted by toString, so
     * {"patientsId": 7} yields ?patientsId=7. Retrofit throws IllegalArgumentException while
     * building the request if any key or value is null.
     */
    @GET("/familydetails")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<FamilyResponse> getFamilyList(@Header("Authorization") String authorization,
                                       @QueryMap Map<String, Object> options);

    @GET("")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<ArrayList<DepartmentResponse>> getDepartmentList(@Header("Authorization") String authorization,
                                                          @Url String url);

    /**
     * Patient lookup where the caller builds the full address. getPatientDetailsApi parses the
     * same PatientResponse type from a fixed path.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<PatientResponse> getPatientDetails(@Header("Authorization") String authorization,
                                            @Url String url);

    /**
     * Expects a top-level JSON array and returns it as an ArrayList of PatientList rows.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<ArrayList<PatientList>> getPatientList(@Header("Authorization") String authorization,
                                                @Url String url);

    /**
     * Builds /patients?id=<id> itself, so the caller only passes the id. A null id drops the
     * parameter and queries /patients without a filter.
     */
    @GET("/patients")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<PatientResponse> getPatientDetailsApi(@Header("Authorization") String authorization,
                                               @Query("id") String id);

    /**
     * The PATCH response is parsed as a JSON array of Patient. The body type is shared with
     * getPatientSignUpFULL, so the update sends the same field set as patient creation.
     */
    @PATCH
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<List<Patient>> getEditMethode(@Header("Authorization") String authorization,
                                       @Body SignupCredentalsTwo signupCredentalsTwo, @Url String url);

    /**
     * Selects the staff record by the usersId query parameter rather than by a path segment. The
     * response is parsed as an array of updated rows.
     */
    @PATCH("/staffs")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<ArrayList<ProfileUpdateModel>> getUpdateProfile(@Header("Authorization") String authorization,
                                                         @Body JsonObject profileUpdate,
                                                         @Query("usersId") String id);

    /**
     * Sends the password change body to /authmanagement with the current token and returns the
     * server's reply untyped.
     */
    @POST("/authmanagement")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> ChangePassword(@Header("Authorization") String authorization,
                                    @Body ChangePasswordCredentials changePasswordCredentials);

    /**
     * Loads the list of health record types.
     */
    @GET("/healthrectype")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<HealthtypeResponse> getHealthRecordsType(@Header("Authorization") String authorization);

    /**
     * Sends the chosen type as the healthrectypeId query parameter and returns the keys and units
     * for it. A null id drops the filter.
     */
    @GET("/healthreckeysandunits")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<HealthRecordTypeKeyResponse> getHealRecordsKeysUnits(@Header("Authorization") String authorization,
                                                              @Query("healthrectypeId") String healthRecordTypeId);

    /**
     * Lists health records from a caller-built address as a top-level JSON array. getRecord
     * declares the same result type.
     */
    @GET
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<ArrayList<HealthRecordsResponse>> getHealthRecordsList(@Header("Authorization") String authorization,
                                                                @Url String url);

    /**
     * Multipart upload. It deliberately sets no JSON Content-Type, because a static Content-Type
     * would replace the multipart boundary header and the server could not split the parts. Each
     * map entry becomes a part named by its key, and the file part carries its own name and
     * filename as the caller built them.
     */
    @POST("/healthrecupload")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
    })
    @Multipart
    Call<UploadHealthCredentals> uploadHealthRec(@Header("Authorization") String authorization,
                                                 @PartMap Map<String, RequestBody> fields,
                                                 @Part MultipartBody.Part file);

    /**
     * Creates a health record at /healthrecordsnew from a caller-built JsonObject.
     */
    @POST("/healthrecordsnew")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> AddHealthRecord(@Header("Authorization") String authorization,
                                     @Body JsonObject addHealthrec);

    /**
     * Sends only the security header, with no Content-Type, which a body-less GET does not need.
     */
    @GET
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<PassportResponse> getPassport(@Header("Authorization") String authorization,
                                       @Url String url);

    /**
     * Fetches appointment data from a caller-built address. getOrgFee parses the same
     * AppoinmentResponse type.
     */
    @GET
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<AppoinmentResponse> getAppoinment(@Header("Authorization") String authorization,
                                           @Url String url);

    /**
     * PATCHes an appointment and parses the reply into the same AppoinmentCredentals type that was
     * sent.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",

    })
    Call<AppoinmentCredentals> getAppointmentpatch(@Header("Authorization") String authorization,
                                                   @Body AppoinmentCredentals appoinmentCredentals,
                                                   @Url String url);

    /**
     * One of three POST /appointments declarations, alongside postAppointment and getAppointments.
     * The server only sees JSON, so this one differs only in serializing AppoinmentCredentals and
     * reading back AppoinmentPayment.
     */
    @POST("/appointments")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<AppoinmentPayment> getAppoinmentForPayment(@Header("Authorization") String authorization,
                                                    @Body AppoinmentCredentals appoinmentCredentals);

    /**
     * Fixed-path counterpart of getPassport, which takes its address from the caller. Both parse
     * PassportResponse.
     */
    @GET("/passport/date/all")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<PassportResponse> getPassportTotal(@Header("Authorization") String authorization);

    /**
     * PATCHes PatchCredentals to a caller-built address and parses the reply as a Schedule.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<Schedule> getPatchData(@Header("Authorization") String authorization, @Body PatchCredentals patchCredentals, @Url String url);

    /**
     * POSTs the payment details to whatever address the caller passes, so the confirming endpoint
     * is chosen outside this interface.
     */
    @POST
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<PaymentCredentals> getPaymentConfirm(@Header("Authorization") String authorization, @Body PaymentCredentals paymentCredentals, @Url String url);

    /**
     * Reuses AppoinmentResponse as the response model, so the fee data must fit that type's fields
     * to be read.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<AppoinmentResponse> getOrgFee(@Header("Authorization") String authorization,
                                       @Url String url);

    /**
     * Same response type as getPaymentConfirm, but the body is a raw JsonObject instead of
     * PaymentCredentals.
     */
    @POST
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",

    })
    Call<PaymentCredentals> getMiniAdminPaymentConfirm(@Header("Authorization") String authorization,
                                                       @Body JsonObject paymentCredentals, @Url String url);

    /**
     * Returns a JSON array parsed into RazorpayModel items. getRazorpay posts to a caller URL too
     * but parses RazorpayCredentials items.
     */
    @POST
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<List<RazorpayModel>> getMiniAdminRazorpay(@Header("Authorization") String authorization,
                                                   @Body JsonObject razorpayData, @Url String url);


    /**
     * The PATCH reply is kept as an untyped JsonArray, so a top-level object fails parsing.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<JsonArray> getPaymentCancel(@Header("Authorization") String authorization,
                                     @Body PaymentCancelCredentials paymentcancel, @Url String url);

    /**
     * The limit is part of the fixed path, so every call asks for at most 500 symptoms and offers
     * no skip or paging parameter.
     */
    @GET("/symptoms?$limit=500")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",

    })
    Call<SymptomsResponse> getSymptomsnew(@Header("Authorization") String authorization);

    /**
     * Posts a bandwidth record built as a JsonObject.
     */
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    @POST("/bandwidth")
    Call<JsonObject> getAddBandwidth(@Header("Authorization") String authorization,
                                     @Body JsonObject bandwidthData);

    /**
     * Returns subscription types untyped.
     */
    @GET("/subscriptiontype")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> getSubscriptionTypes(@Header("Authorization") String authorization);

    /**
     * Sends a subscription request whose body the caller fills; the parameter name suggests only
     * an organisation id.
     */
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    @POST("/subscriptionrequest")
    Call<JsonObject> getSubscriptionRequest(@Header("Authorization") String authorization,
                                            @Body JsonObject organisationId);

    /**
     * Each map entry becomes a query parameter on /subscriptionpayments. A null key or value
     * throws while the request is built.
     */
    @GET("/subscriptionpayments")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> getSubscriptionPayment(@Header("Authorization") String authorization,
                                            @QueryMap Map<String, Object> params);

    /**
     * Loads consultation fee types from /feetype.
     */
    @GET("/feetype")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<ConsultationModel> getConsultaionType(@Header("Authorization") String authorization);

    /**
     * Parses a top-level JSON array of Appointment items from a caller-built address.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<ArrayList<Appointment>> getAppointmentAdminDetails(@Header("Authorization") String authorization, @Url String url);

    /**
     * Loads admin user data from a caller-built address.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<AdminUserResponse> getAdminDetails(@Header("Authorization") String authorization, @Url String url);

    /**
     * Posts consultation details and parses the reply as a DoctorSectionModel.
     */
    @POST("/docconsultations")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<DoctorSectionModel> getDoConsultation(@Header("Authorization") String authorization, @Body JsonObject consultationDetails);

    /**
     * Returns admin appointment data untyped. getadminAppointmentsList fetches a typed list from
     * the fixed /appointments path.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> getadminAppointments(@Header("Authorization") String authorization,
                                          @Url String url);

    /**
     * The id fills {id} in /appointments/{id} with percent-encoding, so "a/b" becomes a%2Fb and
     * stays one segment. A null id throws IllegalArgumentException. No Content-Type is listed, so
     * the body converter supplies it.
     */
    @PATCH("/appointments/{id}")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> getcashAppointments(@Header("Authorization") String authorization,
                                         @Body JsonObject cashData,
                                         @Path("id") String id);

    /**
     * Checks for an existing patient by search value within one organisation. A null argument
     * drops its query parameter.
     */
    @GET("/patientsearch/isexist")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY",
    })
    Call<PatientIsExsistModel> getPatientIsExsist(@Header("Authorization") String authorization,
                                                  @Query("searchValue") String searchValue,
                                                  @Query("organisationsId") String organisationsId);

    /**
     * Creates an organisation-patient link from a caller-built JsonObject.
     */
    @POST("/orgpatients")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<JsonObject> getOrgPatients(@Header("Authorization") String authorization,
                                    @Body JsonObject orgpatients);

    /**
     * Paging values are sent as strings. For example, ("9", "20", "40") yields
     * ?organisationsId=9&limit=20&skip=40.
     */
    @GET("/orgpatientsearch")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<OrgPatientModel> getOrgPatientSearch(@Header("Authorization") String authorization,
                                              @Query("organisationsId") String organisationsId,
                                              @Query("limit") String limit,
                                              @Query("skip") String skip);

    /**
     * Looks up one patient within one organisation through two query parameters on /orgpatients,
     * the path getOrgPatients posts to.
     */
    @GET("/orgpatients")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY",
    })
    Call<OrgPatientDetailsModel> getOrgPatientDetails(@Header("Authorization") String authorization,
                                                      @Query("patientsId") String patientsId,
                                                      @Query("organisationsId") String organisationsId);

    /**
     * Parses DataOndemand. The similarly named getOndamandDetails parses AdminOndemandResponse
     * instead, so the two are not interchangeable.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY",
    })
    Call<DataOndemand> getOnDemandDetails(@Header("Authorization") String authorization,
                                          @Url String url);

    @PATCH("/payments/{id}")
    @Headers("api-header-security:YOUR_API_SECURITY_KEY")
    Call<JsonObject> getCashPayment(@Header("Authorization") String authorization,
                                    @Body JsonObject paymentLogData,
                                    @Path("id") String id);

    /**
     * Appointments for the token's user, filtered by whatever query entries the map holds.
     */
    @GET("/myappointments")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<AppointmentsResponse> getAppointmentsList(@Header("Authorization") String authorization,
                                                   @QueryMap Map<String, Object> map);

    /**
     * Payment list filtered by map entries, which all become query parameters.
     */
    @GET("/payments")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<PaymentModel> getPaymentsList(@Header("Authorization") String authorization,
                                       @QueryMap Map<String, Object> map);

    /**
     * Same parameter types as getOnDemandDetails but a different response model.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY",
    })
    Call<AdminOndemandResponse> getOndamandDetails(@Header("Authorization") String authorization,
                                                   @Url String url);

    /**
     * Loads payment details from a caller-built address.
     */
    @GET
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<PaymentDataModel> getPaymentDetails(@Header("Authorization") String authorization,
                                             @Url String url);

    /**
     * Overloaded with the ApproveParameter version below, and Java picks one by the body's static
     * type, so passing a bare null body does not compile. Call<Void> discards any body, so success
     * must be judged from the status code.
     */
    @PATCH
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> patchAppointment(@Header("Authorization") String authorization,
                                @Body RescheduleParameters rescheduleParameters,
                                @Url String url);

    /**
     * Loads one appointment from a caller-built address.
     */
    @GET
    @Headers("api-header-security:YOUR_API_SECURITY_KEY")
    Call<AppointmentResponseSingle> getSingleAppointment(@Header("Authorization") String authorization,
                                                         @Url String url);

    /**
     * Loads notifications from a caller-built address.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<NotificationListResponse> getNotifications(@Header("Authorization") String authorization,
                                                    @Url String url);

    /**
     * Same request as patchApproveAppointment for equal arguments; only the method name differs.
     */
    @PATCH
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> patchAppointment(@Header("Authorization") String authorization,
                                @Body ApproveParameter approveParameter,
                                @Url String url);

    /**
     * Fixed-path prescription list parsed as a top-level array. getPrescriptionLists and
     * getPrescription parse the same type from caller addresses.
     */
    @GET("/prescription")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<ArrayList<PrescriptionResponse>> getPrescriptionList(@Header("Authorization") String authorization);

    /**
     * Loads prescription details; the caller's url is the whole address.
     */
    @GET("")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<PrescriptionDetailsModel> getPrescriptionDetails(@Header("Authorization") String authorization,
                                                          @Url String url);

    /**
     * Reads staff profile data by usersId, the same query key getUpdateProfile uses to PATCH
     * /staffs.
     */
    @GET("/staffs")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<ProfileModel> getMiniAdminProfileDetails(@Header("Authorization") String authorization,
                                                  @Query("usersId") String id);

    /**
     * The /dashboard reply is parsed as an AppointmentModel and filtered by the map's query
     * entries.
     */
    @GET("/dashboard")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<AppointmentModel> getMiniAppointmentList(@Header("Authorization") String authorization,
                                                   @QueryMap Map<String, Object> map);

    /**
     * Typed admin appointment list. getPatientAppointments parses the same response type from a
     * caller address.
     */
    @GET("/appointments")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<AdminAppointmentResponse> getadminAppointmentsList(@Header("Authorization") String authorization,
                                                          @QueryMap Map<String, Object> map);

    /**
     * Caller-built address parsed as AdminAppointmentResponse.
     */
    @GET("")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<AdminAppointmentResponse> getPatientAppointments(@Header("Authorization") String authorization,
                                                          @Url String url);

    /**
     * Posts JSON to /uploads. uploadProfilePic posts multipart data to the same path, so the
     * request format depends on which method is called.
     */
    @POST("/uploads")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<ImageCredentals> getImage(@Header("Authorization") String authorization,
                                   @Body ImageCredentals imageCredentals);

    /**
     * Multipart variant of /uploads. It omits a JSON Content-Type for the same boundary reason as
     * uploadHealthRec.
     */
    @Multipart
    @POST("/uploads")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
    })
    Call<ImageCredentals> uploadProfilePic(@Header("Authorization") String authorization,
                                           @PartMap Map<String, RequestBody> fields,
                                           @Part MultipartBody.Part file);

    /**
     * Same response type as getPrescription; both take only the token and a caller address.
     */
    @GET("")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<ArrayList<PrescriptionResponse>> getPrescriptionLists(@Header("Authorization") String authorization, @Url String url);

    /**
     * Loads payment booking data from a caller-built address.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<PaymentBookingResponse> getPayments(@Header("Authorization") String authorization,
                                             @Url String url);

    /**
     * Fixed-path department list for polls, parsed as a top-level array with the same element type
     * as getDepartmentList.
     */
    @GET("/pollspecializationslist")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<ArrayList<DepartmentResponse>> getPollDepartmentList(@Header("Authorization") String authorization);

    /**
     * Loads the user's poll list from a caller-built address.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<MyPollResponse> getPollList(@Header("Authorization") String authorization,
                                     @Url String url);

    /**
     * Loads poll data from a caller-built address.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY",
    })
    Call<PollResponse> getpolls(@Header("Authorization") String authorization,
                                @Url String url);

    /**
     * PATCHes schedule fields to a caller-built address. The Void result means only the status
     * code reports the outcome.
     */
    @PATCH
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> patchSchedule(@Header("Authorization") String authorization,
                             @Body SchedulePatchParameter schedulePatchParameter,
                             @Url String url);

    /**
     * Profile update whose reply is parsed as a Patient.
     */
    @PATCH
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Patient> getprofileupdation(@Header("Authorization") String authorization,
                                     @Body ProfileUpdateCredentials profileUpdateCredentials,
                                     @Url String url);

    /**
     * Loads subscriptions from a caller-built address.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<SubscriptionResponse> getSubscriptions(@Header("Authorization") String authorization,
                                                @Url String url);

    /**
     * Creates a device subscription, and getsubscriptionPatchData PATCHes the same body type to a
     * caller address.
     */
    @POST("/devicesubscriptions")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<DeviceSubscriptionResponse> postDevicesubscription(@Header("Authorization") String authorization,
                                                            @Body DeviceSubscriptionUpload upload);

    /**
     * PATCH counterpart of postDevicesubscription; both parse DeviceSubscriptionResponse.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",
    })
    Call<DeviceSubscriptionResponse> getsubscriptionPatchData(@Header("Authorization") String authorization, @Body DeviceSubscriptionUpload upload, @Url String url);

    /**
     * Reschedule PATCH parsed as AppointmentResponse. patchReshedule returns the same type with a
     * different body model.
     */
    @PATCH
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<AppointmentResponse> patchAppointmentReschedule(@Header("Authorization") String authorization,
                                                         @Body RescheduleAppointment rescheduleAppointment,
                                                         @Url String url);

    /**
     * Loads the hospital list from a caller-built address.
     */
    @GET
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<HospitalListResponse> getHospitalList(@Header("Authorization") String authorization,
                                               @Url String url);

    /**
     * Loads search results from a caller-built address and parses them as BookingResponse.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<BookingResponse> getSearchDetails(@Header("Authorization") String authorization,
                                           @Url String url);

    /**
     * Hospital search results parsed as a top-level JSON array.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<ArrayList<SearchHospitalModel>> getSearchHospitals(@Header("Authorization") String authorization,
                                                            @Url String url);

    /**
     * GET whose reply body is discarded; a successful status is the only signal.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> getAppointmentMail(@Header("Authorization") String authorization,
                                  @Url String url);

    /**
     * Same kind of caller-addressed GET as getAppointmentMail, but the reply is kept as a
     * JsonObject.
     */
    @GET("")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<JsonObject> getSendMails(@Header("Authorization") String authorization,
                                  @Url String url);

    /**
     * Sends AppointmentPATCHCredentals and parses the reply as AppointmentResponse.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",

    })
    Call<AppointmentResponse> patchReshedule(@Header("Authorization") String authorization,
                                             @Body AppointmentPATCHCredentals appointmentPATCHCredentals,
                                             @Url String url);

    /**
     * Reschedule PATCH whose reply is parsed as AppoinmentPayment, the same type
     * getAppoinmentForPayment returns.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",

    })
    Call<AppoinmentPayment> getReshedule(@Header("Authorization") String authorization,
                                         @Body ResheduleCredentals resheduleCredentals,
                                         @Url String url);

    /**
     * POSTs to a caller-built address and expects a JSON array of RazorpayCredentials.
     */
    @POST
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json",

    })
    Call<List<RazorpayCredentals>> getRazorpay(@Header("Authorization") String authorization,
                                               @Body RazorpayCredentals razorpayCredentals,
                                               @Url String url);

    /**
     * Creates a schedule. getUpdateSchedule later changes one by id through /schedules/{id}.
     */
    @POST("/schedules")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Schedule> postSchedule(@Header("Authorization") String authorization,
                                @Body ScheduleParameters scheduleParameters);

    /**
     * POSTs UHID data to a caller-built address; patchUHID sends the same body type with PATCH.
     */
    @POST
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> postUHID(@Header("Authorization") String authorization,
                        @Body UHIDCredentals uhidCredentials,
                        @Url String url);

    /**
     * PATCH twin of postUHID, with a Void result.
     */
    @PATCH
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> patchUHID(@Header("Authorization") String authorization,
                         @Body UHIDCredentals uhidCredentials,
                         @Url String url);

    /**
     * Takes no Authorization parameter, so version data can be fetched before login. The reply is
     * parsed as a top-level array.
     */
    @POST("/versionupdates")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<ArrayList<VersionData>> postVersion(@Body VersionParameters versionParameters);

    /**
     * Same verb, headers and parameter types as the ApproveParameter overload of patchAppointment.
     */
    @PATCH
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> patchApproveAppointment(@Header("Authorization") String authorization,
                                       @Body ApproveParameter approveParameter,
                                       @Url String url);

    /**
     * Checkups from a caller-built address. getCheckUp reaches the fixed /checkups path with
     * query-map filters.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<CheckupResponse> getCheckups(@Header("Authorization") String authorization,
                                      @Url String url);

    /**
     * Identical in verb, headers and types to getDoctorsCount, so for equal arguments both send
     * the same request and parse a doctor array.
     */
    @POST
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY",
    })
    Call<List<DoctorsList>> getDoctors(@Header("Authorization") String authorization,
                                       @Body DoctorsListResponse doctorsListResponse,
                                       @Url String url);

    /**
     * Despite the name, it parses the same List<DoctorsList> that getDoctors returns.
     */
    @POST
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<List<DoctorsList>> getDoctorsCount(@Header("Authorization") String authorization,
                                            @Body DoctorsListResponse doctorsListResponse,
                                            @Url String url);

    /**
     * Typed POST /appointments using AppointmentParameters.
     */
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    @POST("/appointments")
    Call<AppointmentResponse> postAppointment(@Header("Authorization") String authorization,
                                              @Body AppointmentParameters appointmentParameters);

    @POST
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> postCancelAppointment(@Header("Authorization") String authorization,
                                     @Url String url);

    /**
     * PATCHes a PatchSchedule body to a caller-built address; the result carries only the status
     * code.
     */
    @PATCH
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> patchNewAppointment(@Header("Authorization") String authorization,
                                   @Body PatchSchedule patchSchedule,
                                   @Url String url);

    /**
     * Posts search terms and parses a top-level symptom array. getSymptomsnew instead fetches a
     * fixed, limited list.
     */
    @POST("/symptomsearch")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<List<Symptom>> getSymptoms(@Header("Authorization") String authorization, @Body Symptomparam symptomSearch);

    /**
     * Loads organisation-patient data from a caller-built address.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<OrgPatientResponse> getOrg(@Header("Authorization") String authorization, @Url String url);

    /**
     * Replaces {id} in /schedules/{id} with percent-encoding, and a null id throws. No
     * Content-Type is listed, so the body converter supplies it.
     */
    @PATCH("/schedules/{id}")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<UpdateScheduleModel> getUpdateSchedule(@Header("Authorization") String authorization,
                                                @Body JsonObject scheduleData,
                                                @Path("id") String id);

    /**
     * Posts symptom help data; the outcome is known only from the status code.
     */
    @POST("/helpsymptoms")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<Void> postSymptosData(@Header("Authorization") String authorization,
                               @Body SymptomsCredentals symptomsCredentals);

    /**
     * Poll results are requested with a POST body rather than query parameters.
     */
    @POST("/getpollresults")
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<PollResultResponse> getPollResult(@Header("Authorization") String authorization,
                                           @Body PollResult pollResult);

    /**
     * Same result type as getHealthRecordsList, with only the security header declared.
     */
    @GET
    @Headers("api-header-security:YOUR_API_SECURITY_KEY")
    Call<ArrayList<HealthRecordsResponse>> getRecord(@Header("Authorization") String authorization, @Url String url);

    /**
     * Same signature shape as getPrescriptionLists but without a Content-Type header, which a GET
     * does not need.
     */
    @GET
    @Headers("api-header-security:YOUR_API_SECURITY_KEY")
    Call<ArrayList<PrescriptionResponse>> getPrescription(@Header("Authorization") String authorization, @Url String url);

    /**
     * Loads tests from /tests, untyped.
     */
    @GET("/tests")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<JsonObject> getTests(@Header("Authorization") String authorization);

    /**
     * Loads test details untyped from a caller-built address.
     */
    @GET
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<JsonObject> getTestsDetails(@Header("Authorization") String authorization,
                                     @Url String url);

    /**
     * Checkups filtered by map entries on the fixed /checkups path.
     */
    @GET("/checkups")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<CheckupResponse> getCheckUp(@Header("Authorization") String authorization,
                                     @QueryMap Map<String, Object> map);

    /**
     * Checkup payments filtered by map entries; a null map key or value throws while the request
     * is built.
     */
    @GET("/checkuppayments")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<CheckupPaymentResponse> getCheckUpPayment(@Header("Authorization") String authorization,
                                                   @QueryMap Map<String, Object> map);

    @GET()
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<Checkup> getCheckUpDetails(@Header("Authorization") String authorization,
                                    @Url String url);

    /**
     * Creates a checkup at /checkups, the path getCheckUp reads from.
     */
    @POST("/checkups")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<CheckupPostResponse> getCheckupForPayment(@Header("Authorization") String authorization,
                                                   @Body CheckupPost checkupPost);

    /**
     * PATCHes a checkup and parses the reply as the same Checkup type getCheckUpDetails returns.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<Checkup> getCheckUpDetailsUpdate(@Header("Authorization") String authorization,
                                          @Url String url,
                                          @Body JsonObject update);

    /**
     * POSTs a Checkuppayment and parses the reply into the same type.
     */
    @POST
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<Checkuppayment> getCheckupPaymentConfirm(@Header("Authorization") String authorization,
                                                  @Body Checkuppayment checkuppayment,
                                                  @Url String url);

    /**
     * Organisation list from a caller-built address, parsed as CheckupOrganisationResponse rather
     * than the OrganisationModel of getOrganisationList.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<CheckupOrganisationResponse> getOrganisations(@Header("Authorization") String authorization,
                                                       @Url String url);

    /**
     * Loads one appointment's details from a caller-built address.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Appointments> getSingleAppointmentDetails(@Header("Authorization") String authorization,
                                                   @Url String url);

    /**
     * PATCHes a CheckupStatus and parses the reply as the same type.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<CheckupStatus> getCheckupstatusPatchData(@Header("Authorization") String authorization,
                                                  @Body CheckupStatus cancellationStatus,
                                                  @Url String url);

    /**
     * Declares only the security header, so the body converter sets the Content-Type of the
     * PatchPromoCredential body.
     */
    @PATCH
    @Headers("api-header-security:YOUR_API_SECURITY_KEY")
    Call<PromoCode> patchPromocode(@Header("Authorization") String authorization,
                                   @Url String url,
                                   @Body PatchPromoCredential patchPromo);

    /**
     * POST counterpart of patchPromocode; both parse a PromoCode.
     */
    @POST
    @Headers("api-header-security:YOUR_API_SECURITY_KEY")
    Call<PromoCode> postPromocode(@Header("Authorization") String authorization,
                                  @Url String url,
                                  @Body PostPromoCredential postPromo);

    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<ResponseBody> downloadFileWithDynamicUrl(@Header("Authorization") String authorization,
                                                  @Url String url);


    /**
     * Third POST /appointments declaration: a raw JsonObject body, with the reply parsed as
     * AppointmentDetailsModel.
     */
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    @POST("/appointments")
    Call<AppointmentDetailsModel> getAppointments(@Header("Authorization") String authorization,
                                               @Body JsonObject appointmentDetails);

    /**
     * Same request shape as getAppointmentMail.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> getMail(@Header("Authorization") String authorization,@Url String url);

    /**
     * Posts on-demand request parameters to a caller-built address and keeps the reply untyped.
     */
    @POST
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<JsonObject> postDemandRequest(@Header("Authorization") String authorization,
                                       @Body OnDemandRequestParams onDemandRequestParams,
                                       @Url String url);

    /**
     * GET whose only useful output is the status code, because the body is discarded.
     */
    @GET
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> getRazorpayUpdater(@Header("Authorization") String authorization,@Url String url);

    /**
     * POST without a body, so a zero-byte JSON-labeled body is sent, as in postCancelAppointment.
     */
    @POST
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<JsonObject> postDemandRequestMailer(@Header("Authorization") String authorization,
                                       @Url String url);

    /**
     * Loads dashboard tiles from a fixed path with only the token as input.
     */
    @GET("/getappdashboard")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<DashboardResponse> getTileList(@Header("Authorization") String authorization);

    /**
     * Body-less POST with a Void result; both the request and the reply carry no data beyond the
     * url and status.
     */
    @POST
    @Headers({
            "Content-Type:application/json",
            "api-header-security:YOUR_API_SECURITY_KEY"
    })
    Call<Void> rescheduleMailPost(@Header("Authorization") String authorization,
                                  @Url String url);

    /**
     * Fixed path with no parameters; the reply is parsed as a top-level location array.
     */
    @GET("/organisationlocality/a/e/i/o/u")
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<ArrayList<LocationResponse>> getLocationList(@Header("Authorization") String authorization);

    /**
     * PATCHes Notificationparams to a caller-built address and parses the reply into the same
     * type.
     */
    @PATCH
    @Headers({
            "api-header-security:YOUR_API_SECURITY_KEY",
            "Content-Type:application/json"
    })
    Call<Notificationparams> getNotifypatch(@Header("Authorization") String authorization,
                                            @Body Notificationparams notification,
                                            @Url String url);

}
