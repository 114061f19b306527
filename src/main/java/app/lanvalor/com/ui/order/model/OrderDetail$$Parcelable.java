/*
 * Carries an OrderDetail through an Android Parcel by writing its six fields in one fixed order
 * and reading them back in that same order. An IdentityCollection maps each object to an integer
 * id, so an instance that was already written is emitted as its id alone and read back as the same
 * object. The static write and read methods also serve OrderItem$$Parcelable, which passes in its
 * own map for nested line items.
 */
package app.lanvalor.com.ui.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderDetail$$Parcelable
    implements Parcelable, ParcelWrapper<app.lanvalor.com.ui.order.model.OrderDetail>
{

  private app.lanvalor.com.ui.order.model.OrderDetail orderDetail$$0;

  public OrderDetail$$Parcelable(app.lanvalor.com.ui.order.model.OrderDetail orderDetail$$4) {
    orderDetail$$0 = orderDetail$$4;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(orderDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(app.lanvalor.com.ui.order.model.OrderDetail orderDetail$$1, android.os.Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
    // getKey yields -1 for an object not yet seen; any other value is a back-reference, so only
    // the id is written.
    int identity$$0 = identityMap$$0 . getKey(orderDetail$$1);
    if (identity$$0 != -1) {
      parcel$$2 . writeInt(identity$$0);
    } else {
      // The new id goes before the fields so that read can tell a back-reference from a full
      // record.
      int identity$$1 = identityMap$$0 . put(orderDetail$$1);
      parcel$$2 . writeInt(identity$$1);
      // Wire order is variantFormType, itemQuantity, imageUrl, skuGroupId, variantId, variantName,
      // and read must consume exactly this sequence.
      parcel$$2 . writeString(orderDetail$$1.variantFormType);
      parcel$$2 . writeInt(orderDetail$$1.itemQuantity);
      parcel$$2 . writeString(orderDetail$$1.imageUrl);
      parcel$$2 . writeInt(orderDetail$$1.skuGroupId);
      parcel$$2 . writeInt(orderDetail$$1.variantId);
      parcel$$2 . writeString(orderDetail$$1.variantName);
    }
  }

  @Override
  public app.lanvalor.com.ui.order.model.OrderDetail getParcel() {
    return orderDetail$$0;
  }

  public static app.lanvalor.com.ui.order.model.OrderDetail read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$3 . readInt();
    // A known id is either a finished object, which is returned as-is, or a reserved slot still
    // being built, which signals a reference loop.
    if (identityMap$$1 . containsKey(identity$$2)) {
      if (identityMap$$1 . isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (app.lanvalor.com.ui.order.model.OrderDetail) identityMap$$1 . get(identity$$2);
      }
    } else {
      // The empty object is placed under a reserved index before any of its fields are read.
      int i$$1 = identityMap$$1 . reserve();
      app.lanvalor.com.ui.order.model.OrderDetail orderDetail$$2 = new app.lanvalor.com.ui.order.model.OrderDetail();
      identityMap$$1 . put(i$$1, orderDetail$$2);
      orderDetail$$2.variantFormType = parcel$$3.readString();
      orderDetail$$2.itemQuantity = parcel$$3.readInt();
      orderDetail$$2.imageUrl = parcel$$3.readString();
      orderDetail$$2.skuGroupId = parcel$$3.readInt();
      orderDetail$$2.variantId = parcel$$3.readInt();
      orderDetail$$2.variantName = parcel$$3.readString();
      // Storing the object under the id from the parcel lets later occurrences of that id return
      // this same object.
      identityMap$$1 . put(identity$$2, orderDetail$$2);
      return orderDetail$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<OrderDetail$$Parcelable> CREATOR = new android.os.Parcelable.Creator<OrderDetail$$Parcelable>() {

    @Override
    public app.lanvalor.com.ui.order.model.OrderDetail$$Parcelable[] newArray(int size) {
      return new app.lanvalor.com.ui.order.model.OrderDetail$$Parcelable[size];
    }

    @Override
    public app.lanvalor.com.ui.order.model.OrderDetail$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      // Each framework unparcel starts with a fresh identity map, matching the fresh map that
      // writeToParcel uses.
      return new app.lanvalor.com.ui.order.model.OrderDetail$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }
  }
  ;
}
