/*
 * Pairs the view callbacks for loaded and posted push settings with the presenter calls that load
 * and post them.
 */
package com.valrarix.shengqi.mine.setting

import com.valrarix.shengqi.base.BaseView

class PushSettingContract {

    interface View : BaseView {
        fun refreshPushSetting(configBean: List<PushSettingConfigBean>)

        fun postPushSetting(configBean: PushSettingConfigBean)

    }

    interface Presenter {
        fun getPushSettingConfig()

        fun postPushSettingConfig(isOpen:Boolean,type:Int)
    }
}
