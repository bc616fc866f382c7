/*
 * Central entry point for account actions. login picks an account implementation by register type
 * and starts it, and the latest account is kept so SSO activity results reach it. A static list of
 * IResetUser listeners is called by notifyResetUserListener with a login result and an action
 * type. clearData tears down instance state and resetData rebuilds it; logout clears the stored
 * session and then runs both in that order.
 */
package com.valrarix.shengqi.login.manager;

import android.content.Context;
import android.content.Intent;

import com.valrarix.common.easylog.EasyLog;
import com.valrarix.common.utils.StringUtilsKt;
import com.valrarix.shengqi.app.MyApp;
import com.valrarix.shengqi.login.account.AbstractAccount;
import com.valrarix.shengqi.login.account.AccountLoginBean;
import com.valrarix.shengqi.login.account.EnumRegisterType;
import com.valrarix.shengqi.login.account.IAccount;
import com.valrarix.shengqi.login.account.IAccountListener;
import com.valrarix.shengqi.login.account.NormalAccount;
import com.valrarix.shengqi.login.account.QQAccount;
import com.valrarix.shengqi.login.account.WeChatAccount;
import com.valrarix.shengqi.login.account.WeiboAccount;
import com.valrarix.shengqi.user.bean.LoginBean;
import com.valrarix.shengqi.util.LoginUtil;

import java.util.concurrent.CopyOnWriteArrayList;

public class AccountLogicManager {
    private static final String TAG = AccountLogicManager.class.getSimpleName();
    /**
     * Static, so it is shared across instances; resetData replaces it with a fresh empty list.
     */
    private static CopyOnWriteArrayList<IResetUser> resetUserList;
    private static AccountLogicManager instance;
    private IAccount account = null;
    private Context mContext;

    private AccountLogicManager() {
        resetData();
    }


    /**
     * Holder class: the single manager is built the first time getNewInstance touches it.
     */
    private static class SingletonFactory {
        private static AccountLogicManager instance = new AccountLogicManager();
    }


    /**
     * After clearData sets instance to null, the next call fetches the holder's object again, so
     * the same manager comes back rather than a new one.
     */
    public static AccountLogicManager getInstance() {
        if (instance == null) {
            instance = getNewInstance();
        }
        return instance;
    }

    private static AccountLogicManager getNewInstance() {
        return SingletonFactory.instance;
    }


    public void resetData() {
        // Restores the context from MyApp.appContext and drops any reset listeners by installing a
        // new list.
        mContext = MyApp.appContext;
        resetUserList = new CopyOnWriteArrayList<IResetUser>();
    }

    /**
     * Until resetData runs, a list that held listeners stays null and notifyResetUserListener does
     * nothing.
     */
    public void clearData() {
        clearResetUserListener();
        mContext = null;
        instance = null;
        account = null;
    }

    /**
     * Only SMS_LOGIN uses the credentials, and a blank user name or password returns without
     * calling the listener. The other three types ignore both and start a third-party auth with
     * fromType. Any other type does nothing and keeps the previous account.
     */
    public void login(String userName, String passWord, EnumRegisterType type, int fromType, IAccountListener accountListener) {
        if (type == EnumRegisterType.SMS_LOGIN) {
            if (StringUtilsKt.nullOrBlank(userName) || StringUtilsKt.nullOrBlank(passWord)) {
                EasyLog.INSTANCE.d(TAG, "login userName or passWord is null!");
                return;
            }

            AccountLoginBean accountLoginBean = new AccountLoginBean();
            accountLoginBean.setUserName(userName);
            accountLoginBean.setPassWord(passWord);
            accountLoginBean.setType(type);

            account = new NormalAccount(accountListener);
            account.login(accountLoginBean);
        } else if (type == EnumRegisterType.WECHAT_LOGIN) {
            account = new WeChatAccount(accountListener, fromType);
            account.auth();
        } else if (type == EnumRegisterType.QQ_LOGIN) {
            account = new QQAccount(accountListener, fromType);
            account.auth();
        } else if (type == EnumRegisterType.SINA_LOGIN) {
            account = new WeiboAccount(accountListener, fromType);
            account.auth();
        }
    }

    public void eLogin(String userName, String passWord, IAccountListener accountListener) {
        // Uses the base account directly with FROM_NORMAL, replacing any earlier account.
        account = new AbstractAccount(accountListener, AbstractAccount.FROM_NORMAL);
        account.eLogin(userName, passWord);
    }


    /**
     * Clears the stored session (LoginUtil.logout). resetData runs right after clearData, so the
     * context and an empty listener list are back in place before this returns.
     */
    public void logout() {
        LoginUtil.INSTANCE.logout();
        clearData();
        resetData();
        account = null;
    }

    private void clearResetUserListener() {
        // An empty list is left in place; only a non-empty one is cleared and set to null.
        if (resetUserList != null && resetUserList.size() > 0) {
            resetUserList.clear();
            resetUserList = null;
        }
    }

    public void notifyResetUserListener(LoginBean loginBean, USER_ACTION_TYPE type) {
        if (resetUserList != null) {
            // Iterates a copy-on-write snapshot, so changes to the list during the loop don't
            // affect this pass.
            for (IResetUser l : resetUserList) {
                l.resetUser(loginBean, type);
            }
        }
    }

    /**
     * Forwards an activity result to the account started last; it is ignored after logout or
     * before any login.
     */
    public void setSsoCallback(int requestCode, int resultCode, Intent data) {
        if (account != null) {
            account.ssoCallback(requestCode, resultCode, data);
        }
    }


    public enum USER_ACTION_TYPE {
        RESET,
        ADD,
        DELETE, ;

    }

    public interface IResetUser {
        void resetUser(LoginBean loginBean, USER_ACTION_TYPE type);
    }




}
