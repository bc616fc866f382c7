/*
 * Shows a category list beside a three-column grid. Choosing a category asks the presenter for
 * that category's contents, and tapping a grid cell opens the detail screen. The presenter fills
 * both lists through the view callbacks. The first category load runs in lazyInit, after
 * initialize has attached the adapters. selectPosition tracks the highlighted row, so only the old
 * row and the new row are redrawn.
 */
package com.valrarix.shengqi.category

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.category.bean.SpeciesBaseType
import com.valrarix.shengqi.category.bean.SpeciesCategoryBean
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.category.detail.SpeciesDetailActivity
import com.valrarix.shengqi.category.search.SearchRecordActivity
import com.valrarix.shengqi.databinding.FragmentCategoryBinding

class CategoryFragment :
    BaseMvpFragment<FragmentCategoryBinding, CategoryPresenter>(), CategoryContract.View {

    private val mCategoryNameAdapter by lazy { CategoryNameAdapter() }
    private val mCategoryDetailAdapter by lazy { CategoryDetailAdapter() }
    /**
     * Built when the fragment is constructed and bound to this view, so its callbacks reach this
     * fragment's adapters.
     */
    private val presenter = CategoryPresenter(this)
    /**
     * Starts at 0 to match the hot entry, which the presenter inserts at index 0 already selected.
     */
    private var selectPosition: Int = 0
    companion object {
        fun getInstance(): CategoryFragment {
            return CategoryFragment()
        }
    }

    override fun getPresenter(): CategoryPresenter {
        return presenter
    }

    override val mContext: Activity? get() {
        return activity
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCategoryBinding = FragmentCategoryBinding.inflate(inflater, container, false)

    override fun initialize() {
        super.initialize()
        binding?.tvJumpSearch?.setOnClickListener {
            SearchRecordActivity.start(requireActivity())
        }
        initRecyclerView()
    }

    override fun lazyInit() {
        super.lazyInit()
        // Loading the categories also triggers the hot-species load inside the presenter.
        presenter.getSpeciesCategory()
    }

    private fun initRecyclerView() {
        mCategoryNameAdapter.setOnItemClickListener { adapter, view, selectPosition ->
            if (this.selectPosition == selectPosition) return@setOnItemClickListener
            // Guarded because the list may have been replaced since the old index was stored. The
            // false payload makes the adapter refresh only the indicator and text state.
            if (this.selectPosition in mCategoryNameAdapter.data.indices) {
                mCategoryNameAdapter.data[this.selectPosition].select = false
                mCategoryNameAdapter.notifyItemChanged(this.selectPosition, false)
            }
            val item = mCategoryNameAdapter.data[selectPosition]
            mCategoryNameAdapter.data[selectPosition].select = true
            mCategoryNameAdapter.notifyItemChanged(selectPosition, true)
            this.selectPosition = selectPosition
            // The hot entry carries id -1, which the presenter turns into a hot-species request
            // instead of a category request.
            presenter.getSpeciesInfo(item.id)
        }
        binding?.rvCategoryName?.layoutManager = LinearLayoutManager(context)
        binding?.rvCategoryName?.adapter = mCategoryNameAdapter
        binding?.rvCategoryDetail?.layoutManager = GridLayoutManager(context, 3)
        binding?.rvCategoryDetail?.adapter = mCategoryDetailAdapter
        // Resolves the id and name passed to the detail screen from whichever kind of item the
        // cell holds.
        mCategoryDetailAdapter.setOnItemClickListener { adapter, view, i ->
            val item = mCategoryDetailAdapter.data[i]
            val id: Long
            val name: String
            if (item.type == SpeciesBaseType.CATEGORY) {
                item as SpeciesCategoryBean
                id = item.id
                name = item.name.orEmpty()
            } else if (item.type == SpeciesBaseType.SPECIES) {
                item as SpeciesInfoBean
                // The cards are listed by sort, so a hot species opens the cards of its sort.
                id = item.sortId.toLong()
                name = item.name.orEmpty()
            } else {
                // Any other item type opens the detail screen with id -1 and an empty name.
                id = -1
                name = ""
            }
            SpeciesDetailActivity.start(view.context, id, name)
        }
    }

    override fun refreshSpeciesCategory(categoryBeanList: MutableList<SpeciesCategoryBean>) {
        mCategoryNameAdapter.setList(categoryBeanList)
    }

    /**
     * Both refresh callbacks feed the same grid adapter, so whichever response arrives last
     * decides what the grid shows.
     */
    override fun refreshSpeciesInfo(infoBeanList: MutableList<SpeciesCategoryBean>?) {
        mCategoryDetailAdapter.setList(infoBeanList)
    }

    override fun refreshSpeciesHotInfo(infoBeanList: MutableList<SpeciesInfoBean>?) {
        mCategoryDetailAdapter.setList(infoBeanList)
    }
}
