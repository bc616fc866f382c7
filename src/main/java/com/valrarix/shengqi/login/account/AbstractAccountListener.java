/*
 * Gives all seven IAccountListener callbacks empty bodies, so a subclass can override only some of
 * them; any event it leaves alone has no effect, failures such as onLoginFail and onAuthFail
 * included.
 */
package com.valrarix.shengqi.login.account;

/**
 * An IAccountListener that ignores everything; override what is of interest.
 */
public abstract class AbstractAccountListener implements IAccountListener {

    @Override
    public void onStrat() {
    }

    @Override
    public void onLoginSucc(EnumRegisterType type) {
    }

    @Override
    public void onLoginFail(EnumRegisterType type, String desc, int resultCode) {
    }

    @Override
    public void onAuthStart(int type) {
    }

    @Override
    public void onAuthFail(int type, String desc) {
    }

    @Override
    public void onAuthNotSameAccount(int type) {
    }

    @Override
    public void onAuthSucc(int type, String uid, String unionId, String token) {
    }
}
