/*
 * Fetches the planted species list and renames a species through SpeciesApiStore, passing each
 * result back to the LandlordContract.View given at construction. Each request goes through subs
 * from BasePresenter with a ProgressSubscriber bound to that view. The overrides call super first,
 * so the subscriber's own handling runs before the view callback.
 */
package com.valrarix.shengqi.landlord

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.category.SpeciesApiStore
import com.valrarix.shengqi.landlord.bean.LandlordHomeBean
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class LandlordPresenter(val view: LandlordContract.View) : BasePresenter(), LandlordContract.Presenter {

    /**
     * Created on the first request and then reused for the presenter's lifetime.
     */
    private val model: SpeciesApiStore by lazy { SpeciesApiStore() }

    /**
     * 获取种植的物种
     */
    override fun getPlantingSpeciesList() {
        subs(
            model.getPlantingSpeciesList(),
            object : ProgressSubscriber<List<LandlordHomeBean>, LandlordContract.View>(view) {
                override fun onNext(t: List<LandlordHomeBean>) {
                    super.onNext(t)
                    // The list reaches the view as received, in server order and unfiltered.
                    view.refreshPlantingBean(t)
                }
            }
        )
    }

    /**
     * 修改物种昵称
     */
    override fun modifyPlantSpeciesName(nickname: String, plantId: Long) {
        when {
            // A blank name, such as "" or "   ", is rejected locally and no request is made.
            nickname.isBlank() -> {
                view.modifyPlantSpeciesName(false, "名称不可为空")
            }
            else -> {
                subs(
                    model.modifyPlantingSpeciesNickName(plantId, nickname),
                    object : ProgressSubscriber<BaseStateResult, LandlordContract.View>(view) {
                        override fun onNext(t: BaseStateResult) {
                            super.onNext(t)
                            // On success the view gets the server's message, not the new name.
                            view.modifyPlantSpeciesName(true, t.msg)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // Falls back to a fixed message when the error carries none.
                            view.modifyPlantSpeciesName(false, e.message ?: "请稍后再试")
                        }
                    }
                )
            }
        }
    }

}
