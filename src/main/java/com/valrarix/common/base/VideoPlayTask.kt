package com.valrarix.common.base

import androidx.media3.ui.PlayerView

/**
 * A video to play, and the view of the page it plays in.
 */
class VideoPlayTask(val playerView: PlayerView, val videoUrl: String)
