/*
 * Sends a bean login to eLogin, with the phone number as the user name and the SMS code as the
 * password.
 */
package com.valrarix.shengqi.login.account;

/**
 * Login by phone number and SMS code.
 */
public class NormalAccount extends AbstractAccount {

    public NormalAccount(IAccountListener listener) {
        super(listener, FROM_NORMAL);
    }

    @Override
    public void login(AccountLoginBean accountLoginBean) {
        eLogin(accountLoginBean.getUserName(), accountLoginBean.getPassWord());
    }
}
