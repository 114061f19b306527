/*
 * Gson fills either the id, name and address keys or the vendingMachine* keys, whichever the
 * parsed reply carries, and the other set stays 0 or null. Parcelable lets the machine travel in
 * intents such as the "vendingMachineItems" extra, with its variants written as a typed list of
 * VMVarients.
 */
package app.lanvalor.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * This pojo is for a vending machine: its id, name, address and the variants it holds.
 */
public class VendingMachine implements Parcelable {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("address")
	private String address;

	@SerializedName("vmVarients")
	private ArrayList<VMVarients> vmVarients;

	// The recent-machines list (payment/user/nearby/vm) names its machines with these keys.
	@SerializedName("vendingMachineId")
	private int vendingMachineId;

	@SerializedName("vendingMachineName")
	private String vendingMachineName;

	@SerializedName("vendingMachineAddress")
	private String vendingMachineAddress;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * Returns the list itself, so a caller that changes it changes this machine's variants.
	 */
	public ArrayList<VMVarients> getVMVarients() {
		return vmVarients;
	}

	public int getVendingMachineId() {
		return vendingMachineId;
	}

	public String getVendingMachineName() {
		return vendingMachineName;
	}

	public String getVendingMachineAddress() {
		return vendingMachineAddress;
	}

	public static final Creator<VendingMachine> CREATOR = new Creator<VendingMachine>() {
		@Override
		public VendingMachine createFromParcel(Parcel in) {
			return new VendingMachine(in);
		}

		@Override
		public VendingMachine[] newArray(int size) {
			return new VendingMachine[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the read order in the Parcel constructor.
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeString(address);
		// Read back with VMVarients.CREATOR; a null list is written as a null marker and comes
		// back null.
		dest.writeTypedList(vmVarients);
		dest.writeInt(vendingMachineId);
		dest.writeString(vendingMachineName);
		dest.writeString(vendingMachineAddress);
	}

	/**
	 * Reads fields in the same sequence writeToParcel writes them, so a new field must be added at
	 * the same position in both methods.
	 */
	protected VendingMachine(Parcel in) {
		id = in.readInt();
		name = in.readString();
		address = in.readString();
		vmVarients = in.createTypedArrayList(VMVarients.CREATOR);
		vendingMachineId = in.readInt();
		vendingMachineName = in.readString();
		vendingMachineAddress = in.readString();
	}
}
