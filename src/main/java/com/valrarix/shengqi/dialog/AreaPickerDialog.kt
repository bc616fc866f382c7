/*
 * Shows a bottom-aligned dialog of three linked wheels over the region list
 * StatusBarUtil.provinceylist, created only through AreaBuilder. Each wheel's items come from the
 * selection of the wheel before it. Moving the first refills the second and third, moving the
 * second refills the third, and every settled move reports the joined names to the change
 * listener. Confirm sends the three selected names, with an empty string for any level that has no
 * entry, then dismisses; cancel dismisses without reporting.
 */
package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.valrarix.shengqi.R
import com.valrarix.shengqi.databinding.WpIncludeWheelPickerDialogBinding
import com.valrarix.shengqi.databinding.WpTriplePickerLayoutBinding
import com.valrarix.shengqi.util.StatusBarUtil

/**
 * 省市区选择: three linked wheels over the region tree MainActivity loads into
 * StatusBarUtil.provinceylist; "确定" reports the three names.
 */
class AreaPickerDialog private constructor(private val builder: AreaBuilder) :
    Dialog(builder.context, R.style.dialogstyle) {

    interface OnPickerAreaListener {
        fun onPickerFinish(province: String, city: String, area: String)
    }

    /**
     * The dialog keeps this object: adjustTextSize is read once in onCreate, and the listeners are
     * read each time they are about to fire.
     */
    class AreaBuilder(val context: Context) {
        internal var adjustTextSize = true
        internal var areaChangedListener: ((area: String) -> Unit)? = null
        internal var pickerAreaListener: OnPickerAreaListener? = null

        fun setAdjustTextSize(adjust: Boolean) = apply { adjustTextSize = adjust }

        /** Hears the names "province city area" each time a wheel settles. */
        fun setOnAreaChangedListener(listener: (area: String) -> Unit) =
            apply { areaChangedListener = listener }

        fun setOnPickerAreaListener(listener: OnPickerAreaListener) =
            apply { pickerAreaListener = listener }

        fun build() = AreaPickerDialog(this)
    }

    /**
     * Read when the dialog is constructed; the wheels and the three lookups below all index into
     * this same list.
     */
    private val provinces = StatusBarUtil.provinceylist
    private lateinit var wheels: WpTriplePickerLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = WpIncludeWheelPickerDialogBinding.inflate(layoutInflater)
        // Attached into frame.flContent at inflation, so frame.root already contains the wheels
        // when it becomes the content view.
        wheels = WpTriplePickerLayoutBinding.inflate(layoutInflater, frame.flContent, true)
        setContentView(frame.root)
        window?.setGravity(Gravity.BOTTOM)
        for (wheel in listOf(wheels.wpOne, wheels.wpTwo, wheels.wpThree)) {
            wheel.adjustTextSize = builder.adjustTextSize
        }
        wheels.wpOne.data = provinces.map { it.text }
        // Fills wheels two and three from whatever position wheel one holds after its data is set.
        showCities()
        // Refilling runs before areaChanged so city() and area() read the lists of the newly
        // chosen province, not the previous one.
        wheels.wpOne.onItemSelectedListener = { showCities(); areaChanged() }
        wheels.wpTwo.onItemSelectedListener = { showAreas(); areaChanged() }
        wheels.wpThree.onItemSelectedListener = { areaChanged() }
        frame.ivCancel.setOnClickListener { dismiss() }
        frame.tvConfirm.setOnClickListener {
            // Missing levels become empty strings; with an empty region list the listener receives
            // three empty strings.
            builder.pickerAreaListener?.onPickerFinish(
                province()?.text ?: "", city()?.text ?: "", area()?.text ?: ""
            )
            dismiss()
        }
    }

    /**
     * getOrNull gives null rather than throwing for an empty list or an out-of-range position, and
     * city() and area() chain on it, so a null here makes both null.
     */
    private fun province() = provinces.getOrNull(wheels.wpOne.selectedItemPosition)

    private fun city() = province()?.city?.getOrNull(wheels.wpTwo.selectedItemPosition)

    private fun area() = city()?.area?.getOrNull(wheels.wpThree.selectedItemPosition)

    private fun showCities() {
        // A null province or city list yields an empty wheel; showAreas must follow because the
        // area list depends on the city now under wheel two.
        wheels.wpTwo.data = province()?.city.orEmpty().map { it.text }
        showAreas()
    }

    private fun showAreas() {
        wheels.wpThree.data = city()?.area.orEmpty().map { it.text }
    }

    private fun areaChanged() {
        // listOfNotNull drops missing levels, so a city with no areas reports just the province
        // and city names separated by one space, with no trailing space.
        builder.areaChangedListener?.invoke(
            listOfNotNull(province(), city(), area()).joinToString(" ") { it.text }
        )
    }
}
