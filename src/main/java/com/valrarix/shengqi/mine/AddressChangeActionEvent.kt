package com.valrarix.shengqi.mine

/**
 * 收货地址变更的事件
 */
class AddressChangeActionEvent(val action: AddressAction)
