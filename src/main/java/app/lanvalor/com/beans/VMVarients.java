/*
 * One slot of a vending machine: the slot identifier, its stock count and the product variant it
 * holds. Gson fills it, and it can be written to a Parcel. The received count stays in
 * activeQuantity, while a separate adjustable count is read and written through getActiveQuantity
 * and setActiveQuantity.
 */
package app.lanvalor.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * This pojo is for a vending machine variants
 *
 */
public class VMVarients implements
		Parcelable {

	@SerializedName("activeQuantity")
	private int activeQuantity;
	@SerializedName("slotIdentifier")
	private String slotIdentifier;
	@SerializedName("variant")
	private VendingMachineVariant vendingMachineVariant;

	//adjustable quantity returned by getActiveQuantity; not written to the parcel
	private int tempActiveQuantity;

	public int getActiveQuantity() {
		return tempActiveQuantity;
	}

	/**
	 * Returns the count as received, untouched by setActiveQuantity.
	 */
	public int getActiveOrignalQuantity() {
		return activeQuantity;
	}


	public String getSlotIdentifier() {
		return slotIdentifier;
	}

	public VendingMachineVariant getVendingMachineVariant() {
		return vendingMachineVariant;
	}

	public void setActiveQuantity(int activeQuantity) {
		this.tempActiveQuantity = activeQuantity;
	}

	public static final Creator<VMVarients> CREATOR = new Creator<VMVarients>() {
		@Override
		public VMVarients createFromParcel(Parcel in) {
			return new VMVarients(in);
		}

		@Override
		public VMVarients[] newArray(int size) {
			return new VMVarients[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(activeQuantity);
		dest.writeString(slotIdentifier);
		dest.writeParcelable(vendingMachineVariant, flags);
	}

	/**
	 * Reads in the same order writeToParcel writes. tempActiveQuantity is not read, so a rebuilt
	 * object returns 0 from getActiveQuantity until setActiveQuantity is called.
	 */
	protected VMVarients(Parcel in) {
		activeQuantity = in.readInt();
		slotIdentifier = in.readString();
		vendingMachineVariant = in.readParcelable(VendingMachineVariant.class.getClassLoader());
	}

	public VMVarients() {

	}
}
