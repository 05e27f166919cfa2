/*
 * Holds one appointment's data as plain mutable fields, each with a getter and a setter. It also
 * holds a list of OrgPatients entries, each carrying a Patient, an Organisation, their ids and a
 * registration number. No accessor validates, converts or copies anything: dates and times stay as
 * the strings that were set, unset ints read 0, and the unset strings and list read null. The
 * outer class does not implement Serializable, although the nested OrgPatients does.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.tallatec.rajagiri.Retrofit.Model.Organisation;
import com.tallatec.rajagiri.Retrofit.Model.Patient;

import java.io.Serializable;
import java.util.ArrayList;

public class AppointmentDetailsModel {
    /**
     * date and time are separate strings that are never parsed here, so their format is whatever
     * was set.
     */
    private String date;
    private String time;
    /**
     * Ids are primitive ints, so an id that was never set reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int createdByOrgId;
    private String createdAt;
    private int organisationsId;
    /**
     * Flags whose fields start with "is" are read through isX() and written through setX(); for
     * example, setPaymentDone writes isPaymentDone. A tool that matches by accessor name therefore
     * sees the property paymentDone, while one that reads fields sees isPaymentDone. The field
     * reschedulable has no such prefix.
     */
    private boolean isPrescriptionsadded;
    private boolean isPaymentDone;
    private String platform;
    private int doctorsId;
    private int id;
    private boolean isRescheduled;
    private int delay;
    private boolean isMailSent;
    private String createdByOrgName;
    private boolean isFromKiosk;
    private String appUrl;
    private int createdByTypeId;
    /**
     * Stores the caller's list reference without copying, and getOrgpatients returns that same
     * list, so edits made through either side change this model.
     */
    private ArrayList<OrgPatients> orgpatients;
    private boolean reschedulable;
    private int consultationtypeId;
    private String status;
    private String notes;
    private String updatedAt;
    private int patientsId;
    private int schedulesId;
    private int consultingOrgId;
    private int createdById;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getCreatedByOrgId() {
        return createdByOrgId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public boolean isPrescriptionsadded() {
        return isPrescriptionsadded;
    }

    public boolean isPaymentDone() {
        return isPaymentDone;
    }

    public String getPlatform() {
        return platform;
    }

    public int getDoctorsId() {
        return doctorsId;
    }

    public int getId() {
        return id;
    }

    public boolean isRescheduled() {
        return isRescheduled;
    }

    public int getDelay() {
        return delay;
    }

    public boolean isMailSent() {
        return isMailSent;
    }

    public String getCreatedByOrgName() {
        return createdByOrgName;
    }

    public boolean isFromKiosk() {
        return isFromKiosk;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public int getCreatedByTypeId() {
        return createdByTypeId;
    }

    public ArrayList<OrgPatients> getOrgpatients() {
        return orgpatients;
    }

    public boolean isReschedulable() {
        return reschedulable;
    }

    public int getConsultationtypeId() {
        return consultationtypeId;
    }

    public String getStatus() {
        return status;
    }

    public String getNotes() {
        return notes;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getPatientsId() {
        return patientsId;
    }

    public int getSchedulesId() {
        return schedulesId;
    }

    public int getConsultingOrgId() {
        return consultingOrgId;
    }

    public int getCreatedById() {
        return createdById;
    }


    /**
     * Setters assign directly with no null or range checks, so a negative id or a null string is
     * stored as given.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setCreatedByOrgId(int createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setPrescriptionsadded(boolean prescriptionsadded) {
        isPrescriptionsadded = prescriptionsadded;
    }

    public void setPaymentDone(boolean paymentDone) {
        isPaymentDone = paymentDone;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDoctorsId(int doctorsId) {
        this.doctorsId = doctorsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRescheduled(boolean rescheduled) {
        isRescheduled = rescheduled;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setMailSent(boolean mailSent) {
        isMailSent = mailSent;
    }

    public void setCreatedByOrgName(String createdByOrgName) {
        this.createdByOrgName = createdByOrgName;
    }

    public void setFromKiosk(boolean fromKiosk) {
        isFromKiosk = fromKiosk;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setCreatedByTypeId(int createdByTypeId) {
        this.createdByTypeId = createdByTypeId;
    }

    public void setOrgpatients(ArrayList<OrgPatients> orgpatients) {
        this.orgpatients = orgpatients;
    }

    public void setReschedulable(boolean reschedulable) {
        this.reschedulable = reschedulable;
    }

    public void setConsultationtypeId(int consultationtypeId) {
        this.consultationtypeId = consultationtypeId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setPatientsId(int patientsId) {
        this.patientsId = patientsId;
    }

    public void setSchedulesId(int schedulesId) {
        this.schedulesId = schedulesId;
    }

    public void setConsultingOrgId(int consultingOrgId) {
        this.consultingOrgId = consultingOrgId;
    }

    public void setCreatedById(int createdById) {
        this.createdById = createdById;
    }


    /**
     * Non-static inner class, so creating one needs an enclosing AppointmentDetailsModel instance,
     * as in outer.new OrgPatients(), and every instance keeps a reference to that outer object.
     */
    public class OrgPatients implements Serializable {
        private String createdAt;
        private int id;
        private String registrationNumber;
        /**
         * patient and organisation are package-private, unlike the other fields, so code in this
         * package can reach them without the getters.
         */
        Patient patient;
        private String updatedAt;
        Organisation organisation;
        private int organisationsId;
        private int patientsId;

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setRegistrationNumber(String registrationNumber) {
            this.registrationNumber = registrationNumber;
        }

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public void setPatient(Patient patient) {
            this.patient = patient;
        }

        public Patient getPatient() {
            return patient;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setOrganisation(Organisation organisation) {
            this.organisation = organisation;
        }

        public Organisation getOrganisation() {
            return organisation;
        }

        public void setOrganisationsId(int organisationsId) {
            this.organisationsId = organisationsId;
        }

        public int getOrganisationsId() {
            return organisationsId;
        }

        public void setPatientsId(int patientsId) {
            this.patientsId = patientsId;
        }

        public int getPatientsId() {
            return patientsId;
        }
    }
}
