/*
 * Parcelable so that image lists can travel inside intents; the parcel holds just the one string,
 * written and read in a single step.
 */
package app.lanvalor.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One product image: its file name, appended by the adapters to the image host.
 */
public class Images implements Parcelable {

	@SerializedName("images")
	public String images;

	public static final Creator<Images> CREATOR = new Creator<Images>() {
		@Override
		public Images createFromParcel(Parcel in) {
			return new Images(in);
		}

		@Override
		public Images[] newArray(int size) {
			return new Images[size];
		}
	};

	/**
	 * A null file name survives the round trip, since writeString and readString carry null.
	 */
	protected Images(Parcel in) {
		images = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(images);
	}
}
