/*
 * Carries an OrderItem through an Android Parcel, including its list of OrderDetail line items.
 * One IdentityCollection is shared across the whole parcel, so an object met a second time is
 * written as its id and read back as the same instance. Line items are delegated to
 * OrderDetail$$Parcelable with that same map. The sequence of calls in write and read is the wire
 * format, so changing one side without the other shifts every later field.
 */
package app.lanvalor.com.ui.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderItem$$Parcelable
    implements Parcelable, ParcelWrapper<app.lanvalor.com.ui.order.model.OrderItem>
{

  private app.lanvalor.com.ui.order.model.OrderItem orderItem$$0;

  public OrderItem$$Parcelable(app.lanvalor.com.ui.order.model.OrderItem orderItem$$4) {
    orderItem$$0 = orderItem$$4;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(orderItem$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(app.lanvalor.com.ui.order.model.OrderItem orderItem$$1, android.os.Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
    // A value of -1 means this item is not yet in this parcel; any other key is a back-reference,
    // and only the id is written.
    int identity$$0 = identityMap$$0 . getKey(orderItem$$1);
    if (identity$$0 != -1) {
      parcel$$2 . writeInt(identity$$0);
    } else {
      int identity$$1 = identityMap$$0 . put(orderItem$$1);
      parcel$$2 . writeInt(identity$$1);
      // From here on, each write must have a matching read at the same position in read below.
      parcel$$2 . writeDouble(orderItem$$1.amount);
      parcel$$2 . writeString(orderItem$$1.coupon);
      parcel$$2 . writeString(orderItem$$1.orderId);
      parcel$$2 . writeString(orderItem$$1.mobileNumber);
      parcel$$2 . writeInt(orderItem$$1.userDetailsId);
      parcel$$2 . writeString(orderItem$$1.source);
      parcel$$2 . writeInt(orderItem$$1.userId);
      parcel$$2 . writeString(orderItem$$1.amountUnit);
      parcel$$2 . writeString(orderItem$$1.cashback);
      parcel$$2 . writeLong(orderItem$$1.pickupTime);
      parcel$$2 . writeString(orderItem$$1.phone);
      parcel$$2 . writeString(orderItem$$1.couponDescription);
      parcel$$2 . writeInt(orderItem$$1.paymentId);
      parcel$$2 . writeString(orderItem$$1.imageUrl);
      parcel$$2 . writeString(orderItem$$1.vendingMachineAddress);
      parcel$$2 . writeString(orderItem$$1.dcCode);
      // The list is framed by a count, with -1 marking a null list so read can tell null from
      // empty. For example, two line items write 2 followed by two detail records.
      if (orderItem$$1 . orderLineItems == null) {
        parcel$$2 . writeInt(-1);
      } else {
        parcel$$2 . writeInt(orderItem$$1.orderLineItems.size());
        for (app.lanvalor.com.ui.order.model.OrderDetail orderDetail$$3 : orderItem$$1 . orderLineItems) {
          // Passing the shared map means a detail object that appears twice is written in full
          // once and as an id the second time.
          OrderDetail$$Parcelable . write(orderDetail$$3, parcel$$2, flags, identityMap$$0);
        }
      }
      parcel$$2 . writeInt(orderItem$$1.vendingMachineId);
      parcel$$2 . writeString(orderItem$$1.orderTitle);
      parcel$$2 . writeString(orderItem$$1.email);
      parcel$$2 . writeString(orderItem$$1.status);
      parcel$$2 . writeString(orderItem$$1.username);
    }
  }

  @Override
  public app.lanvalor.com.ui.order.model.OrderItem getParcel() {
    return orderItem$$0;
  }

  public static app.lanvalor.com.ui.order.model.OrderItem read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$5 . readInt();
    // A known id returns the finished instance. A still-reserved id means the object is being
    // built further up the stack, a loop this reader cannot resolve.
    if (identityMap$$1 . containsKey(identity$$2)) {
      if (identityMap$$1 . isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (app.lanvalor.com.ui.order.model.OrderItem) identityMap$$1 . get(identity$$2);
      }
    } else {
      // The empty item is stored under a reserved index before any field is read.
      int i$$1 = identityMap$$1 . reserve();
      app.lanvalor.com.ui.order.model.OrderItem orderItem$$2 = new app.lanvalor.com.ui.order.model.OrderItem();
      identityMap$$1 . put(i$$1, orderItem$$2);
      orderItem$$2.amount = parcel$$5.readDouble();
      orderItem$$2.coupon = parcel$$5.readString();
      orderItem$$2.orderId = parcel$$5.readString();
      orderItem$$2.mobileNumber = parcel$$5.readString();
      orderItem$$2.userDetailsId = parcel$$5.readInt();
      orderItem$$2.source = parcel$$5.readString();
      orderItem$$2.userId = parcel$$5.readInt();
      orderItem$$2.amountUnit = parcel$$5.readString();
      orderItem$$2.cashback = parcel$$5.readString();
      orderItem$$2.pickupTime = parcel$$5.readLong();
      orderItem$$2.phone = parcel$$5.readString();
      orderItem$$2.couponDescription = parcel$$5.readString();
      orderItem$$2.paymentId = parcel$$5.readInt();
      orderItem$$2.imageUrl = parcel$$5.readString();
      orderItem$$2.vendingMachineAddress = parcel$$5.readString();
      orderItem$$2.dcCode = parcel$$5.readString();
      // Any negative count is read as a null list. Otherwise the list is presized and filled with
      // that many details, read one after another.
      int int$$0 = parcel$$5.readInt();
      ArrayList<app.lanvalor.com.ui.order.model.OrderDetail> list$$0;
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<app.lanvalor.com.ui.order.model.OrderDetail>(int$$0);
        for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
          list$$0 . add(OrderDetail$$Parcelable . read(parcel$$5, identityMap$$1));
        }
      }
      orderItem$$2.orderLineItems = list$$0;
      orderItem$$2.vendingMachineId = parcel$$5.readInt();
      orderItem$$2.orderTitle = parcel$$5.readString();
      orderItem$$2.email = parcel$$5.readString();
      orderItem$$2.status = parcel$$5.readString();
      orderItem$$2.username = parcel$$5.readString();
      // Registering the item under the parcel's id lets later references to that id resolve to
      // this object.
      identityMap$$1 . put(identity$$2, orderItem$$2);
      return orderItem$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<OrderItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator<OrderItem$$Parcelable>() {

    @Override
    public app.lanvalor.com.ui.order.model.OrderItem$$Parcelable[] newArray(int size) {
      return new app.lanvalor.com.ui.order.model.OrderItem$$Parcelable[size];
    }

    @Override
    public app.lanvalor.com.ui.order.model.OrderItem$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      // Each top-level read starts a new identity map, the counterpart of the fresh map in
      // writeToParcel.
      return new app.lanvalor.com.ui.order.model.OrderItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }
  }
  ;
}
