/*
 * Describes one product variant held in a vending machine slot: identifiers, names, pricing,
 * dietary and serving attributes, a slot identifier and a list of images. Gson fills it from the
 * annotated JSON keys, and it implements Parcelable so it can travel inside a VMVarients parcel.
 * writeToParcel and the Parcel constructor must handle the fields in one identical sequence,
 * because a Parcel stores values by position with no names. Adding a field means adding a write
 * and a matching read at the same position in both methods.
 */
package app.lanvalor.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * This is a product pojo
 *
 */
public class VendingMachineVariant implements
		Parcelable {

	/**
	 * id, productId and skuGroupId are three separate integers, and each defaults to 0 when its
	 * key is missing.
	 */
	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private String name;
	@SerializedName("productName")
	private String productName;
	/**
	 * Both prices are floats as sent; offerPrice is a separate value from mrp and is not derived
	 * from it here.
	 */
	@SerializedName("mrp")
	private float mrp;
	@SerializedName("offerPrice")
	private float offerPrice;
	/**
	 * Each boolean is false when its key is absent from the JSON.
	 */
	@SerializedName("isActive")
	private boolean isActive;
	@SerializedName("isSpecial")
	private boolean isSpecial;
	@SerializedName("isVeg")
	private boolean isVeg;
	@SerializedName("microwaveHeating")
	private boolean microwaveHeating;
	@SerializedName("formType")
	private String formType;
	@SerializedName("quantity")
	private int quantity;
	@SerializedName("mealType")
	private String mealType;
	@SerializedName("cuisineType")
	private String cuisineType;
	@SerializedName("description")
	private String description;
	@SerializedName("title")
	private String title;
	@SerializedName("withPackagingWeight")
	private String withPackagingWeight;
	@SerializedName("shelfLife")
	private String shelfLife;
	@SerializedName("productId")
	private int productId;
	@SerializedName("serving")
	private String serving;
	@SerializedName("rating")
	private String rating;
	@SerializedName("skuGroupId")
	private int skuGroupId;
	/**
	 * The same key also exists on VMVarients; the two copies are parsed independently.
	 */
	@SerializedName("slotIdentifier")
	private String slotIdentifier;
	/**
	 * Elements must be Parcelable through Images.CREATOR, since the list is written with
	 * writeTypedList.
	 */
	@SerializedName("images")
	private ArrayList<Images> images;

	public String getSlotIdentifier() {
		return slotIdentifier;
	}

	public void setSlotIdentifier(String slotIdentifier) {
		this.slotIdentifier = slotIdentifier;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public float getMrp() {
		return mrp;
	}

	public void setMrp(float mrp) {
		this.mrp = mrp;
	}

	public float getOfferPrice() {
		return offerPrice;
	}

	public void setOfferPrice(float offerPrice) {
		this.offerPrice = offerPrice;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean active) {
		isActive = active;
	}

	public boolean isSpecial() {
		return isSpecial;
	}

	public void setSpecial(boolean special) {
		isSpecial = special;
	}

	public boolean isVeg() {
		return isVeg;
	}

	public void setVeg(boolean veg) {
		isVeg = veg;
	}

	public boolean isMicrowaveHeating() {
		return microwaveHeating;
	}

	public void setMicrowaveHeating(boolean microwaveHeating) {
		this.microwaveHeating = microwaveHeating;
	}

	public String getFormType() {
		return formType;
	}

	public void setFormType(String formType) {
		this.formType = formType;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getMealType() {
		return mealType;
	}

	public void setMealType(String mealType) {
		this.mealType = mealType;
	}

	public String getCuisineType() {
		return cuisineType;
	}

	public void setCuisineType(String cuisineType) {
		this.cuisineType = cuisineType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getWithPackagingWeight() {
		return withPackagingWeight;
	}

	public void setWithPackagingWeight(String withPackagingWeight) {
		this.withPackagingWeight = withPackagingWeight;
	}

	public String getShelfLife() {
		return shelfLife;
	}

	public void setShelfLife(String shelfLife) {
		this.shelfLife = shelfLife;
	}

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public String getServing() {
		return serving;
	}

	public void setServing(String serving) {
		this.serving = serving;
	}

	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public int getSkuGroupId() {
		return skuGroupId;
	}

	public void setSkuGroupId(int skuGroupId) {
		this.skuGroupId = skuGroupId;
	}

	public ArrayList<Images> getImages() {
		return images;
	}

	public void setImages(ArrayList<Images> images) {
		this.images = images;
	}

	/**
	 * 0 means none of the fields carries a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeString(this.productName);
		dest.writeFloat(this.mrp);
		dest.writeFloat(this.offerPrice);
		// Each flag is stored as one byte, 1 for true and 0 for false; the constructor turns any
		// nonzero byte back into true.
		dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isSpecial ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isVeg ? (byte) 1 : (byte) 0);
		dest.writeByte(this.microwaveHeating ? (byte) 1 : (byte) 0);
		dest.writeString(this.formType);
		dest.writeInt(this.quantity);
		dest.writeString(this.mealType);
		dest.writeString(this.cuisineType);
		dest.writeString(this.description);
		dest.writeString(this.title);
		dest.writeString(this.withPackagingWeight);
		dest.writeString(this.shelfLife);
		dest.writeInt(this.productId);
		dest.writeString(this.serving);
		dest.writeString(this.rating);
		dest.writeInt(this.skuGroupId);
		dest.writeString(this.slotIdentifier);
		// A null list is written as a -1 length, which createTypedArrayList reads back as null, so
		// absent images survive the round trip.
		dest.writeTypedList(this.images);
	}

	/**
	 * Android looks up this public static field by the name CREATOR to rebuild instances,
	 * including through the readParcelable call in VMVarients.
	 */
	public static final Creator<VendingMachineVariant> CREATOR = new Creator<VendingMachineVariant>() {
		@Override
		public VendingMachineVariant createFromParcel(Parcel source) {
			return new VendingMachineVariant(source);
		}

		@Override
		public VendingMachineVariant[] newArray(int size) {
			return new VendingMachineVariant[size];
		}
	};

	/**
	 * No-argument constructor that Gson can use to create the object before setting its fields.
	 */
	public VendingMachineVariant() {
	}

	protected VendingMachineVariant(Parcel in) {
		// Each read must use the same type as the matching write. For example, mrp is read with
		// readFloat right after the two name strings; reading a string where an int was written
		// misaligns everything after it.
		this.id = in.readInt();
		this.name = in.readString();
		this.productName = in.readString();
		this.mrp = in.readFloat();
		this.offerPrice = in.readFloat();
		this.isActive = in.readByte() != 0;
		this.isSpecial = in.readByte() != 0;
		this.isVeg = in.readByte() != 0;
		this.microwaveHeating = in.readByte() != 0;
		this.formType = in.readString();
		this.quantity = in.readInt();
		this.mealType = in.readString();
		this.cuisineType = in.readString();
		this.description = in.readString();
		this.title = in.readString();
		this.withPackagingWeight = in.readString();
		this.shelfLife = in.readString();
		this.productId = in.readInt();
		this.serving = in.readString();
		this.rating = in.readString();
		this.skuGroupId = in.readInt();
		this.slotIdentifier = in.readString();
		// Rebuilds the list with Images.CREATOR. This read must stay last to match the
		// writeTypedList call at the end of writeToParcel.
		this.images = in.createTypedArrayList(Images.CREATOR);
	}
}
