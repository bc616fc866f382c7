/*
 * Sends prop and action requests for a planted species through SpeciesApiStore and reports the
 * results to the view. Each method builds an observable from the store and hands it to subs with a
 * ProgressSubscriber bound to the view, whose own onNext or onError runs before the view callback.
 * The two list requests report only success, while using a prop and performing an action report
 * both success and failure with a message.
 */
package com.valrarix.shengqi.landlord

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.category.SpeciesApiStore
import com.valrarix.shengqi.category.bean.SpeciesActionBean
import com.valrarix.shengqi.category.bean.SpeciesPropBean
import com.valrarix.shengqi.landlord.SpeciesPlantActionEnum.*
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class LandlordActionPresenter(private val view: LandlordActionContract.View) : BasePresenter(),
    LandlordActionContract.Presenter {

    /**
     * Built lazily, so the store is only created on the first request.
     */
    private val model by lazy { SpeciesApiStore() }

    /**
     * Only success reaches the view; on failure the base subscriber's error handling runs and
     * showSpeciesPropList is not called.
     */
    override fun getSpeciesPropList(type: Int) {
        val speciesPropList = model.getSpeciesPropList(type)
        subs(speciesPropList, object : ProgressSubscriber<List<SpeciesPropBean>, LandlordActionContract.View>(view) {
            override fun onNext(t: List<SpeciesPropBean>) {
                super.onNext(t)
                view.showSpeciesPropList(t)
            }
        })
    }

    /**
     * Reports true with the server's msg on success, or false with the error's message on failure.
     */
    override fun useSpeciesPropList(speciesPlantingId: Long, propId: Long) {
        val observable = model.useSpeciesProp(speciesPlantingId, propId)
        subs(observable, object: ProgressSubscriber<BaseStateResult, LandlordActionContract.View>(view) {
            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                view.useSpeciesPropResult(true, t.msg)
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                // A Throwable without a message falls back to a fixed retry-later prompt, so the
                // view never receives null here.
                view.useSpeciesPropResult(false, e.message ?: "请稍后再试")
            }
        })
    }

    /**
     * As with props, failures are not forwarded to showSpeciesActionList.
     */
    override fun getSpeciesActionList(type: Int) {
        val speciesActionList = model.getSpeciesActionList(type)
        subs(speciesActionList, object : ProgressSubscriber<List<SpeciesActionBean>, LandlordActionContract.View>(view) {
            override fun onNext(t: List<SpeciesActionBean>) {
                super.onNext(t)
                view.showSpeciesActionList(t)
            }
        })
    }

    override fun doSpeciesAction(actionEnum: SpeciesPlantActionEnum, speciesPlantingId: Long) {
        // The when is used as a value with no else branch, so it must cover every
        // SpeciesPlantActionEnum constant; a new constant without a case stops compilation. For
        // example, SPECIES_ACTION_WATER sends speciesActionWater with the same planting id.
        val observable = when (actionEnum) {
            SPECIES_ACTION_FERTILIZER -> model.speciesActionFertilizer(speciesPlantingId)
            SPECIES_ACTION_CLEAN -> model.speciesActionClean(speciesPlantingId)
            SPECIES_ACTION_EPIDEMIC_PREVENTION -> model.speciesActionEpidemic(speciesPlantingId)
            SPECIES_ACTION_FEED -> model.speciesActionFeed(speciesPlantingId)
            SPECIES_ACTION_INSECT_REPELLENT -> model.speciesActionInsectRepellent(speciesPlantingId)
            SPECIES_ACTION_MEND -> model.speciesActionMend(speciesPlantingId)
            SPECIES_ACTION_OPERATION -> model.speciesActionOperation(speciesPlantingId)
            SPECIES_ACTION_WEEDING -> model.speciesActionWeeding(speciesPlantingId)
            SPECIES_ACTION_PUT_GRASS -> model.speciesActionGrass(speciesPlantingId)
            SPECIES_ACTION_PUT_WORMS -> model.speciesActionPutWorms(speciesPlantingId)
            SPECIES_ACTION_PUT_MOSQUITO -> model.speciesActionPutMosquito(speciesPlantingId)
            SPECIES_ACTION_SWEEP -> model.speciesActionSweep(speciesPlantingId)
            SPECIES_ACTION_TRIM -> model.speciesActionTrim(speciesPlantingId)
            SPECIES_ACTION_WATER -> model.speciesActionWater(speciesPlantingId)
        }
        // All fourteen actions share this handling: success reports true with t.msg, failure
        // reports false with the error message or the fallback text.
        subs(observable, object: ProgressSubscriber<BaseStateResult, LandlordActionContract.View>(view) {
            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                view.speciesActionResult(true, t.msg)
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                view.speciesActionResult(false, e.message ?: "请稍后再试")
            }
        })
    }
}
