package com.valrarix.shengqi.dialog

import androidx.appcompat.app.AppCompatActivity
import com.valrarix.shengqi.base.BaseDialog
import com.valrarix.shengqi.databinding.DialogDownloadBinding

/**
 * Dialog built on BaseDialog that shows a stored download percentage in a progress bar and label.
 * tvEnter only dismisses it.
 */
class DownLoadDialog(mcontext: AppCompatActivity) : BaseDialog<DialogDownloadBinding>(mcontext) {
    /**
     * Only stored by setprogressbar; the views pick it up at the next show().
     */
    var progressbar = 0
    fun setprogressbar(progressbar: Int){
        this.progressbar = progressbar
    }
    override fun getViewBinding(): DialogDownloadBinding {
        return DialogDownloadBinding.inflate(layoutInflater)
    }

    override fun initlistener() {
        binding.tvEnter.setOnClickListener {
            dismiss()
        }
    }
    override fun show() {
        super.show()
        try {
            binding.progressbar.progress = progressbar
            // Built by concatenation, so 45 gives "下载中45%". Any exception while writing to the
            // views is printed and swallowed.
            binding.tvProgress.text = "下载中"+progressbar+"%"
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun init() {

    }

}
