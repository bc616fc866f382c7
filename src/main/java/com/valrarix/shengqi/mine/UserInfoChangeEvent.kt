package com.valrarix.shengqi.mine

/**
 * 个人资料更新的事件
 */
class UserInfoChangeEvent
