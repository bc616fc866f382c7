/*
 * Builds a horizontal image preview pager from a JSON array of path strings passed in the fragment
 * arguments. newInstance stores that string under "uriList"; initialize parses it, wraps each path
 * in a LocalMedia and gives the list to the picture-selector preview adapter, opening on the first
 * page. Any exception during setup is caught and printed.
 */
package com.valrarix.shengqi.circle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.luck.picture.lib.adapter.PicturePreviewAdapter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.base.GsonUtils
import com.valrarix.shengqi.databinding.FragmentSelectorprevimageBinding

class SelectorPrevImageFragment : BaseFragment<FragmentSelectorprevimageBinding>() {

    var mData = ArrayList<LocalMedia>()

    companion object {
        fun newInstance(uriList: String): SelectorPrevImageFragment {
            val selectorPrevImageFragment = SelectorPrevImageFragment()
            val args = Bundle()
            args.putString("uriList", uriList)
            selectorPrevImageFragment.arguments = args
            return selectorPrevImageFragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSelectorprevimageBinding {
        return FragmentSelectorprevimageBinding.inflate(inflater, container, false)
    }


    lateinit var viewPageAdapter: PicturePreviewAdapter
    override fun initialize() {
        super.initialize()
        try {
            // The adapter is built from the picture selector's shared config singleton rather than
            // a config of its own.
            val config = SelectorProviders.getInstance().selectorConfig
            viewPageAdapter = PicturePreviewAdapter(config)
            // Puts a 3dp gap, converted to pixels, between pages.
            binding.viewpager2.setPageTransformer(
                MarginPageTransformer(
                    DensityUtil.dip2px(
                        requireActivity(), 3f
                    )
                )
            )
            println("--->SelectorPrevImageFragment:${requireArguments().getString("uriList")}")
            // The argument must be a JSON array of strings, and the cast expects GsonUtils to
            // return an ArrayList.
            val listImage = GsonUtils.jsonToList(
                requireArguments().getString("uriList").toString(),
                String::class.java
            ) as ArrayList<String>
            for (i in 0..listImage.size - 1) {
                val localMedia = LocalMedia()
                localMedia.path = listImage[i]
                localMedia.mimeType = "1"

                // All path fields get the same string, so whichever one the adapter reads shows
                // the same image.
                localMedia.realPath = listImage[i]
                localMedia.compressPath = listImage[i]
                localMedia.cutPath = listImage[i]
                mData.add(localMedia)
            }


            binding.viewpager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The data must be set before the adapter is attached so the pager lays out with all
            // pages.
            viewPageAdapter.setData(mData)
            binding.viewpager2.adapter = viewPageAdapter

            // False jumps straight to the first page without a scroll animation.
            binding.viewpager2.setCurrentItem(0, false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

}
