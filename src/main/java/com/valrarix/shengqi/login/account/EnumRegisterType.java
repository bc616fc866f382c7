package com.valrarix.shengqi.login.account;

/**
 * The ways to log in; val is the number the account listeners and the server use for each.
 */
public enum EnumRegisterType {
	/**
	 * Changing a val changes the number the server and listeners receive.
	 */
	SMS_LOGIN(1), WECHAT_LOGIN(2), QQ_LOGIN(3), SINA_LOGIN(4);

	private int val;

	private EnumRegisterType(int val) {
		this.val = val;
	}

	public int getVal() {
		return val;
	}
}
