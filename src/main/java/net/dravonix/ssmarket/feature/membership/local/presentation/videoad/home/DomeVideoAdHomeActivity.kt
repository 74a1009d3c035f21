/*
 * Shows the video-ad home screen in Compose and routes user actions and downloads through
 * DomeVideoAdHomeViewModel. On create, the activity first subscribes to view-model events, then
 * registers an event-bus listener, then starts the first load. UI state comes from the uiState
 * flow and the ldIsRefreshing LiveData. A "DOWNLOAD_VIDEO_AD" event starts a file download. The
 * same derived download id goes to markDownloading as soon as the download is started, and to
 * markEnrolled in the completion callback. Refresh requests from the screen and from the event bus
 * both go through refresh, which is skipped while a load is running.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.membership.local.presentation.videoad.history.DomeVideoAdHistoryActivity
import x.ServerConfig
import x.DravonixBaseActivity
import x.FileDownloader
import x.GuideLauncher
import net.dravonix.ssmarket.core.ui.compose.component.progress.RefreshIndicator as LoadingOverlay
import x.ReflectionLookup
import app.network.SessionChecker
import app.network.OverlayFeature as SessionProvider
import x.VideoAdHomeScreen
import x.XxteaCipher

class DomeVideoAdHomeActivity : DravonixBaseActivity() {
    override val screenCode: String? = null
    /**
     * Exposed to the base class through a getter, so the view model is only created when the base
     * class first reads vm.
     */
    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Filled in by injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Returns the injected checker under the SessionProvider alias, so SessionChecker must be
     * usable as that type.
     */
    override fun provideSessionChecker(): SessionProvider = sessionChecker

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel: DomeVideoAdHomeViewModel by viewModels<DomeVideoAdHomeViewModel>()

    override val screenName: String = "도매_멤버십_동영상광고_현황"

    /**
     * Events are collected before loadData runs, so an event emitted by the first load is not
     * missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            if (event.name == "DOWNLOAD_VIDEO_AD") {
                // The event value must be a Pair of a Long id and a String count, and extraData
                // must be a String URL; any other shape throws ClassCastException here.
                val (luxuryId, useCount) = event.value as Pair<*, *>
                downloadVideo(luxuryId as Long, useCount as String, event.extraData as String)
            }
        }
        bindEvents()
        loadData()
    }

    @Composable
    override fun ComposeContent() {
        // Each new uiState emission recomposes the screen.
        val homeUiState by viewModel.uiState.collectAsState()
        // Reads false until the LiveData holds a value, so the overlay starts hidden.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)

        /*로딩창*/
        LoadingOverlay(isRefreshing = isRefreshing)

        TopWithContent(
            topBar = {
                DravonixTopBarWithGuide(
                    title = "",
                    onGuideClick = ::launchGuide,
                    onBackClick = ::onBackPressed,
                )
            },
            mainContent = {
                VideoAdHomeScreen(
                    homeUiState,
                    isRefreshing,
                    ::refresh,
                    viewModel::observeShoots,
                    viewModel::checkEnrollment,
                    ::navigateHistory,
                )
            },
        )
    }

    private fun launchGuide() {
        // The click is logged before the guide page opens.
        KinesisDravonixActions.uploadAction("click_ws_mbs_video_guide")
        GuideLauncher.launchGuide(
            context = requireActivity(),
            title = "동영상 광고 이용 가이드",
            baseUrl = "${ServerConfig.webBaseUrl()}/membership/guide/videoAd",
            logTag = "도매_멤버십_동영상광고_현황_가이드",
        )
    }

    /**
     * The key length takes the first two characters of R.string.original plus 54, giving 2 + 54 =
     * 56. substring throws if that string is shorter than two characters.
     */
    private fun bindEvents() {
        val keyLength = (
            Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context
            ).applicationContext.resources
            .getString(R.string.original).substring(0, 2).length + 54
        // The key is the first keyLength characters returned by decryptString, and intern gives
        // the canonical String instance. The listener is tied to the activity lifecycle, and each
        // event triggers refresh.
        val eventKey = decryptString(intArrayOf(), keyLength).intern()
        EventBus.register(eventKey, lifecycle) { refresh() }
    }

    /**
     * A refresh is ignored while a load is in progress, and the reset before observeShoots makes
     * the reload start from an empty state.
     */
    private fun refresh() {
        with(viewModel) {
            if (!isLoading()) {
                reset()
                observeShoots()
            }
        }
    }

    /**
     * The first load calls observeShoots without a reset.
     */
    private fun loadData() {
        viewModel.observeShoots()
    }

    private fun downloadVideo(
        luxuryId: Long,
        useCount: String,
        videoUrl: String,
    ) {
        val currentDate = TrueTimeManager.now().time

        // Hyphens replace colons in the time part, so the name holds no colon. The file name
        // becomes the use count, an underscore, then the date, hour and minute.
        val dataString = currentDate.toTimeString("yyyy-MM-dd HH-mm", Locale.KOREA)

        val defaultFileName = "${useCount}_$dataString"

        // For a Long, hashCode is the low 32 bits xor the high 32 bits. An id of 5 gives 5, and
        // ids whose two halves xor to the same value share a download id.
        val downloadId = luxuryId.hashCode().toLong()

        // The completion callback passes the same downloadId to markEnrolled that markDownloading
        // receives below.
        FileDownloader.download(
            context = requireActivity(),
            url = videoUrl,
            fileName = defaultFileName,
            message = "",
            completeMessage = "다운로드가 완료되었습니다.",
            errorMessage = "다운로드가 실패하였습니다.",
        ) { viewModel.markEnrolled(downloadId) }

        // Pairs the listing id with the download id in the view model, so the later
        // markEnrolled(downloadId) can be matched to it.
        viewModel.markDownloading(luxuryId, downloadId)
    }

    private fun navigateHistory() {
        startActivity(Intent(this, DomeVideoAdHistoryActivity::class.java))
    }

    companion object {
        private val CIPHER_KEY = intArrayOf()
        private val NAME_BYTES = byteArrayOf()

        /**
         * Returns 1, 0 or -1. NaN fails both comparisons and gives -1.
         */
        private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes an obfuscated string: a 16-round Feistel cipher whose key mapping and round step are resolved by reflection.
        private fun decryptString(data: IntArray, length: Int): String {
            // state carries the block index and the left and right halves through every round and
            // every reflected call.
            val state = XxteaCipher()
            val block = CharArray(4)
            // Each input int yields two output chars, so output holds twice as many chars as data
            // has ints.
            val output = CharArray(data.size * 2)
            var keys = CIPHER_KEY
            val firstPass = IntArray(keys.size)
            // Each key word is passed through a reflected Int-to-Int method. The method is looked
            // up by id in a cache and loaded on a miss.
            for (i in keys.indices) {
                firstPass[i] = try {
                    var method: Any? = ReflectionLookup.cachedMethod(-1279664880)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = ReflectionLookup.loadMethod(
                            (sign(maxVolume) - 1).toChar(),
                            5 - sign(pointLength),
                            55 - (ViewConfiguration.getScrollBarSize() shr 8),
                            -769238150,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            keys = firstPass

            val subkeys = IntArray(keys.size)
            val source = CIPHER_KEY
            val secondPass = IntArray(source.size)
            // CIPHER_KEY is mapped a second time through the same cached method, and the result
            // becomes the round subkeys.
            for (i in source.indices) {
                secondPass[i] = try {
                    var method: Any? = ReflectionLookup.cachedMethod(-1279664880)
                    if (method == null) {
                        method = ReflectionLookup.loadMethod(
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            TextUtils.lastIndexOf("", '0') + 6,
                            55 - sign(TypedValue.complexToFloat(0)),
                            -769238150,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(secondPass, 0, subkeys, 0, keys.size)

            state.index = 0
            // No line in this loop changes state.index, so the loop advances only through the
            // calls that receive state. Each step reads data[index] and data[index + 1].
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each int is split into high and low 16-bit chars and then rejoined, which
                // rebuilds the two 32-bit halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                XxteaCipher.permuteKeys(subkeys)
                // Each round xors left with subkeys[round], mixes it, combines the result through
                // a reflected call, then shifts the halves. The last lines read subkeys[16] and
                // subkeys[17], so subkeys needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = XxteaCipher.roundFunction(state.left)
                    val result = try {
                        var method: Any? = ReflectionLookup.cachedMethod(1553811409)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val cpuSign = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
                            method = ReflectionLookup.loadMethod(
                                (cpuSign + 12126).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 6,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 216,
                                1023590843,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // The swap undoes the final round's exchange, and the xors with subkeys 16 and 17
                // finish the block.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr keeps the high 16 bits free of sign bits before they are turned into chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                XxteaCipher.permuteKeys(subkeys)
                // The block at index i fills output slots 2i to 2i+3. Index 0 fills 0 to 3, and
                // index 2 fills 4 to 7.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = ReflectionLookup.cachedMethod(343933855)
                    if (method == null) {
                        method = ReflectionLookup.loadMethod(
                            (Process.myPid() shr 22).toChar(),
                            sign(AudioTrack.getMaxVolume()) + 4,
                            TextUtils.getTrimmedLength("") + 55,
                            1965000181,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed output.size.
            return String(output, 0, length)
        }

        // Builds a reflective method name from the byte table; each byte is widened with a zero high byte.
        private fun decodeName(seed: Short, step: Short, offset: Int): String {
            // The table index starts at 4 - 2 * offset, the first value is 2 * step + 66, and the
            // output holds 3 * seed + 1 bytes.
            var index = 4 - offset * 2
            var value = step * 2 + 66
            val last = seed * 3
            val source = NAME_BYTES
            val out = ByteArray(last + 1)
            var position = 0
            while (true) {
                // Every later byte is the previous value minus the next table byte. With seed 0,
                // as in the only call here, one byte of 66 is written and the table is never read.
                out[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff stops negative bytes from sign-extending, so byte -1
                    // becomes char 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = source[index]
                index++
                value = -delta + value
                position++
            }
        }
    }
}
