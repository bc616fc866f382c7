// Stands in for com.baidu.location.LocationClient (Baidu location SDK, not served here). The
// device position comes from a setting: the system properties shengqi.location.lat and
// shengqi.location.lng (degrees, in the coordinate type asked for), with shengqi.location.city,
// shengqi.location.district and shengqi.location.places (the places nearby, their names separated
// by commas). Each start() reports that fix to the listeners on the main
// thread, unless stop() came first; with no position set, no fix is reported.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private static boolean agreePrivacy;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private volatile boolean started;

    /**
     * Consent is never checked; the SDK's constructor throws unless setAgreePrivacy(true) came
     * first.
     */
    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /**
     * Kept but never read; no scan span repeats the fix.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        String lat = System.getProperty("shengqi.location.lat");
        String lng = System.getProperty("shengqi.location.lng");
        if (lat == null || lng == null) {
            return;
        }
        String places = System.getProperty("shengqi.location.places", "");
        BDLocation location = new BDLocation(Double.parseDouble(lat), Double.parseDouble(lng),
                System.getProperty("shengqi.location.city"), System.getProperty("shengqi.location.district"),
                places.isEmpty() ? List.of() : Arrays.asList(places.split(",")));
        mainHandler.post(() -> {
            if (started) {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
