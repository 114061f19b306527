/*
 * Writes an IssueItem into an Android Parcel and rebuilds it from one, using an IdentityCollection
 * so that an instance already seen in the same pass is written as its integer key alone.
 * writeToParcel and CREATOR each start a fresh collection. write and read must handle the three
 * strings in the same order (titleDescription, title, resolution), or the values would land in the
 * wrong fields.
 */
package app.lanvalor.com.ui.issue.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IssueItem$$Parcelable
implements Parcelable, ParcelWrapper<IssueItem> {

  private IssueItem issueItem;

  public IssueItem$$Parcelable(IssueItem issueItem) {
    this.issueItem = issueItem;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    write(issueItem, out, flags, new IdentityCollection());
  }

  public static void write(IssueItem input,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet written; any other value means it was written
    // earlier in this pass, so only the key goes out.
    int key = identityMap.getKey(input);
    if (key != -1){
      parcel.writeInt(key);
    } else {
      int key2 = identityMap.put(input);
      parcel.writeInt(key2);
      parcel.writeString(input.titleDescription);
      parcel.writeString(input.title);
      parcel.writeString(input.resolution);
    }
  }

  @Override
  public IssueItem getParcel() {
    return issueItem;
  }

  @SuppressWarnings("unchecked")
  public static IssueItem read(Parcel parcel,
      IdentityCollection identityMap) {
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      // A key that is reserved but not yet filled belongs to an object still being built, which
      // means a reference loop, so reading stops.
      if (identityMap.isReserved(key)) {throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (IssueItem) identityMap.get(key);
    } else {
      // The new instance is stored under a reserved slot before its fields are read, and again
      // under the key from the parcel afterwards, so later references to that key resolve to this
      // same object.
      int key2 = identityMap.reserve();
      IssueItem output = new IssueItem();
      identityMap.put(key2, output);
      output.titleDescription = parcel.readString();
      output.title = parcel.readString();
      output.resolution = parcel.readString();
      identityMap.put(key, output);
      return output;
    }
  }

  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<IssueItem$$Parcelable> CREATOR
      = new Parcelable.Creator<IssueItem$$Parcelable>() {
          @Override
          public IssueItem$$Parcelable createFromParcel(Parcel parcel) {
            return new IssueItem$$Parcelable(IssueItem$$Parcelable.read(parcel, new IdentityCollection()));
          }

          @Override
          public IssueItem$$Parcelable[] newArray(int size) {
            return new IssueItem$$Parcelable[size];
          }
        };
}
