// Stands in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served
// here): a panel over the bottom of the decor view with cancel, title and submit over up to three
// linked wheels (Android's NumberPicker); the second wheel lists the items of the first's pick,
// the third those of the second's. Submit reports the three positions; cancel or a tap outside
// the panel closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions options;
    private final FrameLayout overlay;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout header = new LinearLayout(context);
        TextView cancel = headerText(context, options.textContentCancel, options.textColorCancel, padding);
        TextView title = headerText(context, options.textContentTitle, Color.BLACK, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = headerText(context, options.textContentConfirm, options.textColorConfirm, padding);
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(submit);
        panel.addView(header);

        // NumberPicker shows three rows: the divider lines sit a third and two thirds down.
        FrameLayout wheelArea = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setSelectionDividerHeight(0);
            wheel.setTextSize(textSize);
            wheel.setTextColor(options.textColorOut);
            for (int c = 0; c < wheel.getChildCount(); c++) {
                if (wheel.getChildAt(c) instanceof TextView) {
                    ((TextView) wheel.getChildAt(c)).setTextColor(options.textColorCenter);
                }
            }
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        // Changing the first wheel refills the other two and moves both to their first item; the
        // library does that only after setIsRestoreItem(true) and otherwise keeps their positions,
        // clamped to the new lists.
        wheels[0].setOnValueChangedListener((wheel, oldValue, newValue) -> {
            fillSecond();
            fillThird();
        });
        wheels[1].setOnValueChangedListener((wheel, oldValue, newValue) -> fillThird());
        wheelArea.addView(row);
        Paint paint = new Paint();
        paint.setColor(options.dividerColor);
        wheelArea.addView(new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                float third = getHeight() / 3f;
                canvas.drawRect(0, third, getWidth(), third + 1, paint);
                canvas.drawRect(0, 2 * third, getWidth(), 2 * third + 1, paint);
            }
        }, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        panel.addView(wheelArea);
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (options.optionsSelectListener != null) {
                options.optionsSelectListener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(),
                        wheels[2].getValue(), v);
            }
            dismiss();
        });
    }

    private TextView headerText(Context context, String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * All three lists must be non-null here, or fillSecond and fillThird throw; the library's
     * picker also takes null second and third lists and then shows fewer wheels.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
            List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheels[0], options1Items);
        fillSecond();
        fillThird();
    }

    private void fillSecond() {
        fill(wheels[1], options2Items.get(wheels[0].getValue()));
    }

    private void fillThird() {
        fill(wheels[2], options3Items.get(wheels[0].getValue()).get(wheels[1].getValue()));
    }

    /** Puts the items' texts on the wheel at the first; a wheel with no items is hidden. */
    private static void fill(NumberPicker wheel, List<?> items) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(items.size() - 1, 0));
        wheel.setValue(0);
        wheel.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        if (!items.isEmpty()) {
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                Object item = items.get(i);
                texts[i] = item instanceof IPickerViewData
                        ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            wheel.setDisplayedValues(texts);
        }
        wheel.setWrapSelectorWheel(false);
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public void show() {
        if (!isShowing()) {
            ViewGroup decorView = options.decorView != null ? options.decorView
                    : ((Activity) options.context).findViewById(android.R.id.content);
            decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Private in this stub, while the library's picker has a public dismiss(); here only cancel,
     * submit and a tap outside the panel close it.
     */
    private void dismiss() {
        if (isShowing()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
