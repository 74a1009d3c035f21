/*
 * Shows a detail screen with a top bar and a view-model-driven content area, and saves a list of
 * images when the view model emits a download event. onCreate subscribes to the view model's event
 * flow, and the top bar's download button forwards taps to onDownloadClick. An
 * "EVENT_DOWNLOAD_IMAGES" event leads to downloadImages, which builds a date pattern at runtime,
 * names each file from a timestamp, the event's Long and the image position, and hands the list to
 * DownloadHelper. Both completion and error clear the view model's refreshing flag.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.network.InjectableBaseActivity3
import javax.inject.Inject
import x.CharDecoder
import app.network.DetailCutDetailScreen
import app.network.DownloadHelper
import app.network.ResourceIds16.DrawableIds
import x.FeatureFlags
import app.network.AppUtils as LocalizedStrings
import app.network.MethodCache
import app.network.SessionChecker
import app.network.OverlayFeature as SessionValidator
import app.network.StringIds
import app.network.TimeSyncManager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Locale
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@AndroidEntryPoint
class DetailCutDetailActivity : InjectableBaseActivity3<BaseViewModel>() {

    /**
     * Activity-scoped view model; vm exposes the same instance as the base type the parent class
     * expects.
     */
    private val viewModel by viewModels<DetailCutDetailViewModel>()
    override val vm: BaseViewModel get() = viewModel
    /**
     * Returns null when the backEventCompat flag is off; otherwise both remaining branches return
     * an empty string.
     */
    override val screenName: String? get() {
        if (!FeatureFlags.backEventCompat()) return null

        if (FeatureFlags.activityViewModelLazyKt()) {
            return ""
        }

        return ""
    }

    /**
     * Typed Nothing?, so this can only ever hold null, which makes screenCode null in every case.
     */
    private val screenCodeValue: Nothing? = null

    override val screenCode: String? get() = screenCodeValue

    /**
     * Filled by Hilt field injection; reading it through provideSessionChecker before injection
     * would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): SessionValidator = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes once per activity creation, so a recreated activity registers its own handler
        // for download events.
        registerEvent()
    }

    @Composable
    override fun ComposeContent() {
        TopWithContent(
            {
                // remember reads the flag once when this slot enters composition, so recomposition
                // cannot switch between the two top bar variants.
                val isSimpleTopBar = remember { FeatureFlags.isSimpleTopBar() }
                if (isSimpleTopBar) {
                    DravonixTopBar(
                        title = LocalizedStrings.getText(StringIds.string.loc_thunder_63),
                        onBackClick = ::finish
                    )
                } else {
                    // This variant adds a pill-shaped download button: clip comes after border so
                    // the click ripple stays inside the rounded shape, and padding comes after
                    // clickable so the padded area is also tappable.
                    DravonixTopBar(
                        title = LocalizedStrings.getText(StringIds.string.loc_thunder_63),
                        onBackClick = ::finish,
                        rightContent = {
                            Row(
                                modifier =
                                    Modifier
                                        .height(32.dp)
                                        .border(BorderStroke(1.dp, DravonixColor.G30), RoundedCornerShape(100.dp))
                                        .clip(RoundedCornerShape(100.dp))
                                        .clickable(onClick = viewModel::onDownloadClick)
                                        .padding(horizontal = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = DrawableIds.ic_download_filled_16_gray70_ver01),
                                    contentDescription = null
                                )
                                Spacer(modifier = Modifier.width(3.dp))
                                DravonixText(
                                    text = "이미지 다운로드",
                                    style = DravonixFont.B4sb12,
                                    color = DravonixColor.G100
                                )
                            }
                        }
                    )
                }
            },
            {
                // The initial value false is shown until the LiveData delivers its first value.
                val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
                val uiState by viewModel.state.collectAsState()
                DetailCutDetailScreen(isRefreshing, uiState)
            },
        )
    }

    private fun registerEvent() {
        // Only the download key is handled; events with any other key are ignored.
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            when (event.key) {
                "EVENT_DOWNLOAD_IMAGES" -> {
                    // payload must be a Long or the cast throws ClassCastException; the List cast
                    // does not check element types, so a non-string element fails later where it
                    // is used as a string.
                    downloadImages(
                        time = event.payload as Long,
                        list = event.extraB as List<String>
                    )
                }
            }
        }
    }

    private fun downloadImages(
        time: Long,
        list: List<String>
    ) {
        val uiState = viewModel.state.value
        // Reads the package name of the current Application through
        // ActivityThread.currentApplication via reflection; the key is that name's length minus
        // 18, for example 12 for a 30-character package name.
        val activityThread = Class.forName("android.app.ActivityThread")
        val key = (activityThread.getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.packageName.length - 18
        // Single-slot array that decodeString fills as its output parameter.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), key, decoded)
        // The decoded text is the SimpleDateFormat pattern, applied with Korean locale to the time
        // from TimeSyncManager.now().
        val timeStamp = SimpleDateFormat((decoded[0] as String).intern(), Locale.KOREA).format(
            TimeSyncManager.now()
        )
        // Each file name is the formatted result for index + 1, prefixed by "<timeStamp>_<time>_",
        // so all images in one download share that prefix and differ only by position.
        DownloadHelper.downloadImages(
            context = requireActivity() as ComponentActivity,
            images = list,
            fileNames = list.mapIndexed { index, _ ->
                String.format(
                    Locale.KOREA, "", index + 1
                )
            }.map {
                "${timeStamp}_${time}_$it"
            },
            defaultFileName = "",
            directory = LocalizedStrings.getText(StringIds.string.loc_choice_6),
            onComplete = {
                handleSelection(it)
            },
            onError = {
                viewModel.setRefreshing(false)
            },
        )
    }

    /**
     * Completion only clears the refreshing flag, matching the error path.
     */
    private fun handleSelection(list: List<Uri>) {
        viewModel.setRefreshing(false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        /**
         * Mixed by XOR with a second constant before being passed to CharDecoder.prepare; also
         * passed to every per-character call.
         */
        private val STRING_KEY: Long = -5386364537416895288L

        // Decodes an encoded string; each char from index 4 on is resolved through cached reflective methods.
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // The first four prepared chars act as a repeating key: each later char is XORed with
            // the key char at index % 4, for example index 6 uses the char at index 2 and gets
            // offset 2.
            val decoder = CharDecoder()
            val decodedChars = CharDecoder.prepare(STRING_KEY xor 0xd76f80549a1406a4uL.toLong(), chars, key)
            decoder.index = 4
            // The loop has no increment of its own, so it only ends because the second reflective
            // call, which receives the decoder, changes decoder.index.
            while (decoder.index < decodedChars.size) {
                decoder.offset = decoder.index - 4
                val index = decoder.index
                val mixed = (decodedChars[decoder.index].code xor decodedChars[decoder.index % 4].code).toLong()
                val offset = decoder.offset.toLong()
                try {
                    val args = arrayOf<Any?>(mixed, offset, STRING_KEY)
                    // MethodCache.get returning null means the method is not cached yet, so it is
                    // resolved from the given parameters and name.
                    var method: Any? = MethodCache.get(-32949161)
                    if (method == null) {
                        method = MethodCache.resolve(
                            TextUtils.indexOf("", "").toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 158,
                            5 - View.MeasureSpec.getMode(0),
                            -855445826,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The reflective call receives the mixed value, the offset and STRING_KEY and
                    // returns the final char written back in place.
                    decodedChars[index] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // lets callers see the original exception.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                try {
                    val args = arrayOf<Any?>(decoder, decoder)
                    var method: Any? = MethodCache.get(-275014553)
                    if (method == null) {
                        method = MethodCache.resolve(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            77 - (ViewConfiguration.getEdgeSlop() shr 16),
                            TextUtils.getOffsetBefore("", 0) + 5,
                            -594522482,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            // Skips the four key chars, so the result is the decoded text only.
            out[0] = String(decodedChars, 4, decodedChars.size - 4)
        }

        /**
         * Builds a short ISO-8859-1 string: the first byte comes from second, and each later byte
         * subtracts the next NAME_BYTES entry from the previous value.
         */
        private fun decodeName(first: Int, second: Short, third: Short): String {
            var index = third * 4 + 4
            val source = NAME_BYTES
            var value = second * 4 + 97
            val doubled = first * 2
            // The length is 1 - 2 * first: first 0 gives one byte, and the loop returns at
            // position 0 before reading NAME_BYTES; first -1 gives three bytes with last 2.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // index starts at third * 4 + 4, so third picks which run of NAME_BYTES feeds the
                // later bytes.
                val next = source[index]
                position++
                value += -next
                index++
            }
        }
    }
}
