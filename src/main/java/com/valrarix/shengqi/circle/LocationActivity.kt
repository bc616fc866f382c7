/*
 * Lets the user pick a place on a Baidu map and sends that choice out as a broadcast. initdata
 * builds the map, the list adapter and the suggestion search, then initMap starts a location
 * client. Its listener fills suggestionInfoList with nearby points of interest after a leading
 * blank row, and a timer restarts location every second while that list is empty. A keyword search
 * replaces the list with suggestions limited to the city passed in the intent. Tapping a row marks
 * it with tag "1", stores it in suggestionInfo and moves a marker there; the confirm button
 * broadcasts its district and key under action "bdlocation" and then finishes.
 */
package com.valrarix.shengqi.circle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo

import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.valrarix.common.base.BaseActivity
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.circle.adapter.LocationAdapter
import com.valrarix.shengqi.databinding.ActivityLocationBinding

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class LocationActivity : BaseActivity<ActivityLocationBinding>() {
    lateinit var locationAdapter: LocationAdapter
    lateinit var mPoiSearch: PoiSearch
    lateinit var mSuggestionSearch: SuggestionSearch
    override fun getViewBinding(): ActivityLocationBinding {
        return ActivityLocationBinding.inflate(layoutInflater)
    }

    /**
     * The timer is created before initMap schedules a task on it, and mBaiduMap is assigned before
     * initMap uses it. Privacy agreement is set before initMap constructs the LocationClient.
     */
    override fun initdata() {
        enableEdgeToEdge()
        LocationClient.setAgreePrivacy(true)
        timer = Timer()

        mBaiduMap = binding.mapview.map
        locationAdapter = LocationAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = locationAdapter
        mSuggestionSearch = SuggestionSearch.newInstance()
        initMap()
    }

    /**
     * Uses mSuggestionSearch and locationAdapter, which are lateinit and assigned in initdata;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    override fun setListener() {
        mSuggestionSearch.setOnGetSuggestionResultListener(object :
            OnGetSuggestionResultListener {
            override fun onGetSuggestionResult(result: SuggestionResult?) {
                // Rebuilding always leaves the blank row at index 0, so the list size is at least
                // 1 afterwards, which also stops the timer's location restarts.
                suggestionInfoList.clear()

                val noLocationInfo = SuggestionResult.SuggestionInfo()
                noLocationInfo.tag = "0"
                suggestionInfoList.add(noLocationInfo)

                // A null result or suggestion list leaves only the blank row, and the adapter is
                // still updated.
                val list = result?.allSuggestions
                if (list != null && !list.isEmpty()) {
                    for (i in 0..<list.size) {
                        // Incoming suggestions start unselected so that no row is highlighted
                        // after a new search.
                        list[i].tag = "0"
                    }
                    suggestionInfoList.addAll(list)
                }
                locationAdapter.setList(suggestionInfoList)

            }
        })
        // If no row has been tapped, suggestionInfo is still uninitialized and reading it throws;
        // the catch swallows this, so nothing is broadcast and the screen stays open.
        binding.tvEnter.setOnClickListener {
            try {
                val intent = Intent("bdlocation")
                intent.putExtra("district", suggestionInfo.district)
                intent.putExtra("key", suggestionInfo.key)
                this@LocationActivity.sendBroadcast(intent)
                this@LocationActivity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Selection is single: every tag is reset to "0" and only the tapped position gets "1"
        // before the adapter redraws.
        locationAdapter.setonItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                try {
                    if (!suggestionInfoList.isEmpty()) {
                        for (i in 0..<suggestionInfoList.size) {
                            suggestionInfoList[i].tag = "0"
                        }
                        suggestionInfoList[position].tag = "1"
                    }
                    locationAdapter.notifyDataSetChanged()
                    // Removes earlier overlays, including location markers, so the tapped place's
                    // marker is the only one drawn.
                    mBaiduMap.clear()
                    suggestionInfo = suggestionInfoList[position]
                    println("--->suggestionInfoList1.district=${suggestionInfo.district},key=${suggestionInfo.key}${Gson().toJson(suggestionInfo)}")
                    //定义Maker坐标点
                    val point = LatLng(
                        suggestionInfo.pt.latitude,
                        suggestionInfo.pt.longitude
                    )
                    //构建Marker图标
                    val bitmap =
                        BitmapDescriptorFactory
                            .fromResource(R.drawable.iv_location)
                    //构建MarkerOption，用于在地图上添加Marker
                    val option = MarkerOptions()
                        .position(point)
                        .icon(bitmap)
                    //在地图上添加Marker，并显示
                    mBaiduMap.addOverlay(option)
                    // The descriptor is recycled only after addOverlay has used it to build the
                    // marker.
                    bitmap.recycle();
                    val builder = MapStatus.Builder()
                    builder.target(point)
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        })
        // Built once and reused for every search; keyword() overwrites the previous keyword on the
        // same option object, and a missing "city" extra passes null to city().
        val option = SuggestionSearchOption().city(intent.getStringExtra("city")).citylimit(true)
        binding.et.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH ->
                    try {
                        // Empty input shows a toast and sends no request, so the list keeps its
                        // current rows.
                        if (TextUtils.isEmpty(binding.et.text.toString())) {
                            ToastUtils.showToast(this@LocationActivity, "\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a")
                        } else {
                            mSuggestionSearch.requestSuggestion(
                                option.keyword(
                                    binding.et.text.toString()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
            // Returning false leaves the editor's default action handling in place for every
            // action, including search.
            false
        }
        binding.ivBack.setOnClickListener { this@LocationActivity.finish() }
    }

    override fun onResume() {
        binding.mapview.onResume();
        super.onResume();

    }

    /**
     * The client is stopped here, and onResume does not start it again; after a resume only the
     * timer restarts it, and only while suggestionInfoList is empty.
     */
    override fun onPause() {
        binding.mapview.onPause();
        super.onPause();
        mLocationClient.stop();
    }

    /**
     * Cancelling the timer ends the periodic restarts, which would otherwise keep calling
     * mLocationClient from the timer thread after the screen is gone.
     */
    override fun onDestroy() {
        binding.mapview.onDestroy();
        mBaiduMap.isMyLocationEnabled = false;
        super.onDestroy();
        timer.cancel()
        mPoiSearch.destroy()
        mLocationClient.stop();
    }

    override fun onStop() {
        super.onStop()
        mLocationClient.stop()
    }

    lateinit var mBaiduMap: BaiduMap
    lateinit var mLocationClient: LocationClient
    lateinit var myLocationListener: MyLocationListener
    lateinit var mBDLocation: BDLocation
    /**
     * Zooms to level 13, enables the my-location layer and configures the client to return
     * address, altitude, direction and a nearby POI list in bd09ll coordinates.
     */
    fun initMap() {
        MapStatusUpdateFactory.zoomTo(13.0f).let {
            mBaiduMap.animateMapStatus(it);
        }
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        mBaiduMap.isMyLocationEnabled = true
        mPoiSearch = PoiSearch.newInstance()
        mLocationClient = LocationClient(this);
        val option = LocationClientOption();
        option.setOpenGps(true)
        option.setIsNeedLocationPoiList(true);
        option.setNeedDeviceDirect(true);// 可选
        option.setIsNeedAddress(true);
        option.setIsNeedAltitude(true);
        option.setCoorType("bd09ll");
        //设置定位sdk
        mLocationClient.setLocOption(option);
        myLocationListener = MyLocationListener()
        mLocationClient.registerLocationListener(myLocationListener);
        // 每秒重新定位，直到获取到周边地点
        timer.schedule(object : TimerTask() {
            override fun run() {
                println("--->suggestionInfoList.size=${suggestionInfoList.size}")
                if (suggestionInfoList.size == 0) {
                    mLocationClient.stop()
                    mLocationClient.start()
                }
            }
        }, 0, 1000)


    }

    lateinit var latLng: LatLng
    /**
     * The selected row, assigned only by a list tap; the confirm button reads its district and
     * key.
     */
    lateinit var suggestionInfo: SuggestionResult.SuggestionInfo
    lateinit var timer: Timer
    /**
     * Read by the timer thread and rebuilt on callbacks. Index 0 is always a blank row with tag
     * "0" once filled, followed by POIs or suggestions.
     */
    var suggestionInfoList = ArrayList<SuggestionResult.SuggestionInfo>()

    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // The map view is checked before anything touches the map or the list.
            if (null == binding.mapview) {
                return
            }
            // This log runs before the null check below and tolerates a missing poiList.
            println("--->poiList.size=${location.poiList?.size}${Gson().toJson(location.poiList)}")
            // A fix without POIs leaves the current rows untouched but still recentres the map
            // below.
            if (location.poiList != null && !location.poiList.isEmpty()) {
                suggestionInfoList.clear()
                val noLocationInfo = SuggestionResult.SuggestionInfo()
                noLocationInfo.tag = "0"
                suggestionInfoList.add(noLocationInfo)
                // Each POI row gets the fix's city, district and coordinates, so all rows share
                // one point and differ only in key. Tapping any of them marks the device's
                // position, not the POI's own.
                for (i in 0..<location.poiList.size) {
                    val suggestionInfo = SuggestionResult.SuggestionInfo()
                    suggestionInfo.city = location.city
                    suggestionInfo.key = location.poiList[i].name
                    suggestionInfo.district = location.district
                    suggestionInfo.tag = "0"
                    suggestionInfo.setPt(LatLng(location.latitude, location.longitude))
                    suggestionInfoList.add(suggestionInfo)
                }
                locationAdapter.setList(suggestionInfoList)
            }
            // Each fix recentres the map and adds a marker without clearing earlier ones, whether
            // or not POIs arrived.
            mBDLocation = location
            latLng = LatLng(location.latitude, location.longitude)
            val builder = MapStatus.Builder()
            builder.target(latLng)
            mBaiduMap.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(builder.build())
            )
            //构建Marker图标
            val bitmap =
                BitmapDescriptorFactory
                    .fromResource(R.drawable.iv_location)
            //构建MarkerOption，用于在地图上添加Marker
            val option = MarkerOptions()
                .position(latLng)
                .icon(bitmap)
            //在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option)
            bitmap.recycle();
            // The location radius becomes the accuracy circle, and the direction comes from the
            // device direction requested in initMap.
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction).latitude(location.latitude)
                .longitude(location.longitude).build()
            mBaiduMap.setMyLocationData(locData)

        }

    }
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
}
