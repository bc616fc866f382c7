/*
 * Shows and edits a user's profile: avatar, nickname, sex, birthday, area and signature. On resume
 * it asks a presenter to load the profile for the id passed to start, and refreshUserInfo stores
 * the returned bean and fills every view; before that, the sex and birthday editors return at once
 * and other edits change only the labels. Each editor writes its choice into the shared
 * userInfoDetailBean when it exists and onto its label. The save button copies the non-empty
 * labels into hashmap and posts them as JSON, while the system back action calls the presenter's
 * saveUserInfo, and getPostUserInfo hands out the edited bean. A new avatar is compressed,
 * uploaded, and its returned URL goes into the bean.
 */
package com.valrarix.shengqi.mine.personal.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valrarix.common.utils.SoftInputUtils
import com.valrarix.common.utils.resetEdtWhenHasEmoji
import com.valrarix.shengqi.batchViewOnClick
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.loadImage
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.Imagefilesbean
import com.valrarix.shengqi.databinding.ActivityPersonalInfoBinding
import com.valrarix.shengqi.dialog.AreaPickerDialog
import com.valrarix.shengqi.dialog.PublishpermitDialog
import com.valrarix.shengqi.mine.address.RegionContract
import com.valrarix.shengqi.mine.address.RegionPresenter
import com.valrarix.shengqi.mine.address.bean.AreaData
import com.valrarix.shengqi.mine.address.bean.RegionData
import com.valrarix.shengqi.mine.personal.intro.PersonalIntroActivity
import com.valrarix.shengqi.user.bean.UserInfoDetailBean
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.util.GlideEngine
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import com.valrarix.shengqi.R

class PersonalInfoActivity : BaseMvpActivity<ActivityPersonalInfoBinding, PersonalInfoPresenter>(),
    PersonalInfoContract.View, OnDatePickedListener, RegionContract.View {
    /**
     * Set true once the options picker has been built from region data, and false when loading
     * region data fails.
     */
    private var hasInitRegion = false
    private var intro: String?=null
    /**
     * Built in initRegionDataSuccess from the three region lists below; stays null until region
     * data arrives.
     */
    private var optionsView: OptionsPickerView<AreaData>? = null
    /**
     * Assigned only in refreshUserInfo, which runs after an asynchronous load, so every reader
     * checks isInitialized first because taps can arrive before the profile does.
     */
    private lateinit var userInfoDetailBean: UserInfoDetailBean

    lateinit var publishpermitDialog: PublishpermitDialog
    /**
     * Replaced by each camera or gallery result; uploadImage reads compressPath from these
     * entries.
     */
    var localmedialist: ArrayList<LocalMedia> = ArrayList()
    /**
     * Cleared and refilled by uploadImage with the compressed paths that went into the upload
     * request.
     */
    var mlocalmedialist: ArrayList<String> = ArrayList()

    private val regionPresenter by lazy {
        RegionPresenter(this)
    }

    /**
     * Parallel lists: cityItems[i] holds the cities of provinceItems[i], and areaItems[i][j] holds
     * the areas of city j in province i, so all three must be filled from the same RegionData.
     */
    private val provinceItems = mutableListOf<AreaData>()
    private val cityItems = mutableListOf<List<AreaData>>()
    private val areaItems = mutableListOf<List<List<AreaData>>>()
    /**
     * Names of the last choice in the options picker; addressNameData joins them with no
     * separator.
     */
    private var provinceData=""
    private var cityData=""
    private var areaData=""
    private var addressNameData=""

    override fun getViewBinding(): ActivityPersonalInfoBinding {
        return ActivityPersonalInfoBinding.inflate(layoutInflater)
    }

    override val mContext: Activity get() {
        return this
    }

    /**
     * Builds a new presenter on each call, so initData and saveUserInfo each run through their own
     * instance.
     */
    override fun getPresenter(): PersonalInfoPresenter {
        return PersonalInfoPresenter(this)
    }

    /**
     * Read once, lazily, from the extra that start writes; a missing extra gives 0.
     */
    private val userId2 by lazy {
        intent?.getLongExtra(KEY_USER_ID, 0L) ?: 0L
    }

    /**
     * Receives the result of PersonalIntroActivity. A non-OK result, a null intent or a missing
     * "intro" extra leaves all state unchanged.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent: Intent? = result.data
                if(intent==null){
                    return@registerForActivityResult
                }
                val intro1 = intent.getStringExtra("intro") ?: return@registerForActivityResult
                // Setting intro also lets the save button send the signature, since that step
                // skips the signature while intro is null.
                intro = intro1
                if (::userInfoDetailBean.isInitialized) userInfoDetailBean.signature = intro1
                mBinding.tvUserIntro.text = intro1
            }
        }
    /**
     * The avatar dialog opens, and "1" is stored under PUBLISHPOST, only when the number of
     * granted permissions equals the number requested; otherwise "0" is stored.
     */
    var requestMultiplePermissions =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // only the granted permissions are counted
            val granted = result.filter { it.value }.mapNotNull { it.key }
            if (granted.size == result.size) {
                MMKV.defaultMMKV().putString(Constact.PUBLISHPOST, "1")
                showEditAvatar()
            } else {
                MMKV.defaultMMKV().putString(Constact.PUBLISHPOST, "0")
            }
        }

    /**
     * Builds the permission dialog and wires the click handlers and nickname watcher; the profile
     * itself is loaded later in onResume.
     */
    override fun initialize() {
        super.initialize()
        setTitleText(R.string.user_info)
        publishpermitDialog = PublishpermitDialog(this)
        showBlackBackDefault()
        initClickEvent()
        initUserNameEdit()
    }

    override fun onResume() {
        super.onResume()
        // The profile is loaded on resume until it has been received once. refreshUserInfo then
        // sets the bean and writes all the fields from the loaded data.
        if (!::userInfoDetailBean.isInitialized) {
            initData()
        }
    }

    /**
     * Filters each nickname edit through resetEdtWhenHasEmoji and mirrors the text into the bean
     * once it exists.
     */
    private fun initUserNameEdit() {
        mBinding.etUserNickname.addTextChangedListener(object: TextWatcher {
            //记录输入的字符串
            var tmpString: String = ""

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                //输入字符串之前赋值给该临时检测字符串
                tmpString = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //renew editText display content  重写编辑框内容显示
                mBinding.etUserNickname.resetEdtWhenHasEmoji(s.toString(), tmpString)
            }

            // refreshUserInfo assigns the bean before calling setText, so this also runs for the
            // loaded name and writes back the same value.
            override fun afterTextChanged(s: Editable) {
                if (this@PersonalInfoActivity::userInfoDetailBean.isInitialized) {
                    userInfoDetailBean.name = mBinding.etUserNickname.text.toString()
                }
            }
        })

    }

    private fun initData() {
        getPresenter().initData(userId2)
    }

    private fun initClickEvent() {
        // The block runs with the clicked view as its receiver, so `when (this)` picks the branch
        // by comparing against each bound view.
        batchViewOnClick(
            mBinding.avatarView,
            mBinding.sexView,
            mBinding.birthdayView,
            mBinding.workView,
            mBinding.areaView,
            mBinding.introView,
            mBinding.ivBack,
            mBinding.tvSave,
        ) {
            when (this) {
                mBinding.avatarView-> {
                    // Only shows a toast here; showEditAvatar is reached solely from the
                    // permission callback.
                    toast("功能暂未开通~")
                }
                mBinding.ivBack -> {
                    // Closes the screen directly, so unlike the system back action it does not
                    // call the presenter's saveUserInfo.
                    finish()
                }
                mBinding.sexView -> {
                    showEditSex()
                }
                mBinding.birthdayView -> {
                    showEditBirth()
                }
                mBinding.workView -> {
                }
                mBinding.areaView ->{
                    // The area dialog returns three names, which are joined with single spaces,
                    // for example "A B C", unlike the options picker, which joins them with no
                    // separator.
                    val mPickerDialog = AreaPickerDialog.AreaBuilder(this@PersonalInfoActivity)
                        .setAdjustTextSize(false)
                        .setOnAreaChangedListener {}
                        .setOnPickerAreaListener(
                            object : AreaPickerDialog.OnPickerAreaListener {
                                override fun onPickerFinish(province: String, city: String, area: String) {
                                    if (this@PersonalInfoActivity::userInfoDetailBean.isInitialized) {
                                        userInfoDetailBean.area = "$province $city $area"
                                    }
                                    mBinding.tvUserArea.text = "$province $city $area"
                                }
                            }
                        ).build()

                    mPickerDialog.setOnShowListener {
                        // The height is set in the show listener so it applies to the dialog's
                        // window; on a 2400 px tall screen the dialog is 1600 px tall.
                        val dialogHeight = Resources.getSystem().displayMetrics.heightPixels * 2 / 3
                        val window = mPickerDialog.window
                        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
                    }

                    mPickerDialog.show()
                }
                mBinding.introView->{
                    // The current intro is passed in, and the edited text comes back through
                    // resultLauncher.
                    PersonalIntroActivity.start(this@PersonalInfoActivity,resultLauncher,intro)
                }
                mBinding.tvSave->{
                    SoftInputUtils.hideSoftInput(this@PersonalInfoActivity)
                    // Each field is added only when its label is non-empty. hashmap is a field, so
                    // a key set by an earlier tap stays in the map even if that label is empty
                    // later.
                    if(!mBinding.etUserNickname.text.isNullOrEmpty()) {
                        hashmap["name"] = mBinding.etUserNickname.text.toString()
                    }
                    // Sex is sent only when the loaded bean holds 1 or 2. refreshUserInfo shows
                    // "女" for any value other than 1, so that label alone does not mean a sex was
                    // chosen.
                    if(!mBinding.tvUserSex.text.isNullOrEmpty() &&
                        this@PersonalInfoActivity::userInfoDetailBean.isInitialized &&
                        (userInfoDetailBean.sex == 1 || userInfoDetailBean.sex == 2)) {
                        // A label containing "男" maps to "1" and any other text maps to "2",
                        // matching the values EditSexDialogFragment writes into the bean.
                        if (mBinding.tvUserSex.text.contains("男")){
                            hashmap["sex"] = "1"
                        }else{
                            hashmap["sex"] = "2"
                        }
                    }
                    if(!mBinding.tvUserBirthday.text.isNullOrEmpty()) {
                        // The label holds the unpadded form made by getData or onDatePicked, such
                        // as "1995-3-7", and that form is sent unchanged.
                        hashmap["birthday"] = mBinding.tvUserBirthday.text.toString()
                    }

                    if(!mBinding.tvUserArea.text.isNullOrEmpty()) {
                        hashmap["area"] = mBinding.tvUserArea.text.toString()
                    }
                    if(!mBinding.tvUserIntro.text.isNullOrEmpty() && intro != null) {
                        // When no signature was loaded, this text holds the default signature
                        // string, so the signature is only sent once intro holds a value.
                        hashmap["signature"] = mBinding.tvUserIntro.text.toString()
                    }

                    // The id comes from the user id stored in MMKV, not from the id passed to
                    // start.
                    hashmap["id"]=MMKV.defaultMMKV().getString(Constact.USERID,"").toString()
                    // The request runs on the io scheduler and its result is handled on the main
                    // thread, so toast and finish run on the UI thread.
                    CircleApiStore().putcommonRequest("/user-centre/aliveUser/modifyUser", Gson().toJson(hashmap).toRequestBody("application/json;charset=utf-8".toMediaType()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            object : Observer<ResponseBody> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                // The toast and finish happen only on code 200; any other code
                                // shows the server message. onError does nothing, so on failure
                                // the screen stays open without a message.
                                override fun onNext(responseBody: ResponseBody) {
                                    try {
                                        // A body that cannot be parsed ends in the catch, which
                                        // only prints the stack trace, so the screen stays open.
                                        val result = Gson().fromJson(responseBody.string(), CommentsResultbean::class.java)
                                        if (result.code == 200) {
                                            toast("保存修改成功")
                                            finish()
                                        } else {
                                            toast(result.msg)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun onError(e: Throwable) {

                                }

                                override fun onComplete() {

                                }
                            })

                }

            }
        }
    }

    /**
     * Filled by the save handler and serialized as the JSON body of the modifyUser request.
     */
    var hashmap = java.util.HashMap<String, String>()

    private fun showEditAvatar() {
        // Any previous dialog with the same tag is found before a new one is built; the new dialog
        // is shown under that same tag.
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        val prev: Fragment? =
            supportFragmentManager.findFragmentByTag("EditAvatarDialogFragment")
        if (null != prev) {
            ft.remove(prev)
        }
        // The dialog reports 0 for the camera and 1 for the gallery; both paths compress the image
        // and then call uploadImage.
        val avatarDialog = EditAvatarDialogFragment.newInstance {
            when (it) {
                0 -> {
                    PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(CompressFileEngine { context, source, call ->
                            Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(object : OnNewCompressListener {
                                    override fun onStart() {

                                    }

                                    override fun onSuccess(source: String, compressFile: File) {
                                        call?.onCallback(source, compressFile.absolutePath)
                                    }

                                    override fun onError(source: String, e: Throwable) {

                                    }

                                }).launch()

                        })
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                                // The result list is cast to a non-null element type and then read
                                // by uploadImage.
                                localmedialist = result as ArrayList<LocalMedia>
                                uploadImage()
                            }

                            override fun onCancel() {}
                        })
                }
                1 -> {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(CompressFileEngine { context, source, call ->
                            Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(object : OnNewCompressListener {
                                    override fun onStart() {

                                    }

                                    override fun onSuccess(source: String, compressFile: File) {
                                        call?.onCallback(source, compressFile.absolutePath)
                                    }

                                    override fun onError(source: String, e: Throwable) {

                                    }

                                }).launch()

                        })
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia?>) {

                                localmedialist = result as ArrayList<LocalMedia>
                                uploadImage()


                            }

                            override fun onCancel() {}
                        })
                }
            }
        }


        // The dialog is not shown while the activity is finishing, so no fragment is added to a
        // closing screen.
        if (isFinishing) {
            return
        }
        avatarDialog.show(supportFragmentManager, "EditAvatarDialogFragment")
    }

    /**
     * Needs the loaded bean, because the dialog opens on the current sex value and its callback
     * writes the chosen value back into the bean.
     */
    private fun showEditSex() {
        if (!::userInfoDetailBean.isInitialized) {
            return
        }
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        val prev: Fragment? =
            supportFragmentManager.findFragmentByTag("EditSexDialogFragment")
        if (null != prev) {
            ft.remove(prev)
        }
        val sexDialog: EditSexDialogFragment =
            EditSexDialogFragment.newInstance(userInfoDetailBean.sex) { sex ->

                userInfoDetailBean.sex=sex
                // The label follows the same rule as refreshUserInfo: 1 shows "男", any other value
                // shows "女".
                mBinding.tvUserSex.text=if(sex==1)"男" else "女"
            }


        if (isFinishing) {
            return
        }
        sexDialog.show(supportFragmentManager, "EditSexDialogFragment")

    }

    /**
     * Opens a year-month-day wheel picker that spans 100 years up to today. The chosen date comes
     * back through onDatePicked, because this activity is registered as the listener.
     */
    private fun showEditBirth() {
        if (!::userInfoDetailBean.isInitialized) {
            return
        }
        val picker = DatePicker(this)
        picker.setTitle("选择生日")
        val wheelLayout = picker.wheelLayout
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        wheelLayout.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // The wheel takes two thirds of the screen height; on a 2000 px screen that is about 1333
        // px, since integer division drops the fraction.
        wheelLayout.layoutParams.height = screenHeight * 2 / 3
        wheelLayout.setStyle(R.style.WheelStyleBirthday)
        picker.cancelView.setTextColor(ContextCompat.getColor(this, R.color.colorTextSub))
        picker.okView.setTextColor(ContextCompat.getColor(this, R.color.colorTextSub))
        picker.titleView.setTextColor(ContextCompat.getColor(this, R.color.colorTextMain))
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        // In year Y the range runs from January 1 of Y-100 to today, taken from birthDate.
        val startValue = DateEntity.target(year - 100, 1, 1)
       val endValue =
            DateEntity.target(birthDate.year,birthDate.monthValue,birthDate.dayOfMonth)
        // Starts on the parsed birthday, or on createdTime when birthday is null; the step below
        // replaces either with 2000-1-1 whenever birthday is null or empty.
        var selectValue = DateEntity.target(getData(userInfoDetailBean) ?: Date())

        if(userInfoDetailBean.birthday.isNullOrEmpty()){
            selectValue=DateEntity.target(2000,1,1)
        }

        // setRange receives the start, the end and the initial selection together, so the initial
        // date must fall between the bounds.
        wheelLayout.setRange(startValue, endValue, selectValue)
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
        wheelLayout.setDateFormatter(BirthdayFormatter())
        picker.setOnDatePickedListener(this)
        picker.wheelLayout.setResetWhenLinkage(true)
        picker.show()

        Log.v(
            "--->selectValue",
            "year=" + selectValue.year + ",month=" + selectValue.month + ",day=" + selectValue.day
        )
        Log.v("--->selectValue", "birthday=" + userInfoDetailBean.birthday)
    }

    /**
     * Today's date; minusYears(0) leaves it unchanged, so the latest selectable birthday is the
     * current day.
     */
    val birthDate: LocalDate get() {
        return LocalDate.now().minusYears(0)
    }

    /**
     * Builds one multipart form with a "files" part for each selected item that has a compressed
     * path. Items without one are skipped, and when none remain no request is made.
     */
    private fun uploadImage() {
        mlocalmedialist.clear()
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (s in localmedialist.indices) {
            if(!(localmedialist[s].compressPath.isNullOrEmpty())){
                val file = File(localmedialist[s].compressPath)
                multipartBodyBuilder.addFormDataPart("files", file.name, file.createBody())
                mlocalmedialist.add(localmedialist[s].compressPath)
            }

        }

        if(mlocalmedialist.isEmpty()){
            return
        }
        CircleApiStore().postuploadFiles(multipartBodyBuilder.build().parts, 4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(responseBody: ResponseBody) {
                        val json = responseBody.string()
                        val bean: Imagefilesbean =
                            Gson().fromJson(
                                json,
                                Imagefilesbean::class.java
                            )
                        // Only the first returned file URL is used; it becomes the bean's icon and
                        // is drawn at once into the avatar view.
                        if (bean.code == 200) {
                            if (bean.data.isNotEmpty()) {
                                val path = bean.data[0].fileUrl
                                if (this@PersonalInfoActivity::userInfoDetailBean.isInitialized) {
                                    userInfoDetailBean.icon = path
                                }
                                loadImage(
                                    path,
                                    R.drawable.ic_default_avatar,
                                    R.drawable.ic_default_avatar,
                                    mBinding.ivUserCover
                                )
                            }
                        }

                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {

                    }
                }
            )

    }

    override fun saveSuccess() {
    }

    /**
     * Storing the bean first is what lets the isInitialized checks elsewhere pass, and it stops
     * onResume from loading again.
     */
    override fun refreshUserInfo(userInfo: UserInfoDetailBean) {
        userInfoDetailBean = userInfo

        // A null or blank icon is passed as null, so loadImage shows the default avatar.
        loadImage(
            userInfo.icon.takeIf { !it.isNullOrBlank() },
            R.drawable.ic_default_avatar,
            R.drawable.ic_default_avatar,
            mBinding.ivUserCover
        )
        mBinding.etUserNickname.setText(userInfo.name)
        mBinding.tvUserSex.text=if(userInfo.sex == 1)"男" else "女"
        // A birthday that is null or does not parse shows as an empty label, which the save button
        // then skips.
        mBinding.tvUserBirthday.text=getData(userInfo.birthday)
        mBinding.tvUserWork.text=""
        mBinding.tvUserArea.text=userInfo.area
        intro=userInfo.signature
        // When signature is null, intro stays null and the label shows the default text, which the
        // save handler does not send.
        mBinding.tvUserIntro.text=userInfo.signature?:getString(R.string.mine_signature_default)
    }

    /**
     * Builds the same unpadded "year-month-day" form that getData produces, for example 1995-3-7,
     * and writes it to both the bean and the label.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val birthday = "$year-$month-$day"
        if (::userInfoDetailBean.isInitialized) {
            userInfoDetailBean.birthday = birthday
        }
        mBinding.tvUserBirthday.text = birthday
    }

    override fun initRegionDataSuccess(regionData: RegionData) {
        // The data is appended, not replaced, so the indexes the picker reports match these lists
        // only while each load is added once.
        provinceItems.addAll(regionData.provinceData)
        cityItems.addAll(regionData.cityData)
        areaItems.addAll(regionData.areaData)
        optionsView = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->

            provinceData=provinceItems[options1].name
            cityData=cityItems[options1][option2].name
            areaData=areaItems[options1][option2][options3].name
            addressNameData=provinceData+cityData+areaData

            if (::userInfoDetailBean.isInitialized) {
                userInfoDetailBean.area=addressNameData
            }
            mBinding.tvUserArea.text=addressNameData


        }.setTitleText("")
            .setDividerColor(ContextCompat.getColor(this, R.color.colorF5F5F5))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.colorTextMain))
            .setTextColorOut(ContextCompat.getColor(this, R.color.colorTextSup))
            .setDecorView(window.decorView.findViewById(android.R.id.content))
            .setContentTextSize(16)
            .setCancelColor(ContextCompat.getColor(this, R.color.colorTextSub))
            .setCancelText(getString(R.string.cancel))
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorTextSub))
            .setSubmitText(getString(R.string.confirm))
            .setSubCalSize(14)
            .setItemVisibleCount(5).build()

        // The three lists are handed over together so the picker can link its columns by province
        // and city index.
        optionsView?.setPicker(provinceItems,cityItems,areaItems)

        // The picker opens as soon as the region data has loaded, unless it is already showing.
        if (optionsView?.isShowing == false) {
            optionsView?.show()
        }
        hasInitRegion = true

    }

    override fun initRegionDataError(msg: String) {
        hasInitRegion = false
    }

    /**
     * Returns null until the profile has loaded, so callers must handle that case.
     */
    override fun getPostUserInfo(): UserInfoDetailBean? {
        return if (::userInfoDetailBean.isInitialized) userInfoDetailBean else null
    }

    /**
     * Touches that no child view consumes hide the keyboard, and returning true marks the event as
     * handled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        SoftInputUtils.hideSoftInput(this)
        return true
    }

    /**
     * The presenter's saveUserInfo runs before the usual back handling closes the screen.
     */
    override fun onBackPressed() {
        getPresenter().saveUserInfo()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Parses a "yyyy-MM-dd" prefix and prints it without zero padding, so "2000-01-05" becomes
     * "2000-1-5". Null input or text that fails to parse returns an empty string.
     */
    private fun getData(dateStr: String?): String {
        // 指定日期字符串的格式
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // 解析日期字符串
        var date: Date
        var yyMMddDate = ""
        if (dateStr == null) {
            return ""
        }
        try {
            // DateFormat.parse(String) reads from the start of the text and ignores anything after
            // the date, so a value carrying a time still parses.
            date = inputDateFormat.parse(dateStr) as Date

            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
            yyMMddDate =
                calendar[Calendar.YEAR].toString() + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DAY_OF_MONTH]

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return yyMMddDate
    }
    /**
     * Parses the birthday, or createdTime when birthday is null, into a Date. It returns null when
     * both are null or when the chosen text does not parse.
     */
    private fun getData(userInfo: UserInfoDetailBean): Date? {
        val inputDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var date: Date? = null
        try {
            // falls back to the creation time when no birthday is set
            val dateStr = userInfo.birthday ?: userInfo.createdTime ?: return null
            date = inputDateFormat.parse(dateStr)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    companion object {

        private const val KEY_USER_ID = "USER_ID"

        /**
         * Passes the user id as a Long extra under KEY_USER_ID, which userId2 reads back.
         */
        fun start(context: Context, userId: Long) {
            val intent = Intent(context, PersonalInfoActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            context.startActivity(intent)
        }
    }


}
