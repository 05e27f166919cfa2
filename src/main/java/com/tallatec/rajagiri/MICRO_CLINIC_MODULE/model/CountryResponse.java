/*
 * Describes one country by its alpha2 and alpha3 codes, IOC code, name, emoji, status and lists of
 * languages, currencies and calling codes, built through one all-argument constructor and then
 * readable or replaceable through getters and setters.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CountryResponse implements Serializable {

	private String emoji;
	private String status;
	/**
	 * The three lists are stored by reference, not copied, so a caller that changes a list it
	 * passed in or got back changes this object too.
	 */
	private ArrayList<String> languages;
	private String alpha2;
	private String alpha3;
	private ArrayList<String> currencies;
	private String name;
	private String ioc;
	private ArrayList<String> countryCallingCodes;


	/**
	 * The only constructor takes nine values in this order (alpha2, alpha3, calling codes,
	 * currencies, emoji, ioc, languages, name, status), which differs from the field order above;
	 * several neighbours are Strings or lists of the same type, so swapped arguments still
	 * compile.
	 */
	public CountryResponse(String alpha2, String alpha3, ArrayList<String> countryCallingCodes, ArrayList<String> currencies, String emoji, String ioc, ArrayList<String> languages, String name, String status) {
		this.alpha2 = alpha2;
		this.alpha3 = alpha3;
		this.countryCallingCodes = countryCallingCodes;
		this.currencies = currencies;
		this.emoji = emoji;
		this.ioc = ioc;
		this.languages = languages;
		this.name = name;
		this.status = status;
	}

	public String getAlpha2() {
		return alpha2;
	}

	public String getAlpha3() {
		return alpha3;
	}

	public ArrayList<String> getCountryCallingCodes() {
		return countryCallingCodes;
	}

	public ArrayList<String> getCurrencies() {
		return currencies;
	}

	public String getEmoji() {
		return emoji;
	}

	public String getIoc() {
		return ioc;
	}

	public ArrayList<String> getLanguages() {
		return languages;
	}

	public String getName() {
		return name;
	}

	public String getStatus() {
		return status;
	}

	public void setAlpha2(String alpha2) {
		this.alpha2 = alpha2;
	}

	public void setAlpha3(String alpha3) {
		this.alpha3 = alpha3;
	}

	public void setCountryCallingCodes(ArrayList<String> countryCallingCodes) {
		this.countryCallingCodes = countryCallingCodes;
	}

	public void setCurrencies(ArrayList<String> currencies) {
		this.currencies = currencies;
	}

	public void setEmoji(String emoji) {
		this.emoji = emoji;
	}

	public void setIoc(String ioc) {
		this.ioc = ioc;
	}

	public void setLanguages(ArrayList<String> languages) {
		this.languages = languages;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
