/*
 * Shows one image in a fragment and reports taps on it by broadcast. In initialize, Glide loads
 * the "url" argument, turned into text, into imageview. A tap sends a broadcast with action
 * "imagewatcher", which any receiver registered for that action can handle. Any exception during
 * setup is caught and printed, leaving the view unfilled.
 */
package com.valrarix.shengqi.circle.follow

import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.databinding.FragmentImagewatcherBinding

class ImageWatcherfragment : BaseFragment<FragmentImagewatcherBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentImagewatcherBinding {
        return  FragmentImagewatcherBinding.inflate(inflater,container,false)
    }

    override fun initialize() {
        super.initialize()
        try {
            Log.v("--->arguments.url",arguments?.get("url").toString())
            // A missing argument is turned into the text "null", so Glide is handed that string.
            Glide.with(requireContext()).load(arguments?.get("url").toString()).into(binding!!.imageview)

            binding!!.imageview.setOnClickListener {
                val intent = Intent("imagewatcher")
                requireActivity().sendBroadcast(intent)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
