/*
 * Loads the categories and their contents through SpeciesApiStore and pushes the results to the
 * view. The category load puts a local hot entry with id -1 at the front of the list, then fetches
 * the hot species, so the grid starts on hot items. Choosing id -1 later fetches the hot items
 * again.
 */
package com.valrarix.shengqi.category

import com.alibaba.fastjson2.JSONObject
import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.category.bean.SpeciesCategoryBean
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class CategoryPresenter(private val view: CategoryContract.View) : BasePresenter(), CategoryContract.Presenter {
    private val model by lazy { SpeciesApiStore() }

    /**
     * Sent as a JSON string array in this order for the top-level category request.
     */
    private val categoryIds by lazy {
        arrayOf("3", "2", "1")
    }
    /**
     * Built fresh on each call. select is true so that it matches the fragment's initial
     * selectPosition of 0.
     */
    private fun getHotCategoryBean() = SpeciesCategoryBean(id = -1, name = "热门分类", select = true)

    override fun getSpeciesCategory() {
        val ids = JSONObject.toJSONString(categoryIds)
        model.getSpeciesCategoryList(ids).subs(object :
            ProgressSubscriber<MutableList<SpeciesCategoryBean>, CategoryContract.View>(view) {
            override fun onNext(t: MutableList<SpeciesCategoryBean>) {
                super.onNext(t)
                // Inserted after the server list arrives, so the server's categories shift down by
                // one index.
                t.add(0, getHotCategoryBean())
                view.refreshSpeciesCategory(t)
                getSpeciesHot()
            }
        })
    }

    override fun getSpeciesInfo(categoryId: Long) {
        // Any negative id is treated as the hot entry.
        if (categoryId < 0) {
            getSpeciesHot()
            return
        }
        // The single id is wrapped in an array and serialized like the top-level ids, so 5 becomes
        // [5].
        val ids = JSONObject.toJSONString(arrayOf(categoryId))
        model.getSpeciesCategoryList(ids).subs(object :
            ProgressSubscriber<MutableList<SpeciesCategoryBean>, CategoryContract.View>(view) {
            override fun onNext(t: MutableList<SpeciesCategoryBean>) {
                super.onNext(t)
                view.refreshSpeciesInfo(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Passing null clears the grid, so a failed request does not leave the previous
                // category's contents showing.
                view.refreshSpeciesInfo(null)
            }
        })
    }

    private fun getSpeciesHot() {
        model.getSpeciesHotList(0, 3).subs(object : ProgressSubscriber<BasePageResult<SpeciesInfoBean>, CategoryContract.View>(view) {
            override fun onNext(t: BasePageResult<SpeciesInfoBean>) {
                super.onNext(t)
                view.refreshSpeciesHotInfo(t.records)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure the grid is cleared the same way as for a category request.
                view.refreshSpeciesHotInfo(null)
            }
        })
    }
}
