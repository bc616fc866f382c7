// Stands in for com.lxj.xpopup.impl.ConfirmPopupView (XPopup, not served here): a dialog with a
// title, a content text and cancel / confirm buttons that call the given listeners. Its views
// exist as soon as it is built, so callers can style them before show().
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {

    private final TextView titleView;
    private final TextView contentView;
    private final TextView cancelView;
    private final TextView confirmView;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel;

    /** With bindLayoutId 0 the dialog is built here; a given layout names its views tv_title,
     *  tv_content, tv_cancel and tv_confirm. */
    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        if (bindLayoutId != 0) {
            LayoutInflater.from(context).inflate(bindLayoutId, this, true);
            titleView = findNamed("tv_title");
            contentView = findNamed("tv_content");
            cancelView = findNamed("tv_cancel");
            confirmView = findNamed("tv_confirm");
        } else {
            // With no layout given, this stub builds the dialog in code, unlike XPopup, which
            // inflates its own bundled confirm layout. The views built here get no ids, so looking
            // up tv_title and the rest by id finds nothing.
            float density = getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(padding, padding, padding, padding / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(10 * density);
            box.setBackground(background);
            titleView = new TextView(context);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextSize(18);
            titleView.setGravity(Gravity.CENTER);
            contentView = new TextView(context);
            contentView.setTextSize(16);
            contentView.setGravity(Gravity.CENTER);
            contentView.setPadding(0, padding / 2, 0, padding);
            LinearLayout buttons = new LinearLayout(context);
            // These buttons start with no text, unlike XPopup's bundled layout, which gives the
            // cancel and confirm buttons default words. Passing an empty text to setCancelText or
            // setConfirmText therefore leaves them blank here.
            cancelView = new TextView(context);
            confirmView = new TextView(context);
            for (TextView button : new TextView[] {cancelView, confirmView}) {
                button.setTextSize(16);
                button.setGravity(Gravity.CENTER);
                button.setPadding(0, padding / 2, 0, padding / 2);
                buttons.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            box.addView(titleView);
            box.addView(contentView);
            box.addView(buttons);
            addView(box, new LayoutParams((int) (280 * density), LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }

    private TextView findNamed(String name) {
        return findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
    }

    public void setCancelText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            cancelView.setText(text);
        }
    }

    public void setConfirmText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            confirmView.setText(text);
        }
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate() {
        cancelView.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
    }

    public TextView getContentTextView() {
        return contentView;
    }

    public TextView getConfirmTextView() {
        return confirmView;
    }

    public TextView getCancelTextView() {
        return cancelView;
    }
}
