/*
 * Wraps SpeciesApiService so that callers receive payloads rather than response envelopes. Each
 * method forwards its arguments to the matching service method. Calls that carry data chain
 * standard(), which turns an Observable of BaseResponseResult<T> into an Observable of T. Calls
 * that only report a BaseStateResult chain simple() and keep that type. Request bodies for the
 * category, hot-list and search calls are built here with createBody and createPageRequestBody2,
 * so callers pass plain ids, page numbers and keywords.
 */
package com.valrarix.shengqi.category

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.category.bean.SpeciesActionBean
import com.valrarix.shengqi.category.bean.SpeciesCategoryBean
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.category.bean.SpeciesPropBean
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.createPageRequestBody2
import com.valrarix.shengqi.landlord.bean.LandlordHomeBean
import com.valrarix.shengqi.net.ApiManager
import io.reactivex.rxjava3.core.Observable

/**
 * service, used by every method below, is not declared in this class; it comes from ApiManager.
 */
class SpeciesApiStore : ApiManager<SpeciesApiService>() {

    /**
     * Only a factory is supplied here: each time it is invoked, the lambda builds the Retrofit
     * proxy for SpeciesApiService from the inherited retrofit instance. When it is invoked is left
     * to ApiManager.
     */
    override val createService: () -> SpeciesApiService = {
        retrofit.create(SpeciesApiService::class.java)
    }

    /**
     * 物种类型
     * @param ids
     */
    fun getSpeciesCategoryList(ids: String): Observable<MutableList<SpeciesCategoryBean>> {
        // ids is handed to createBody unchanged, so any joining of several ids must already be
        // done in the string.
        return service.getSpeciesCategoryList(createBody(ids)).standard()
    }

    /**
     * 获得物种信息详情集合
     * @param sortId: Long    种类Id
     */
    fun getSpeciesDetailList(sortId: Long): Observable<MutableList<SpeciesInfoBean>> {
        return service.getSpeciesDetailList(sortId).standard()
    }

    /**
     * 获得当季热销物种
     */
    fun getSpeciesHotList(current: Int, size: Int): Observable<BasePageResult<SpeciesInfoBean>> {
        // keyword is not passed, so createPageRequestBody2 falls back to its default value for it.
        // current and size are passed through as given.
        return service.getSpeciesHotList(createPageRequestBody2(current, size)).standard()
    }

    /**
     * 查询物种
     */
    fun getSpeciesSearchList(current: Int, keyword: String): Observable<BasePageResult<SpeciesInfoBean>> {
        // size is not passed, so the page size of a search is whatever createPageRequestBody2 uses
        // by default. To use another size, pass size by name, as getSpeciesHotList does.
        return service.getSpeciesSearchList(createPageRequestBody2(current, keyword = keyword)).standard()
    }

    /**
     * 查询物种详情信息
     * @param speciesId: Long    物种Id
     */
    fun getSpeciesDetailInfo(speciesId: Long): Observable<SpeciesInfoBean> {
        // The service declares its payload as SpeciesInfoBean?, while this method returns
        // Observable<SpeciesInfoBean>. How an absent payload is handled is left to standard().
        return service.getSpeciesDetailInfo(speciesId).standard()
    }

    /**
     * 种植
     */
    fun plantSpecies(speciesId: Long): Observable<BaseStateResult> {
        return service.plantSpecies(speciesId = speciesId).simple()
    }

    /**
     * 获得当前登陆用户栽培的物种
     */
    fun getPlantingSpeciesList(): Observable<MutableList<LandlordHomeBean>> {
        return service.getPlantingSpeciesList().standard()
    }

    /**
     * 修改植物昵称
     */
    fun modifyPlantingSpeciesNickName(plantingId: Long, nickName: String): Observable<BaseStateResult> {
        // nickName is sent as a URL path segment, not in a body, so Retrofit percent-encodes it
        // into the path.
        return service.modifyPlantingSpeciesNickname(plantingId = plantingId, nickName = nickName).simple()
    }

    /**
     * 获得物种道具
     * @param type: Int   道具类型
     */
    fun getSpeciesPropList(type: Int): Observable<MutableList<SpeciesPropBean>> {
        // type fills the {type} path segment, and the request goes out as a PUT, as declared in
        // SpeciesApiService.
        return service.getSpeciesPropList(type = type).standard()
    }

    /**
     * 使用道具
     */
    fun useSpeciesProp(speciesPlantingId: Long, propsId: Long): Observable<BaseStateResult> {
        // The two ids fill the path in the order of PATH_PROP_USE: speciesPlantingId first, then
        // propsId. Named arguments keep the two Long values from being swapped.
        return service.useSpeciesProp(speciesPlantingId = speciesPlantingId, propsId = propsId).simple()
    }

    /**
     * 获得操作
     */
    fun getSpeciesActionList(type: Int): Observable<MutableList<SpeciesActionBean>> {
        // type is sent as a query parameter here, not as a path segment.
        return service.getSpeciesActionList(type = type).standard()
    }

    //------------------------对物种的操作------------------------------------

    /**
     * 1、施肥
     */
    fun speciesActionFertilizer(speciesPlantingId: Long): Observable<BaseStateResult> {
        // Fourteen care actions follow. Each sends one PUT for the planting id and returns its
        // BaseStateResult through simple(). To add an action, declare its constant in
        // SpeciesConfig, its method in SpeciesApiService, and then a wrapper here.
        return service.speciesActionFertilizer(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 2、清理
     */
    fun speciesActionClean(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionClean(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 3、防疫
     */
    fun speciesActionEpidemic(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionEpidemic(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 4、投喂
     */
    fun speciesActionFeed(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionFeed(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 5、驱虫
     */
    fun speciesActionInsectRepellent(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionInsectRepellent(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 6、修理
     */
    fun speciesActionMend(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionMend(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 7、养护
     */
    fun speciesActionOperation(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionOperation(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 8、除草
     */
    fun speciesActionWeeding(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionWeeding(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 9、放草
     */
    fun speciesActionGrass(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionGrass(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 10、放虫
     */
    fun speciesActionPutWorms(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionPutWorms(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 11、放蚊
     */
    fun speciesActionPutMosquito(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionPutMosquito(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 12、扫地
     */
    fun speciesActionSweep(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionSweep(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 13、修剪
     */
    fun speciesActionTrim(speciesPlantingId: Long): Observable<BaseStateResult> {
        return service.speciesActionTrim(speciesPlantingId = speciesPlantingId).simple()
    }

    /**
     * 14、浇水
     */
    fun speciesActionWater(speciesPlantingId: Long): Observable<BaseStateResult> {
        // This is the last action wrapper. Like the others, it takes the planting id, not the
        // species id that plantSpecies uses.
        return service.speciesActionWater(speciesPlantingId = speciesPlantingId).simple()
    }
}
