/*
 * Hosts the achievement screen. It sets up a two-column grid with the adapter, asks the presenter
 * for the list, and pushes the returned records into the adapter. The presenter calls back
 * refreshAchievementData with the data and completeRefreshOrLoading to end the refresh layout's
 * indicator.
 */
package com.valrarix.shengqi.mine.achievement

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.databinding.ActivityMyAchievementBinding
import com.valrarix.shengqi.mine.achievement.bean.AchievementListBean

class MyAchievementActivity : BaseMvpActivity<ActivityMyAchievementBinding, AchievementPresenter>(),
    AchievementContract.View {

    private val achievementAdapter: AchievementAdapter by lazy { AchievementAdapter() }

    /**
     * Built at construction with this activity as its view, so it already exists before initialize
     * runs.
     */
    private val presenter: AchievementPresenter = AchievementPresenter(this)
    override fun getPresenter(): AchievementPresenter {
        return presenter
    }

    override val mContext: MyAchievementActivity = this

    override fun getViewBinding(): ActivityMyAchievementBinding {
        return ActivityMyAchievementBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        super.initialize()
        mBinding.rvCollect.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvCollect.adapter = achievementAdapter
        // Runs after the adapter is attached, so records that arrive later land in a list that is
        // already bound.
        presenter.getAchievementList()
    }

    override fun refreshAchievementData(list: List<AchievementListBean>) {
        achievementAdapter.setList(list)
    }


    override fun completeRefreshOrLoading() {
        stopRefreshOrLoading(mBinding.refreshLayout)
    }

    companion object {

        fun start(context: Context) {
            Intent(context, MyAchievementActivity::class.java).let {
                context.startActivity(it)
            }
        }
    }

}
