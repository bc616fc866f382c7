/*
 * Persists app flags, login session values and a search history through SPUtils, using three named
 * stores: CONFIG_SP for the privacy and splash flags, LOGIN_SP for session data, and SEARCH_SP for
 * history. Every accessor opens its store by name on each call, so nothing is cached in this
 * object. Readers return false or an empty string when a key is absent. logout clears only part of
 * the session, and the history is kept as one JSON array string.
 */
package com.valrarix.shengqi.config

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.valrarix.common.utils.SPUtils
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

class SpHelper {

    companion object{
        private const val CONFIG_SP = "configSp"
        private const val PRIVACY_AGREE = "privacy_agree"
        private const val SPLASH_GUIDE = "splashGuide"
        private const val SEARCH_SP = "searchSp"
        private const val INVITE_CODE = "inviteCode"
        private const val IS_LOGIN = "isLogin"
        private const val LOGIN_SP = "islogin"
        private const val TOKEN = "token"
        private const val HISTORY_SEARCH = "historySearch"
        /**
         * Public, unlike the other keys, so callers outside this object can name the mobile key
         * directly.
         */
        const val MOBILE = "mobile"
        private const val USER_NAME = "userName"
        private const val USER_ID = "userId"

        fun isAgreePrivacy(): Boolean {
            return SPUtils.getInstance(CONFIG_SP).getBoolean(PRIVACY_AGREE, false)
        }

        fun putAgreePrivacy(result: Boolean) {
            SPUtils.getInstance(CONFIG_SP).put(PRIVACY_AGREE, result)
        }

        fun isSplashGuide(): Boolean {
            return SPUtils.getInstance(CONFIG_SP).getBoolean(SPLASH_GUIDE, false)
        }

        fun putSplashGuide(isGuide: Boolean) {
            SPUtils.getInstance(CONFIG_SP).put(SPLASH_GUIDE, isGuide)
        }

        fun isLogin(): Boolean {
            return SPUtils.getInstance(LOGIN_SP).getBoolean(IS_LOGIN, false)
        }
        fun putIsLogin(isLogin:Boolean){
            SPUtils.getInstance(LOGIN_SP).put(IS_LOGIN,isLogin)
        }

        /**
         * Reads the token from LOGIN_SP, where putToken writes it.
         */
        fun getToken(): String {
            return SPUtils.getInstance(LOGIN_SP).getString(TOKEN, "")
        }

        fun putToken(token:String){
            SPUtils.getInstance(LOGIN_SP).put(TOKEN,token)
        }

        /**
         * Read from the store on every access, and empty until putMobile has run.
         */
        val mobile: String get() {
            return SPUtils.getInstance(LOGIN_SP).getString(MOBILE, "")
        }

        fun putMobile(mobile:String){
            SPUtils.getInstance(LOGIN_SP).put(MOBILE,mobile)
        }

        //存储用户Id
        fun putUserId(userId:Long){
            SPUtils.getInstance(LOGIN_SP).put(USER_ID,userId)
        }

        //存储用户昵称
        fun putUserName(userName:String){
            SPUtils.getInstance(LOGIN_SP).put(USER_NAME,userName)
        }

        fun getInviteCode():String{
            return SPUtils.getInstance(LOGIN_SP).getString(INVITE_CODE,"")
        }

        fun putInviteCode(inviteCode: String){
            SPUtils.getInstance(LOGIN_SP).put(INVITE_CODE,inviteCode)
        }

        /**
         * Removes the login flag, token, user id and user name, but leaves the mobile and invite
         * code in LOGIN_SP.
         */
        fun logout(){
            SPUtils.getInstance(LOGIN_SP).remove(IS_LOGIN)
            SPUtils.getInstance(LOGIN_SP).remove(TOKEN)
            SPUtils.getInstance(LOGIN_SP).remove(USER_ID)
            SPUtils.getInstance(LOGIN_SP).remove(USER_NAME)
        }

        /**
         * Moves or adds a term to the end of the list, so the newest is last. For example,
         * ["a","b","c"] plus "b" becomes ["a","c","b"].
         */
        fun putHistorySearch(result:String){
            val historySearch = getHistorySearch()
            //如果有重复则删除
            for (his in historySearch){
                if (his==result){
                    historySearch.remove(his)
                    break
                }
            }
            //如果超出limit，剔除元素
            if (historySearch.size>10){
                historySearch.removeAt(0)
            }
            historySearch.add(result)
            SPUtils.getInstance(SEARCH_SP).put(HISTORY_SEARCH,JSON.toJSONString(historySearch))
        }

        /**
         * Returns a fresh mutable list that callers may change, and an empty one when nothing or
         * only blank text is stored.
         */
        fun getHistorySearch():MutableList<String>{
            val string = SPUtils.getInstance(SEARCH_SP).getString(HISTORY_SEARCH)
            return if (string.isNullOrBlank()){
                mutableListOf<String>()
            }else{
                JSONArray.parseArray(string,String::class.java)
            }

        }
    }

}
