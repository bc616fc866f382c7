/*
 * Builds the home screen from two inflated header bindings stacked in a vertical LinearLayout that
 * acts as the fragment's root, with the season's hot species in a horizontal list below the
 * banner. initialize reads seasonHotBinding, which only getViewBinding assigns, so getViewBinding
 * has to run first. lazyInit asks the presenter for the first page, and the presenter's answer
 * arrives in refreshSpeciesHotInfo, which hands it to the adapter.
 */
package com.valrarix.shengqi.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.databinding.HeaderHomeBannerBinding
import com.valrarix.shengqi.databinding.HeaderHomeSeasonHotBinding

/**
 * Description: 首页: the banner over the season's hot species. There is no layout of its own, so
 * the two header layouts are stacked in a column.
 */
class HomeFragment : BaseMvpFragment<ViewBinding, HomePresenter>(), HomeContract.View {

    private val presenter = HomePresenter(this)
    private val mHomeSeasonAdapter by lazy { HomeSeasonAdapter() }
    lateinit var bannerBinding: HeaderHomeBannerBinding
    lateinit var seasonHotBinding: HeaderHomeSeasonHotBinding

    companion object {
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun getPresenter(): HomePresenter {
        return presenter
    }

    override val mContext: Activity? get() {
        return activity
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        bannerBinding = HeaderHomeBannerBinding.inflate(inflater, container, false)
        seasonHotBinding = HeaderHomeSeasonHotBinding.inflate(inflater, container, false)
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(bannerBinding.root)
        root.addView(seasonHotBinding.root)
        // ViewBinding has a single method, so this lambda makes the column the binding's root,
        // while the two header bindings stay reachable through the fields.
        return ViewBinding { root }
    }

    override fun initialize() {
        super.initialize()
        seasonHotBinding.rvSeasonHot.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        seasonHotBinding.rvSeasonHot.adapter = mHomeSeasonAdapter
    }

    override fun lazyInit() {
        super.lazyInit()
        // The same first page of three as the hot category of CategoryPresenter.
        presenter.getSpeciesHot(0, 3)
    }

    override fun refreshSpeciesHotInfo(infoBeanList: List<SpeciesInfoBean>?) {
        // setList replaces the whole list, so each answer shows only the latest page.
        mHomeSeasonAdapter.setList(infoBeanList)
    }
}
