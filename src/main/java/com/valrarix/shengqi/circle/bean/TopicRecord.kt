/*
 * Holds one circle record parsed from JSON, with each property mapped by its serialized name. The
 * record can stand for a post, a topic or a topic category, so many fields are filled only for one
 * kind. It implements MultiItemEntity so a multi-type list adapter can read itemType to choose a
 * layout, and it is Parcelable so it can be passed between screens.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicRecord(
    //分类
    @SerializedName("itemType")
    override var itemType: Int = 1,
    @SerializedName("parentId")
    val parentId: String,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("area")
    val area: String,
    @SerializedName("areaCode")
    val areaCode: String,
    @SerializedName("checkRemarks")
    val checkRemarks: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("cityCode")
    val cityCode: String,
    @SerializedName("collectNum")
    val collectNum: Int,
    @SerializedName("commentNum")
    var commentNum: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("fileType")
    val fileType: Int,
    @SerializedName("id")
    var id: String,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("isFollow")
    var isFollow: Int,
    @SerializedName("isLike")
    var isLike: Int,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("likeNum")
    var likeNum: Int,
    @SerializedName("location")
    val location: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("postType")
    var postType: Int,
    @SerializedName("province")
    val province: String,
    @SerializedName("provinceCode")
    val provinceCode: String,
    @SerializedName("stateRelease")
    val stateRelease: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("top")
    val top: String,
    @SerializedName("unLikeNum")
    val unLikeNum: Int,
    @SerializedName("userIcon")
    val userIcon: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("icon")//话题图片
    val icon: String,
    @SerializedName("videos")
    val videos: List<String>,
    @SerializedName("viewLevel")
    val viewLevel: Int,
    @SerializedName("viewNum")
    val viewNum: Int,
    @SerializedName("childList")
    val childList: ArrayList<OneChildListBean>,
    //话题名
    @SerializedName("name")
    val name: String,
    //粉丝
    @SerializedName("fansNum")
    val fansNum: String,
    @SerializedName("imgList")
    val imgList: List<String>,

    @SerializedName("postTopicList")
    val postTopicList: ArrayList<HotCategoryyTopic>,
    @SerializedName("categoryList")
    val categoryList: ArrayList<OneChildListBean>,
    @SerializedName("bannerUrl")
    val bannerUrl: String,
    @SerializedName("topicCategoryName")
    val topicCategoryName: String,
    @SerializedName("postNum")
    val postNum: Int,

    ) : Parcelable, MultiItemEntity {

    // Returns 0 to report that the parcel holds no file descriptors; none of the properties are
    // descriptor types.
    override fun describeContents(): Int {
        return 0
    }
}
