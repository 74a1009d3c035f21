/*
 * Shows one video slide of the goods-detail image slider: a thumbnail loaded through glideManager
 * stays over a muted, looping ExoPlayer until the player is ready. The player is created lazily on
 * first access, so the first call to setDataOnView, playVideo, pauseVideo or cleanUp builds it and
 * attaches it to playerView. A shared listener toggles the thumbnail on buffering and ready
 * states. It also reports playback and errors, but only for the holder at adapter position 1.
 * cleanUp tears the player down and must be the last call on this holder.
 */
package net.dravonix.ssmarket.feature.common.imageslide.imageslide.viewholder

import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.video.CodecVideoRenderer
import net.dravonix.ssmarket.core.ui.video.SSMVideo
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.onThrottleFirstClick
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderCommonImageSlideVideoBinding
import net.dravonix.ssmarket.feature.common.imageslide.imageslide.adapter.GoodsDetailImageSlideAdapter
import x.RecyclerItem
import x.BreadcrumbItem
import x.VideoPlaybackEvent
import x.ImageDecodeFormat
import x.ImageCacheStrategy
import x.ImageRequestOptions
import net.dravonix.ssmarket.R
class GoodsDetailImageSlideVideoViewHolder(
    binding: ViewholderCommonImageSlideVideoBinding,
    private val onVideoClick: (View, BreadcrumbItem) -> Unit,
    val onVideoPlayed: (VideoPlaybackEvent) -> Unit
) : ViewHolderGeneralAbstract<ViewholderCommonImageSlideVideoBinding>(binding.root) {

    companion object {
        const val TAG = "GoodDetailImageSlideVideoViewHolder"
    }

    /**
     * Casts on every read, so it throws if the holder is not bound to a
     * GoodsDetailImageSlideAdapter.
     */
    val adapter get() = bindingAdapter as GoodsDetailImageSlideAdapter

    /**
     * Lazy so the same listener instance is added in player and removed in cleanUp.
     */
    private val playerStateListener by lazy {
        object: Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        binding.thumbnailImage.visibility = View.GONE
                        // Only the item at adapter position 1 sends a playback event once it
                        // becomes ready.
                        if (bindingAdapterPosition == 1) {
                            onVideoPlayed(adapter.getRealItem(bindingAdapterPosition).playbackEvent)
                        }
                    }
                    Player.STATE_BUFFERING -> {
                        binding.thumbnailImage.visibility = View.VISIBLE
                    }
                }
            }

            /**
             * With REPEAT_MODE_ONE each loop back to the start is a discontinuity, and reason is
             * not checked, so every loop and seek at position 1 reports playback again.
             */
            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {

                if (bindingAdapterPosition == 1) {
                    onVideoPlayed(adapter.getRealItem(bindingAdapterPosition).playbackEvent)
                }
            }

            /**
             * Errors from other positions are ignored entirely, with no log or toast.
             */
            override fun onPlayerError(error: PlaybackException) {
                if (bindingAdapterPosition == 1) {
                    Log.e(TAG, error.toString(), error)
                    CrashlyticsHelper.makeNonFatalException(error, "GoodsDetailImageSlideVideoViewHolder onPlayerError")
                    Toast.customToastShow(R.string.loc_text_608)
                }
            }
        }
    }

    private val player by lazy {
        ExoPlayer.Builder(
            context,
            RenderersFactory { eventHandler, videoRendererEventListener, audioRendererEventListener, textRendererOutput, metadataRendererOutput ->
                arrayOf(CodecVideoRenderer(context, MediaCodecSelector.DEFAULT, 500, false, eventHandler, videoRendererEventListener, 50))
            }
        ).build().apply {
            binding.playerView.player = this
            // Playback starts as soon as prepare finishes, without needing playVideo.
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            addListener(playerStateListener)
        }
    }

    init {
        _binding = binding
    }

    fun playVideo() {
        // Checks isPlaying so repeated calls skip the log and the redundant play.
        if (player.isPlaying.not()) {
            Log.d(TAG, "play. position = $bindingAdapterPosition")
            player.play()
        }
    }

    fun pauseVideo() {
        if (player.isPlaying) {
            Log.d(TAG, "pause. position = $bindingAdapterPosition")
            player.pause()
        }
    }

    override fun cleanUp() {

        Log.d(TAG, "cleanUp")

        // The listener is removed first so stop does not fire state callbacks into a holder being
        // torn down.
        player.removeListener(playerStateListener)
        player.stop()
        player.setVideoSurface(null)
        player.release()
        // Clears the view's reference so it does not keep the released player.
        binding.playerView.player = null
    }

    override fun initBinding() {
        // Both the thumbnail and the player view forward clicks, each with a 1500 ms throttle
        // window, so the slide responds whether or not the thumbnail is still showing.
        binding.thumbnailImage.onThrottleFirstClick(1500L) {
            onVideoClick(it, adapter.getRealItem(bindingAdapterPosition))
        }

        binding.playerView.onThrottleFirstClick(1500L) {
            onVideoClick(it, adapter.getRealItem(bindingAdapterPosition))
        }
    }


    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        (itemForRecycler.data as BreadcrumbItem).apply {
            val requestOptions = ImageRequestOptions().format(ImageDecodeFormat.PREFER_ARGB_8888).build()
            glideManager.load(thumbnail)
                .apply(requestOptions)
                .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                .into(binding.thumbnailImage)

            // Sets a new media source and prepares it, replacing whatever the player held from an
            // earlier bind.
            player.initialize(this)
            player.play()
        }
    }


    private fun ExoPlayer.initialize(goodsImage: BreadcrumbItem) {
        setMediaSource(SSMVideo.getMediaSource(goodsImage.videoUrl))
        prepare()
    }


}
