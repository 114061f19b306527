/*
 * Gson wrapper for a single vending machine: the "response" object is parsed into one
 * VendingMachine.
 */
package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

public class VMItemsDetails extends VMObject {

	private static final long serialVersionUID = 1L;
	
	@SerializedName("response")
	private VendingMachine response;

	public VendingMachine getResponse() {
		return response;
	}

	public void setResponse(VendingMachine response) {
		this.response = response;
	}

}
