/*
 * Shows a list of images, passed in as a JSON string extra, as horizontally swiped pages with a
 * page counter, and opens a comments dialog for the image currently on screen. All setup happens
 * in setListener: it parses the list, attaches MageWatcherAdapter to the ViewPager2 and registers
 * two page callbacks. One callback records the selected image in imageslist; the other updates the
 * counter title. The comment button hands imageslist to AllCommentsDialog, which was configured
 * earlier with the "id" extra, and then shows it.
 */
package com.valrarix.shengqi.circle

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.luck.picture.lib.photoview.PhotoView
import com.valrarix.common.base.BaseActivity
import com.valrarix.shengqi.base.GsonUtils
import com.valrarix.shengqi.base.OnDialogStopListener
import com.valrarix.shengqi.circle.adapter.MageWatcherAdapter
import com.valrarix.shengqi.databinding.ActivityImagewatcherBinding
import com.valrarix.shengqi.dialog.AllCommentsDialog

class ImageWatcherActivity : BaseActivity<ActivityImagewatcherBinding>() {
    lateinit var mAdapter: ScalePagerAdapter
    /**
     * Gets one PhotoView per image, added in the same order as imageList, so index i belongs to
     * page i.
     */
    var mScaleViews = ArrayList<PhotoView>()
    lateinit var imageList: ArrayList<String>
    lateinit var resulturiList: String
    lateinit var mageWatcherAdapter: MageWatcherAdapter
    /**
     * Holds at most one entry, the URI of the page last selected. The comment dialog receives this
     * list.
     */
    var imageslist = ArrayList<String>()
    lateinit var allcommentsdialog: AllCommentsDialog
    override fun getViewBinding(): ActivityImagewatcherBinding {
        return ActivityImagewatcherBinding.inflate(layoutInflater)
    }

    override fun initdata() {

    }

    override fun setListener() {
        binding.ivBack.setOnClickListener { this@ImageWatcherActivity.finish() }
        setStatusBarColor(android.R.color.black, true)
        try {
            // A missing extra turns into the text "null" here instead of a Kotlin null, so the
            // failure comes from the JSON parse below.
            resulturiList = intent.getStringExtra("uriList").toString()
            // If the parse or the cast throws, the catch below skips the rest of this block.
            // imageList then stays uninitialized, the adapter is never attached and the selection
            // callback is never registered.
            imageList = GsonUtils.jsonToList(resulturiList, String::class.java) as ArrayList<String>
            println("--->uriList:${intent.getStringExtra("uriList")}")
            for (i in imageList.indices) {
                mScaleViews.add(PhotoView(this))
            }
            mageWatcherAdapter = MageWatcherAdapter()
            binding.ry.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.ry.adapter = mageWatcherAdapter
            mageWatcherAdapter.setList(imageList)
            binding.ry.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Clearing before adding keeps only the newly selected image, so the dialog
                    // always gets a one-element list.
                    imageslist.clear()
                    imageslist.add(imageList[position])
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        allcommentsdialog = AllCommentsDialog(this)
        //评论id
        if (!intent.getStringExtra("id").isNullOrEmpty()) {
            allcommentsdialog.setid(intent.getStringExtra("id").toString())
        }
        allcommentsdialog.setrefresh(object : AllCommentsDialog.Refresh {
            override fun commentLength(id: String, length: Int) {
            }

        })
        allcommentsdialog.setDialogStopListener(object : OnDialogStopListener {
            override fun show() {
            }

            override fun OnDialogStop() {
            }

        })
        mAdapter = ScalePagerAdapter()
        binding.ry.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Shows a 1-based counter that is refreshed on every scroll frame. For example,
                // while page index 2 of 5 images is showing, the title reads "3/5".
                binding.tvTitle.text = "${position + 1}/${imageList.size}"
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        binding.tvComment.setOnClickListener {
            allcommentsdialog.setimagelist(imageslist)
            allcommentsdialog.show()
        }
        // Jumps without animation to the page index given by the caller, or to the first page if
        // none was given.
        binding.ry.setCurrentItem(intent.getIntExtra("position", 0), false)
        binding.tvTitle.text =
            intent.getIntExtra("position", 0).toString() + "/" + "${imageList.size}"
    }

    /**
     * Builds each page as a fresh PhotoView and loads the image at that position into it with
     * Glide. The view itself is the page key, which is why isViewFromObject compares by identity.
     */
    inner class ScalePagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return imageList.size
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 === arg1
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(mScaleViews[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(this@ImageWatcherActivity)
            Glide.with(this@ImageWatcherActivity).load(imageList[position]).into(photoView)
            container.addView(photoView)
            return photoView
        }

    }

}
