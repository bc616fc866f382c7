// Stands in for com.hjq.xtoast.XToast (not served here): shows the given content view in a window
// of the activity for the given time, with texts and click listeners set on its views.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    private final Activity activity;
    private final FrameLayout decorView;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private int duration;
    private boolean showing;
    private final Runnable cancelTask = this::cancel;

    public XToast(Activity activity) {
        this.activity = activity;
        decorView = new FrameLayout(activity);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    public X setContentView(int layoutId) {
        decorView.removeAllViews();
        LayoutInflater.from(activity).inflate(layoutId, decorView, true);
        return (X) this;
    }

    /** How long the toast stays, in milliseconds; 0 keeps it until cancel(). */
    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setText(int id, CharSequence text) {
        ((TextView) decorView.findViewById(id)).setText(text);
        return (X) this;
    }

    public <V extends View> X setOnClickListener(int id, OnClickListener<V> listener) {
        View view = decorView.findViewById(id);
        view.setClickable(true);
        view.setOnClickListener(v -> listener.onClick(this, (V) v));
        return (X) this;
    }

    public void show() {
        if (!showing) {
            activity.getWindowManager().addView(decorView, params);
            showing = true;
        }
        decorView.removeCallbacks(cancelTask);
        if (duration > 0) {
            decorView.postDelayed(cancelTask, duration);
        }
    }

    public void cancel() {
        decorView.removeCallbacks(cancelTask);
        if (showing) {
            showing = false;
            activity.getWindowManager().removeViewImmediate(decorView);
        }
    }
}
