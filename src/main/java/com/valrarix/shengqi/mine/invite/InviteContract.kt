/*
 * Pairs the invite screen's view callback, which receives the loaded list, with the presenter call
 * that starts the load.
 */
package com.valrarix.shengqi.mine.invite

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.mine.invite.bean.InviteListBean

class InviteContract {

    interface View : BaseView {
        fun updateInviteList(inviteList : List<InviteListBean>)
    }

    interface Presenter {
        fun getInviteList()
    }

}
