package com.valrarix.shengqi.login.account;

/**
 * Hears how a login goes: the third-party sign-in (auth) first where there is one, then the login
 * with the server. type is an EnumRegisterType's val where it is an int.
 */
public interface IAccountListener {

    void onStrat();

    void onLoginSucc(EnumRegisterType type);

    void onLoginFail(EnumRegisterType type, String desc, int resultCode);

    /**
     * The auth callbacks take the type as an int, an EnumRegisterType val. The login callbacks
     * take the enum itself.
     */
    void onAuthStart(int type);

    void onAuthFail(int type, String desc);

    /** The signed-in third-party account is not the one of the current user. */
    void onAuthNotSameAccount(int type);

    void onAuthSucc(int type, String uid, String unionId, String token);
}
