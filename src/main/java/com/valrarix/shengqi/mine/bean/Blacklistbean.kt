package com.valrarix.shengqi.mine.bean

/**
 * One page of the users the current user has blocked (read by fastjson2).
 */
data class Blacklistbean(
    var code: Int = 0,
    var data: DataBean = DataBean()
) {
    /**
     * The defaults let the bean be built with no arguments, giving empty records rather than null.
     */
    data class DataBean(
        var records: List<RecordsBean> = ArrayList()
    ) {
        data class RecordsBean(
            var id: String = "",
            var name: String = "",
            var icon: String = ""
        )
    }
}
