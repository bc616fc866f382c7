/*
 * Screen for adding an address, or for editing and deleting one, chosen by the intent extras set
 * in start. The form is copied into one AddressBean, which EditAddressPresenter reads back through
 * getEditAddress. Copying must finish before insert or modify is called. The region picker is
 * built lazily: the first tap on the area field asks RegionPresenter to load data from assets, and
 * the success callback builds and shows a three-level picker. Each successful insert, modify or
 * delete posts an AddressChangeActionEvent on EventBus and closes the screen.
 */
package com.valrarix.shengqi.mine.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.databinding.ActivityAddAddressBinding
import com.valrarix.shengqi.mine.AddressAction
import com.valrarix.shengqi.mine.AddressChangeActionEvent
import com.valrarix.shengqi.mine.address.bean.AddressBean
import com.valrarix.shengqi.mine.address.bean.AreaData
import com.valrarix.shengqi.mine.address.bean.RegionData
import com.valrarix.shengqi.util.RegexUtil
import com.valrarix.shengqi.checkNotBlank
import com.valrarix.shengqi.checkNotBlankAndLength

import org.greenrobot.eventbus.EventBus

class InsertAddressActivity : BaseMvpActivity<ActivityAddAddressBinding, EditAddressPresenter>(),
    EditAddressContract.View, DeleteAddressContract.View, RegionContract.View {

    companion object {
        @JvmStatic
        fun start(context: Context, editMode: Boolean, addressBean: AddressBean?) {
            Intent(context, InsertAddressActivity::class.java).apply {
                putExtra("edit_address_mode", editMode)
                putExtra("address_bean", addressBean)
            }.also { context.startActivity(it) }
        }
    }

    /**
     * If the intent or the extra is missing, the value is false, so the screen runs in insert
     * mode.
     */
    private val editMode: Boolean by lazy { intent?.getBooleanExtra("edit_address_mode", false) ?: false }
    /**
     * Without the extra a fresh AddressBean is used. The same instance is changed by the form and
     * the switch, and it is also read by the presenter.
     */
    private val addressBean: AddressBean by lazy { intent?.getParcelableExtra("address_bean") ?: AddressBean() }

    /**
     * Created eagerly because getPresenter hands it to the base class. The delete and region
     * presenters are built only on first use.
     */
    private val editPresenter = EditAddressPresenter(this)
    private val deletePresenter: DeleteAddressPresenter by lazy { DeleteAddressPresenter(this) }
    private val regionPresenter: RegionPresenter by lazy { RegionPresenter(this) }

    override fun getViewBinding(): ActivityAddAddressBinding {
        return ActivityAddAddressBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): EditAddressPresenter {
        return editPresenter
    }

    override val mContext: Activity get() {
        return this
    }

    /**
     * True only after region data has loaded and the picker is built. It is reset on a load error,
     * so the next tap tries again.
     */
    private var hasInitRegion = false
    private var optionsView: OptionsPickerView<AreaData>? = null
    /**
     * Parallel lists indexed by picker position: cityItems[p] holds the cities of province p, and
     * areaItems[p][c] holds the areas of city c in that province.
     */
    private val provinceItems: MutableList<AreaData> = mutableListOf()
    private val cityItems: MutableList<List<AreaData>> = mutableListOf()
    private val areaItems: MutableList<List<List<AreaData>>> = mutableListOf()

    /**
     * The picked region is held here, apart from the bean, until save copies it in.
     * addressNameData is the combined text shown in the area field.
     */
    private var provinceData = ""
    private var cityData = ""
    private var areaData = ""
    private var addressNameData = ""

    override fun initialize() {
        super.initialize()
        with(mBinding) {
            tvDelete.visibility = if (editMode) View.VISIBLE else View.GONE
            setTitleText(if (editMode) R.string.edit_address else R.string.add_address)
            showBlackBackDefault()

            // Runs before the switch listener and the TextWatchers are attached, so filling the
            // form does not fire them. initData updates the save button itself.
            initData()

            switchAddressDefault.setOnCheckedChangeListener { _, isChecked ->
                addressBean.isDefault = if (isChecked) 1 else 0
            }

            // Values are copied into the bean only after validation passes, and before the
            // presenter call, because the presenter reads the bean.
            tvSave.setOnClickListener {
                if (checkParams()) {
                    with(addressBean) {
                        name = etReceiveName.text.toString()
                        phone = etReceiveMobile.text.toString()
                        province = provinceData
                        city = cityData
                        area = areaData
                        addressName = addressNameData
                        detailAddress = etReceiveDetail.text.toString()
                    }
                    // Modify sends the bean's existing id, while insert does not use it.
                    if (editMode) getPresenter().modifyAddress() else getPresenter().insertAddress()
                }
            }

            tvDelete.setOnClickListener {
                // Deletes by the id of the bean passed in. The button is visible only in edit
                // mode.
                deletePresenter.deleteAddress(addressBean.id)
            }

            tvReceiveArea.setOnClickListener {
                // Once loaded, the picker is reused. Otherwise the load is requested, and
                // initRegionDataSuccess shows the picker when it arrives.
                if (hasInitRegion && optionsView != null) {
                    optionsView!!.show()
                } else {
                    regionPresenter.initRegionData(assets)
                }
            }

            // Each of the four watchers re-checks whether save should be enabled after any text
            // change.
            etReceiveName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkInputStatus()
                }
            })
            etReceiveMobile.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkInputStatus()
                }
            })
            tvReceiveArea.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkInputStatus()
                }
            })
            etReceiveDetail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkInputStatus()
                }
            })
        }
    }

    /**
     * Enables save only when all four fields hold non-whitespace text. The stricter length,
     * phone-format and region checks run later in checkParams.
     */
    private fun checkInputStatus() {
        with(mBinding) {
            tvSave.isEnabled = etReceiveName.text.isNotBlank()
                    && etReceiveMobile.text.isNotBlank()
                    && tvReceiveArea.text.isNotBlank()
                    && etReceiveDetail.text.isNotBlank()
        }
    }

    private fun initData() {
        with(mBinding) {
            // Starts from the bean's region, so an edit that skips the picker keeps the old
            // values. A null value becomes an empty string.
            provinceData = addressBean.province.orEmpty()
            cityData = addressBean.city.orEmpty()
            areaData = addressBean.area.orEmpty()
            addressNameData = addressBean.addressName.orEmpty()

            etReceiveName.setText(addressBean.name)
            etReceiveMobile.setText(addressBean.phone)
            tvReceiveArea.setText(addressNameData)
            etReceiveDetail.setText(addressBean.detailAddress)
            switchAddressDefault.isChecked = addressBean.addressIsDefault()

            checkInputStatus()
        }
    }

    /**
     * Checks short-circuit at the first failure, in this order: name not blank and at most 20
     * characters, phone passing RegexUtil.isMobile, all four region strings not blank, then detail
     * not blank and at most 60 characters.
     */
    private fun checkParams(): Boolean {
        mBinding.apply {
            return checkNotBlankAndLength(
                etReceiveName.text,
                getString(R.string.hint_address_name),
                getString(R.string.hint_address_name_length),
                20
            ) && RegexUtil.isMobile(etReceiveMobile.text.toString())
                    && checkNotBlank(provinceData, getString(R.string.hint_address_area))
                    && checkNotBlank(cityData, getString(R.string.hint_address_area))
                    && checkNotBlank(areaData, getString(R.string.hint_address_area))
                    && checkNotBlank(
                addressNameData,
                getString(R.string.hint_address_area)
            ) && checkNotBlankAndLength(
                etReceiveDetail.text,
                getString(R.string.hint_address_detail),
                getString(R.string.hint_address_detail_length),
                60
            )
        }
    }

    /**
     * Returns the same instance the save handler filled, not a copy.
     */
    override fun getEditAddress(): AddressBean {
        return addressBean
    }

    override fun initRegionDataSuccess(regionData: RegionData) {
        // The three lists must stay aligned index by index, because the picker and the selection
        // callback index them together.
        provinceItems.addAll(regionData.provinceData)
        cityItems.addAll(regionData.cityData)
        areaItems.addAll(regionData.areaData)

        // The picker is attached to the activity's content view.
        val decorView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // The callback gives the three selected positions. For example, picking 2, 0 and 1 sets
        // provinceData to provinceItems[2], cityData to cityItems[2][0] and areaData to
        // areaItems[2][0][1]. The shown text is their names joined with no separator.
        optionsView =
            OptionsPickerBuilder(this) { options1, options2, option3, v ->
                //返回的分别是三个级别的选中位置
                provinceData = provinceItems[options1].name
                cityData = cityItems[options1][options2].name
                areaData = areaItems[options1][options2][option3].name
                addressNameData = "$provinceData$cityData$areaData"
                mBinding.tvReceiveArea.setText(addressNameData)
            }
                .setTitleText("")
                .setDividerColor(ContextCompat.getColor(this, R.color.colorF5F5F5))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.colorTextMain))
                .setTextColorOut(ContextCompat.getColor(this, R.color.colorTextSup))
                .setDecorView(decorView)
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(this, R.color.colorTextSub))
                .setCancelText(getString(R.string.cancel))
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorTextSub))
                .setSubmitText(getString(R.string.confirm))
                .setSubCalSize(14)
                .setItemVisibleCount(5)
                .build<AreaData>()
        // Links the three levels. The picker is shown right away, so the tap that triggered
        // loading still opens it.
        optionsView!!.setPicker(provinceItems, cityItems, areaItems)
        if (!optionsView!!.isShowing) {
            optionsView!!.show()
        }
        // Set only after the picker exists, so later taps take the show branch.
        hasInitRegion = true
    }

    /**
     * The picker stays unbuilt, so the next tap on the area field asks for the data again.
     */
    override fun initRegionDataError(msg: String) {
        hasInitRegion = false
    }

    /**
     * Other screens learn of the change through the event posted here before this screen closes.
     */
    override fun showInsertAddressSuccess(msg: String) {
        toast(msg)
        EventBus.getDefault().post(AddressChangeActionEvent(AddressAction.INSERT))
        finish()
    }

    override fun showModifyAddressSuccess(msg: String) {
        toast(msg)
        EventBus.getDefault().post(AddressChangeActionEvent(AddressAction.MODIFY))
        finish()
    }

    /**
     * Posts DELETE so listeners can drop the address, then closes the screen.
     */
    override fun showDeleteAddressSuccess(msg: String) {
        toast(msg)
        EventBus.getDefault().post(AddressChangeActionEvent(AddressAction.DELETE))
        finish()
    }
}
