/*
 * Declares the Retrofit contract for the species service: each method maps to one HTTP call whose
 * relative URL is a constant from SpeciesConfig. Placeholders in braces are filled from @Path
 * arguments, a @Query argument is appended to the query string, and a RequestBody argument is sent
 * as the request body. Every method returns an RxJava Observable. Reads come back wrapped in
 * BaseResponseResult around a list, a single bean or a BasePageResult page. Planting, nickname
 * changes, prop use and the fourteen care actions return a bare BaseStateResult instead.
 * SpeciesApiStore builds the implementation from this interface and passes each call through
 * standard() or simple().
 */
package com.valrarix.shengqi.category

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.category.bean.SpeciesActionBean
import com.valrarix.shengqi.category.bean.SpeciesCategoryBean
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.category.bean.SpeciesPropBean
import com.valrarix.shengqi.landlord.bean.LandlordHomeBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SpeciesApiService {

    /**
     * 获得物种大类集合 /species-centre/sort/sortList
     */
    @POST(SpeciesConfig.PATH_SPECIES_CATEGORY_LIST)
    fun getSpeciesCategoryList(@Body body: RequestBody): Observable<BaseResponseResult<MutableList<SpeciesCategoryBean>>>

    /**
     * 获得当前登陆用户栽培的物种
     */
    @GET(SpeciesConfig.PATH_SPECIES_PLANTING_LIST)
    fun getPlantingSpeciesList(): Observable<BaseResponseResult<MutableList<LandlordHomeBean>>>

    /**
     * 获得物种信息详情集合 /species-centre/info/listBySortId/ + {sortId}
     * @param sortId: Long    种类Id
     */
    @GET(SpeciesConfig.PATH_SPECIES_DETAIL_LIST)
    fun getSpeciesDetailList(@Path("sortId") sortId: Long): Observable<BaseResponseResult<MutableList<SpeciesInfoBean>>>

    /**
     * 获得当季热销物种 "/species-centre/seasonHot/hot"
     */
    @POST(SpeciesConfig.PATH_SPECIES_HOT_LIST)
    fun getSpeciesHotList(@Body requestBody: RequestBody): Observable<BaseResponseResult<BasePageResult<SpeciesInfoBean>>>

    /**
     * 查询物种 /species-centre/info/search
     * @param requestBody
     */
    @POST(SpeciesConfig.PATH_SPECIES_SEARCH)
    fun getSpeciesSearchList(@Body requestBody: RequestBody): Observable<BaseResponseResult<BasePageResult<SpeciesInfoBean>>>

    /**
     * 查询物种详情信息 /species-centre/info/ + {speciesId}
     * @param speciesId: Long    物种Id
     */
    @GET(SpeciesConfig.PATH_SPECIES_INFO_QUERY)
    fun getSpeciesDetailInfo(@Path("speciesId") speciesId: Long): Observable<BaseResponseResult<SpeciesInfoBean?>>

    /**
     * 种植
     */
    @PUT(SpeciesConfig.PATH_SPECIES_PLANT)
    fun plantSpecies(@Path("speciesId") speciesId: Long): Observable<BaseStateResult>

    /**
     * 修改植物昵称
     */
    @PUT(SpeciesConfig.PATH_SPECIES_MODIFY_NICKNAME)
    fun modifyPlantingSpeciesNickname(@Path("plantingId") plantingId: Long, @Path("nickName") nickName: String): Observable<BaseStateResult>

    /**
     * 获得物种道具
     * @param type: Int   道具类型
     */
    @PUT(SpeciesConfig.PATH_PROP_LIST)
    fun getSpeciesPropList(@Path("type") type: Int): Observable<BaseResponseResult<MutableList<SpeciesPropBean>>>

    /**
     * 使用道具
     */
    @PUT(SpeciesConfig.PATH_PROP_USE)
    fun useSpeciesProp(@Path("speciesPlantingId") speciesPlantingId: Long,
                       @Path("propsId") propsId: Long): Observable<BaseStateResult>

    /**
     * 获得操作
     */
    @GET(SpeciesConfig.PATH_SPECIES_ACTION_LIST)
    fun getSpeciesActionList(@Query("type") type: Int): Observable<BaseResponseResult<MutableList<SpeciesActionBean>>>

    //------------------------对物种的操作------------------------------------

    /**
     * 1、施肥
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_FERTILIZER)
    fun speciesActionFertilizer(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 2、清理
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_CLEAN)
    fun speciesActionClean(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 3、防疫
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_EPIDEMIC_PREVENTION)
    fun speciesActionEpidemic(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 4、投喂
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_FEED)
    fun speciesActionFeed(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 5、驱虫
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_INSECT_REPELLENT)
    fun speciesActionInsectRepellent(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 6、修理
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_MEND)
    fun speciesActionMend(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 7、养护
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_OPERATION)
    fun speciesActionOperation(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 8、除草
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_WEEDING)
    fun speciesActionWeeding(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 9、放草
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_PUT_GRASS)
    fun speciesActionGrass(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 10、放虫
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_PUT_WORMS)
    fun speciesActionPutWorms(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 11、放蚊
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_PUT_MOSQUITO)
    fun speciesActionPutMosquito(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 12、扫地
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_SWEEP)
    fun speciesActionSweep(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 13、修剪
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_TRIM)
    fun speciesActionTrim(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>

    /**
     * 14、浇水
     */
    @PUT(SpeciesConfig.PATH_SPECIES_ACTION_WATER)
    fun speciesActionWater(@Path("speciesPlantingId") speciesPlantingId: Long): Observable<BaseStateResult>
}
