/*
 * Holds the payload of a profile update reply: whether the profile was updated, plus an OAuth
 * token, both read by Gson from their annotated keys.
 */
package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Profileupdate implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Typed as String, so the flag is kept as text rather than parsed into a boolean.
	 */
	@SerializedName("isProfileUpdated")
	private String isProfileUpdated;
	@SerializedName("oauthToken")
	private String oauthToken;

	public String getIsProfileUpdated() {
		return isProfileUpdated;
	}

	public void setIsProfileUpdated(String isProfileUpdated) {
		this.isProfileUpdated = isProfileUpdated;
	}

	public String getOauthToken() {
		return oauthToken;
	}

	public void setOauthToken(String oauthToken) {
		this.oauthToken = oauthToken;
	}
	
	
}
