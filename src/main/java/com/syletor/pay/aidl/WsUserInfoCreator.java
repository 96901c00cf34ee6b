/*
 * Rebuilds WsUserInfoAM objects for the Parcelable framework. createFromParcel delegates to the
 * Parcel constructor, and newArray allocates an array of the requested size with every slot null.
 */
package com.syletor.pay.aidl;

import android.os.Parcel;
import android.os.Parcelable;

class WsUserInfoCreator
  implements Parcelable.Creator<WsUserInfoAM>
{
  public WsUserInfoAM createUserInfo(Parcel paramParcel)
  {
    return new WsUserInfoAM(paramParcel);
  }

  public WsUserInfoAM[] createUserInfoArray(int paramInt)
  {
    return new WsUserInfoAM[paramInt];
  }

  @Override
  public WsUserInfoAM createFromParcel(Parcel paramParcel)
  {
    return createUserInfo(paramParcel);
  }

  @Override
  public WsUserInfoAM[] newArray(int paramInt)
  {
    return createUserInfoArray(paramInt);
  }
}
