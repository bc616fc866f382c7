/*
 * Opens the PictureSelector library's full-screen image preview for a list of image paths held in
 * the fragment's arguments. getInstance packs the JSON list string and a start position into the
 * arguments bundle. initialize reads them back, wraps each path in a LocalMedia, and starts the
 * preview with Glide as the image loader. Any parse or preview error is caught and printed.
 */
package com.valrarix.shengqi.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.base.GsonUtils
import com.valrarix.shengqi.databinding.FragImagewatcherBinding
import com.valrarix.shengqi.util.GlideEngine

class ImageWatcherFragment : BaseFragment<FragImagewatcherBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragImagewatcherBinding {
        return FragImagewatcherBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        try {
            // requireArguments throws when no bundle is set. A fragment created through
            // getInstance always has one.
            val uriList = GsonUtils.jsonToList(
                requireArguments().getString("uriList"),
                String::class.java
            ) as ArrayList<String>
            val mediaList = ArrayList<LocalMedia>()
            for (i in uriList.indices) {
                val media = LocalMedia()
                // The same string goes into the compressed, original and real path fields, so
                // whichever field the preview reads points to the same image.
                media.compressPath = uriList[i]
                media.path = uriList[i]
                media.realPath = uriList[i]
                mediaList.add(media)
            }
            PictureSelector.create(requireActivity())
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(true)
                .startFragmentPreview(
                    PictureSelectorPreviewFragment.newInstance(),
                    requireArguments().getInt("position", 0),
                    false,
                    mediaList
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * imageList must be a JSON array of strings, because initialize parses it into a list of
         * String.
         */
        fun getInstance(imageList: String, position: Int): ImageWatcherFragment {
            val fragment = ImageWatcherFragment()
            val bundle = Bundle()
            bundle.putString("uriList", imageList)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
