/*
 * Builds and sends a community post. Picked media lives in localmedialist with a trailing add
 * tile, chosen topics in topicmap, and place and visibility in plain fields; every change is
 * redrawn through setmedia, showtopic, showlocation or showpeople. initialize reads the launch
 * extras, registers the broadcast receiver and loads the topic directory. publish then either
 * sends the local files through loadfile, which calls postdata with the returned URLs, or calls
 * postdata at once when nothing is local. Draft text and media sit in MMKV under
 * Constact.PUBLICCONTENT and Constact.PUBLICIMAGE: written when leaving, blanked after a new post
 * succeeds or the draft is discarded.
 */
package com.valrarix.shengqi.circle

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.base.GsonUtils
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.base.PublicsaveBack
import com.valrarix.shengqi.circle.adapter.Recommendadapter
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.HotCategoryyHotCategory
import com.valrarix.shengqi.circle.bean.Imagefilesbean
import com.valrarix.shengqi.circle.bean.SelectPicBean
import com.valrarix.shengqi.circle.bean.TopicDetailbean
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean.DataBean.TopicListBean
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean.DataBean.TopicListBean.CategoryListBean
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.databinding.ActivityPublishBinding
import com.valrarix.shengqi.dialog.PhotoPermissDialog
import com.valrarix.shengqi.dialog.PublicsaveDialog
import com.valrarix.shengqi.dialog.TopicDialog
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.util.FileSizeUtil
import com.valrarix.shengqi.util.GlideEngine
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 发帖: text, up to nine photos or a video, topics, a place and who may see it. Media picked by the
 * camera arrives as JSON under Constact.PUBLICIMAGE, a topic to post under as "topicCategoryId",
 * and the id of a post to edit as "id". Without any of these the saved draft is restored.
 */
class PublishActivity : BaseActivity<ActivityPublishBinding>() {
    /**
     * All five are created in initialize before setListener wires them, so touching one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var publishAdapter: PublishAdapter
    lateinit var recommendadapter: Recommendadapter
    lateinit var selectperopleDialog: SelectperopleDialog
    lateinit var topicDialog: TopicDialog
    lateinit var publicsaveDialog: PublicsaveDialog

    /**
     * The picked media followed by one entry with an empty realPath, which PublishAdapter draws as
     * the add tile (and hides once nine are picked).
     */
    var localmedialist: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Paths of the files added to the current upload request; publish refills it and only checks
     * whether it is empty to choose between loadfile and postdata.
     */
    var mlocalmedialist: ArrayList<String> = arrayListOf()
    /**
     * Server URLs of the post's images and videos: publish puts media already online here, and
     * loadfile appends the URLs the upload returns, sorted by whether each URL looks like a video.
     */
    var imageslist: ArrayList<String> = arrayListOf()
    var videoslist: ArrayList<String> = arrayListOf()
    /**
     * setmedia keeps this in step with the picked media and loadfile turns it into the upload
     * type; postdata works out its own fileType from the URL lists instead.
     */
    var fileType: String = "2" //0：仅图片，1：仅视频，2：视频和图片

    /**
     * "0" private, "1" public, "2" friends, as SelectperopleDialog lists them; it starts on public.
     */
    var viewLevel = "1"
    /**
     * Set together by the "bdlocation" broadcast and cleared together by ivClear; getpost restores
     * only address, so area keeps what it held before.
     */
    var address = ""
    var area = ""

    /**
     * The chosen topics, id to name; the name stays empty until a topic list names it.
     */
    var topicmap = LinkedHashMap<String, String>()

    /**
     * The hot topics shown as chips, and every topic group for TopicDialog.
     */
    var recommendlist = ArrayList<CategoryListBean>()
    var topicBeanList = ArrayList<TopicListBean>()

    /**
     * PublicTopicActivity's last answer, handed back to it so it shows the same picks.
     */
    var rightlist = ""

    /**
     * The post being edited; empty for a new post.
     */
    var postId = ""

    override fun getViewBinding() = ActivityPublishBinding.inflate(layoutInflater)

    /**
     * "bdlocation" comes from LocationActivity with the place picked (an empty key for none), and
     * "categoryBeanList" from TopicDialog with every topic and its selection.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "bdlocation" -> {
                    // A missing key leaves address empty, which showlocation treats as no place
                    // and hides the clear button.
                    address = intent.getStringExtra("key") ?: ""
                    area = intent.getStringExtra("district") ?: ""
                    showlocation()
                }

                "categoryBeanList" -> {
                    // A malformed payload is only logged and leaves topicmap as it was.
                    try {
                        val list = GsonUtils.jsonToList(
                            intent.getStringExtra("categoryBeanList"), TopicListBean::class.java
                        )
                        // Every topic the dialog lists is either added with its name or removed,
                        // so topics it does not list, such as one from the launch extras, keep
                        // their state.
                        for (topicListBean in list) {
                            for (topic in topicListBean.topics) {
                                if (topic.isselect == "1") {
                                    topicmap[topic.id] = topic.topicName
                                } else {
                                    topicmap.remove(topic.id)
                                }
                            }
                        }
                        showtopic()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * PublicTopicActivity answers with its whole right list; the items marked "1" are chosen.
     */
    private val topicLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled picker or an empty answer leaves rightlist and the chosen topics untouched.
        if (it.resultCode == Activity.RESULT_OK && !it.data?.getStringExtra("rightlist").isNullOrEmpty()) {
            try {
                // Stored before parsing, so the next launch hands this list back even if parsing
                // below fails.
                rightlist = it.data!!.getStringExtra("rightlist")!!
                val list = GsonUtils.jsonToList(rightlist, HotCategoryyHotCategory::class.java)
                for (item in list) {
                    if (item.isselect == "1") {
                        // For example, an answer with A marked "1" and B marked "0" adds A under
                        // its topicCategoryName and drops B, even when B was chosen from a chip.
                        topicmap[item.id] = item.topicCategoryName
                    } else {
                        topicmap.remove(item.id)
                    }
                }
                showtopic()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Dialogs and adapters are built first because setmedia and showtopic below write into
     * publishAdapter and recommendadapter.
     */
    override fun initialize() {
        selectperopleDialog = SelectperopleDialog(this)
        topicDialog = TopicDialog(this)
        publicsaveDialog = PublicsaveDialog(this)

        publishAdapter = PublishAdapter()
        mBinding.recyclerview.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerview.adapter = publishAdapter
        recommendadapter = Recommendadapter()
        mBinding.recyclerViewRecommend.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewRecommend.adapter = recommendadapter

        val intentFilter = IntentFilter()
        intentFilter.addAction("bdlocation")
        intentFilter.addAction("categoryBeanList")
        // Registered for the activity's whole life and removed in onDestroy; RECEIVER_NOT_EXPORTED
        // limits it to broadcasts sent from this app.
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)

        postId = intent.getStringExtra("id") ?: ""
        // topicId is read only when topicCategoryId is absent. The topic enters with an empty
        // name, which showtopic fills in once a loaded topic group contains that id; until then
        // the id is still sent in topicIds.
        val topicCategoryId = intent.getStringExtra("topicCategoryId") ?: intent.getStringExtra("topicId")
        if (!topicCategoryId.isNullOrEmpty()) {
            topicmap[topicCategoryId] = ""
        }
        val media = intent.getStringExtra(Constact.PUBLICIMAGE)
        // The first source present wins: a post to edit, then camera media, then the draft. An
        // edit starts with an empty grid, so only the add tile shows until getpost answers.
        if (postId.isNotEmpty()) {
            setmedia(arrayListOf())
            getpost()
        } else if (!media.isNullOrEmpty()) {
            // The TypeToken keeps the element type so Gson builds LocalMedia objects rather than
            // maps.
            setmedia(Gson().fromJson(media, object : TypeToken<ArrayList<LocalMedia>>() {}.type))
        } else {
            // 恢复草稿
            mBinding.etContent.setText(MMKV.defaultMMKV().getString(Constact.PUBLICCONTENT, ""))
            // cleardraft leaves an empty string here, which restores an empty grid instead of
            // being parsed.
            val draft = MMKV.defaultMMKV().getString(Constact.PUBLICIMAGE, "")
            setmedia(
                if (draft.isNullOrEmpty()) arrayListOf()
                else Gson().fromJson(draft, object : TypeToken<ArrayList<LocalMedia>>() {}.type)
            )
        }
        // These draw the starting visibility, place and topic lines before the topic directory
        // arrives; showtopic runs again when it does.
        showpeople()
        showlocation()
        showtopic()
        gethotRecommend()
        // Called last, so every listener attaches to objects that already exist.
        setListener()
    }

    private fun setListener() {
        publishAdapter.setOnItem(object : PublishAdapter.OnItemClick {
            override fun Click(view: View, position: Int) {
                // setmedia gives an empty realPath only to the add tile, so a tap on it opens the
                // picker and a tap on any media opens the preview.
                if (TextUtils.isEmpty(localmedialist[position].realPath)) {
                    choicePic()
                } else {
                    // The preview gets the list without the add tile; positions still line up
                    // because the tile is always last.
                    PictureSelector.create(this@PublishActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, pickedmedia())
                }
            }

            override fun delete(view: View, position: Int) {
                // Removing by adapter position and rebuilding through setmedia recomputes fileType
                // and re-adds the tile; for example, deleting the only video leaves an empty list
                // and fileType "2".
                localmedialist.removeAt(position)
                setmedia(pickedmedia())
            }
        })
        recommendadapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // A chip toggles its topic: a chosen chip is dropped from topicmap, any other is
                // added with its name.
                val topic = recommendlist[position]
                if (topicmap.containsKey(topic.id)) {
                    topicmap.remove(topic.id)
                } else {
                    topicmap[topic.id] = topic.topicName
                }
                showtopic()
            }
        })
        mBinding.tvAddtopic.setOnClickListener {
            val intent = Intent(this, PublicTopicActivity::class.java)
            // Handing back the previous answer lets PublicTopicActivity restore its selection;
            // rightlist is empty until it first answers.
            intent.putExtra("rightlist", rightlist)
            topicLauncher.launch(intent)
        }
        mBinding.ivRecommendMore.setOnClickListener {
            // topicBeanList carries the isselect flags from the last showtopic, and it stays empty
            // until gethotRecommend succeeds.
            topicDialog.setdata(topicBeanList)
            topicDialog.show()
        }
        mBinding.tvLocation.setOnClickListener {
            // LocationActivity answers through the "bdlocation" broadcast, not through an activity
            // result.
            startActivity(Intent(this, LocationActivity::class.java))
        }
        mBinding.ivClear.setOnClickListener {
            address = ""
            area = ""
            showlocation()
        }
        mBinding.tvPeople.setOnClickListener {
            selectperopleDialog.show()
        }
        selectperopleDialog.setnClick(object : SelectperopleDialog.OnClick {
            override fun click(s: SelectPicBean) {
                // The dialog carries the visibility code in imgpath; showpeople reads any value
                // other than "0" or "2" as public.
                viewLevel = s.imgpath
                showpeople()
            }
        })
        // savedraft writes whatever is on screen, for a new post and an edited one alike.
        mBinding.tvSavedraft.setOnClickListener {
            savedraft()
            toast("已保存到草稿")
            finish()
        }
        // Save stores the draft and discard blanks it; either way the screen closes.
        publicsaveDialog.setaveBack(object : PublicsaveBack {
            override fun savecallBack() {
                savedraft()
                finish()
            }

            override fun cancelcallBack() {
                cleardraft()
                finish()
            }
        })
        mBinding.ivBack.setOnClickListener {
            back()
        }
        mBinding.tvPublish.setOnClickListener {
            publish()
        }
    }

    /**
     * Leaves straight away when nothing was entered or a post is being edited; otherwise asks
     * whether to keep the draft.
     */
    fun back() {
        // Editing never offers the draft dialog, and text of only spaces with no media counts as
        // nothing entered.
        if (postId.isNotEmpty() ||
            (TextUtils.isEmpty(mBinding.etContent.text.toString().trim()) && pickedmedia().isEmpty())
        ) {
            finish()
            return
        }
        publicsaveDialog.show()
    }

    /**
     * The back key is routed through back() and consumed, so the system never closes the screen
     * past the draft prompt.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns a new list of the real media without the add tile, so callers may change it without
     * touching localmedialist.
     */
    fun pickedmedia(): ArrayList<LocalMedia> {
        return ArrayList(localmedialist.filter { !TextUtils.isEmpty(it.realPath) })
    }

    /**
     * Shows the given media with the add tile after them; a video among them makes it video only.
     */
    fun setmedia(list: ArrayList<LocalMedia>) {
        localmedialist.clear()
        // Dropping entries with an empty realPath means an add tile in the input is never doubled.
        localmedialist.addAll(list.filter { !TextUtils.isEmpty(it.realPath) })
        // Example: two photos give "0", a photo and a video give "1", an empty list gives "2".
        fileType = if (localmedialist.isEmpty()) "2"
        else if (localmedialist.any { PictureMimeType.isUrlHasVideo(it.realPath) }) "1" else "0"
        // The add tile goes last, so the adapter positions of the media match pickedmedia().
        localmedialist.add(LocalMedia())
        publishAdapter.setList(localmedialist)
    }

    fun savedraft() {
        // The text is stored untrimmed and the media as JSON, which initialize reads back with a
        // TypeToken.
        MMKV.defaultMMKV().putString(Constact.PUBLICCONTENT, mBinding.etContent.text.toString())
        MMKV.defaultMMKV().putString(Constact.PUBLICIMAGE, Gson().toJson(pickedmedia()))
    }

    fun cleardraft() {
        // Blanked rather than removed; initialize reads the empty values as no draft.
        MMKV.defaultMMKV().putString(Constact.PUBLICCONTENT, "")
        MMKV.defaultMMKV().putString(Constact.PUBLICIMAGE, "")
    }

    fun showpeople() {
        mBinding.tvPeopleRight.text = when (viewLevel) {
            "0" -> "私密"
            "2" -> "朋友"
            else -> "公开"
        }
    }

    fun showlocation() {
        // With no place the line shows its placeholder and the clear button is hidden.
        if (address.isEmpty()) {
            mBinding.tvLocation.text = "所在位置"
            mBinding.ivClear.visibility = View.GONE
        } else {
            mBinding.tvLocation.text = address
            mBinding.ivClear.visibility = View.VISIBLE
        }
    }

    /**
     * Names the chosen topics on the add-topic line and marks the chips that are among them.
     */
    fun showtopic() {
        // Unnamed entries of topicmap take their names from the loaded groups, then every topic's
        // isselect follows topicmap, so TopicDialog opens with the current picks.
        for (topicListBean in topicBeanList) {
            for (topic in topicListBean.topics) {
                if (topicmap[topic.id] == "") {
                    topicmap[topic.id] = topic.topicName
                }
                topic.isselect = if (topicmap.containsKey(topic.id)) "1" else "0"
            }
        }
        // Topics still without a name stay in topicIds but are left off the line; for example
        // {"7":"", "9":"Hiking"} shows "#Hiking".
        val names = topicmap.values.filter { it.isNotEmpty() }
        mBinding.tvAddtopic.text = if (names.isEmpty()) "#添加话题" else names.joinToString(" ") { "#$it" }
        // Chips are marked from the same map, so a pick made in either place shows in both.
        for (topic in recommendlist) {
            topic.isselect = if (topicmap.containsKey(topic.id)) "1" else "0"
        }
        recommendadapter.setList(recommendlist)
    }

    /**
     * Loads the topic directory: the hot topics become the chips and the first group of TopicDialog,
     * each category with topics one more group.
     */
    fun gethotRecommend() {
        CircleApiStore().gethotRecommend().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        val bean = Gson().fromJson(t.string(), TopicHotCategoryListBean::class.java)
                        if (bean.code == 200) {
                            recommendlist.clear()
                            topicBeanList.clear()
                            // Each hot topic becomes a CategoryListBean using its id for both id
                            // and tagId, so chips and dialog groups share one bean type.
                            for (hot in bean.data.hotTopicList) {
                                val topic = CategoryListBean()
                                topic.id = hot.id
                                topic.tagId = hot.id
                                topic.topicName = hot.topicName
                                topic.bannerUrl = hot.bannerUrl
                                topic.bannerUrls = hot.bannerUrls
                                topic.involvedNum = hot.involvedNum
                                recommendlist.add(topic)
                            }
                            // The "-100" hot group is added only when there are hot topics, and it
                            // is always first in topicBeanList.
                            if (recommendlist.isNotEmpty()) {
                                val hotgroup = TopicListBean()
                                hotgroup.tagId = "-100"
                                hotgroup.tagName = "话题热门"
                                hotgroup.visibility = "1"
                                hotgroup.isselect = "1"
                                // The group gets copies of the chip beans, so isselect is set on
                                // each side separately; showtopic sets both from topicmap.
                                hotgroup.topics = ArrayList(recommendlist.map { it.copy() })
                                topicBeanList.add(hotgroup)
                            }
                            for (topicListBean in bean.data.topicList) {
                                // Categories without topics are left out of the dialog.
                                if (topicListBean.topics.isNotEmpty()) {
                                    topicListBean.visibility = "1"
                                    topicBeanList.add(topicListBean)
                                }
                            }
                            // Running showtopic here names any topic that came in by id alone and
                            // marks the freshly loaded beans.
                            showtopic()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Fills the editor from the post being edited; its images stay as they are on the server.
     */
    fun getpost() {
        CircleApiStore().getpostid(postId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        val bean = Gson().fromJson(t.string(), TopicDetailbean::class.java)
                        if (bean.code == 200) {
                            mBinding.etContent.setText(bean.data.content)
                            // Server URLs become LocalMedia with the URL as realPath; isHasHttp
                            // later tells these apart from local files in choicePic and publish.
                            setmedia(ArrayList(bean.data.images.map { url ->
                                LocalMedia().apply {
                                    realPath = url
                                    path = url
                                }
                            }))
                            for (topic in bean.data.postTopicList) {
                                // The post's topics are merged with any topic from the launch
                                // extras and already carry their names.
                                topicmap[topic.topicId] = topic.topicName
                            }
                            // Only address comes back from the post, so area stays as it was
                            // unless a place is picked again.
                            address = bean.data.address
                            showlocation()
                            showtopic()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Photos need the storage permission; without it the dialog leads to the app's settings.
     */
    private fun choicePic() {
        // From API 33 on, reading photos takes READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT < 33) Manifest.permission.READ_EXTERNAL_STORAGE
        else Manifest.permission.READ_MEDIA_IMAGES
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            PhotoPermissDialog(this).show()
            return
        }
        // Only the local picks are preselected; media already online is kept aside and added back
        // in onResult.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setSelectedData(pickedmedia().filter { !PictureMimeType.isHasHttp(it.realPath) })
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            call?.onCallback(source, compressFile?.absolutePath)
                        }

                        // A failed compression reports no compressed path for that source instead
                        // of stopping the picker.
                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .setMaxSelectNum(9 - pickedmedia().count { PictureMimeType.isHasHttp(it.realPath) })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The result holds every local pick, earlier ones included since they were
                // preselected, so it replaces them rather than adding to them.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Photos already on the server (when editing) stay ahead of the new picks.
                    val list = ArrayList(pickedmedia().filter { PictureMimeType.isHasHttp(it.realPath) })
                    if (result != null) {
                        list.addAll(result)
                    }
                    setmedia(list)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Uploads the new media in one request, then posts with the returned URLs; media already on
     * the server is posted as it is.
     */
    fun publish() {
        val content = mBinding.etContent.text.toString().trim()
        val picked = pickedmedia()
        if (content.isEmpty() && picked.isEmpty()) {
            toast("请输入内容")
            return
        }
        imageslist.clear()
        videoslist.clear()
        mlocalmedialist.clear()
        val mmultipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Media already online goes straight to the URL lists; a local video is sent as it is,
        // while a local photo prefers its compressed file.
        for (localMedia in picked) {
            val path = localMedia.realPath
            if (PictureMimeType.isHasHttp(path)) {
                if (PictureMimeType.isUrlHasVideo(path)) videoslist.add(path) else imageslist.add(path)
            } else if (PictureMimeType.isUrlHasVideo(path)) {
                val file = File(path)
                // One video whose FormetFileSize(..., 3) is above 160.0 stops the whole publish
                // before any request is sent.
                if (FileSizeUtil.FormetFileSize(file.length(), 3) > 160.0) {
                    toast("上传视频文件过大")
                    return
                }
                // Every part shares the form name "files", so one request carries all the new
                // media.
                mmultipart.addFormDataPart("files", file.name, file.createBody())
                mlocalmedialist.add(path)
            } else {
                val file = File(if (TextUtils.isEmpty(localMedia.compressPath)) path else localMedia.compressPath)
                mmultipart.addFormDataPart("files", file.name, file.createBody())
                mlocalmedialist.add(file.path)
            }
        }
        // The dialog is closed by postdata's onComplete or onError, or by loadfile when the upload
        // fails.
        progressDialog.show()
        // With nothing local, the upload step is skipped and only the URL lists are posted.
        if (mlocalmedialist.isEmpty()) {
            postdata()
        } else {
            progressDialog.setTitle("文件上传中")
            loadfile(mmultipart)
        }
    }

    fun loadfile(builder: MultipartBody.Builder) {
        // The same upload type codes as AskActivity: video only sends 0, anything else 2.
        val type = if (fileType == "1") 0 else 2
        CircleApiStore().postuploadFiles(builder.build().parts, type).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        val imagefilesbean = Gson().fromJson(t.string(), Imagefilesbean::class.java)
                        if (imagefilesbean.code == 200) {
                            // New URLs are appended after the media already online, keeping that
                            // order in the post.
                            for (file in imagefilesbean.data) {
                                if (PictureMimeType.isUrlHasVideo(file.fileUrl)) {
                                    videoslist.add(file.fileUrl)
                                } else {
                                    imageslist.add(file.fileUrl)
                                }
                            }
                            postdata()
                        } else {
                            progressDialog.dismiss()
                            toast(imagefilesbean.msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog.dismiss()
                    }
                }

                override fun onError(e: Throwable) {
                    progressDialog.dismiss()
                    toast("上传失败")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Sends the post; an edit goes to the same path with PUT and the post's id. On success the
     * feeds are told to reload ("recommend") and the draft is dropped.
     */
    fun postdata() {
        progressDialog.setTitle("发布中")
        val map = HashMap<String, Any>()
        map["content"] = mBinding.etContent.text.toString().trim()
        map["postType"] = 0
        // Example: any video URL gives 1, only image URLs give 0, text alone gives 2.
        map["fileType"] = if (videoslist.isNotEmpty()) 1 else if (imageslist.isNotEmpty()) 0 else 2
        map["viewLevel"] = viewLevel
        map["images"] = imageslist
        map["videos"] = videoslist
        // The LinkedHashMap keeps the order in which topics were chosen, and ids still without a
        // name are sent too.
        map["topicIds"] = ArrayList(topicmap.keys)
        map["address"] = address
        map["area"] = area
        val observable: Observable<ResponseBody>
        // An edit adds the post's id to the same body and goes out as a PUT.
        if (postId.isNotEmpty()) {
            map["id"] = postId
            observable = CircleApiStore().putcommonRequest(
                CircleConfig.PATH_MESSAGE_MODIFY,
                Gson().toJson(map).toRequestBody("application/json;charset=utf-8".toMediaType())
            )
        } else {
            observable = CircleApiStore().postcommunitycentreposts(
                Gson().toJson(map).toRequestBody("application/json;charset=utf-8".toMediaType())
            )
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        val resultbean = Gson().fromJson(t.string(), CommentsResultbean::class.java)
                        if (resultbean.code == 200) {
                            toast("发布成功")
                            // Only a new post clears the draft; an edit leaves the stored draft as
                            // it is.
                            if (postId.isEmpty()) {
                                cleardraft()
                            }
                            sendBroadcast(Intent("recommend"))
                            setResult(Activity.RESULT_OK)
                            // The screen closes 500 ms after the toast, with RESULT_OK already set
                            // for the caller.
                            mBinding.tvPublish.postDelayed({
                                finish()
                            }, 500)
                        } else {
                            // For this answer and for a parse failure alike, onComplete closes the
                            // progress dialog.
                            toast(resultbean.msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    progressDialog.dismiss()
                    toast("发布失败")
                }

                override fun onComplete() {
                    progressDialog.dismiss()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initialize.
        unregisterReceiver(receiver)
    }
}
