package com.valrarix.shengqi.circle.bean;

/*
认证等级：未认证、服务号、普通用户、达人
状态：邀请中　取消邀请 邀请失败　已加入
*/

/**
 * Reply to inviting a phone contact: code 200 means the invite went out, msg is shown either way.
 */
public class LocalUserInviteBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
