package com.valrarix.shengqi.mine.collect

import com.valrarix.shengqi.base.BasePresenter

class CollectPresenter(private val view:CollectContract.View) : BasePresenter(), CollectContract.Presenter{

    private val model by lazy { CollectApiStore() }

    /**
     * Left empty, so the fragment's request in initialize fetches nothing.
     */
    override fun getCollectList() {
    }


}
