/*
 * Serializable holder for one vending machine's id, name and address as strings, each filled by
 * Gson from its annotated key.
 */
package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class VMData implements Serializable {

	private static final long serialVersionUID = 1L;
	@SerializedName("vendingMachineId")
	private String vendingMachineId ;
	/**
	 * Gson matches the annotated key character for character, so this exact spelling must stay in
	 * step with the JSON; the getter and setter names follow it too.
	 */
	@SerializedName("vendingMahcineName")
	private String vendingMahcineName ;
	@SerializedName("vendingMachineAddress")
	private String vendingMachineAddress ;
	
	public String getVendingMachineId() {
		return vendingMachineId;
	}
	public void setVendingMachineId(String vendingMachineId) {
		this.vendingMachineId = vendingMachineId;
	}
	public String getVendingMahcineName() {
		return vendingMahcineName;
	}
	public void setVendingMahcineName(String vendingMahcineName) {
		this.vendingMahcineName = vendingMahcineName;
	}
	public String getVendingMachineAddress() {
		return vendingMachineAddress;
	}
	public void setVendingMachineAddress(String vendingMachineAddress) {
		this.vendingMachineAddress = vendingMachineAddress;
	}

}
