/*
 * Screen for writing a question post with a title, a description and optional picked images or a
 * video, then publishing it. Picked media (compressed through Luban) is kept in localmedialist,
 * which PublishAdapter shows in a grid. On publish, the fields are checked, the selected files are
 * packed into one multipart builder and sent by loadfile. The upload response fills imageslist and
 * videoslist with server URLs, which postdata then sends as JSON together with the text. The back
 * icon finishes at once when nothing has been entered and otherwise shows EnterexitDialog; the
 * back key goes through exitApp instead.
 */
package com.valrarix.shengqi.circle

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.circle.bean.AskquestionRequestBean
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.Imagefilesbean
import com.valrarix.shengqi.databinding.ActivityAskBinding
import com.valrarix.shengqi.dialog.EnterexitDialog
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

class AskActivity : BaseActivity<ActivityAskBinding>() {
    lateinit var enterexitDialog: EnterexitDialog
    lateinit var publishAdapter: PublishAdapter
    /**
     * Current selection, and the single source for the grid, the preview and the upload; each
     * gallery result replaces it wholesale.
     */
    var localmedialist: ArrayList<LocalMedia> = arrayListOf()
    /**
     * File paths added to the multipart body during one publish attempt; it is cleared at the
     * start of each attempt, and loadfile only uploads when it is non-empty.
     */
    var mlocalmedialist: ArrayList<String>  = arrayListOf()
    /**
     * Window used by exitApp: back presses closer together than this take its second branch.
     */
    val mDuraction = 2000 // 多少毫秒退出
    /**
     * Set by the photo and video buttons before the gallery opens, then rewritten from the picked
     * items in onResult; loadfile maps it to the upload type.
     */
    var fileType:String = "2" //0：仅图片，1：仅视频，2：视频和图片
    /**
     * Server URLs returned by the upload, split by PictureMimeType.isUrlHasVideo, cleared on each
     * publish and sent by postdata.
     */
    var imageslist:ArrayList<String> = arrayListOf()
    var videoslist:ArrayList<String> = arrayListOf()
    override fun getViewBinding()=ActivityAskBinding.inflate(layoutInflater)
    /**
     * choicePic assigns this before calling selectpic, which reads it in setMaxSelectNum, so that
     * order must be kept.
     */
    var maxSelectNum = 9
    override fun initialize() {
        enterexitDialog = EnterexitDialog(this)
        publishAdapter = PublishAdapter()
       // Three-column vertical grid of the picked media.
       mBinding.recyclerview.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerview.adapter = publishAdapter
        mBinding.ivPhoto.setOnClickListener {
            fileType = "0"
            choicePic()
        }
        mBinding.ivVideo.setOnClickListener {
            fileType = "1"
            choicePic()
        }
        publishAdapter.setOnItem(object : PublishAdapter.OnItemClick {
            override fun Click(view: View, position: Int) {
                // Preview opens at the tapped position over the whole selection.
                PictureSelector.create(this@AskActivity)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, localmedialist)
                val size = localmedialist.size
            }

            override fun delete(view: View, position: Int) {
                // The adapter position indexes localmedialist directly, so the list and the
                // adapter must stay in the same order.
                localmedialist.removeAt(position)
                publishAdapter.setList(localmedialist)
            }
        })
        mBinding.ivBack.setOnClickListener {
            // Leaves without a prompt only when the trimmed title and content are blank and
            // nothing is picked.
            if (TextUtils.isEmpty(mBinding.etTitle.text.toString().trim())&&
                TextUtils.isEmpty(mBinding.etContent.text.toString().trim())&&
                TextUtils.isEmpty(mBinding.etContent.text.toString().trim())&&localmedialist.size==0){
                finish()
                return@setOnClickListener
            }
            enterexitDialog.show()
        }
        enterexitDialog.setonClick(object : EnterexitDialog.OnClick {
            override fun enter() {
                finish()
            }

            override fun resume() {
                enterexitDialog.dismiss()
            }
        })
        // Checks run in order and the first failure toasts and stops: title present, trimmed title
        // at least 5 characters (for example "abcd" fails), content present.
        mBinding.tvPublish.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.etTitle.text.toString().trim())){
                toast("请填写标题")
                return@setOnClickListener
            }
            if (mBinding.etTitle.text.toString().trim().length<5){
                toast("标题五个字或以上")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mBinding.etContent.text.toString().trim())){
                toast("请填写描述")
                return@setOnClickListener
            }
            // Cleared per attempt so a retry does not resend the URLs or paths of an earlier try.
            imageslist.clear()
            videoslist.clear()
            mlocalmedialist.clear()
            progressDialog.show()
            System.out.println("---->AskActivity:1")
            // With no media the upload is skipped and the post is sent at once.
            if (localmedialist.size==0){
                postdata()
            }else{
                progressDialog.setTitle("文件上传中")
                // One FORM builder collects every file, each under the part name "files".
                val mmultipart = MultipartBody.Builder().setType(MultipartBody.FORM)
                try {
                    for (i in 0 until localmedialist.size) {
                        System.out.println("--->localmedialist1"+".realPath"+localmedialist[i].realPath+",availablePath="+localmedialist[i].availablePath+",path="+localmedialist[i].path)
                        // Items without a realPath are skipped entirely: they are neither added
                        // nor counted.
                        if (!TextUtils.isEmpty(localmedialist [i].realPath)) {
                            if (PictureMimeType.isUrlHasVideo(localmedialist [i].realPath)) {
                                val file = File(localmedialist [i].realPath)
                                // The size from FileSizeUtil with argument 3 is compared against
                                // 160; a larger video stops the whole publish, dismisses the
                                // dialog and sends nothing.
                                val fileSize = FileSizeUtil.FormetFileSize(file.length(), 3)
                                if (fileSize > 160.0) {
                                    toast("上传视频文件过大")
                                    progressDialog.dismiss()
                                    return@setOnClickListener
                                }
                                mmultipart.addFormDataPart("files", file.getName(), file.createBody())
                                mlocalmedialist.add(localmedialist [i].realPath)
                                // A video item sends the builder as soon as it is added, without
                                // waiting for the rest of the loop.
                                loadfile(mmultipart)
                            } else {
                                System.out.println("--->localmedialist2"+".realPath"+localmedialist[i].realPath+",availablePath="+localmedialist[i].availablePath+",path="+localmedialist[i].path)
                                // Prefers the compressed file set through the Luban callback; if
                                // compression gave no path, compressPath is empty and realPath is
                                // used.
                                val imagePath = if (TextUtils.isEmpty(localmedialist [i].compressPath)) localmedialist [i].realPath else localmedialist [i].compressPath
                                val file1 = File(imagePath)
                                mmultipart.addFormDataPart("files", file1.getName(), file1.createBody())
                                mlocalmedialist.add(imagePath)
                                // An image starts the upload only once every selected item with a
                                // realPath has contributed a path, so a batch of images goes out
                                // as one request.
                                if (mlocalmedialist.size == localmedialist.count { !TextUtils.isEmpty(it.realPath) }) {
                                    loadfile(mmultipart)
                                }
                            }
                        }

                    }
                } catch (ex: Exception) {
                    // A failure while building parts only dismisses the dialog; no toast is shown.
                    ex.printStackTrace()
                    progressDialog.dismiss()
                }

                }

        }

    }
fun loadfile(builder: MultipartBody.Builder){
    System.out.println("---->AskActivity:2")
    // With collected paths the files are uploaded first; otherwise the post goes out directly.
    if (mlocalmedialist.size>0){
       // Only "1" maps to 0; "0", "2" and any other value map to 2.
       val type = when(fileType){
        "0"->{
            2
        }
        "1"->{
            0
        }
        "2"->{
            2
        }
        else->{
            2
        }
    }
    // The request runs on the io scheduler and its callbacks on the main thread, where
    // progressDialog and toast are used.
    CircleApiStore().postuploadFiles(builder.build().parts,type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(object :Observer<ResponseBody>{
            override fun onError(e: Throwable) {
                progressDialog.dismiss()
                toast("文件上传失败")
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: ResponseBody) {
                // The body can be read only once, so it is read into a string before parsing.
                var string = t.string()
                System.out.println("---->AskActivity:3")
                val imagefilesbean = Gson().fromJson(string, Imagefilesbean::class.java)
                // On code 200 each returned fileUrl is sorted into videos or images by
                // isUrlHasVideo, then the post is sent; any other code dismisses the dialog and
                // reports failure.
                if (imagefilesbean.code == 200) {
                    for (i in 0 until imagefilesbean.data.size){
                        if (PictureMimeType.isUrlHasVideo(imagefilesbean.data[i].fileUrl)){
                            videoslist.add(imagefilesbean.data[i].fileUrl)
                        }else{
                            imageslist.add(imagefilesbean.data[i].fileUrl)
                        }
                    }
                    postdata()
                } else {
                    progressDialog.dismiss()
                    toast("文件上传失败")
                }
            }

        })
}else{
        postdata()
    }

}
    /**
     * Reads the title and content again at send time and attaches whatever URLs loadfile collected
     * (empty lists when nothing was uploaded).
     */
    fun postdata(){
        System.out.println("---->AskActivity:4")
        progressDialog.show()
        progressDialog.setTitle("发布中")
        // The dialog is made cancelable here, so it can be dismissed while the post request runs.
        progressDialog.setCancelable(true)
        progressDialog.setCanceledOnTouchOutside(true)
        var askquestionRequestBean = AskquestionRequestBean()
        askquestionRequestBean.content = mBinding.etContent.text.toString().trim()
        askquestionRequestBean.title = mBinding.etTitle.text.toString().trim()
        askquestionRequestBean.viewLevel = "2"
        askquestionRequestBean.postType = 1
        askquestionRequestBean.images = imageslist
        askquestionRequestBean.videos = videoslist
        // The request bean is sent as a JSON body with a UTF-8 JSON media type.
        CircleApiStore().postcommunitycentreposts( Gson().toJson(askquestionRequestBean).toRequestBody("application/json;charset=utf-8".toMediaType())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Observer<ResponseBody>{
                override fun onError(e: Throwable) {
                    System.out.println("---->AskActivity:5")
                    progressDialog.dismiss()
                    toast("发布失败")
                }

                override fun onComplete() {
                    // The dialog is also dismissed here after a successful onNext.
                    progressDialog.dismiss()
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        var string = t.string()
                        val resultbean: CommentsResultbean = Gson().fromJson(string, CommentsResultbean::class.java)
                        // On success, an "asklist" broadcast goes out for receivers that listen
                        // for that action, and finish is deferred 500 ms through tvPublish's
                        // handler.
                        if (resultbean.code==200){
                            toast("发布成功")
                            sendBroadcast(Intent("asklist"))
                             mBinding.tvPublish.postDelayed({
                                 finish()
                             },500)
                        }else{
                            // A non-200 reply shows the server's msg and the screen stays open.
                            toast(resultbean.msg)
                        }
                    }catch (ex:Exception){
                        ex.printStackTrace()
                    }
                }

            })

    }
    /**
     * Entries without a realPath are pruned before reopening the gallery, so only entries that
     * have a realPath are passed back as preselected data.
     */
    private fun choicePic() {
        val model = PictureSelector.create(this@AskActivity)
        // walk backwards so removals don't shift the indices still to be visited
        for (i in localmedialist.size - 1 downTo 0){
            if (TextUtils.isEmpty(localmedialist[i].realPath)){
                localmedialist.removeAt(i)
            }
        }
     // Video mode allows one item and passes no preselection; image and mixed modes allow nine
     // with the current selection preselected.
     when(fileType){
         "1"->{
        maxSelectNum = 1
        selectpic(model.openGallery(SelectMimeType.ofVideo()))
         }
         "2"->{
        maxSelectNum = 9
             selectpic(model.openGallery(SelectMimeType.ofAll()).setSelectedData(localmedialist))
            }
         "0"->{
             maxSelectNum = 9
             selectpic(model.openGallery(SelectMimeType.ofImage()).setSelectedData(localmedialist))
         }
        }
    }
/**
 * Configures the gallery with Glide loading, Luban compression, the item limit and a result
 * callback.
 */
fun selectpic(openGallery:PictureSelectionModel){
    openGallery.setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
        .setCompressEngine(CompressFileEngine { context, source, call ->
            Luban.with(context).load(source).ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String?, compressFile: File?) {
                        try {
                            call?.onCallback(source, compressFile?.absolutePath)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                    }

                    override fun onError(source: String?, e: Throwable?) {
                        // On failure, null is reported as the compressed path.
                        call.onCallback(source, null)
                    }
                }).launch()
        }).setMaxSelectNum(maxSelectNum).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                try {
                    // The result replaces the selection instead of being appended to it;
                    // preselected items come back inside the result.
                    localmedialist.clear()
                    if (result != null) {
                        for (localMedia in result){
                            // fileType follows the last item: for [video, image] it ends as "0",
                            // for [image, video] as "1".
                            if (PictureMimeType.isUrlHasVideo(localMedia.realPath)){
                                localmedialist.add(localMedia)
                                fileType="1"
                            }else{
                                localmedialist.add(localMedia)
                                fileType = "0"
                            }
                        }

                    }
                    // Runs even when result is null, leaving an empty grid.
                    publishAdapter.setList(localmedialist)
                }catch (ex:Exception){
                    ex.printStackTrace()
                }

            }
            override fun onCancel() {
            }
        })
}

    override fun onDestroy() {
          super.onDestroy()
      }
    /**
     * The back key is always consumed and sent to exitApp; other keys keep their default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var b = false
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {// 如果希望按下返回键的时候，不是立即退出程序，而是给出提示。如代码所示，给出提示后，我们将时间记录/
                // 下来赋值给我们最初始设定的时间，便于我们下次进行时间差的比较。
                exitApp()
                b = true
            }
            else -> {
                b = super.onKeyDown(keyCode, event)
            }
        }
        return b
    }

    private fun exitApp() {
        // mLastTime starts at 0, so the first press always lands here: it records the time and
        // finishes only if the form is empty. A second press within 2000 ms also finishes when the
        // form is empty and otherwise shows the dialog; for example, presses at 0 ms and 1500 ms
        // with a title typed lead to the dialog on the second press.
        if (System.currentTimeMillis() - mLastTime > mDuraction) { // 在这里进行时间差的判断，可以根据自己的项目进行多少毫秒退出的更改。
            mLastTime = System.currentTimeMillis()
            if (TextUtils.isEmpty(mBinding.etTitle.text.toString().trim())&&
                TextUtils.isEmpty(mBinding.etContent.text.toString().trim())&&
                TextUtils.isEmpty(mBinding.etContent.text.toString().trim())&&localmedialist.size==0){
                finish()
                return
            }
        } else {
            if (TextUtils.isEmpty(mBinding.etTitle.text.toString().trim())&&
                TextUtils.isEmpty(mBinding.etContent.text.toString().trim())&&
                TextUtils.isEmpty(mBinding.etContent.text.toString().trim())&&localmedialist.size==0){
                finish()
                return
            }
            enterexitDialog.show()
        }
    }

    /**
     * Only the first branch of exitApp updates this timestamp.
     */
    var mLastTime   :Long = 0
}
