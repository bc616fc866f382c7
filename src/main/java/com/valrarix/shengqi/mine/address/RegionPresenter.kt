/*
 * Loads the bundled region asset and turns its province, city and county tree into three parallel
 * lists for a cascading picker, then hands the result to the view. Reading the asset and building
 * the lists run on an IO thread inside one Observable. The result or error comes back on the main
 * thread through a ProgressSubscriber, which calls the view's success or error callback. Each
 * index into the province list matches the same index in the city and county lists, so the three
 * lists must stay aligned.
 */
package com.valrarix.shengqi.mine.address

import android.content.res.AssetManager
import com.google.gson.Gson
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.close
import com.valrarix.shengqi.mine.address.bean.AreaData
import com.valrarix.shengqi.mine.address.bean.RegionData
import com.valrarix.shengqi.mine.address.bean.RegionJsonData
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class RegionPresenter(private val view:RegionContract.View): BasePresenter(), RegionContract.Presenter {

    /**
     * Needs an AssetManager that holds city.json, and each call reads and parses the file again
     * from the start.
     */
    fun initRegionData(assetManager: AssetManager) {
        val observable = Observable.create(ObservableOnSubscribe<String> {
            val sb = StringBuilder()
            var br: BufferedReader? = null
            try {
                // Lines are joined with no separator, which is enough for JSON because line breaks
                // there are only whitespace.
                br = BufferedReader(InputStreamReader(assetManager.open("city.json")))
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                it.onNext(sb.toString())
                it.onComplete()
            } catch (e: IOException) {
                e.printStackTrace()
                // An IOException is replaced by a fixed message, so the view sees that text and
                // not the original exception.
                it.onError(Throwable("解析失败"))
            } finally {
                br.close()
            }
        }).map {
            // Errors thrown by Gson here are not caught in this block, so they reach onError with
            // their own message.
            val regionJsonData = Gson().fromJson(it, RegionJsonData::class.java)
            val provinceList = ArrayList<AreaData>()//省
            val cityList = ArrayList<List<AreaData>>()//市
            val countyList = ArrayList<List<List<AreaData>>>()//县

            regionJsonData.data.forEach { prov->
                val mCityList = ArrayList<AreaData>()
                val mCountyList = ArrayList<List<AreaData>>()
                // A province without cities still gets one placeholder city with code "00" and an
                // empty name, plus one county list holding the same placeholder, so every list
                // keeps exactly one entry per province.
                if (prov.children.isNullOrEmpty()) {
                    val mCounty = ArrayList<AreaData>()
                    mCounty.add(AreaData("00",""))
                    mCountyList.add(mCounty)
                    mCityList.add(AreaData("00",""))
                } else {
                    // Example: a province with two cities, where the first has three counties and
                    // the second has none, yields a city list of two and a county list of [[three
                    // counties], [placeholder]].
                    prov.children.forEach { ct->
                        mCityList.add(AreaData(ct.code,ct.name))
                        val mCounty = ArrayList<AreaData>()
                        if (ct.children.isNullOrEmpty()){
                            mCounty.add(AreaData("00",""))
                        } else {
                            ct.children.forEach { co->
                                mCounty.add(co)
                            }
                        }
                        mCountyList.add(mCounty)
                    }
                }
                provinceList.add(AreaData(prov.code,prov.name))
                cityList.add(mCityList)
                countyList.add(mCountyList)
            }
            RegionData(provinceList, cityList, countyList)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
        subs(observable, object : ProgressSubscriber<RegionData, RegionContract.View>(view) {

                override fun onNext(t: RegionData) {
                    super.onNext(t)
                    view.initRegionDataSuccess(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A null error message reaches the view as an empty string.
                    view.initRegionDataError(e.message?:"")
                }
            })
    }
}
