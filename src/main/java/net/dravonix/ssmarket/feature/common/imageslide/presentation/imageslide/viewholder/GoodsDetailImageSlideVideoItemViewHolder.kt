/*
 * Shows one video slide in a product-detail image slider, playing a muted, looping clip over a
 * thumbnail cover. The holder builds its ExoPlayer lazily on first use, attaching it to the video
 * view and registering PlayerListener. setDataOnView loads the thumbnail, sets the media source,
 * prepares the player and starts it; playVideo and pauseVideo let the owner toggle playback, and
 * cleanUp tears the player down. PlayerListener shows the cover while buffering and hides it when
 * ready, and it reports plays and errors only while the holder sits at adapter position 1.
 */
package net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.viewholder

import android.os.Handler
import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.video.VideoRendererEventListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.video.CodecVideoRenderer
import net.dravonix.ssmarket.core.ui.video.SSMVideo
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.onThrottleFirstClick
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderGoodsDetailImageSlideVideoItemBinding
import net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.adapter.GoodsDetailImageSlideAdapter
import crypto.AdInfoData
import crypto.CrashReporter
import crypto.DecodeFormat
import crypto.LocalizedStrings
import crypto.ModelItem
import crypto.RequestOptions
import crypto.TransitionOptions
import crypto.VideoItem

class GoodsDetailImageSlideVideoItemViewHolder(
    binding: ViewholderGoodsDetailImageSlideVideoItemBinding,
    private val onVideoClick: (View, VideoItem) -> Unit,
    private val onVideoPlayed: (adInfoData: AdInfoData) -> Unit
) : ViewHolderGeneralAbstract<ViewholderGoodsDetailImageSlideVideoItemBinding>(binding.root) {

    companion object {
        const val TAG = "GoodDetailImageSlideVideoViewHolder"
    }

    /**
     * Lazy, so the listener is built when the player's initializer first reads it. PlayerListener
     * is a nested class, not an inner one, so it gets the holder passed in to reach its private
     * members.
     */
    private val playerStateListener: Player.Listener by lazy { PlayerListener(binding, this) }

    /**
     * Must run before play: setMediaSource replaces any earlier clip and prepare starts loading
     * it. setDataOnView calls this on every bind.
     */
    private fun initialize(player: ExoPlayer, videoItem: VideoItem) {
        player.setMediaSource(SSMVideo.getMediaSource(videoItem.videoUrl))
        player.prepare()
    }

    class PlayerListener(
        private val binding: ViewholderGoodsDetailImageSlideVideoItemBinding,
        private val holder: GoodsDetailImageSlideVideoItemViewHolder
    ) : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                // The thumbnail cover stays visible until frames are ready.
                Player.STATE_BUFFERING -> {
                    binding.ivEpisode.visibility = View.VISIBLE
                }
                Player.STATE_READY -> {
                    binding.ivEpisode.visibility = View.GONE
                    // Plays are reported only for the holder at position 1, with the adInfoData of
                    // the item the adapter returns for that position.
                    if (holder.bindingAdapterPosition == 1) {
                        holder.onVideoPlayed.invoke(
                            holder.adapter.getRealItem(holder.bindingAdapterPosition).adInfoData
                        )
                    }
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            if (holder.bindingAdapterPosition == 1) {
                Log.e(TAG, error.toString(), error)
                CrashReporter.recordException(error, "GoodsDetailImageSlideVideoViewHolder onPlayerError")
                Toast.customToastShow(LocalizedStrings.string.loc_text_608)
            }
        }

        /**
         * With REPEAT_MODE_ONE, each loop back to the start also arrives here. The reason is not
         * checked, so onVideoPlayed fires again on every loop and on seeks, again only at position
         * 1.
         */
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            if (holder.bindingAdapterPosition == 1) {
                holder.onVideoPlayed.invoke(
                    holder.adapter.getRealItem(holder.bindingAdapterPosition).adInfoData
                )
            }
        }
    }

    private val player: ExoPlayer by lazy {
        // The factory returns a single video renderer, so the player has no audio, text or
        // metadata renderer; the muted volume set below matches that.
        val factory = RenderersFactory { eventHandler: Handler,
                                         videoRendererEventListener: VideoRendererEventListener,
                                         audioRendererEventListener: AudioRendererEventListener,
                                         textRendererOutput: TextOutput,
                                         metadataRendererOutput: MetadataOutput ->
            val renderers =
                arrayOf(
                    CodecVideoRenderer(
                        context, MediaCodecSelector.DEFAULT,
                        500L, false, eventHandler, videoRendererEventListener, 50
                    )
                )
            renderers
        }
        // Built on first access to player, and cleanUp also counts as an access. The settings
        // start the clip as soon as it is ready, loop the one item, keep it silent and fill the
        // view by cropping.
        ExoPlayer.Builder(context, factory)
            .build().also {
            binding.videoContainer.player = it
            it.playWhenReady = true
            it.repeatMode = Player.REPEAT_MODE_ONE
            it.volume = 0f
            it.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            it.addListener(playerStateListener)
        }
    }

    init {
        _binding = binding
    }

    /**
     * The cast runs on every read and throws if the holder is not bound to a
     * GoodsDetailImageSlideAdapter.
     */
    private val adapter: GoodsDetailImageSlideAdapter
        get() {
            return bindingAdapter as GoodsDetailImageSlideAdapter
        }

    fun playVideo() {
        // isPlaying is false while buffering, so calling play then only reasserts playWhenReady.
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

    /**
     * The listener is removed first so that stopping and releasing raise no state callbacks on the
     * views. Then the surface and the view's player reference are cleared.
     */
    override fun cleanUp() {
        Log.d(TAG, "cleanUp")
        player.removeListener(playerStateListener)
        player.stop()
        player.setVideoSurface(null)
        player.release()
        binding.videoContainer.player = null
    }

    override fun initBinding() {
        // The cover image and the player view handle clicks the same way. The item for the current
        // position is looked up when the click happens, not at bind time, and is passed with the
        // clicked view to onVideoClick.
        binding.ivEpisode.onThrottleFirstClick(1500L) {
            val videoItem = adapter.getRealItem(bindingAdapterPosition)
            onVideoClick.invoke(it, videoItem)
        }
        binding.videoContainer.onThrottleFirstClick(1500L) {
            val videoItem = adapter.getRealItem(bindingAdapterPosition)
            onVideoClick.invoke(it, videoItem)
        }
    }

    override fun setDataOnView(items: ArrayList<ModelItem>, model: ModelItem, position: Int) {
        // The cast throws if the model carries anything other than a VideoItem.
        val videoItem = model.obj as VideoItem

        // ARGB_8888 decoding is requested for the thumbnail, and lock() freezes these options.
        val options = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).lock()
        glideManager
            .load(videoItem.thumbnailUrl)
            .apply(options)
            .transition(TransitionOptions.DEFAULT)
            .into(binding.ivEpisode)

        initialize(player, videoItem)

        // play is called directly even though playWhenReady is already true, so a player that was
        // paused before this rebind starts again.
        player.play()
    }
}
