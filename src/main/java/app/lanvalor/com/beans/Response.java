/*
 * Flat Gson payload that mixes user-check fields (validity, request id, SMS-sent flag) with an
 * OAuth token, a referral code and two wallet balances. A reply fills only the keys it contains,
 * leaving the rest null or false.
 */
package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 
 * This response wrapper
 *
 */
@SuppressWarnings("serial")
public class Response implements Serializable {

	/**
	 * Booleans here default to false when the key is missing, so a reply without "isValidUser"
	 * reads as an invalid user.
	 */
	@SerializedName("isValidUser")
	private boolean isValidUser;

	@SerializedName("requestId")
	private String requestId;
	@SerializedName("isSMSSent")
	private boolean isSMSSent;
	@SerializedName("oauthToken")
	private String oauthToken;
	@SerializedName("referCode")
	private String referCode;
	/**
	 * Balances are kept as strings exactly as sent, so any arithmetic needs an explicit parse
	 * first.
	 */
	@SerializedName("paytmWalletBalance")
	private String paytmWalletBalance;
	@SerializedName("otherWalletBalance")
	private String otherWalletBalance;

	
	public String getOtherWalletBalance() {
		return otherWalletBalance;
	}

	public void setOtherWalletBalance(String otherWalletBalance) {
		this.otherWalletBalance = otherWalletBalance;
	}

	public boolean isValidUser() {
		return isValidUser;
	}

	/**
	 * These setter names drop the "is" prefix of the field; Gson does not call them and writes the
	 * fields directly by reflection.
	 */
	public void setValidUser(boolean isValidUser) {
		this.isValidUser = isValidUser;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public boolean isSMSSent() {
		return isSMSSent;
	}

	public void setSMSSent(boolean isSMSSent) {
		this.isSMSSent = isSMSSent;
	}

	public String getOauthToken() {
		return oauthToken;
	}

	public void setOauthToken(String oauthToken) {
		this.oauthToken = oauthToken;
	}

	public String getReferCode() {
		return referCode;
	}

	public void setReferCode(String referCode) {
		this.referCode = referCode;
	}

	public String getPaytmWalletBalance() {
		return paytmWalletBalance;
	}

	public void setPaytmWalletBalance(String paytmWalletBalance) {
		this.paytmWalletBalance = paytmWalletBalance;
	}

	@Override
	public String toString() {
		return "Response{" +
				"isValidUser=" + isValidUser +
				", requestId='" + requestId + '\'' +
				", isSMSSent=" + isSMSSent +
				", oauthToken='" + oauthToken + '\'' +
				", referCode='" + referCode + '\'' +
				", paytmWalletBalance='" + paytmWalletBalance + '\'' +
				", otherWalletBalance='" + otherWalletBalance + '\'' +
				'}';
	}
}
