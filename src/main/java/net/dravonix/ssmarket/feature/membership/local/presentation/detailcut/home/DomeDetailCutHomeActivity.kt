/*
 * Hosts a membership detail-cut home screen built in Compose, wiring view-model state, popups, a
 * cancel bottom sheet and a top bar with a guide link. onCreate subscribes to the view model's
 * one-shot events, starts the first order load and registers an event-bus refresh listener, in
 * that order. UI callbacks are view-model-bound function objects held with remember, so
 * recomposition reuses them. Event and date-pattern strings are built at runtime by the
 * companion's decode routine, which mixes character arithmetic, reflected helper methods and an
 * optional rotation and reversal.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryActivity
import app.network.ActivityLauncher
import app.network.AnalyticsLogger2
import x.ServerConfig
import app.network.OverlayFeature
import java.util.Date
import app.network.BaseDetailCutHomeActivity
import app.network.CancelBottomSheetCompose
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.DecodeState5
import app.network.EnrollmentRecord
import app.network.GoodsDetailNavigator
import x.ImageSaver
import x.WebViewLauncher
import javax.inject.Inject
import app.network.PopupCompose
import app.network.ReflectionCache
import app.network.ResourceIds
import app.network.SessionChecker
import app.network.StringResources2
import app.network.UiEvent

class DomeDetailCutHomeActivity : BaseDetailCutHomeActivity<BaseViewModel>() {

    /**
     * Injected before use; handed to the base class through provideSessionChecker as its
     * OverlayFeature.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    /**
     * Activity-scoped through viewModels(), so it survives configuration changes; vm exposes the
     * same instance to the base class as a BaseViewModel.
     */
    internal val viewModel: DomeDetailCutHomeViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String = ""

    override val screenCode: String? = null

    companion object {
        /**
         * Passed as the second int argument to the first reflected helper in decode for every
         * character.
         */
        private const val DECODE_KEY = 30751524

        private val NAME_BYTES: ByteArray? = byteArrayOf()

        /**
         * Calls the static ActivityThread.currentApplication through reflection, so it needs no
         * Activity or Context argument, then returns that application's context.
         */
        private fun currentAppContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        // Decodes an obfuscated string literal through reflectively resolved helpers.
        private fun decode(length: Int, offset: Int, rotation: Int, data: CharArray, reverse: Boolean): String {
            // The state object carries the loop index, the current source char and the rotation;
            // it is passed to the reflected helpers instead of local variables.
            val state = DecodeState5()
            var chars = CharArray(length)
            state.index = 0
            // The loop body has no increment of its own; progress rests on the state object handed
            // to the second reflected call.
            while (state.index < length) {
                state.current = data[state.index]
                // Each output char starts as the source char's code shifted by offset before the
                // helper rewrites it.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val decoded = try {
                    // Each helper Method is looked up by a numeric key and only loaded on a cache
                    // miss, so reflection setup runs once per key.
                    var method = ReflectionCache.getCached(1004919567)
                    if (method == null) {
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.loadMethod(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 5,
                            6 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, encoded.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown errors; rethrowing the cause surfaces the
                    // helper's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.getCached(-890660369)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = ReflectionCache.loadMethod(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            158 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            5 - (Process.myTid() shr 22),
                            -102610170,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab", since the first two chars move to the tail and the rest shift to the front;
            // rotation must not exceed length or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal writes into a fresh array so reading chars is never disturbed by the
            // writes, then swaps it in.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.getCached(-890660369)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = ReflectionCache.loadMethod(
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 157,
                                16777221 + Color.rgb(0, 0, 0),
                                -102610170,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Builds a byte string by starting at a computed value and adding successive NAME_BYTES
         * entries, emitting end + 1 bytes in total.
         */
        private fun methodName(first: Byte, second: Byte, last: Short): String {
            val source = NAME_BYTES
            var sourceIndex = first * 2 + 4
            var value = second * 3 + 99
            val end = last * 2
            val bytes = ByteArray(end + 1)
            var index = 0
            // A null source folds the start index into the first value and skips one entry.
            if (source == null) {
                value = sourceIndex + value
                sourceIndex++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == end) {
                    // Uses the deprecated String(bytes, hibyte) constructor, so each byte becomes
                    // one char with a zero high byte.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += source!![sourceIndex]
                sourceIndex++
            }
        }
    }

    /**
     * Event collection is set up before loadData so events emitted by the first load are not
     * missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
        loadData()
        observeRefreshEvent()
    }

    @Composable
    override fun ComposeContent() {
        // LiveData is observed with false as the initial value so the first frame renders as not
        // refreshing.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val uiState by viewModel.filter.collectAsState()
        PopupCompose(
            uiState.status,
            remember(viewModel) { ViewModelLongFunction(viewModel) },
            remember(viewModel) { ViewModelRemoteActionFunction(viewModel) },
        )
        val scope = rememberCoroutineScope()
        val sheetState = rememberBottomSheetState()
        // Holds the record the cancel sheet shows; the sheet renders nothing while it is null.
        var selectedRecord by remember { mutableStateOf<EnrollmentRecord?>(null) }
        BottomSheetLayout(
            Modifier.fillMaxSize(),
            sheetState,
            sheetContent = {
                val record = selectedRecord
                if (record != null) {
                    CancelBottomSheetCompose(record, sheetState)
                }
            },
        ) {
            TopWithContent(
                {
                    // Keyed on the activity so the back callback is rebuilt only if the activity
                    // instance changes.
                    val onBack = remember(this@DomeDetailCutHomeActivity) {
                        FinishFunction(this@DomeDetailCutHomeActivity)
                    }
                    val onGuide = remember(this@DomeDetailCutHomeActivity) { { openGuide() } }
                    DravonixTopBarWithGuide(
                        title = "",
                        onBackClick = onBack,
                        onGuideClick = onGuide,
                    )
                },
            ) {
                DetailCutHomeScreen(
                    isRefreshing,
                    uiState,
                    remember(viewModel) { WriteFunction(viewModel) },
                    remember(viewModel) { ReadFunction(viewModel) },
                    remember(viewModel) { BinderIntFunction(viewModel) },
                    remember(viewModel) { AsInterfaceFunction(viewModel) },
                    remember(viewModel) { ReadWithKeyFunction(viewModel) },
                    remember(viewModel) { BinderLongFunction(viewModel) },
                    remember(scope, sheetState) {
                        { record: EnrollmentRecord ->
                            selectedRecord = record
                            scope.launch(block = ShowBottomSheetCoroutine(sheetState))
                        }
                    },
                    remember(this@DomeDetailCutHomeActivity) {
                        GoToHistoryFunction(this@DomeDetailCutHomeActivity)
                    },
                    remember(viewModel) { ReadLongFunction(viewModel) },
                )
            }
        }
    }

    private fun openGuide() {
        // The click event is sent before the web view opens, so it is recorded even if opening
        // fails.
        AnalyticsLogger2.sendClickEvent("click_ws_mbs_detailcut_guide")
        // Opens the guide page under the configured web base URL, passing a display title and a
        // second name string.
        WebViewLauncher.openWebView(
            requireActivity(),
            "\ub514\ud14c\uc77c \ucef7 \uc774\uc6a9 \uac00\uc774\ub4dc",
            "${ServerConfig.webBaseUrl()}/membership/guide/detailCut",
            "\ub3c4\ub9e4_\uba64\ubc84\uc2ed_\ub514\ud14c\uc77c\ucef7_\ud604\ud669_\uac00\uc774\ub4dc",
        )
    }

    private fun observeEvents() {
        // Collects one-shot UI events in the activity's lifecycle scope; unknown event types are
        // ignored.
        viewModel.eventFlow.onEachInLifecycleScope { event: UiEvent ->
            when (event.type) {
                "EVENT_DOWNLOAD_IMAGES" -> downloadImages(
                    event.data as Long,
                    event.extraData as List<String>,
                )

                "MOVE_EVENT_GO_APPLY" -> {
                    ActivityLauncher.start(
                        this, DomeDetailCutGoodsSelectionActivity::class.java, null
                    )
                }

                "MOVE_EVENT_GO_GOODS_DETAIL" -> {
                    // Expects the goods id in data and a String in extraData, plus an empty fourth
                    // argument.
                    GoodsDetailNavigator.start(
                        requireActivity(),
                        event.data as Long,
                        event.extraData as String,
                        "",
                    )
                }
            }
        }
    }

    private fun loadData() {
        viewModel.loadOrders()
    }

    private fun observeRefreshEvent() {
        // Subscribes with the activity as owner, keyed by a decoded event name that is interned
        // before use.
        EventBus.observe<Any>(
            decode(
                currentAppContext().applicationInfo.targetSdkVersion + 17,
                currentAppContext().packageName.length + 258,
                currentAppContext().packageName.length + 29,
                charArrayOf(),
                true,
            ).intern(),
            this,
        ) { _: Any ->
            val model = viewModel
            // Refreshes are dropped while a load is in progress, so two order loads never overlap
            // from this path.
            if (!model.isLoading()) {
                // Header items are filtered out of the current list before reloading.
                model.applyTransform { items -> with(DomeDetailCutHomeViewModel) { items.filterHeaderItems() } }
                model.loadOrders()
            }
        }
    }

    /**
     * Starts the history screen without extras; GoToHistoryFunction calls it from the top-level
     * screen.
     */
    internal fun goToHistory() {
        ActivityLauncher.start(
            this,
            DomeDetailCutHistoryActivity::class.java,
            null
        )
    }

    private fun downloadImages(goodsId: Long, imageUrls: List<String>) {
        viewModel.filter.value
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The date pattern is decoded at call time, not cached, so every download rebuilds it.
        val datePattern = decode(
            15 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
            currentAppContext().packageName.length + 273,
            currentAppContext().resources.getString(R.string.exo_item_list).substring(0, 4).codePointAt(3) - 112,
            charArrayOf(),
            false,
        ).intern()
        // Formats with the Korean locale, so month and day names follow Korean conventions
        // whatever the device locale is.
        val dateFormat: DateFormat = SimpleDateFormat(datePattern, Locale.KOREA)
        // One date is taken for the whole batch, so all files in a download share the same prefix.
        val today = dateFormat.format(Date())
        val urls = ArrayList<String>()
        val fileNames = ArrayList<String>()
        // Numbering starts at 1 because index is incremented before the first use.
        var index = 0
        for (url in imageUrls) {
            index++
            val number = String.format(Locale.KOREA, "", index)
            urls.add(url)
            // File names follow the form date_goodsId_number, e.g. today's formatted date, then
            // goods id 42, then the per-image number.
            fileNames.add(today + "_" + goodsId + "_" + number)
        }
        // urls and fileNames are filled in the same loop, so index i always pairs a URL with its
        // own name.
        urls.forEachIndexed { i, url -> ImageSaver.saveImage(this, url, fileNames[i], "") }
        // Refreshing is cleared once all saves have been issued, without waiting on their outcome.
        viewModel.setRefreshing(false)
    }
}
