/*
 * Gson wrapper that parses the "response" JSON object into a Profileupdate, alongside whatever
 * fields VMObject declares.
 */
package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ProfileData extends VMObject implements Serializable{
	private static final long serialVersionUID = 1L;
	@SerializedName("response")
	private Profileupdate response;
	
	public Profileupdate getResponse() {
		return response;
	}
	public void setResponse(Profileupdate response) {
		this.response = response;
	}

}
