/*
 * Keeps the relative request paths for user, wallet, social, address, verification, captcha and
 * account services as compile-time strings in one companion object, so request code reads them
 * without creating a UserConfig. Most paths start with "/user-centre", while the notice-setting
 * ones use "/message-centre" and the captcha ones use "/config-centre", so one base address plus
 * these suffixes reaches several service prefixes. Paths with a brace-wrapped segment such as
 * {userId} or {id} are templates, and that segment has to be replaced by a real value before the
 * path names a single resource.
 */
package com.valrarix.shengqi.user

/**
 * The class has no members of its own and is only a namespace for the constants in its companion
 * object.
 */
class UserConfig {
    /**
     * Declaring the paths as const val in a companion object makes them compile-time constants, so
     * they can be used as annotation arguments, which a plain val or the var below cannot be.
     */
    companion object {
        /**
         * Login request path, and the value the other login-related path in this object is
         * compared against.
         */
        const val PATH_LOGIN = "/user-centre/oauth/loginOAuth"

        /**
         * The {userId} segment must be filled in with the id of the user being viewed, so the
         * detail request only works once that id is known.
         */
        const val PATH_USER_INFO_DETAIL = "/user-centre/aliveUser/userInfos/{userId}"

        /**
         * Unlike the detail path above, this one carries no id segment.
         */
        const val PATH_USER_INFO_OVERVIEW = "/user-centre/aliveUser/userInfoOverview"

        /**
         * The read path carries {userId} in the path, while the write path for the same setting
         * further down (PATH_POST_SETTING_PUSH_SWITCH) uses only the base path.
         */
        const val PATH_GET_SETTING_PUSH_SWITCH = "/message-centre/msgNoticeSet/userSet/{userId}"

        const val PATH_MODIFY_PWD = "/user-centre/oauth/loginOAuth"

        /**
         * 修改用户信息
         */
        const val PATH_MODIFY_USER_INFO = "/user-centre/aliveUser/modifyUser"

        /**
         * 读取对应用户的动态列表
         */
        var POSTLISTTOUSER = "/community-centre/posts/postListToUser"

        /**
         * 获取钱包概览数据
         */
        const val PATH_GET_WALLET_OVERVIEW = "/user-centre/aliveUserWallet/userWalletOverview"

        /**
         * 获取账户收益记录
         */
        const val PATH_GET_WALLET_RECORDS = "/user-centre/aliveUserWalletRecord/walletRecords"

        /**
         * 获取账户提现记录
         */
        const val PATH_GET_WITHDRAW_RECORDS = "/user-centre/aliveUserWalletWithdraw/withdrawRecords"

        /**
         * 提交提现申请
         */
        const val PATH_POST_WITHDRAW_APPLY = "/user-centre/aliveUserWallet/withdrawApply"

        /**
         * 修改通知推送设置
         */
        const val PATH_POST_SETTING_PUSH_SWITCH = "/message-centre/msgNoticeSet"


        /**
         * 关注用户
         */
        const val PATH_FOLLOW_USER = "/user-centre/aliveUserFollow/follow"


        /**
         * 获取关注列表
         */
        const val PATH_GET_FOLLOW_LIST = "/user-centre/aliveUserFollow/userFollows"

        /**
         * 获取粉丝列表
         */
        const val PATH_GET_FANS_LIST = "/user-centre/aliveUserFollow/userFans"

        /**
         * 获取好友列表
         */
        const val PATH_GET_FRIEND_LIST = "/user-centre/aliveUserFriend/friendPages"

        /**
         * 添加好友
         */
        const val PATH_ADD_FRIEND = "/user-centre/aliveUserFriend/applyToAddFriends"

        /**
         * 处理好友操作
         */
        const val PATH_HANDLE_FRIEND_MSG = "/user-centre/aliveUserFriend/friendsMsgOperation"

        /**
         * 设置分组 或者 设置备注
         */
        const val PATH_MODIFY_FRIEND = "/user-centre/aliveUserFriend/modify"

        /**
         * 删除好友
         */
        const val PATH_DELETE_FRIEND = "/user-centre/aliveUserFriend/deleteFriend"

        /**
         * 拉黑好友
         */
        const val PATH_PULL_BACK_FRIEND = "/user-centre/aliveUserFriend/pullBlack"

        /**
         * 获取邀请用户列表
         */
        const val PATH_GET_INVITE_LIST = "/user-centre/aliveUser/invitationUsers"

        /**
         * 获取授权第三方数据
         */
        const val PATH_AUTH_THIRD_INFO = "/user-centre/aliveUser/grantSituation"

        /**
         * 校验原手机号
         */
        const val PATH_VERIFY_ORIGIN_MOBILE="/user-centre/aliveUserLogin/checkSCode"

        /**
         * 换绑新手机号
         */
        const val PATH_CHANGE_NEW_MOBILE="/user-centre/aliveUserLogin/changePhone"

        /**
         * 地址列表
         */
        const val PATH_GET_ADDRESS_PAGE_LIST="/user-centre/aliveUserAddress/page"

        /**
         * 修改地址
         */
        const val PATH_MODIFY_ADDRESS="/user-centre/aliveUserAddress/modify"

        /**
         * 删除地址
         */
        const val PATH_DEL_ADDRESS="/user-centre/aliveUserAddress/delete/{id}"

        /**
         * 新增地址
         */
        const val PATH_ADD_ADDRESS="/user-centre/aliveUserAddress/add"

        /**
         * 获取认证状态
         */
        const val PATH_GET_USER_AUTH_STATUS="/user-centre/aliveUserCertification/certificationStatus"

        /**
         * 实名认证申请
         */
        const val PATH_USER_AUTH_APPLY="/user-centre/aliveUserCertification/certificationInfoSub"

        /**
         * 实名认证编辑
         */
        const val PATH_USER_AUTH_EDIT="/user-centre/aliveUserCertification/modify"

        /**
         * The three captcha and SMS-code paths live under "/config-centre/preCheck" rather than
         * "/user-centre", even though they are grouped with the user paths here.
         */
        const val PATH_GET_LETTER_IMG_CODE = "/config-centre/preCheck/imgCaptcha"

        const val PATH_GET_CAL_IMG_CODE = "/config-centre/preCheck/captcha"

        const val PATH_GET_SMS_CODE = "/config-centre/preCheck/smsCode"

        /**
         * 注销账号
         */
        const val PATH_LOGOFF = "/user-centre/aliveUser/logOffAccount"
    }
}
