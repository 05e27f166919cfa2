package com.tallatec.rajagiri.Retrofit.Response;

/**
 * The hospitals from GET /organisations: the same list as CheckupOrganisationResponse.
 */
public class HospitalListResponse extends CheckupOrganisationResponse {
}
