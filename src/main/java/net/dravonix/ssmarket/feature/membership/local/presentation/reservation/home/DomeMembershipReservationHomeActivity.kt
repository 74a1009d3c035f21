/*
 * Shows a reservation list screen in Compose and turns view-model events into an edit screen, a
 * search launch, a delete confirmation or a goods-detail screen. onCreate runs three setup steps
 * in order: observeEvents collects viewModel.eventFlow, initViewModel calls loadGoods, and
 * registerEventBus subscribes to an EventBus key that decode builds at run time. Search results
 * come back through resultLauncher into onSearchResult, which writes the query into the view
 * model's state and then refreshes its selection mode. decode runs a per-character loop whose
 * arithmetic sits in methods fetched from MethodCache by numeric id, resolving each one on a miss;
 * decodeName supplies the names used to resolve them.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.ReservationHomeBase
import app.network.ActivityClassResolver
import app.network.CipherState
import app.ResourceIds as CommonResources
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import app.network.DomeMembershipReservationHomeScreen
import app.network.GoodsDetailNavigator
import app.network.KeyedRequest
import app.network.MethodCache
import app.network.OverlayFeature as SessionCheck
import app.network.RecentInputLauncher as SearchNavigator
import app.network.SessionChecker

/**
 * Supplies the base class's overridden members: vm returns viewModel, screenCode is null,
 * screenName is blank, and provideSessionChecker returns the injected checker.
 */
class DomeMembershipReservationHomeActivity : ReservationHomeBase<DomeMembershipReservationHomeViewModel>() {

    /**
     * Created lazily by viewModels() on first access and scoped to this activity, so
     * ComposeContent, observeEvents and vm all share one instance.
     */
    internal val viewModel: DomeMembershipReservationHomeViewModel by viewModels()

    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Typed Nothing?, so null is the only value this can ever hold.
     */
    override val screenCode: Nothing? = null
    override val screenName = ""

    override val vm: DomeMembershipReservationHomeViewModel
        get() = viewModel

    override fun provideSessionChecker(): SessionCheck = sessionChecker

    /**
     * Registered while the activity is being constructed, before it reaches STARTED, as AndroidX
     * requires for result launchers. Every result goes to onSearchResult, whatever its result
     * code.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSearchResult(result)
    }

    /**
     * The three setup calls run once for every created instance, including after recreation, so
     * loadGoods runs again on the retained view model each time.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeEvents()
        initViewModel()
        registerEventBus()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    /**
     * The refresh flag reads false until its LiveData emits, and the UI state comes from the view
     * model's state flow. remember(viewModel) keeps each action object stable across
     * recompositions and rebuilds it only if the view model instance changes.
     */
    @Composable
    override fun ComposeContent() {
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val uiState by viewModel.state.collectAsState()

        TopWithContent({ DravonixTopBar(title = "예약등록 현황") }) {
            DomeMembershipReservationHomeScreen(
                isRefreshing,
                uiState,
                remember(viewModel) { AsInterfaceAction(viewModel) },
                remember(viewModel) { OnTransactAction(viewModel) },
                remember(viewModel) { WriteAction(viewModel) },
                remember(viewModel) { AsBinderAction(viewModel) },
                remember(viewModel) { OnClickSearchAction(viewModel) },
                remember(viewModel) { RemoteActionAction(viewModel) },
                remember(viewModel) { AsInterfaceWithStringAction(viewModel) },
                remember(viewModel) { AsBinderIdAction(viewModel) },
                remember(viewModel) { AsBinderRangeAction(viewModel) }
            )
        }
    }

    /**
     * Results other than RESULT_OK leave the state untouched. A RESULT_OK with no intent or no
     * KEY_RESULT extra clears the query instead of keeping the old one.
     */
    private fun onSearchResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val keyword = result.data?.getStringExtra("KEY_RESULT") ?: ""
            // The state update finishes before refreshSelectionMode is called, so that call runs
            // with the new query already stored.
            viewModel.mutableUiState.update { it.copy(query = keyword) }
            viewModel.refreshSelectionMode()
        }
    }

    /**
     * Event types that match no branch are ignored. The casts are unchecked, so an event whose
     * data or extraData has the wrong type throws ClassCastException inside the collector.
     */
    private fun observeEvents() {
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            when (event.type) {
                "MOVE_EVENT_GO_MODIFY" -> {
                    // For this event both data and extraData must be Long values, and both are
                    // passed on as extras.
                    val id = event.data as Long
                    val subId = event.extraData as Long
                    // The upload reservation screen, by its route; the extra names are a guess (its own keys are hidden).
                    startActivity(
                        Intent(this@DomeMembershipReservationHomeActivity, ActivityClassResolver.findClass(
                            "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationActivity"
                        )).putExtra("KEY_WG_IDX", id).putExtra("KEY_RESERVED_AT", subId)
                    )
                }
                "MOVE_EVENT_GO_SEARCH" -> {
                    // Starts from the current query in vm.state. The result comes back through
                    // resultLauncher, not through this call.
                    SearchNavigator.launchInput(
                        requireActivity(),
                        resultLauncher,
                        vm.state.value.query,
                        ""
                    )
                }
                "DIALOG_EVENT_DELETE" -> {
                    // The listener receives the whole event, so the confirm path still has that
                    // event's data.
                    CommonAlertDialogFragment.showForNormal(
                        supportFragmentManager,
                        false,
                        true,
                        null,
                        CommonResources.string.loc_text_1533.getString(),
                        ConfirmDialogListener(event)
                    )
                }
                "MOVE_EVENT_GO_GOODS_DETAIL" -> {
                    // Here data is a Long goods id and extraData a String, both passed on to the
                    // detail screen.
                    val goodsId = event.data as Long
                    val extra = event.extraData as String
                    GoodsDetailNavigator.start(requireActivity(), goodsId, extra, "")
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel.loadGoods()
    }

    /**
     * The key is not a literal. decode writes it into key[0], and it is interned before
     * registration. The second argument adds the sign of uptimeMillis (-1, 0 or 1) to a constant.
     * The seed is the fourth code point of the application package name minus 46, turned into a
     * char.
     */
    private fun registerEventBus() {
        val key = arrayOfNulls<Any>(1)
        val uptimeMillis = SystemClock.uptimeMillis()
        decode(
            charArrayOf(),
            455734008 + (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
            charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(3) - 46).toChar(),
            charArrayOf(),
            key
        )
        // The subscription is tied to lifecycle. Each event, whatever its payload, launches
        // DelayedSearchCoroutine in lifecycleScope, and that scope is cancelled when the activity
        // is destroyed.
        EventBus.register((key[0] as String).intern(), lifecycle) { _: Any ->
            lifecycleScope.launch(block = DelayedSearchCoroutine(this))
        }
    }

    companion object {
        private const val CIPHER_KEY_LONG = -1211846209454741412L
        private const val CIPHER_KEY_INT = 185329756
        private const val CIPHER_KEY_CHAR = '\u8130'
        /**
         * Each key constant is XORed with this mask before it joins the per-character XOR. The Int
         * and Char terms are truncated after masking, so only the low bits of the mask remain in
         * them.
         */
        private val CIPHER_MASK = 0xef2ea84b0b0be85cuL.toLong()
        private val NAME_TABLE = byteArrayOf()

        // Rebuilds an encoded string literal and stores it in out[0].
        private fun decode(
            input: CharArray,
            shift: Int,
            keyTable: CharArray,
            seed: Char,
            stepTable: CharArray,
            out: Array<Any?>
        ) {
            // state holds the loop index and a value that is shared with the reflected methods,
            // which receive it as their first argument.
            val state = CipherState()
            val keyLength = keyTable.size
            val keys = CharArray(keyLength)
            val stepLength = stepTable.size
            val steps = CharArray(stepLength)
            // Works on copies, so the caller's tables are never written; only keys and steps
            // change during the loop.
            System.arraycopy(keyTable, 0, keys, 0, keyLength)
            System.arraycopy(stepTable, 0, steps, 0, stepLength)
            keys[0] = (keys[0].code xor seed.code).toChar()
            steps[2] = (steps[2].code + shift).toChar()
            val length = input.size
            val decoded = CharArray(length)
            state.index = 0
            // Each position gets two indices from state, updates state, combines a key product
            // with a step, and then writes one output char.
            while (state.index < length) {
                try {
                    // Each method is looked up by id first and resolved only on a miss. The
                    // resolve arguments come from platform calls: for example,
                    // getPackedPositionGroup(0L) is 0, so the first argument here is 5.
                    var firstMethod = MethodCache.find(134380919)
                    if (firstMethod == null) {
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        firstMethod = MethodCache.resolve(
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                            (Process.myPid() shr 22) + 270,
                            590234455,
                            false,
                            decodeName(0, 3, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val first = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = MethodCache.find(-1060345673)
                    if (secondMethod == null) {
                        secondMethod = MethodCache.resolve(
                            5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            255 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            -337619305,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int

                    // index % 4 keeps the key position within 0..3, so keys needs at least four
                    // entries once the input is that long.
                    val product = keys[state.index % 4].code * 32718
                    val step = steps[first]
                    var updateMethod = MethodCache.find(-1427245536)
                    if (updateMethod == null) {
                        updateMethod = MethodCache.resolve(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            (MotionEvent.axisFromString("") + 49043).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 153,
                            -2118006784,
                            false,
                            decodeName(0, 2, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (updateMethod as Method).invoke(null, state, product, step.code)

                    val mixed = keys[second].code * 32718
                    val nextStep = steps[first]
                    var combineMethod = MethodCache.find(1380191323)
                    if (combineMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        combineMethod = MethodCache.resolve(
                            View.resolveSize(0, 0) + 5,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 34,
                            2036871803,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    val combined = (combineMethod as Method).invoke(null, mixed, nextStep.code) as Char

                    // Both tables are overwritten at position second, so each output char depends
                    // on the earlier ones and the loop must run from index 0 upward.
                    steps[second] = combined
                    keys[second] = state.value.toChar()
                    val position = state.index
                    val source = input[state.index]
                    // keys[second], the input char and the three masked constants are XORed
                    // together, and toInt().toChar() keeps only the low 16 bits.
                    decoded[position] = ((keys[second].code xor source.code).toLong()
                        xor (CIPHER_KEY_LONG xor CIPHER_MASK)
                        xor (CIPHER_KEY_INT.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor (CIPHER_KEY_CHAR.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing
                    // its cause surfaces the invoked method's own exception, and any throw ends
                    // decode with out left untouched.
                    throw e.cause ?: e
                }
            }
            // out[0] is written only after every position has been processed.
            out[0] = String(decoded)
        }

        // Builds a short lookup name from NAME_TABLE.
        private fun decodeName(s: Short, s1: Short, i1: Int): String {
            val table = NAME_TABLE
            val offset = i1 * 3
            var current = s1 + 97
            var position = 4 - s * 2
            // The size is 1 - offset, so a positive i1 gives a negative size and
            // NegativeArraySizeException.
            val bytes = ByteArray(1 - offset)
            val last = 0 - offset
            val index: Int
            if (table == null) {
                current = -current + last
                position++
                index = 0
            } else {
                index = 0
            }
            var cursor = index
            while (true) {
                bytes[cursor] = current.toByte()
                if (cursor == last) {
                    // Each byte is masked with 0xff, so the chars fall in 0..255 and are never
                    // sign-extended.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                cursor++
                current = -table[position] + current
                position++
            }
        }
    }
}
