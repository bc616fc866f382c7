package com.valrarix.shengqi.login.account;

/**
 * What a login with a user name needs: the name (the phone number for SMS), the code or password,
 * and the way.
 */
public class AccountLoginBean {
    /**
     * All fields start as null and nothing here checks them. NormalAccount.login passes userName
     * and passWord on unchanged.
     */
    private String userName;
    private String passWord;
    private EnumRegisterType type;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public EnumRegisterType getType() {
        return type;
    }

    public void setType(EnumRegisterType type) {
        this.type = type;
    }
}
