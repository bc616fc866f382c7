/*
 * Holds one invited contact's invite status, name and phone. Gson fills it through the
 * SerializedName keys, and Parcelable carries it between Android components. writeToParcel and the
 * Parcel constructor have to agree on field order: inviteStatus, then name, then phone. CREATOR is
 * the hook the platform uses to rebuild instances from that stream.
 */
package com.valrarix.shengqi.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocalUserbean implements Parcelable {

    /*
    认证等级：未认证、服务号、普通用户、达人
    状态：邀请中　取消邀请 邀请失败　已加入
    */
    @SerializedName("inviteStatus")
    private String inviteStatus;

    @SerializedName("name")
    private String name;

    public String getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    @SerializedName("phone")
    private String phone;

    public LocalUserbean(String inviteStatus, String name, String phone) {
        this.inviteStatus = inviteStatus;
        this.name = name;
        this.phone = phone;
    }

    /**
     * The read order has to mirror writeToParcel. If it is swapped, values land silently in the
     * wrong fields, for example the name ending up in inviteStatus.
     */
    protected LocalUserbean(Parcel in) {
        inviteStatus = in.readString();
        name = in.readString();
        phone = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel single objects and arrays. newArray
     * only allocates slots, all null.
     */
    public static final Creator<LocalUserbean> CREATOR = new Creator<LocalUserbean>() {
        @Override
        public LocalUserbean createFromParcel(Parcel in) {
            return new LocalUserbean(in);
        }

        @Override
        public LocalUserbean[] newArray(int size) {
            return new LocalUserbean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inviteStatus);
        dest.writeString(name);
        dest.writeString(phone);
    }
}
