/*
 * Integer flag values marking an address as default (1) or not (0).
 */
package com.valrarix.shengqi.mine

class MineConstant {
    companion object {
        /**
         * 默认地址
         */
        const val IS_DEFAULT_ADDRESS = 1

        /**
         * 非默认地址
         */
        const val NOT_DEFAULT_ADDRESS = 0
    }
}
