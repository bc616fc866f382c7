/*
 * Shows a plant view whose random-water button hands the plant ImageView to loadGif. gifDrawable
 * is shared state for startGoldGif, which plays it once through a callback that unregisters itself
 * when the animation ends. When gifDrawable is null, every call in startGoldGif does nothing.
 */
package com.valrarix.shengqi.landlord

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.databinding.FragmentPlantBinding

class PlantFragment : BaseFragment<FragmentPlantBinding>() {

    /**
     * Stays null until assigned, and every use goes through a safe call.
     */
    private var gifDrawable: GifDrawable? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlantBinding {
        return FragmentPlantBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        // The click handler's binding!! assumes the view binding still exists when the click
        // arrives.
        binding?.ivRandomWater?.setOnClickListener { loadGif(binding!!.ivPlant) }
    }

    private fun loadGif(view: ImageView) {
    }

    private fun startGoldGif() {
        // Limits playback to one pass instead of looping.
        gifDrawable?.setLoopCount(1)
        gifDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {

            override fun onAnimationStart(drawable: Drawable?) {
                super.onAnimationStart(drawable)
            }

            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                // Removing itself at the end means repeated plays don't leave earlier callbacks
                // registered.
                gifDrawable?.unregisterAnimationCallback(this)
            }

        })
        gifDrawable?.start()
    }

    companion object {
        /**
         * Builds a fresh fragment with no arguments on each call.
         */
        fun getInstance(): PlantFragment {
            return PlantFragment()
        }
    }

}
