/*
 * Holds four counts (appointments, all, bookings, on demand) as strings, with no logic beyond get
 * and set.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import java.io.Serializable;

public class CountsModel implements Serializable {
	/**
	 * Counts are Strings, so arithmetic needs Integer.parseInt, which throws NumberFormatException
	 * on null or non-numeric text.
	 */
	private String appointmentcount;
	private String allcount;
	private String bookingscount;
	private String ondemandcount;

	public String getAllcount() {
		return allcount;
	}

	public String getAppointmentcount() {
		return appointmentcount;
	}

	public String getBookingscount() {
		return bookingscount;
	}

	public String getOndemandcount() {
		return ondemandcount;
	}

	public void setAllcount(String allcount) {
		this.allcount = allcount;
	}

	public void setAppointmentcount(String appointmentcount) {
		this.appointmentcount = appointmentcount;
	}

	public void setBookingscount(String bookingscount) {
		this.bookingscount = bookingscount;
	}

	public void setOndemandcount(String ondemandcount) {
		this.ondemandcount = ondemandcount;
	}
}
