package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status envelope of the machine, profile and referral replies; "SS_0001" in statusCode means
 * success.
 */
@SuppressWarnings("serial")
public class VMObject implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("status")
	private String status;

	@SerializedName("statusCode")
	private String statusCode;

	@SerializedName("statusMessage")
	private String statusMessage;

	public String getStatus() {
		return status;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}
}
