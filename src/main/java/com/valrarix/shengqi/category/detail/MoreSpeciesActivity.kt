/*
 * Shows the species list for one species id in a two-column grid and lets the user pick one entry.
 * The id arrives as an Intent extra through start. initialize builds the grid and asks
 * SpeciesDetailPresenter for the list, which comes back through refreshSpeciesDetail into the
 * adapter. Tapping an entry posts its grid position on EventBus and closes the screen, so
 * SpeciesDetailActivity, still registered beneath it, can scroll its pager to that index.
 */
package com.valrarix.shengqi.category.detail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrarix.common.utils.DensityUtils
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.category.event.SpeciesSelectPositionEvent
import com.valrarix.shengqi.databinding.ActivityMoreSpeciesBinding

import org.greenrobot.eventbus.EventBus

class MoreSpeciesActivity : BaseMvpActivity<ActivityMoreSpeciesBinding, SpeciesDetailPresenter>(),
    SpeciesDetailContract.View {

    companion object {
        private const val KEY_SPECIES_ID = "SPECIES_ID"

        fun start(context: Context, speciesId: Long) {
            val intent = Intent(context, MoreSpeciesActivity::class.java)
            intent.putExtra(KEY_SPECIES_ID, speciesId)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to 0 when the extra is missing, and initialize then skips the request, leaving
     * the grid empty.
     */
    private val speciesId: Long by lazy {
        intent?.getLongExtra(KEY_SPECIES_ID, 0) ?: 0
    }

    override val mContext = this
    private val mMoreSpeciesAdapter by lazy {
        MoreSpeciesAdapter()
    }

    private val presenter = SpeciesDetailPresenter(this)
    override fun getPresenter() = presenter
    override fun getViewBinding() = ActivityMoreSpeciesBinding.inflate(layoutInflater)
    private val dp5 by lazy {
        DensityUtils.dp2px(this, 5f)
    }
    private val dp15 by lazy {
        DensityUtils.dp2px(this, 15f)
    }

    override fun initialize() {
        super.initialize()
        showBlackBackDefault()
        setTitleText("更多品种")
        initRecyclerView()
        if(speciesId > 0)
            presenter.getSpeciesDetailList(speciesId)
    }

    private fun initRecyclerView() {
        // The posted position is the index in this grid; the receiver checks it against its own
        // list size before scrolling, and this screen then closes.
        mMoreSpeciesAdapter.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(SpeciesSelectPositionEvent(position))
            finish()
        }
        mBinding.rvMoreSpecies.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvMoreSpecies.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // In the two-span grid, even positions sit in the left column and odd ones in the
                // right, so the outer edges get 15dp and the columns 5dp between them; e.g.
                // position 4 gets left 15 and right 0, and position 5 gets left 5 and right 15.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.set(dp15, dp5, 0, dp5)
                } else {
                    outRect.set(dp5, dp5, dp15, dp5)
                }
            }
        })
        mBinding.rvMoreSpecies.adapter = mMoreSpeciesAdapter
    }

    override fun refreshSpeciesDetail(speciesInfoList: List<SpeciesInfoBean>) {
        mMoreSpeciesAdapter.setList(speciesInfoList)
    }

}
