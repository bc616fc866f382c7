/*
 * Models a response envelope: code, msg, err, timestamp and two flags wrapped around a list of
 * DataDTO entries. Gson maps it from JSON using the SerializedName keys, and it can also cross a
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * Nullable Integer and Boolean fields carry a marker byte so that null survives the round trip.
 */
package com.valrarix.shengqi.circle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TtopicHotListBean implements Parcelable {

    @SerializedName("code")
    public Integer code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("err")
    public String err;
    @SerializedName("data")
    public List<DataDTO> data;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("isError")
    public Boolean isError;

    /**
     * Read order must match writeToParcel field for field; moving one read misaligns every value
     * after it.
     */
    protected TtopicHotListBean(Parcel in) {
        byte tmpCode = in.readByte();
        // A marker of 0 means code was null and no int follows; any other marker means an int
        // comes next.
        code = tmpCode == 0 ? null : in.readInt();
        msg = in.readString();
        err = in.readString();
        data = in.createTypedArrayList(DataDTO.CREATOR);
        timestamp = in.readString();
        byte tmpIsSuccess = in.readByte();
        // Each Boolean is packed into one byte: 0 for null, 1 for true, 2 for false. So 2 reads
        // back as false.
        isSuccess = tmpIsSuccess == 0 ? null : tmpIsSuccess == 1;
        byte tmpIsError = in.readByte();
        isError = tmpIsError == 0 ? null : tmpIsError == 1;
    }

    public static final Creator<TtopicHotListBean> CREATOR = new Creator<TtopicHotListBean>() {
        @Override
        public TtopicHotListBean createFromParcel(Parcel in) {
            return new TtopicHotListBean(in);
        }

        @Override
        public TtopicHotListBean[] newArray(int size) {
            return new TtopicHotListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(code);
        }
        dest.writeString(msg);
        dest.writeString(err);
        // writeTypedList writes each entry through DataDTO.writeToParcel, and createTypedArrayList
        // in the constructor reads it back with DataDTO.CREATOR.
        dest.writeTypedList(data);
        dest.writeString(timestamp);
        dest.writeByte((byte) (isSuccess == null ? 0 : isSuccess ? 1 : 2));
        dest.writeByte((byte) (isError == null ? 0 : isError ? 1 : 2));
    }

    public static class DataDTO implements Parcelable {
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(tagId);
            dest.writeString(topicName);
            dest.writeString(description);
            dest.writeString(select);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @SerializedName("id")
        public String id;
        @SerializedName("tagId")
        public String tagId;
        @SerializedName("topicName")
        public String topicName;
        //描述
        @SerializedName("description")
        private String description;
        @SerializedName("iconUrl")
        public Object iconUrl;
        @SerializedName("bannerUrl")
        public Object bannerUrl;

        @SerializedName("select")
        public String select="0";

        public DataDTO() {
        }

        /**
         * Reads id, tagId, topicName, description and select in the same sequence writeToParcel
         * wrote them.
         */
        protected DataDTO(Parcel in) {
            id = in.readString();
            tagId = in.readString();
            topicName = in.readString();
            description = in.readString();
            select = in.readString();
        }

        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };
    }
}
