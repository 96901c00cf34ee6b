/*
 * Holds a uid, a tokrnId, an ext string and a string map, and flattens them into a Parcel so they
 * can cross IWsCallbackUid.back. writeToParcel and the Parcel constructor must handle the four
 * fields in the same order: uid, tokrnId, ext, then the map. An instance made with the no-argument
 * constructor has every field null.
 */
package com.syletor.pay.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class WsUserInfoAM
  implements Parcelable
{
  /**
   * The stub rebuilds incoming instances through this static CREATOR, which Parcelable requires.
   */
  public static final Parcelable.Creator<WsUserInfoAM> CREATOR = new WsUserInfoCreator();
  private HashMap<String, String> dataMap;
  private String ext;
  private String tokrnId;
  private String uid;

  public WsUserInfoAM()
  {
  }

  /**
   * Reads the fields in the same order writeToParcel writes them; reordering either side scrambles
   * the values.
   */
  public WsUserInfoAM(Parcel paramParcel)
  {
    this.uid = paramParcel.readString();
    this.tokrnId = paramParcel.readString();
    this.ext = paramParcel.readString();
    this.dataMap = paramParcel.readHashMap(HashMap.class.getClassLoader());
  }

  @Override
  public int describeContents()
  {
    // Returning 0 declares no special contents such as file descriptors.
    return 0;
  }

  public HashMap<String, String> getDataMap()
  {
    // The stored map itself is returned, so a caller's changes to it alter this object.
    return this.dataMap;
  }

  public String getExt()
  {
    return this.ext;
  }

  public String getTokrnId()
  {
    return this.tokrnId;
  }

  public String getUid()
  {
    return this.uid;
  }

  public void setDataMap(HashMap<String, String> paramHashMap)
  {
    this.dataMap = paramHashMap;
  }

  public void setExt(String paramString)
  {
    this.ext = paramString;
  }

  public void setTokrnId(String paramString)
  {
    this.tokrnId = paramString;
  }

  public void setUid(String paramString)
  {
    this.uid = paramString;
  }

  @Override
  public String toString()
  {
    return "WsUserInfoAM{uid='" + this.uid + '\'' + ", tokrnId='" + this.tokrnId + '\'' + ", ext='" + this.ext + '\'' + ", dataMap=" + this.dataMap + '}';
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.uid);
    paramParcel.writeString(this.tokrnId);
    paramParcel.writeString(this.ext);
    paramParcel.writeMap(this.dataMap);
  }
}
