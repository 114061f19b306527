package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Status envelope of the authenticate replies with their response payload.
 */
@SuppressWarnings("serial")
public class UserAuth extends VMObject {

	private static final long serialVersionUID = 1L;

	@SerializedName("response")
	private Response response;

	public Response getResponse() {
		return response;
	}
}
