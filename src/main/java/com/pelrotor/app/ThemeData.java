/*
 * Theme settings for the web view screen, built by Gson from JSON or carried in a Parcel.
 * writeToParcel and readFromParcel must keep the same field order: URL, color, spinner, dialog
 * style, action-bar flag, owner email, customer name.
 */
package com.pelrotor.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.ucdemirwebview.WebviewActivity;
import com.belvabex.ucdemirwebview.dialogs.OurAlertDialog;

public class ThemeData implements Parcelable {
   /**
    * Required Parcelable factory; it rebuilds each instance through the Parcel constructor.
    */
   public static final Creator<ThemeData> CREATOR = new Creator<ThemeData>() {
      @Override
      public ThemeData createFromParcel(Parcel parcel) {
         return new ThemeData(parcel);
      }

      @Override
      public ThemeData[] newArray(int size) {
         return new ThemeData[size];
      }
   };
   public String customerName;
   public String ownerEmail;
   public WebviewActivity.EnumChosenColor requestedColor;
   public WebviewActivity.EnumSpinKit requestedSpinKit;
   public String requestedUrl;
   public OurAlertDialog.EnumChosenDialogStyle requestedDialogStyle;
   public Boolean shouldActionBarSeen;

   /**
    * Only the URL and email default to empty strings; the remaining fields stay null until set.
    */
   public ThemeData() {
      this.requestedUrl = "";
      this.ownerEmail = "";
   }

   public ThemeData(Parcel parcel) {
      this.requestedUrl = "";
      this.ownerEmail = "";
      this.readFromParcel(parcel);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public void readFromParcel(Parcel parcel) {
      this.requestedUrl = parcel.readString();
      // Enums travel as ordinals, with -1 marking null, so the enum declaration order must match
      // between writer and reader. For example, a null color writes -1 and reads back as null,
      // while ordinal 2 reads back as values()[2].
      int ordinal = parcel.readInt();
      OurAlertDialog.EnumChosenDialogStyle dialogStyle = null;
      WebviewActivity.EnumChosenColor color;
      if (ordinal == -1) {
         color = null;
      } else {
         color = WebviewActivity.EnumChosenColor.values()[ordinal];
      }

      this.requestedColor = color;
      ordinal = parcel.readInt();
      WebviewActivity.EnumSpinKit spinKit;
      if (ordinal == -1) {
         spinKit = null;
      } else {
         spinKit = WebviewActivity.EnumSpinKit.values()[ordinal];
      }

      this.requestedSpinKit = spinKit;
      ordinal = parcel.readInt();
      if (ordinal != -1) {
         dialogStyle = OurAlertDialog.EnumChosenDialogStyle.values()[ordinal];
      }

      this.requestedDialogStyle = dialogStyle;
      // readValue with the Boolean class loader keeps a null flag null instead of forcing it to
      // false.
      this.shouldActionBarSeen = (Boolean)parcel.readValue(Boolean.class.getClassLoader());
      this.ownerEmail = parcel.readString();
      this.customerName = parcel.readString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.requestedUrl);
      int ordinal;
      if (this.requestedColor == null) {
         ordinal = -1;
      } else {
         ordinal = this.requestedColor.ordinal();
      }

      parcel.writeInt(ordinal);
      if (this.requestedSpinKit == null) {
         ordinal = -1;
      } else {
         ordinal = this.requestedSpinKit.ordinal();
      }

      parcel.writeInt(ordinal);
      // Uses the same -1 sentinel as the two enums above, set first and overwritten when a style
      // is present.
      ordinal = -1;
      if (this.requestedDialogStyle != null) {
         ordinal = this.requestedDialogStyle.ordinal();
      }

      parcel.writeInt(ordinal);
      parcel.writeValue(this.shouldActionBarSeen);
      parcel.writeString(this.ownerEmail);
      parcel.writeString(this.customerName);
   }
}
