/*
 * Holds a contact list reply, with status fields inherited from LbRestMethod.MethodStatus. Each
 * Contact can be passed as Serializable or as Parcelable; the Parcel constructor must read the
 * fields in the same order that writeToParcel writes them.
 */
package com.selroria.mylubancommon.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Contacts grouped by role, as the server returns them.
 */
public class ContactResponseResult extends LbRestMethod.MethodStatus {
    public ArrayList<ContactUser> userList;

    /** A role and the contacts holding it. */
    public static class ContactUser implements Serializable {
        public String role;
        public ArrayList<Contact> users;
    }

    /** A contact: login name, real name, portrait file and whether the person has left. */
    public static class Contact implements Serializable, Parcelable {
        public String userName;
        public String realName;
        public String portraitUuid;
        public boolean isLeave;

        public Contact() {
        }

        public Contact(String portraitUuid, String userName, String realName) {
            this.portraitUuid = portraitUuid;
            this.userName = userName;
            this.realName = realName;
        }

        public Contact(String portraitUuid, String userName, String realName, boolean isLeave) {
            // Delegates to the three-argument constructor, so only isLeave is set here.
            this(portraitUuid, userName, realName);
            this.isLeave = isLeave;
        }

        /**
         * Reads userName, realName, portraitUuid and then one byte for isLeave, in the same order
         * writeToParcel writes them. Reordering one side without the other would put every later
         * field into the wrong member.
         */
        protected Contact(Parcel in) {
            userName = in.readString();
            realName = in.readString();
            portraitUuid = in.readString();
            // Any non-zero byte reads as true; writeToParcel writes 1 or 0.
            isLeave = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userName);
            dest.writeString(realName);
            dest.writeString(portraitUuid);
            dest.writeByte((byte) (isLeave ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // The fields are only strings and a boolean, so there are no special contents to
            // report.
            return 0;
        }

        /**
         * Parcel uses CREATOR to rebuild a Contact; newArray returns an array of the given size
         * filled with nulls.
         */
        public static final Creator<Contact> CREATOR = new Creator<Contact>() {
            @Override
            public Contact createFromParcel(Parcel in) {
                return new Contact(in);
            }

            @Override
            public Contact[] newArray(int size) {
                return new Contact[size];
            }
        };
    }
}
