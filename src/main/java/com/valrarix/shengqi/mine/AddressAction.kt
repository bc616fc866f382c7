/*
 * Kinds of address change carried by AddressChangeActionEvent.
 */
package com.valrarix.shengqi.mine

enum class AddressAction {
    INSERT,
    DELETE,
    MODIFY
}
