/*
 * Shows each planted species as one snapping page in a horizontal list and keeps curPosition on
 * the page in view. Care actions, props and renaming for that planting go through two presenters.
 * Scrolling, the arrow buttons and each list refresh all pass through showPlanting, which sets the
 * name and reloads the action list only when the species category differs from actionType. Every
 * successful action, prop use or rename, and every PLANT event from EventBus, reloads the planting
 * list. refreshPlantingBean then clamps curPosition into the new list. actionPresenter follows the
 * fragment lifecycle as an observer, and the EventBus registration lives from onCreate to
 * onDestroy.
 */
package com.valrarix.shengqi.landlord

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.category.SpeciesConfig
import com.valrarix.shengqi.category.bean.SpeciesActionBean
import com.valrarix.shengqi.category.bean.SpeciesPropBean
import com.valrarix.shengqi.category.event.SpeciesStatus
import com.valrarix.shengqi.category.event.SpeciesStatusEvent
import com.valrarix.shengqi.databinding.FragmentLandlordBinding
import com.valrarix.shengqi.landlord.SpeciesPlantActionEnum.*
import com.valrarix.shengqi.landlord.bean.LandlordHomeBean
import com.valrarix.shengqi.mine.basket.MyBasketActivity
import com.valrarix.shengqi.popupCustomDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 地主: the species the user planted, one page each, with the care actions and props
 * for the one on screen, and renaming it.
 */
class LandlordFragment : BaseMvpFragment<FragmentLandlordBinding, LandlordPresenter>(),
    LandlordContract.View, LandlordActionContract.View, MoreActionListener {

    /**
     * A tapped action whose code is missing from ACTIONCODES is ignored by the action list's click
     * listener.
     */
    companion object {
        /**
         * An action's code is the path word of its endpoint (see SpeciesConfig).
         */
        private val ACTIONCODES = mapOf(
            "applyFertilizer" to SPECIES_ACTION_FERTILIZER,
            "clean" to SPECIES_ACTION_CLEAN,
            "epidemicPrevention" to SPECIES_ACTION_EPIDEMIC_PREVENTION,
            "feed" to SPECIES_ACTION_FEED,
            "insectRepellent" to SPECIES_ACTION_INSECT_REPELLENT,
            "mend" to SPECIES_ACTION_MEND,
            "operation" to SPECIES_ACTION_OPERATION,
            "pullUpWeeds" to SPECIES_ACTION_WEEDING,
            "putGrass" to SPECIES_ACTION_PUT_GRASS,
            "releaseInsects" to SPECIES_ACTION_PUT_WORMS,
            "releaseMosquito" to SPECIES_ACTION_PUT_MOSQUITO,
            "sweep" to SPECIES_ACTION_SWEEP,
            "trim" to SPECIES_ACTION_TRIM,
            "watering" to SPECIES_ACTION_WATER
        )

        fun getInstance(): LandlordFragment {
            return LandlordFragment()
        }
    }

    private val presenter = LandlordPresenter(this)
    /**
     * Added as a lifecycle observer in onCreate, so it receives this fragment's lifecycle events.
     */
    private val actionPresenter = LandlordActionPresenter(this)
    private val mPlantSpeciesAdapter by lazy { LandlordPlantSpeciesAdapter() }
    private val mActionAdapter by lazy { LandlordActionAdapter() }

    /**
     * The planting on screen.
     */
    private var curPosition = 0

    /**
     * The species kind the action list was loaded for; -1 before the first.
     */
    private var actionType = -1

    override fun getPresenter(): LandlordPresenter {
        return presenter
    }

    override val mContext: Activity? get() {
        return activity
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLandlordBinding =
        FragmentLandlordBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The observer is added before super.onCreate, so it is in place before the base class's
        // creation runs.
        lifecycle.addObserver(actionPresenter)
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initialize() {
        super.initialize()
        binding.rvLandlordContent.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvLandlordContent.adapter = mPlantSpeciesAdapter
        // The snap helper settles each fling on one whole page, so once scrolling is idle, the
        // first completely visible item is the page on screen.
        PagerSnapHelper().attachToRecyclerView(binding.rvLandlordContent)
        binding.rvLandlordContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // This is -1 while no item is fully shown; the check below skips that case and
                    // also skips a page that is already current.
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position >= 0 && position != curPosition) {
                        showPlanting(position)
                    }
                }
            }
        })
        // Out-of-range targets, such as curPosition - 1 on page 0, are dropped by switchPlanting.
        binding.ivSwitchLeft.setOnClickListener { switchPlanting(curPosition - 1) }
        binding.ivSwitchRight.setOnClickListener { switchPlanting(curPosition + 1) }
        // The water drop on a plant waters it.
        mPlantSpeciesAdapter.addChildClickViewIds(R.id.iv_random_water)
        // The water drop acts on the planting of the tapped row, which is not read from
        // curPosition.
        mPlantSpeciesAdapter.setOnItemChildClickListener { adapter, view, position ->
            actionPresenter.doSpeciesAction(SPECIES_ACTION_WATER, mPlantSpeciesAdapter.data[position].id)
        }

        binding.rvActionDetail.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvActionDetail.adapter = mActionAdapter
        binding.rvActionDetail.visibility = View.GONE
        mActionAdapter.setOnItemClickListener { adapter, view, position ->
            val action = ACTIONCODES[mActionAdapter.data[position].code]
            // An unknown code or an empty planting list makes the tap do nothing.
            val planting = currentPlanting()
            if (action != null && planting != null) {
                actionPresenter.doSpeciesAction(action, planting.id)
            }
        }
        binding.ivLandlordAction.setOnClickListener {
            binding.rvActionDetail.visibility =
                if (binding.rvActionDetail.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.ivLandlordProps.setOnClickListener {
            // Props are requested for the planting's category, and the reply arrives in
            // showSpeciesPropList.
            currentPlanting()?.let { actionPresenter.getSpeciesPropList(speciesType(it)) }
        }
        binding.ivMoreAction.setOnClickListener {
            if (currentPlanting() != null) {
                // The dialog calls back into this fragment as its MoreActionListener, through
                // renameAction and the other actions.
                popupCustomDialog(requireContext(), LandlordMoreActionDialog(requireContext(), this))
            }
        }
        binding.ivLandlordBasket.setOnClickListener {
            MyBasketActivity.start(requireContext())
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        presenter.getPlantingSpeciesList()
    }

    /**
     * This is null when the list is empty or curPosition is past its end.
     */
    private fun currentPlanting(): LandlordHomeBean? = mPlantSpeciesAdapter.data.getOrNull(curPosition)

    /**
     * The big category of the species (SpeciesConfig: fungi, animal or plant), which decides its
     * actions and props.
     */
    private fun speciesType(planting: LandlordHomeBean): Int =
        planting.info.speciesSortId?.toIntOrNull() ?: SpeciesConfig.SPECIES_PLANT_CATEGORY_ID.toInt()

    private fun switchPlanting(position: Int) {
        // This guards both arrows; for example, with 3 plantings, a step from page 2 to 3 is
        // ignored.
        if (position in mPlantSpeciesAdapter.data.indices) {
            binding.rvLandlordContent.smoothScrollToPosition(position)
            // Called at once instead of waiting for the scroll listener, whose check then finds
            // curPosition already equal and skips.
            showPlanting(position)
        }
    }

    /**
     * Names the planting on screen (its nickname, else the species name) and loads the actions of
     * its kind when the kind changes.
     */
    private fun showPlanting(position: Int) {
        // curPosition is set first so that currentPlanting reads the new page.
        curPosition = position
        val planting = currentPlanting()
        binding.tvPlantName.text = when {
            planting == null -> ""
            planting.speciesNickName.isNullOrEmpty() -> planting.info.name
            else -> planting.speciesNickName
        }
        // actionType caches the category last loaded: moving between two pages of the same
        // category sends no request, and moving to another category sends one.
        if (planting != null && speciesType(planting) != actionType) {
            actionType = speciesType(planting)
            actionPresenter.getSpeciesActionList(actionType)
        }
    }

    override fun refreshPlantingBean(plantingList: List<LandlordHomeBean>?) {
        mPlantSpeciesAdapter.setList(plantingList)
        // Clamps the old page into the new list. For example, page 4 of 5 reloaded as 3 plantings
        // gives page 2. An empty list gives -1 and then 0, where currentPlanting is null and the
        // name is blanked.
        val position = curPosition.coerceAtMost(mPlantSpeciesAdapter.data.size - 1).coerceAtLeast(0)
        binding.rvLandlordContent.scrollToPosition(position)
        // After the jump, showPlanting updates the name and actions directly rather than relying
        // on the scroll listener.
        showPlanting(position)
    }

    override fun modifyPlantSpeciesName(result: Boolean, msg: String?) {
        msg?.let { toast(it) }
        if (result) {
            // A successful rename reloads the list, so showPlanting shows the new nickname.
            presenter.getPlantingSpeciesList()
        }
    }

    /**
     * Lists the props with how many are left; the one picked is used on the planting on screen.
     */
    override fun showSpeciesPropList(propList: List<SpeciesPropBean>?) {
        val planting = currentPlanting()
        // The planting is captured here, so the prop picked goes to the planting that was on
        // screen when the list arrived.
        if (propList.isNullOrEmpty() || planting == null) {
            toast("暂无道具")
            return
        }
        AlertDialog.Builder(requireContext())
            .setItems(propList.map { "${it.propsName} x${it.num}" }.toTypedArray()) { dialog, which ->
                actionPresenter.useSpeciesPropList(planting.id, propList[which].propsId.toLong())
            }
            .show()
    }

    override fun showSpeciesActionList(actionEnumList: List<SpeciesActionBean>?) {
        mActionAdapter.setList(actionEnumList)
    }

    override fun useSpeciesPropResult(result: Boolean, msg: String?) {
        msg?.let { toast(it) }
        if (result) {
            presenter.getPlantingSpeciesList()
        }
    }

    override fun speciesActionResult(result: Boolean, msg: String?) {
        msg?.let { toast(it) }
        if (result) {
            presenter.getPlantingSpeciesList()
        }
    }

    override fun renameAction() {
        // Nothing happens with no planting on screen; the field starts with the current nickname.
        val planting = currentPlanting() ?: return
        val editText = EditText(requireContext())
        editText.setText(planting.speciesNickName)
        editText.hint = getString(R.string.user_hint_modify_nickname)
        AlertDialog.Builder(requireContext())
            .setView(editText)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.sure) { dialog, which ->
                presenter.modifyPlantSpeciesName(editText.text.toString().trim(), planting.id)
            }
            .show()
    }

    // No endpoint or screen exists for sharing a planting, its dynamics or ending its cycle.
    override fun shareAction() {
    }

    override fun dynamicAction() {
    }

    override fun finishAction() {
    }

    /**
     * A species planted elsewhere (SpeciesDetailActivity) shows up here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun speciesStatusEvent(event: SpeciesStatusEvent) {
        // Status changes other than PLANT are ignored.
        if (event.status == SpeciesStatus.PLANT) {
            presenter.getPlantingSpeciesList()
        }
    }

    override fun onDestroy() {
        // Mirrors onCreate: it unregisters only if registered, before the base onDestroy runs.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
