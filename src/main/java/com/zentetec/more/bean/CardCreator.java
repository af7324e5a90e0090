/*
 * A Parcelable.Creator that rebuilds Card objects from a Parcel and creates Card arrays of the
 * requested size.
 */
package com.zentetec.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CardCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new Card(parcel, (byte)0);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new Card[size];
  }
}
