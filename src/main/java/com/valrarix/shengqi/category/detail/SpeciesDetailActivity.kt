/*
 * Shows a species' entries as a horizontally paged card carousel, with a second row of stages for
 * the card that has settled. SpeciesDetailPresenter delivers the list to refreshSpeciesDetail,
 * which fills the carousel and shows info for the first card; after that, each idle scroll onto a
 * new card sets curPosition and calls refreshInfo. The child-click handler shares curPosition and
 * acts only on the settled card, either flipping it or asking SpeciesPlantPresenter to plant it.
 * MoreSpeciesActivity, opened from the action icon, reports a chosen index back through EventBus.
 */
package com.valrarix.shengqi.category.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.category.event.SpeciesSelectPositionEvent
import com.valrarix.shengqi.category.event.SpeciesStatus
import com.valrarix.shengqi.category.event.SpeciesStatusEvent
import com.valrarix.shengqi.databinding.ActivitySelectSpeciesDetailBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpeciesDetailActivity :
    BaseMvpActivity<ActivitySelectSpeciesDetailBinding, SpeciesDetailPresenter>(),
    SpeciesDetailContract.View, SpeciesPlantContract.View {
    companion object {
        private const val KEY_SPECIES_ID = "SPECIES_ID"
        private const val KEY_SPECIES_NAME = "SPECIES_NAME"

        fun start(context: Context, speciesId: Long, speciesName: String) {
            val intent = Intent(context, SpeciesDetailActivity::class.java)
            intent.putExtra(KEY_SPECIES_ID, speciesId)
            intent.putExtra(KEY_SPECIES_NAME, speciesName)
            context.startActivity(intent)
        }
    }

    private val speciesId: Long by lazy {
        intent?.getLongExtra(KEY_SPECIES_ID, 0) ?: 0
    }
    private val speciesName: String by lazy {
        intent?.getStringExtra(KEY_SPECIES_NAME) ?: ""
    }

    private val speciesDetailAdapter by lazy {
        SpeciesDetailAdapter()
    }

    private val speciesStageAdapter by lazy {
        SpeciesStageAdapter()
    }

    override val mContext = this

    private val presenter = SpeciesDetailPresenter(this)
    override fun getPresenter() = presenter
    /**
     * Built lazily, so it exists only once a plant button is tapped.
     */
    private val plantPresenter: SpeciesPlantPresenter by lazy {
        SpeciesPlantPresenter(this)
    }

    override fun getViewBinding() = ActivitySelectSpeciesDetailBinding.inflate(layoutInflater)

    /**
     * -1 means no card has settled yet, so child clicks are ignored until the list loads or an
     * idle scroll sets it.
     */
    private var curPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and released only in onDestroy, so the subscriber stays active while
        // MoreSpeciesActivity covers this screen and can still receive the selected position.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initialize() {
        super.initialize()
        showBlackBackDefault()
        setTitleText(speciesName)
        setActionImage(R.drawable.ic_address_edit)
        initSpeciesDetailRecyclerview()
        initSpeciesStageRecyclerview()
        if (speciesId > 0) {
            presenter.getSpeciesDetailList(speciesId)
        }
    }

    override fun moreAction() {
        super.moreAction()
        MoreSpeciesActivity.start(this, speciesId)
    }

    override fun onResume() {
        super.onResume()
        //轻微滚动以触发onScrolled，初始化item的缩放和透明度
        Observable.timer(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .subscribe {
                // observeOn hands the timer tick back to the main thread, where the view may be
                // scrolled.
                mBinding.rvSpeciesDetail.smoothScrollBy(1, 0)
            }
    }

    private fun initSpeciesDetailRecyclerview() {
        mBinding.rvSpeciesDetail.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        mBinding.rvSpeciesDetail.adapter = speciesDetailAdapter
        // The snap helper settles each fling on a single card, and the idle check in
        // onScrollStateChanged relies on this to read one settled position.
        PagerSnapHelper().attachToRecyclerView(mBinding.rvSpeciesDetail)
        mBinding.rvSpeciesDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    val position = child.left
                    val params = child.layoutParams as ViewGroup.MarginLayoutParams

                    // window is how far the card's left edge sits from its resting spot, in card
                    // widths, capped at 1. A 300px card that is 150px off gives window 0.5, so
                    // scaleY 0.95 and alpha 0.75; a card a full width or more away shrinks to 0.9
                    // and fades to 0.5.
                    val window = Math.min(
                        1.0f, abs(
                            position - recyclerView.paddingStart - params.marginStart
                        ) * 1.0f / child.width
                    )
                    child.scaleY = 1.0f - (1.0f - 0.9f) * window
                    child.alpha = 1.0f - 0.5f * window
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = mBinding.rvSpeciesDetail.layoutManager as LinearLayoutManager
                    // Returns NO_POSITION (-1) while no card is fully shown, and the check below
                    // skips that; settling again on the same card does not refresh the stage row.
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position >= 0 && curPosition != position) {
                        curPosition = position
                        val speciesInfoBean = speciesDetailAdapter.getItem(curPosition)
                        refreshInfo(speciesInfoBean)
                    }
                }
            }
        })
        speciesDetailAdapter.addChildClickViewIds(R.id.tv_confirm_plant, R.id.tv_rotate)
        // Buttons on a neighbouring, partly visible card report a different position and are
        // ignored, so actions only reach the settled card.
        speciesDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (curPosition != position) return@setOnItemChildClickListener
            val speciesInfoBean = speciesDetailAdapter.data[curPosition]
            when (view.id) {
                R.id.tv_confirm_plant -> {
                    // The outcome arrives in plantResult.
                    plantPresenter.plantSpecies(speciesInfoBean.id)
                }
                R.id.tv_rotate -> {
                    // The new side is stored on the item itself, and the Boolean payload makes
                    // SpeciesDetailAdapter rebind only the flip button and the two side views
                    // rather than the whole card.
                    val isRotate = speciesInfoBean.isInfoPage
                    speciesDetailAdapter.data[curPosition].isInfoPage = !isRotate
                    speciesDetailAdapter.notifyItemChanged(curPosition, !isRotate)
                }
            }
        }
    }

    private fun initSpeciesStageRecyclerview() {
        mBinding.rvSpeciesStage.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        mBinding.rvSpeciesStage.adapter = speciesStageAdapter
    }

    private fun refreshInfo(speciesInfoBean: SpeciesInfoBean) {
        // Fills the stage row with four entries built from productName, and a null name shows as
        // empty text.
        mBinding.tvSpeciesName.text = speciesInfoBean.productName
        val list = arrayListOf(
            speciesInfoBean.productName ?: "",
            speciesInfoBean.productName ?: "",
            speciesInfoBean.productName ?: "",
            speciesInfoBean.productName ?: ""
        )
        speciesStageAdapter.setList(list)
    }

    override fun refreshSpeciesDetail(speciesInfoList: List<SpeciesInfoBean>) {
        speciesDetailAdapter.setList(speciesInfoList)
        if (speciesInfoList.isNotEmpty()) {
            // The first card gets its info right away, as no idle scroll has happened yet;
            // curPosition points at it until an idle scroll moves it.
            curPosition = 0
            refreshInfo(speciesInfoList[0])
        }
    }

    override fun plantResult(isSuccess: Boolean, msg: String?) {
        if (isSuccess) {
            // Only success reacts; a failed plant leaves the screen as it is.
            finish()
            EventBus.getDefault().post(SpeciesStatusEvent(SpeciesStatus.PLANT))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun speciesPositionEvent(event: SpeciesSelectPositionEvent) {
        // The bound check drops positions outside the current carousel. scrollToPosition jumps
        // without animation, and the one-pixel smooth scroll after it drives onScrolled and the
        // idle callback so that scale, alpha, curPosition and the stage row catch up.
        if (event.position >= 0 && event.position < speciesDetailAdapter.data.size) {
            mBinding.rvSpeciesDetail.scrollToPosition(event.position)
            mBinding.rvSpeciesDetail.smoothScrollBy(1, 0)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
