package com.valrarix.common.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout

/**
 * Plays one video at a time, looping, with one ExoPlayer that moves to the view of the current
 * task. The seek bar of the page shows the position and seeks when dragged.
 */
class VideoPlayManager private constructor(context: Context) {

    /**
     * Uses the application context, since the singleton can outlive the activity it was created
     * from.
     */
    private val player = ExoPlayer.Builder(context.applicationContext).build().apply {
        repeatMode = Player.REPEAT_MODE_ONE
    }
    private var curTask: VideoPlayTask? = null
    private var seekBar: SeekBar? = null
    private val handler = Handler(Looper.getMainLooper())
    private val progressUpdater = object : Runnable {
        override fun run() {
            val duration = player.duration
            if (duration > 0) {
                // Progress is the position in thousandths of the duration; 30 s into 120 s gives
                // 250. Duration is not positive while still unknown.
                seekBar?.progress = (player.currentPosition * SEEK_MAX / duration).toInt()
            }
            // Reposts itself every 500 ms until pause, stop or a drag removes it.
            handler.postDelayed(this, 500)
        }
    }

    /**
     * Moves the player to the task's view and loads its video; it plays on startPlay.
     */
    fun setCurVideoPlayTask(task: VideoPlayTask) {
        // Detaches the previous view, so only the current task's view shows the player.
        curTask?.playerView?.player = null
        curTask = task
        task.playerView.player = player
        player.setMediaItem(MediaItem.fromUri(task.videoUrl))
        player.prepare()
    }

    /**
     * Plays the current task from its start. isHorizontal "1" (a landscape video) fits the video
     * in the view; any other value fills the view with it.
     */
    fun startPlay(isHorizontal: String, seekbar: SeekBar) {
        // Rewinds first, so the video restarts even if the player was already playing it.
        player.seekTo(0)
        resumePlay(isHorizontal, seekbar)
    }

    fun resumePlay(isHorizontal: String, seekbar: SeekBar) {
        // With no current task, nothing is resized but playback still starts.
        curTask?.playerView?.resizeMode = if (isHorizontal == "1") {
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        } else {
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        bindSeekBar(seekbar)
        player.play()
        // Removing before posting keeps a single updater loop when resumePlay runs again.
        handler.removeCallbacks(progressUpdater)
        handler.post(progressUpdater)
    }

    /**
     * True while playback is wanted, also while the video is still loading.
     */
    fun isPlaying(): Boolean = player.playWhenReady

    fun pausePlay() {
        player.pause()
        handler.removeCallbacks(progressUpdater)
    }

    /**
     * Ends playback and frees the player; the next getInstance makes a new one.
     */
    fun stopPlay() {
        handler.removeCallbacks(progressUpdater)
        curTask?.playerView?.player = null
        curTask = null
        seekBar = null
        // A released player cannot be reused, so this instance is done for good.
        player.release()
        synchronized(VideoPlayManager::class.java) {
            // Clears the singleton only while it is still this one, so a newer instance is left
            // alone.
            if (instance === this) instance = null
        }
    }

    private fun bindSeekBar(seekbar: SeekBar) {
        seekBar = seekbar
        seekbar.max = SEEK_MAX
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(bar: SeekBar) {
                // Stops updates while dragging, so the updater does not move the thumb under the
                // finger.
                handler.removeCallbacks(progressUpdater)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                val duration = player.duration
                if (duration > 0) {
                    // Progress back to milliseconds; 250 of 1000 in a 120 s video seeks to 30 s.
                    player.seekTo(duration * bar.progress / SEEK_MAX)
                }
                // Restarts updates only while playing; after pausePlay they stay off.
                if (player.playWhenReady) handler.post(progressUpdater)
            }
        })
    }

    companion object {
        private const val SEEK_MAX = 1000
        private var instance: VideoPlayManager? = null

        /**
         * Synchronized, so two threads cannot each build a player.
         */
        fun getInstance(ctx: Context): VideoPlayManager = synchronized(VideoPlayManager::class.java) {
            instance ?: VideoPlayManager(ctx).also { instance = it }
        }
    }
}
