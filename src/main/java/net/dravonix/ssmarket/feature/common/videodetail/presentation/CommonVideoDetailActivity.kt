/*
 * Plays a store item's video full screen, muted and once through, starting over the item's
 * thumbnail, and adds the time it was watched to the item's ad data when the screen closes.
 * onCreate reads the item, video id and play id from the intent, hides the system bars, builds an
 * ExoPlayer with a single video renderer, starts a progress updater and wires the view model's
 * clicks and taps on the player view. Watch time is kept in watchedMillis and visibleSince, and
 * each exit path adds it once, with shouldReportExit stopping finish from adding it again.
 * onPause, onResume and onDestroy tie playback, listeners and the icon animation to the activity
 * lifecycle.
 */
package net.dravonix.ssmarket.feature.common.videodetail.presentation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import com.bumptech.glide.Glide
import net.dravonix.designsystem.component.ChipSmallLambda23 as ChipSmallSeed
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.video.CodecVideoRenderer
import net.dravonix.ssmarket.core.ui.video.SSMVideo
import net.dravonix.ssmarket.feature.common.videodetail.databinding.ActivityCommonVideoBinding
import app.network.AdLogger
import app.network.AnalyticsLogger2
import app.network.BaseBindingActivity4
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.network.CoroutineLauncher
import com.bumptech.glide.load.DecodeFormat
import app.network.EventParams
import app.network.GoodsDetailLauncher
import app.network.Inject
import app.network.DispatchSeed
import com.bumptech.glide.request.RequestOptions
import shared.ServiceMode
import app.network.SessionChecker
import app.network.StoreItem2
import app.network.SwipeDismissTouchListener
import net.dravonix.ssmarket.R
import java.util.Locale

class CommonVideoDetailActivity : BaseBindingActivity4<ActivityCommonVideoBinding, CommonVideoViewModel>() {
    /**
     * Chosen once, when the activity is constructed, from ServiceMode.isWholesale().
     */
    override val screenName: String =
        if (ServiceMode.isWholesale()) {
            "도매_동영상재생"
        } else {
            "소매_동영상재생"
        }
    private val viewModel: CommonVideoViewModel by viewModels()
    /**
     * Pulse of the play/pause icon, built in onCreate; its four steps run one after another for
     * 300 + 300 + 825 + 75 = 1500 ms.
     */
    internal val animatorSet = AnimatorSet()

    @Inject
    lateinit var sessionChecker: SessionChecker

    internal lateinit var item: StoreItem2
    internal lateinit var player: ExoPlayer
    private lateinit var playerListener: Player.Listener
    private lateinit var videoUrl: String
    /**
     * Stays -1L when the intent has no KEY_VIDEO_ID, and is then logged as "-1".
     */
    internal var videoId: Long = -1L
    private lateinit var playId: String
    /**
     * Set true by onPlaybackStarted; watch time is only added while this is true.
     */
    internal var isVisible: Boolean = false
    private var ratio: Double = 0.0
    /**
     * Milliseconds of viewing collected so far; visibleSince of -1L means no start time is held,
     * and every accumulation step then adds nothing.
     */
    internal var watchedMillis: Long = 0L
    /**
     * Cleared by the click paths that have already added the watch time, so finish does not add it
     * a second time.
     */
    internal var shouldReportExit = true
    internal var visibleSince: Long = -1L
    private val reserved: Nothing? = null

    override val screenCode: String?
        get() = null

    override val vm: CommonVideoViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater) -> ActivityCommonVideoBinding
        get() = ActivityCommonVideoBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears the player view's transition name and gives "image" to the thumbnail, shown
        // again, so the thumbnail rather than the video surface takes part in the closing
        // transition.
        setOnBackPressedCallBack {
            binding.exoPlayerView.transitionName = ""
            binding.ivThumbnail.transitionName = "image"
            binding.ivThumbnail.visibility = View.VISIBLE
            finish()
        }
        // A missing extra falls back to an empty StoreItem2, so item and videoUrl are always
        // initialized after this line.
        item = intent.getParcelableExtra("KEY_ITEM") ?: StoreItem2()
        videoUrl = item.videoContentsUrl
        videoId = intent.getLongExtra("KEY_VIDEO_ID", -1L)
        // An absent play id becomes an empty string in the logged parameters.
        playId = intent.getStringExtra("KEY_PLAY_ID").orEmpty()

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // API 30 and later hide the bars through WindowInsetsController and let a swipe show them
        // for a moment; older versions use the deprecated immersive-sticky flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsets.Type.systemBars())
            }
        } else {
            // 구버전 대응
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }

        val expand = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivPlayPause,
            PropertyValuesHolder.ofFloat("scaleX", 0.1f, 1.2f),
            PropertyValuesHolder.ofFloat("scaleY", 0.1f, 1.2f)
        ).apply { duration = 300L }

        val overshootBack = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivPlayPause,
            PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1.0f)
        ).apply { duration = 300L }

        val holdShort = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivPlayPause,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.0f)
        ).apply { duration = 825L }

        // Also fades alpha from 1 to 0, so the icon ends each run fully transparent as well as
        // shrunk.
        val shrinkOut = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivPlayPause,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.1f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.1f),
            PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)
        ).apply { duration = 75L }

        animatorSet.playSequentially(expand, overshootBack, holdShort, shrinkOut)
        // VisibilityAnimatorListener receives this activity and is told of the set's start, cancel
        // and end.
        animatorSet.addListener(VisibilityAnimatorListener(this))

        // Returns only a video renderer and ignores the audio, text and metadata outputs, so this
        // player has no audio renderer at all.
        val renderersFactory = RenderersFactory { eventHandler, videoRendererEventListener,
                                                  audioRendererEventListener, textRendererOutput,
                                                  metadataRendererOutput ->
            arrayOf<Renderer>(
                CodecVideoRenderer(
                    this,
                    MediaCodecSelector.DEFAULT,
                    500L,
                    false,
                    eventHandler,
                    videoRendererEventListener,
                    50
                )
            )
        }

        player = ExoPlayer.Builder(this)
            .setRenderersFactory(renderersFactory)
            .build()

        binding.exoPlayerView.player = player
        // Source is set before prepare because prepare loads whatever media source is set at that
        // moment; crop scaling fills the view and trims overflowing edges.
        player.apply {
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_OFF
            volume = 0f
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            setMediaSource(SSMVideo.getMediaSource(videoUrl))
            prepare()
        }

        // PlayerEventListener receives this activity, which is why the state it needs is internal
        // rather than private.
        playerListener = PlayerEventListener(this)
        player.addListener(playerListener)
        player.play()

        // This first updater run goes through CoroutineLauncher on Dispatchers.IO and is separate
        // from the job that progressTicker holds.
        CoroutineLauncher.launch(lifecycleScope, Dispatchers.IO, null, ProgressUpdater(this), 2)

        //-- 이미지 처리
        val options = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .disallowHardwareConfig()

        // ARGB_8888 without hardware bitmaps keeps the thumbnail in ordinary memory, where
        // software drawing can read its pixels.
        Glide.with(requireActivity())
            .load(item.imageUrl)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.ivThumbnail)

        binding.tvPrice.text = item.price.exchangedText()

        viewModel.apply {
            // The bottom-view extra defaults to true when absent.
            isLoading.value = intent.getBooleanExtra("KEY_SHOW_BOTTOM_VIEW", true)
            storeItem.value = this@CommonVideoDetailActivity.item

            // Cleared only after the item has been handed to the view model.
            this@CommonVideoDetailActivity.item.layoutType = ""

            click.observe(this@CommonVideoDetailActivity) { click ->
                when (click) {
                    R.id.clItem -> {
                        // Adds the still open interval, e.g. visibleSince 10000 and now 13500 adds
                        // 3500 ms.
                        if (isVisible && visibleSince != -1L) {
                            watchedMillis += System.currentTimeMillis() - visibleSince
                        }
                        // Play time goes into adInfoData before AdLogger logs the goods click, so
                        // the logged ad data already includes it.
                        this@CommonVideoDetailActivity.item.adInfoData.addPlayTime(watchedMillis)
                        AdLogger.log(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            this@CommonVideoDetailActivity.item.adInfoData,
                            AdLogger.ActionType.GOODS_CLICK
                        )
                        GoodsDetailLauncher.openItem(requireActivity(), this@CommonVideoDetailActivity.item)
                        shouldReportExit = false
                        finish()
                    }
                    // Adds the watch time itself, then goes through the back dispatcher so the
                    // back callback's transition setup runs before finish.
                    R.id.flClose -> {
                        if (isVisible && visibleSince != -1L) {
                            watchedMillis += System.currentTimeMillis() - visibleSince
                        }
                        this@CommonVideoDetailActivity.item.adInfoData.addPlayTime(watchedMillis)
                        shouldReportExit = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }

        // Attach the tap listener to the player view, replacing any previous target view.
        val tapListener: SwipeDismissTouchListener = PlayPauseTapListener(this)
        val hostActivity: ComponentActivity = this
        val targetView: View = binding.exoPlayerView
        // Rebinds only when the activity or the view differs, first detaching the listener from
        // any earlier view so two views never share it.
        if (tapListener.activity != hostActivity || tapListener.swipeView != targetView) {
            tapListener.swipeView?.setOnTouchListener(null)
            tapListener.activity = hostActivity
            targetView.isClickable = true
            targetView.setOnTouchListener(tapListener)
            tapListener.swipeView = targetView
            tapListener.gestureDetector = GestureDetector(hostActivity, tapListener)
            // The 32 dp drag limit becomes pixels for this screen, e.g. 96 px at density 3.0.
            tapListener.maxDrag = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                hostActivity.resources.displayMetrics
            )
        }
    }

    override fun finish() {
        // The close event is only logged when the indirect dispatcher reports true.
        val firstToken = DispatchSeed.value()
        val secondToken = DispatchSeed.value()
        val thirdToken = DispatchSeed.value()
        if (ServiceMode.dispatch(DispatchSeed.value(), arrayOf<Any?>(), 1409194189, firstToken, thirdToken, secondToken, -1409194187) as Boolean) {
            logEvent("closeVideo")
        }
        // True only on a path that has not yet added the watch time, such as a plain back press.
        if (shouldReportExit) {
            if (isVisible && visibleSince != -1L) {
                watchedMillis += System.currentTimeMillis() - visibleSince
            }
            item.adInfoData.addPlayTime(watchedMillis)
        }
        super.finish()
    }

    /**
     * Current position in seconds with one decimal, e.g. 12345 ms gives "12.3"; it is "0.0" if the
     * player was never created, and Locale.KOREA keeps "." as the decimal mark.
     */
    private fun playTimeSec(): String =
        String.format(
            Locale.KOREA,
            "%.1f",
            (if (::player.isInitialized) player.currentPosition else 0L) / 1000.0
        )

    /**
     * Built fresh for each event, so playTimeSec is the position at the time of logging.
     */
    private fun logParams(): EventParams = EventParams().apply {
        put("videoId", videoId.toString())
        put("playId", playId)
        put("playTimeSec", playTimeSec())
    }

    /**
     * Same open-interval step as the click paths, for the helper classes to call.
     */
    internal fun accumulateWatchTime() {
        if (isVisible && visibleSince != -1L) {
            watchedMillis += System.currentTimeMillis() - visibleSince
        }
    }

    /** The progress bar's updater (ProgressUpdater): cancelled while the video is paused, started again on play. */
    internal val progressTicker = ProgressTicker()

    internal inner class ProgressTicker {
        private var job: Job? = null

        // Cancels any earlier job first, so this ticker runs at most one updater at a time, on
        // lifecycleScope's main-thread dispatcher.
        fun start() {
            job?.cancel()
            job = lifecycleScope.launch { ProgressUpdater(this@CommonVideoDetailActivity).invoke(this) }
        }

        fun cancel() {
            job?.cancel()
        }
    }

    /** Playback became ready: the video is visible from now on, over the thumbnail it came from. */
    internal fun onPlaybackStarted() {
        isVisible = true
        // Hiding the thumbnail reveals the player view laid out beneath it.
        binding.ivThumbnail.visibility = View.GONE
    }

    /** Paused or ended: the play icon's pulse stops. */
    internal fun resetControls() {
        // Cancelling the set stops whichever step is running, and the listener is notified.
        animatorSet.cancel()
    }

    /** The player is let go before the screen closes on a playback error. */
    internal fun releasePlayer() {
        player.release()
    }

    internal fun logCompleteVideo() {
        // Arguments are the current analytics logger, the event name and this screen's parameters.
        val args = arrayOf<Any?>(AnalyticsLogger2.current, "completeVideo", logParams())
        val firstToken = ChipSmallSeed.token()
        val secondToken = ChipSmallSeed.token()
        val thirdToken = ChipSmallSeed.token()
        AnalyticsLogger2.dispatch(-1248407433, secondToken, firstToken, ChipSmallSeed.token(), 1248407437, args, thirdToken)
    }

    internal fun logEvent(eventName: String) {
        // Unlike logCompleteVideo, this passes the event name from the caller.
        val args = arrayOf<Any?>(AnalyticsLogger2.current, eventName, null, logParams(), null, 10)
        val firstToken = ChipSmallSeed.token()
        val secondToken = ChipSmallSeed.token()
        val thirdToken = ChipSmallSeed.token()
        AnalyticsLogger2.dispatch(995536125, secondToken, firstToken, ChipSmallSeed.token(), -995536122, args, thirdToken)
    }

    /**
     * The listener is removed before stop, so the state change that stopping causes is not
     * delivered to it; the surface is cleared before release.
     */
    override fun onDestroy() {
        player.apply {
            removeListener(playerListener)
            stop()
            clearVideoSurface()
            release()
        }
        binding.exoPlayerView.player = null
        animatorSet.cancel()
        // Listeners are removed after cancel, so the cancel still reaches
        // VisibilityAnimatorListener but nothing later does.
        animatorSet.removeAllListeners()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        //-- player pause
        player.playWhenReady = false
        player.playbackState
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes automatically when the screen returns to the foreground.
        player.playWhenReady = true
        player.playbackState
    }

    override fun onStart() {
        super.onStart()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
