package com.tallatec.rajagiri.Retrofit.Model;

/**
 * The patient embedded in an organisation's patient record (OrgPatient): a Patient.
 */
public class PatientOrg extends Patient {
}
