/*
 * Lets a user write an answer to a community post, attach images or a video, and publish it.
 * initialize reads the post from a JSON intent extra, shows its text, image grid and first video,
 * and wires up the pickers and the publish button. Publishing runs in two steps. First, selected
 * files go out as multipart form parts through loadfile, and the returned URLs are sorted into
 * imageslist and videoslist. Then postdata sends the comment as JSON. The picker callbacks write
 * the selected media list and fileType, and the publish path reads them.
 */
package com.valrarix.shengqi.circle

import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.circle.adapter.QuestionImageAdapter
import com.valrarix.shengqi.circle.bean.CommentSuccess
import com.valrarix.shengqi.circle.bean.CommentssonRequesBean
import com.valrarix.shengqi.circle.bean.Imagefilesbean
import com.valrarix.shengqi.circle.bean.RecordsBean
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.databinding.ActivityAnswerBinding
import com.valrarix.shengqi.dialog.AnswerDialog
import com.valrarix.shengqi.util.FileSizeUtil
import com.valrarix.shengqi.util.GlideEngine
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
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
 * mBinding and progressDialog, used throughout, are inherited from BaseActivity; the view tree
 * comes from ActivityAnswerBinding via getViewBinding.
 */
class AnswerActivity : BaseActivity<ActivityAnswerBinding>() {

    override fun getViewBinding(): ActivityAnswerBinding {
        return ActivityAnswerBinding.inflate(layoutInflater)
    }

    /**
     * Shows the post's image URLs in a three-column grid; created in initialize.
     */
    lateinit var questionImageAdapter: QuestionImageAdapter
    /**
     * The post being answered, parsed from the "recordsBean" extra; postdata reads its id, so if
     * parsing failed the property stays uninitialized and reading it throws.
     */
    lateinit var recordsBean: RecordsBean
    override fun initialize() {
        // ADJUST_PAN pans the window so the focused answer field stays above the keyboard instead
        // of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // answerDialog is assigned a few lines below, before any click can arrive, so the listener
        // can refer to it here.
        mBinding.ivBack.setOnClickListener {
            answerDialog.show()
        }
        mBinding.imagerecyclerview.layoutManager = GridLayoutManager(this, 3)
        questionImageAdapter = QuestionImageAdapter()
        mBinding.imagerecyclerview.adapter = questionImageAdapter
        answerDialog = AnswerDialog(this)
        // The dialog's callback finishes the activity; the back arrow and the back key only show
        // the dialog.
        answerDialog.click(object : AnswerDialog
        .OnClick{
            override fun click() {
                finish()
            }
        })
        try {
            // Any exception while parsing or filling the post views is printed and swallowed, so
            // the screen still opens with whatever was set before it.
            recordsBean = Gson().fromJson(
                intent.getStringExtra("recordsBean"),
                RecordsBean::class.java
            )
            mBinding.tvContent.text = recordsBean.content
            mBinding.tvTitle.text = recordsBean.title
            if (recordsBean.images.size > 0) {
                mBinding.imagerecyclerview.adapter = questionImageAdapter
                // The URLs are copied into a new list before they are handed to the adapter.
                val questionImageList = ArrayList<String>()
                for (i in 0 until recordsBean.images.size) {
                    questionImageList.add(recordsBean.images[i])
                }
                questionImageAdapter.setList(questionImageList)
            }
            if (recordsBean.images.size > 0) {
                mBinding.imagerecyclerview.visibility = View.VISIBLE
            } else {
                mBinding.imagerecyclerview.visibility = View.GONE
            }
            if (recordsBean.videos.size > 0) {
                mBinding.ryVideoview.visibility = View.VISIBLE
                // frame(0L) makes Glide decode the first frame of the video URL as a still cover
                // in ivBg, which playVideo fades out once the player reports info.
                Glide.with(this)
                    .setDefaultRequestOptions(RequestOptions().frame(0L).centerCrop())
                    .load(recordsBean.videos[0]).into(mBinding.ivBg)
                // Only the first video of the post is loaded and played.
                mBinding.videoview.setVideoURI(Uri.parse(recordsBean.videos[0]))
                playVideo()
            } else {
                mBinding.ryVideoview.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Adapter for the user's own picks; it always shows localmedialist and is refreshed after
        // each selection and deletion.
        answersAskAdapter = PublishAdapter()
        mBinding.recyclerview.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerview.adapter = answersAskAdapter
        // Each button sets fileType before choicePic, which reads it to choose image or video
        // mode.
        mBinding.ivPhoto.setOnClickListener {
            fileType = "0"
            choicePic()
        }
        mBinding.ivVideo.setOnClickListener {
            fileType = "1"
            choicePic()
        }
        answersAskAdapter.setOnItem(object : PublishAdapter.OnItemClick {
            override fun Click(view: View, position: Int) {
                Log.v("-->answersAskAdapter", "position=$position")
                // position indexes localmedialist, the same list the adapter shows, so the preview
                // opens on the tapped item.
                PictureSelector.create(this@AnswerActivity)
                    .openPreview().setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, localmedialist)
            }

            override fun delete(view: View, position: Int) {
                // Removing from localmedialist also drops the file from the next publish, because
                // publishing walks this list.
                localmedialist.removeAt(position)
                answersAskAdapter.setList(localmedialist)
            }
        })
        mBinding.tvPublish.setOnClickListener {
            // A blank answer stops publishing even when media is attached.
            if (TextUtils.isEmpty(mBinding.etAnswer.text.toString().trim())) {
                toast("请输入您的回答")
                return@setOnClickListener
            }
            // Clearing these lists means each attempt starts empty, so a retry after a failed
            // upload carries no old URLs or paths.
            imageslist.clear()
            videoslist.clear()
            mlocalmedialist.clear()
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            progressDialog.show()
            progressDialog.setTitle("文件上传中")
            try {
                if (localmedialist.size > 0) {
                    for (n in localmedialist.indices) {
                        // Entries without realPath are skipped and are also left out of the image
                        // count below.
                        if (!TextUtils.isEmpty(localmedialist[n].realPath)) {
                            if (PictureMimeType.isUrlHasVideo(localmedialist[n].realPath)) {
                                val file = File(localmedialist[n].realPath)
                                // size unit 3 = MB
                                if (FileSizeUtil.FormetFileSize(file.length(), 3) > 160) {
                                    // A video whose size FileSizeUtil reports as, for example, 200
                                    // is rejected here, and publishing stops before any request is
                                    // made for it.
                                    toast("上传视频文件过大")
                                    progressDialog.dismiss()
                                    return@setOnClickListener
                                }
                                println("--->onNext0:${file.path}")
                                builder.addFormDataPart(
                                    "files",
                                    file.name,
                                    file.createBody()
                                )
                                mlocalmedialist.add(localmedialist[n].realPath)
                                // A video triggers loadfile as soon as its part is added, with
                                // whatever parts the builder holds at that moment.
                                loadfile(builder)
                            } else {
                                // Images are sent from compressPath, the output of the Luban
                                // engine set in selectpic, or from realPath when compression gave
                                // none. Videos above are sent from realPath because they are not
                                // compressed.
                                val imagePath = if (TextUtils.isEmpty(localmedialist[n].compressPath)) localmedialist[n].realPath else localmedialist[n].compressPath
                                val file = File(imagePath)
                                builder.addFormDataPart(
                                    "files",
                                    file.name,
                                    file.createBody()
                                )
                                mlocalmedialist.add(imagePath)
                                // Images upload only once every entry with a realPath has been
                                // added, so a single request carries all images.
                                if (mlocalmedialist.size == localmedialist.count { !TextUtils.isEmpty(it.realPath) }) {
                                    // With three images that all have realPath, the third add
                                    // brings mlocalmedialist to 3, matching the count of 3, and
                                    // starts the upload.
                                    loadfile(builder)
                                }
                            }
                        }
                    }
                } else {
                    // With nothing attached, loadfile finds mlocalmedialist empty and goes
                    // straight to postdata.
                    loadfile(builder)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure while reading files or building parts closes the dialog so the user
                // can try again.
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Only the first press of back (repeatCount 0) is handled, and returning true stops the
     * default back handling; other keys and repeats go to the superclass. When the answer is blank
     * and nothing is attached, finish() is called directly; the dialog is shown in every case.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.repeatCount == 0
        ) {
            if (TextUtils.isEmpty(mBinding.etAnswer.text.toString().trim()) && localmedialist.size == 0) {
                finish()
            }
            answerDialog.show()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Sets up the preview of the post's video. It starts paused with the play overlay shown, and
     * taps on the overlay, the video or the cover image toggle between playing and paused.
     */
    private fun playVideo() {
        // One-slot holder so the info lambda below can store the MediaPlayer it receives.
        val mediaPlayers = arrayOfNulls<MediaPlayer>(1)
        mBinding.mPlay.animate().alpha(1F).start()
        mBinding.videoview.pause()
        // On each info event the player is set to loop and the cover fades out over 200 ms;
        // returning false reports the event as not handled.
        mBinding.videoview.setOnInfoListener { mp, what, extra ->
            println("--->setOnInfoListener.what=$what")
            mediaPlayers[0] = mp
            mp.isLooping = true
            mBinding.ivBg.animate().alpha(0F).setDuration(200).start()
            false
        }
        // All three tap listeners decide from VideoView.isPlaying: alpha 1 shows the play overlay
        // while paused, and alpha 0 hides it while playing.
        mBinding.mPlay.setOnClickListener(object : View.OnClickListener {
            var isPlaying = true
            override fun onClick(v: View) {
                if (mBinding.videoview.isPlaying) {
                    mBinding.mPlay.animate().alpha(1F).start()
                    mBinding.videoview.pause()
                    isPlaying = false
                } else {
                    mBinding.mPlay.animate().alpha(0F).start()
                    mBinding.videoview.start()
                    isPlaying = true
                }
            }
        })
        mBinding.videoview.setOnClickListener(object : View.OnClickListener {
            var isPlaying = true
            override fun onClick(v: View) {
                if (mBinding.videoview.isPlaying) {
                    mBinding.mPlay.animate().alpha(1F).start()
                    mBinding.videoview.pause()
                    isPlaying = false
                } else {
                    mBinding.mPlay.animate().alpha(0F).start()
                    mBinding.videoview.start()
                    isPlaying = true
                }
            }
        })
        mBinding.ivBg.setOnClickListener(object : View.OnClickListener {
            var isPlaying = true
            override fun onClick(v: View) {
                if (mBinding.videoview.isPlaying) {
                    mBinding.mPlay.animate().alpha(1F).start()
                    mBinding.videoview.pause()
                    isPlaying = false
                } else {
                    mBinding.mPlay.animate().alpha(0F).start()
                    mBinding.videoview.start()
                    isPlaying = true
                }
            }
        })
        // When playback ends the overlay reappears and the view pauses, so the next tap resumes
        // through the same toggle.
        mBinding.videoview.setOnCompletionListener(MediaPlayer.OnCompletionListener {
            println("--->setOnCompletionListener")
            mBinding.mPlay.animate().alpha(1F).start()
            mBinding.videoview.pause()
        })
    }

    /**
     * Uploads the builder's parts when mlocalmedialist shows that a file was added, and otherwise
     * goes straight to postdata. After an upload, postdata runs only on a code 200 response.
     */
    fun loadfile(builder: MultipartBody.Builder) {
        println("---->postcommunitycentrecomment:00")
        if (mlocalmedialist.size > 0) {
            // fileType matches the last item the picker returned. A video pick gives "1" and
            // upload type 0; an image pick gives "0" and type 2, as does any other value.
            var type = 0
            if (fileType == "0") {
                type = 2
            } else if (fileType == "1") {
                type = 0
            } else {
                type = 2
            }
            // Only the built parts are passed on, not the assembled body.
            val files = builder.build().parts
            // The request runs on the IO scheduler and its callbacks run on the main thread, so
            // they can touch the dialog and views.
            CircleApiStore().postuploadFiles(files, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                        progressDialog.setTitle("文件上传中")
                    }

                    override fun onNext(t: ResponseBody) {
                        val json = t.string()
                        println("---->circleapistore1:$json")
                        val imagefilesbean =
                            Gson().fromJson(json, Imagefilesbean::class.java)
                        // Returned URLs are sorted into image and video lists by file extension,
                        // not by upload order. The comment is posted only when the upload reports
                        // code 200; any other code closes the progress dialog with a message.
                        if (imagefilesbean.code == 200) {
                            for (i in imagefilesbean.data.indices) {
                                if (!TextUtils.isEmpty(imagefilesbean.data[i].fileUrl)) {
                                    if (PictureMimeType.isUrlHasVideo(imagefilesbean.data[i].fileUrl)) {
                                        videoslist.add(imagefilesbean.data[i].fileUrl)
                                    } else {
                                        imageslist.add(imagefilesbean.data[i].fileUrl)
                                    }
                                }
                            }
                            postdata()
                        } else {
                            progressDialog.dismiss()
                            toast("文件上传失败")
                        }
                    }

                    // A network failure ends the flow here without posting the comment.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        progressDialog.dismiss()
                        toast("文件上传失败")
                    }

                    override fun onComplete() {
                    }

                })
        } else {
            postdata()
        }
    }

    /**
     * Sends the answer as JSON with the URLs gathered by loadfile. It runs after a successful
     * upload, or directly when nothing was uploaded, so imageslist and videoslist may be empty.
     */
    fun postdata() {
        progressDialog.show()
        progressDialog.setTitle("发布中")
        val commentssonRequesBean = CommentssonRequesBean()
        commentssonRequesBean.content = mBinding.etAnswer.text.toString().trim()
        // recordsBean must have been set in initialize, otherwise this read throws.
        commentssonRequesBean.postId = recordsBean.id
        commentssonRequesBean.commentId = "0"
        commentssonRequesBean.images = imageslist
        commentssonRequesBean.videos = videoslist
        println("---->postcommonRequest:22" + Gson().toJson(commentssonRequesBean))
        CircleApiStore().postcommonRequest(
            "/community-centre/comment",
            Gson().toJson(commentssonRequesBean)
                .toRequestBody("application/json;charset=utf-8".toMediaType())
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                // The progress dialog closes on both error and completion.
                override fun onError(e: Throwable) {
                    progressDialog.dismiss()
                }

                override fun onComplete() {
                    progressDialog.dismiss()
                }

                // The server's msg is toasted for any code. Only code 200 returns RESULT_OK to the
                // caller and closes the screen; otherwise the typed answer stays in place.
                override fun onNext(t: ResponseBody) {
                    val json = t.string()
                    val commentSuccess =
                        Gson().fromJson(json, CommentSuccess::class.java)
                    toast(commentSuccess.msg)
                    if (commentSuccess.code == 200) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })
    }


    /**
     * Opens the gallery in the mode given by fileType, after dropping picks with no realPath,
     * since publishing skips those anyway.
     */
    private fun choicePic() {
        val mPictureSelectorModel = PictureSelector.create(this)
        // iterate backwards so removals don't shift unvisited indices
        for (i in localmedialist.indices.reversed()) {
            if (TextUtils.isEmpty(localmedialist[i].realPath)) {
                localmedialist.removeAt(i)
            }
        }
        when (fileType) {
            "0" -> {
                // Image mode passes the current picks as already selected, so the result holds the
                // full set, up to 9.
                maxSelectNum = 9
                val openGallery = mPictureSelectorModel.openGallery(SelectMimeType.ofImage())
                    .setSelectedData(localmedialist)
                selectpic(openGallery)
            }
            "1" -> {
                // Video mode allows one clip of at most 61 seconds for recording, selection and
                // listing, and does not preselect current picks. Its result replaces
                // localmedialist, so any images picked earlier are dropped.
                maxSelectNum = 1
                val openGallery = mPictureSelectorModel.openGallery(SelectMimeType.ofVideo())
                    .setRecordVideoMaxSecond(61).setSelectMaxDurationSecond(61)
                    .setFilterVideoMaxSecond(61)
                selectpic(openGallery)
            }
            "2" -> {
                // Mixed mode accepts both images and videos, up to 9, starting from the current
                // picks.
                maxSelectNum = 9
                val openGallery = mPictureSelectorModel.openGallery(SelectMimeType.ofAll())
                    .setSelectedData(localmedialist)
                selectpic(openGallery)
            }
            else -> {}
        }
    }

    /**
     * Created in initialize; the picker result and the delete callback refresh it.
     */
    lateinit var answersAskAdapter: PublishAdapter
    /**
     * The user's current picks: written by the picker result and the delete callback, read by the
     * adapter, the preview and publish.
     */
    var localmedialist = ArrayList<LocalMedia>()
    /**
     * Paths added to the multipart builder during the current publish; its size decides when
     * images are uploaded and whether loadfile uploads at all.
     */
    var mlocalmedialist = ArrayList<String>()

    /**
     * Applies the Glide image engine, Luban compression and the limit in maxSelectNum, which
     * choicePic sets first. It then opens the gallery and replaces localmedialist with the result.
     */
    fun selectpic(openGallery: PictureSelectionModel) {

        // Luban leaves files under 100 KB uncompressed. On success the compressed file's path is
        // reported through call; on error null is reported, so the item has no compressed path.
        openGallery.setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            try {
                                call?.onCallback(source, compressFile?.absolutePath)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            call.onCallback(source, null)
                        }
                    }).launch()
            })
            .setMaxSelectNum(maxSelectNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    try {
                        // The list is cleared and refilled from the result rather than appended
                        // to.
                        localmedialist.clear()
                        if (result != null) {
                            for (i in result.indices) {
                                // fileType ends as the type of the last item, which loadfile later
                                // maps to the upload type.
                                if (PictureMimeType.isUrlHasVideo(result[i].realPath)) {
                                    localmedialist.add(result[i])
                                    fileType = "1"
                                } else {
                                    localmedialist.add(result[i])
                                    fileType = "0"
                                }
                            }
                        }
                        answersAskAdapter.setList(localmedialist)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Cancelling leaves localmedialist as choicePic left it after pruning entries
                // without realPath.
                override fun onCancel() {}
            })
    }

    /**
     * Created in initialize; both the back arrow and the back key show it.
     */
    lateinit var answerDialog: AnswerDialog
    /**
     * Starts at "2", but the buttons overwrite it before each pick, and the picker result
     * overwrites it again.
     */
    var fileType = "2"//文件类型，0-图片，1-视频,
    /**
     * URLs from the upload response, cleared at each publish and sent by postdata.
     */
    var imageslist = ArrayList<String>()
    var videoslist = ArrayList<String>()
    /**
     * Set by choicePic just before selectpic reads it.
     */
    var maxSelectNum = 9
}
