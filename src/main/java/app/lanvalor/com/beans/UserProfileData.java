/*
 * Gson wrapper whose "response" JSON object is parsed into a UserProfile, alongside any fields
 * VMObject declares.
 */
package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class UserProfileData extends VMObject implements Serializable {

	private static final long serialVersionUID = 1L;
	@SerializedName("response")
	private UserProfile response;

	public UserProfile getResponse() {
		return response;
	}

	public void setResponse(UserProfile response) {
		this.response = response;
	}

	
}
