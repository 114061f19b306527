/*
 * Gson wrapper for a list of vending machines: the "response" array becomes an ArrayList of
 * VendingMachine, which stays null if the key is absent.
 */
package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class VMResponse extends VMObject implements Serializable {

	private static final long serialVersionUID = 1L;
	@SerializedName("response")
	private ArrayList<VendingMachine> response;

	public ArrayList<VendingMachine> getResponse() {
		return response;
	}

	public void setResponse(ArrayList<VendingMachine> response) {
		this.response = response;
	}

}
