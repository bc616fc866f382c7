package com.valrarix.shengqi.mine

/**
 * 用户账号变化的事件
 */
class AccountChangeEvent
