/*
 * Plays one video, taken from the "url" intent extra, on a loop in an ExoPlayer with its built-in
 * controls hidden. initdata builds the player that the tap handler and every lifecycle override
 * then share. Because player is lateinit, initdata must run before onResume, onPause, onStop or
 * onDestroy touches it.
 */
package com.valrarix.shengqi.activity

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import com.valrarix.common.base.BaseActivity
import com.valrarix.shengqi.R
import com.valrarix.shengqi.databinding.ActivityVideoplayBinding

class VideoplayActivity: BaseActivity<ActivityVideoplayBinding>() {
    override fun getViewBinding(): ActivityVideoplayBinding {
        return ActivityVideoplayBinding.inflate(layoutInflater)
    }

    override fun initdata() {
        setStatusBarColor(R.color.black, true)
        player = ExoPlayer.Builder(this).build()
        binding.playerview.useController = false
        binding.playerview.player = player
        binding.playerview.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

        val mediaItem = MediaItem.fromUri("${intent.getStringExtra("url")}")
        player.addMediaItem(mediaItem)
        player.prepare()
        player.repeatMode = ExoPlayer.REPEAT_MODE_ALL
        player.playWhenReady = true
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.mPlay.setOnClickListener {
            // A tap toggles playback: pausing shows the play icon by fading it in, and resuming
            // fades it out.
            if (player.isPlaying) {
                binding.mPlay.animate().alpha(1f).start()
                player.pause()
            } else {
                binding.mPlay.animate().alpha(0f).start()
                player.play()
            }
        }
    }

    lateinit var player:ExoPlayer
    override fun onResume() {
        super.onResume()
        player.play()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onStop() {
        super.onStop()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once released, the player must not be used again.
        player.stop()
        player.release()
    }
}
