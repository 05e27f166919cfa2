/*
 * Wraps a page of AppointmentData records with Integer paging counts. It is read-only: there are
 * no setters or constructors, so Gson populates it and callers only read it.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.AppointmentData;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class AppointmentsResponse {

        @SerializedName("total")
        @Expose
        private Integer total;
        @SerializedName("limit")
        @Expose
        private Integer limit;
        @SerializedName("skip")
        @Expose
        private Integer skip;
        @SerializedName("data")
        @Expose
        private ArrayList<AppointmentData> data = null;

        public ArrayList<AppointmentData> getData() {
            return data;
        }

        public Integer getLimit() {
            // Integer counts are null when absent; unboxing a null into an int throws a
            // NullPointerException.
            return limit;
        }

        public Integer getSkip() {
            return skip;
        }

        public Integer getTotal() {
            return total;
        }

}
