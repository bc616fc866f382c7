/*
 * Gathers constants shared across the app: four content-type numbers, server response codes, the
 * default page size, a click interval, and string keys that other code uses by name to identify
 * stored or passed values.
 */
package com.valrarix.shengqi.util

/**
 * Only the four TYPE_ entries are const, so they are inlined at each use. Most of the rest are
 * var, so any code can reassign them at runtime, and every later reader then sees the new value.
 * SIZE holds the page size as a String rather than a number.
 */
object Constact {
    /**
     *问答
     */
    const val TYPE_ASK = 4
    /**
     *视频
     */
    const val TYPE_VIDEO = 3
    /**
     *图文
     */
    const val TYPE_IMAGE = 2
    /**
     *文章
     */
    const val TYPE_TEXT = 1
    /**
     *回答详情
     */
    var ANSWERSFRAGMENT = "AnswersFragment"
    /**
     * 新闻列表栏目对应的position
     */
    var POSITION = "position"
    /**
     * 必须重新登录的code
     */
    var LOGINOUT = -9

    /**
     * 成功时的code
     */
    var SUCCESSCODE = 200
    /**
     * 默认分页条数
     */
    var SIZE = "20"
    /**
     * 用户id
     */
    val USERID = "userId"
    /**
     * 用户token
     */
    val TOKEN = "token"

    /**
     * 用户手机号
     */
    val MOBILE = "mobile"

    /**
     * 用户名
     */
    val NAME = "name"

    /**
     * 用户是否登录
     */
    val ISLOGIN = "islogin"
    /**
     * 热门频道List
     */
    var HOTCATEGORYLIST = "hotCategoryList"
    /**
     * 点击热门频道下标
     */
    var HOTCATEGORYLISTINDEX = "hotCategoryListIndex"
    /**
     * 地区list
     */
    var REGIONTREE = "regiontree"

    /**
     * 安装app标识
     */
    var ISINSTALL = "isInStall"

    /**
     * 登录页用户是否同意协议
     */
    var ISLOGINAGREE = "ISLOGINAGREE"

    /**
     * 协议
     */
    var AGREEMENT = "agreement"

    /**
     * 用户是否登录 发帖那页使用到
     */
    var ISBACKLOGIN = "isbacklogin"

    /**
     * 发帖页面传值
     */
    var PUBLISHPOST = "publishpost"

    /**
     * 发布圈子成功
     */
    var PUBLICIMAGE = "PUBLICIMAGE"

    /**
     * 发布圈子成功
     */
    var PUBLICCONTENT = "publiccontent"

    /**
     * 频道名称
     */
    var CHANNELTITLE = "channelTitle"

    /**
     * 圈子刷新
     */
    var CIRCLEFRAGMENT = "CircleFragment"

    /**
     * 删除帖子
     */
    var DELETEPOST = "deletePost"

    /**
     * 用户编码
     */
    var USERCODE = "userCode"

    /**
     * 默认的点击事件间隔
     */
    val CLICK_INTERVAL: Long = 1000
}
