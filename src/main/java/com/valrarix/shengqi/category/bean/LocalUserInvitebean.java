package com.valrarix.shengqi.category.bean;

/*
认证等级：未认证、服务号、普通用户、达人
状态：邀请中　取消邀请 邀请失败　已加入
*/

public class LocalUserInvitebean {


}
