/*
 * Plays one item's video in a muted, full-screen loop and measures how long it was on screen. A
 * single accumulator is shared by the player listener, the pause and resume hooks and the exit
 * paths: each open interval starts at a wall-clock mark and is folded into watchedMillis when it
 * closes. Before leaving, the total is written to the item's ad info through
 * adInfoData.asInterface. The item click also uploads a click event before finishing. The close
 * button and finish() write the total only and upload nothing.
 */
package net.dravonix.ssmarket.feature.some.videodetail.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.content.Context

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.video.VideoRendererEventListener

import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.video.CodecVideoRenderer
import net.dravonix.ssmarket.core.ui.video.SSMVideo
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisAdAction
import net.dravonix.ssmarket.core.utils.essential.gesture.SwipeFinishGestureDetector
import net.dravonix.ssmarket.feature.some.videodetail.databinding.ActivitySomeVideoBinding

import x.bAH
import x.byZ
import x.ccT
import x.ceG
import x.chx
import x.gsj
import x.gsk
import x.jG
import x.kw
import x.nO

class SomeVideoDetailActivity : gsj<ActivitySomeVideoBinding>() {
    private val viewModel by viewModels<SomeVideoViewModel>()

    @byZ
    override lateinit var sessionChecker: ccT

    override val vm: BaseViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater) -> ActivitySomeVideoBinding
        get() = ActivitySomeVideoBinding::inflate

    override val screenName: String = "소매_동영상재생"
    override val screenCode: String = "FVP"

    private lateinit var player: ExoPlayer
    private val animatorSet = AnimatorSet()
    private lateinit var mediaUrl: String
    private lateinit var playerListener: Player.Listener

    /**
     * Cleared by the click and close handlers once they have already written the total, so the
     * finish() override does not add the interval a second time.
     */
    private var shouldRecordOnFinish = true

    /**
     * Total counted time in milliseconds, built up one interval at a time.
     */
    private var watchedMillis = 0L
    /**
     * Becomes true on the first READY or BUFFERING event and is never reset, so it means "playback
     * has begun at least once".
     */
    private var isTimerRunning = false
    /**
     * Start of the open interval, or -1 when none is open; every path that adds to watchedMillis
     * checks for -1 first.
     */
    private var startTimeMillis = -1L

    private lateinit var item: ceG
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Moves the "image" transition name from the player view to the image view and shows that
        // image before finishing.
        setOnBackPressedCallBack {
            binding.playerView.transitionName = ""
            binding.imageView.apply {
                transitionName = "image"
                visibility = View.VISIBLE
            }
            finish()
        }

        // Falls back to an empty item when the extra is missing, so the lateinit item and mediaUrl
        // are always set.
        val item = intent.getParcelableExtra<ceG>("KEY_ITEM") ?: ceG()
        this.item = item
        mediaUrl = item.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Goes full screen. API 30 and above hide the system bars through the insets controller
        // and let a swipe show them for a while; older versions use the deprecated UI visibility
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsets.Type.systemBars())
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }

        // The four steps below run in sequence for 1500 ms in all: the container grows from 0.1 to
        // 1.2 (300 ms), settles to 1 (300 ms), holds at 1 (825 ms), then shrinks to 0.1 while
        // fading out (75 ms).
        val growAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.container,
            PropertyValuesHolder.ofFloat("scaleX", 0.1f, 1.2f),
            PropertyValuesHolder.ofFloat("scaleY", 0.1f, 1.2f),
        ).apply {
            duration = 300
        }
        val settleAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.container,
            PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1f),
        ).apply {
            duration = 300
        }
        val holdAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.container,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1f),
        ).apply {
            duration = 825
        }
        val shrinkAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.container,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.1f),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
        ).apply {
            duration = 75
        }
        animatorSet.playSequentially(growAnimator, settleAnimator, holdAnimator, shrinkAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(a: Animator) {}
            override fun onAnimationEnd(a: Animator) {}
            override fun onAnimationCancel(a: Animator) {}
            override fun onAnimationRepeat(a: Animator) {}
        })

        // The renderer factory returns only what buildRenderers makes, so this player has no audio
        // renderer.
        player = ExoPlayer.Builder(this) { eventHandler, videoRendererEventListener, _, _, _ ->
            buildRenderers(eventHandler, videoRendererEventListener)
        }.build().also { player ->
            binding.playerView.player = player
            player.playWhenReady = true
            // Loops the single source with the sound muted, while the crop scaling mode fills the
            // view.
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.volume = 0f
            player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            val mediaSource = SSMVideo.getMediaSource(mediaUrl)
            player.setMediaSource(mediaSource)
            player.prepare()
            playerListener = object : Player.Listener {
                // Example: READY at t=1000 opens an interval. BUFFERING at t=3000 adds 2000 and
                // reopens at 3000. READY at t=3500 adds 500, giving 2500 so far. Buffering time is
                // therefore counted too.
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            // The first READY starts the timer. Later READY events add any open
                            // interval to watchedMillis and then move the interval start.
                            if(!isTimerRunning){
                                isTimerRunning = true
                                startTimeMillis = System.currentTimeMillis()
                            } else {
                                //pause 이후 resume 한거임
                                if (startTimeMillis != -1L) {
                                    watchedMillis += System.currentTimeMillis() - startTimeMillis
                                }
                                startTimeMillis = System.currentTimeMillis()
                            }
                            // The scale animation is started again on every READY event.
                            animatorSet.start()
                        }

                        // Closes the open interval and marks it closed with -1.
                        Player.STATE_IDLE, Player.STATE_ENDED -> {
                            if (isTimerRunning && startTimeMillis != -1L) {
                                val endTimeMillis = System.currentTimeMillis()
                                watchedMillis += endTimeMillis - startTimeMillis
                                startTimeMillis = -1L
                            }
                        }

                        // Same bookkeeping as READY but without starting the animation.
                        Player.STATE_BUFFERING -> {
                            if(!isTimerRunning){
                                isTimerRunning = true
                                startTimeMillis = System.currentTimeMillis()
                            } else {
                                //pause 이후 resume 한거임
                                if (startTimeMillis != -1L) {
                                    watchedMillis += System.currentTimeMillis() - startTimeMillis
                                }
                                startTimeMillis = System.currentTimeMillis()
                            }
                        }
                    }
                }
            }
            player.addListener(playerListener)
            player.play()
        }

        lifecycleScope.launch(bAH.asInterface()) {
        }

        // Loads an image from the item into imageView, the view the back callback reveals over the
        // player.
        val requestOptions = nO().asBinder(jG.PREFER_ARGB_8888).onTransact()
        Glide.RemoteActionCompatParcelizer(requireActivity())
            .asInterface(item.MediaSessionCompatQueueItem())
            .RemoteActionCompatParcelizer(requestOptions)
            .RemoteActionCompatParcelizer(kw.RemoteActionCompatParcelizer)
            .RemoteActionCompatParcelizer(binding.imageView)

        binding.priceText.text = item.setInternalConnectionCallback().exchangedText()

        // The bottom view is shown unless the caller passes false.
        val showBottomView = intent.getBooleanExtra("KEY_SHOW_BOTTOM_VIEW", true)
        viewModel.showBottomView.value = showBottomView

        viewModel.itemData.value = item
        item.layoutType = ""
        // Both click branches close the open interval themselves before writing the total to the
        // item's ad info.
        viewModel.click.observe(this) { id ->
            when (id) {
                gsk.d.clItem -> {
                    if (isTimerRunning && startTimeMillis != -1L) {
                        val endTimeMillis = System.currentTimeMillis()
                        watchedMillis += endTimeMillis - startTimeMillis
                    }

                    // store the watched duration on the ad info
                    item.adInfoData.asInterface(watchedMillis)
                    // Sends a GOODS_CLICK event carrying the current and previous screens and the
                    // ad info that now includes the watched time.
                    KinesisAdAction.uploadEventAdInfo(
                        currentScreen = viewModel.screenCurrent,
                        pastScreen = viewModel.screenPast,
                        adInfoData = item.adInfoData,
                        event = KinesisAdAction.AdEvent.GOODS_CLICK
                    )
                    chx.onTransact(requireActivity(), item)
                    // Set after the total is written so the finish() below does not count the
                    // interval again.
                    shouldRecordOnFinish = false
                    finish()
                }

                gsk.d.flClose -> {
                    if (isTimerRunning && startTimeMillis != -1L) {
                        val endTimeMillis = System.currentTimeMillis()
                        watchedMillis += endTimeMillis - startTimeMillis
                    }

                    item.adInfoData.asInterface(watchedMillis)
                    // onBackPressed runs the callback registered in onCreate, which calls
                    // finish(); with the flag cleared, that finish() stores nothing more.
                    shouldRecordOnFinish = false
                    onBackPressed()
                }
            }
        }

        // A swipe finishes with the flag still set, so finish() records the watched time.
        SwipeFinishGestureDetector {
            finish()
        }.attachToActivity(this, binding.playerView)
    }

    /**
     * Covers exits that did not go through a click handler, such as the back callback or the
     * swipe. It adds the open interval, if any, and writes the total. Example: start=6000 and
     * finish at 8000 with 3000 already counted stores 5000.
     */
    override fun finish() {
        if (shouldRecordOnFinish) {
            if (isTimerRunning && startTimeMillis != -1L) {
                val endTimeMillis = System.currentTimeMillis()
                watchedMillis += endTimeMillis - startTimeMillis
            }

            item.adInfoData.asInterface(watchedMillis)
        }

        super.finish()
    }
    
    /**
     * Builds the one renderer the player uses: a CodecVideoRenderer that sends its events through
     * the handler and listener the player supplies.
     */
    private fun buildRenderers(
        handler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
    ): Array<Renderer> {

        return arrayOf(
                CodecVideoRenderer(
                    this@SomeVideoDetailActivity,
                    MediaCodecSelector.DEFAULT,
                    500L,
                    false,
                    handler,
                    videoRendererEventListener,
                    50
                )
        )
    }

    override fun onDestroy() {
        // The listener is removed before stop(), so the state change that stop() causes no longer
        // reaches the timer after finish() has already stored the total.
        player.removeListener(playerListener)
        player.stop()
        player.setVideoSurface(null)
        player.release()

        // Detaches the released player from the view.
        binding.playerView.player = null

        // Cancels the animation and drops its listener so neither outlives the activity.
        animatorSet.cancel()
        animatorSet.removeAllListeners()

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Holds playback and closes the open interval. Setting -1 lets onResume know it must open a
     * new one.
     */
    override fun onPause() {
        super.onPause()
        player.playWhenReady = false
        player.playbackState
        // Example: an interval opened at 1000 and paused at 4000 adds 3000.
        if (isTimerRunning && startTimeMillis != -1L) {
            watchedMillis += System.currentTimeMillis() - startTimeMillis
            startTimeMillis = -1L
        }
    }

    /**
     * Asks the player to resume and reopens the interval only when timing has begun, no interval
     * is open, and the player is READY or BUFFERING. Otherwise the next READY or BUFFERING event
     * opens it.
     */
    override fun onResume() {
        super.onResume()
        player.playWhenReady = true
        player.playbackState
        if (isTimerRunning && startTimeMillis == -1L &&
            (player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_BUFFERING)
        ) {
            startTimeMillis = System.currentTimeMillis()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }
    
}
