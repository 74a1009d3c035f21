/*
 * Plays muted video in one item at a time through a single ExoPlayer that this view owns and
 * listens to. changeVideoView builds a new player and moves its output to the new holder's
 * PlayerView; the thumbnail covers the video until the first frame and reappears on end or
 * release. A new player reads isPlayPossible only once, as playWhenReady, so set it before
 * changeVideoView.
 */
package net.dravonix.ssmarket.core.ui.video

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

@UnstableApi
open class VideoRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs), Player.Listener {
    private var playerView: PlayerView? = null
    private var exoPlayer: ExoPlayer? = null
    private var videoThumbnail: View? = null
    private var viewHolderParent: View? = null
    var isPlayPossible = false

    override fun onDetachedFromWindow() {
        releasePlayer()
        releasePlayerView()

        super.onDetachedFromWindow()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_ENDED -> {
                // Repeat is off, so reaching the end rewinds to the start and shows the thumbnail
                // again.
                exoPlayer?.seekTo(0)
                videoThumbnail?.isVisible = true
            }
        }
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        videoThumbnail?.isVisible = false
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    protected fun releasePlayer() {
        // Removing the listener first stops the released player from calling back into this view.
        exoPlayer?.removeListener(this)
        exoPlayer?.release()
        exoPlayer = null
        viewHolderParent = null
    }

    protected fun releasePlayerView() {
        videoThumbnail?.isVisible = true
        playerView?.player = null
        playerView = null
    }

    private fun createExoPlayer(videoUrl: String) = ExoPlayer.Builder(context)
        .setRenderersFactory(
            RenderersFactory { handler: Handler, videoListener: VideoRendererEventListener, _, _, _ ->
                arrayOf(CodecVideoRenderer(context, MediaCodecSelector.DEFAULT, 500L, false, handler, videoListener, 50))
            }
        )
        .build()
        .apply {
            playWhenReady = isPlayPossible
            repeatMode = Player.REPEAT_MODE_OFF
            volume = 0f
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

            addListener(this@VideoRecyclerView)

            setMediaSource(SSMVideo.getMediaSource(videoUrl))

            prepare()
        }

    fun changeVideoView(videoUrl: String,
                        newViewHolderParent: View,
                        newVideoThumbnail: ImageView,
                        newPlayerView: PlayerView) {
        if (videoUrl.isNotEmpty()) {
            this@VideoRecyclerView.viewHolderParent = newViewHolderParent
            // The outgoing thumbnail is shown because the old view is about to lose its video.
            this@VideoRecyclerView.videoThumbnail?.isVisible = true
            releasePlayer()

            exoPlayer = createExoPlayer(videoUrl)

            // Detaches the player from the previous PlayerView, which is null on the first call,
            // and attaches it to the new one.
            PlayerView.switchTargetView(exoPlayer!!, this@VideoRecyclerView.playerView, newPlayerView)
            this.videoThumbnail = newVideoThumbnail
            this@VideoRecyclerView.playerView = newPlayerView
        } else {
            // An empty URL tears down the player and leaves the current thumbnail visible.
            releasePlayer()
            releasePlayerView()
        }
    }

    fun playVideo() {
        // With no player, null == false fails, so nothing happens.
        if (exoPlayer?.isPlaying == false && isPlayPossible) {
            exoPlayer?.play()
        }
    }

    fun pauseVideo() {
        if (exoPlayer?.isPlaying == true) {
            exoPlayer?.pause()
            // Rewinding here makes the next playVideo start from the beginning.
            exoPlayer?.seekTo(0)
        }
    }

    /**
     * Null when no holder is bound at that adapter position or it is not a video holder.
     */
    fun findViewHolderPosition(position: Int) = findViewHolderForAdapterPosition(position).run {
        this as? AbstractVideoViewHolder<*>
    }
}
