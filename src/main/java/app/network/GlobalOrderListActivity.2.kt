/*
 * An Activity that shows a Compose order list driven by a Hilt view model, and routes every user
 * action from that screen back into the view model or into navigation. onCreate starts the first
 * load, and ComposeContent collects the page, filter and refreshing state and passes them down
 * with the callbacks. Applying or resetting a filter clears the list and reloads it, but only when
 * no load is already running. The member-menu action compares the member type with text that
 * decode builds at runtime through reflectively resolved methods and the companion's constants and
 * arrays.
 */
package app.network

import net.dravonix.ssmarket.R

import x.MethodResolver
import common.OrderDetailNavigator

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterCategory
import net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListViewModel

class GlobalOrderListActivity : ViewModelHiltActivity2<SomeGlobalOrderListViewModel>() {

    /**
     * The viewModels() delegate creates the view model on first access and keeps it for this
     * Activity, and vm gives the base class that same instance.
     */
    private val viewModel: SomeGlobalOrderListViewModel by viewModels()

    override val vm: SomeGlobalOrderListViewModel get() = viewModel

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including re-creation after a configuration change, so
        // loadOrders is called again each time.
        refreshOrderList()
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

    @Composable
    override fun ComposeContent() {
        // collectAsState makes the screen recompose whenever the pages flow emits a new state.
        val uiState by viewModel.pages.collectAsState()

        val usageSummary by viewModel.filterState.collectAsState()

        // The LiveData may hold no value yet, so observeAsState(false) treats the list as not
        // refreshing until one arrives.
        val isAnyListRefreshing by viewModel.ldIsRefreshing.observeAsState(false)

        // The arguments are positional, so their order must match the parameters of
        // GlobalOrderListScreen. showFilterSheet fills two of the slots, and each receives the
        // optional category.
        GlobalOrderListScreen(
            uiState,
            usageSummary,
            isAnyListRefreshing,
            ::refreshOrderList,
            viewModel::reload,
            ::showFilterSheet,
            ::applyFilter,
            viewModel::updateCancelCheck,
            viewModel::toggleSelectAll,
            { finish() },
            ::showFilterSheet,
            ::openMemberOnlyScreen,
            ::confirmAlert,
            viewModel::clearAlert,
            ::openFirstTab,
            ::openOrderDetail,
            ::openNavigatorScreen,
        )
    }

    override val screenCode: String? get() = null

    override val screenName: String get() = ""

    private fun refreshOrderList() {
        viewModel.loadOrders()
    }

    private fun showFilterSheet(category: FilterCategory? = null) {
        // The sheet gets the fragment manager and lifecycleScope to host and run its work. Its
        // first callback forwards the refreshing flag, and its second runs when all filters are
        // applied.
        viewModel.showFilterBottomSheet(
            supportFragmentManager,
            screenName,
            category,
            lifecycleScope,
            { viewModel.setRefreshing(it) },
            {
                logApplyAllEvent()
                // If a load is in progress, applying only logs the event, and no reset or reload
                // starts.
                if (!viewModel.isLoading()) {
                    viewModel.reset()
                    viewModel.loadOrders()
                }
            },
        )
    }

    private fun applyFilter() {
        // The filter is reset first, so the following loadOrders runs with the cleared filter,
        // unless a load is already running.
        viewModel.onResetFilterClick()
        if (!viewModel.isLoading()) {
            viewModel.reset()
            viewModel.loadOrders()
        }
    }

    private fun logApplyAllEvent() {
        // The period and country are read from the filter state's current value when the callback
        // fires, which is after the sheet applied them.
        AnalyticsLogger.logEvent("applyAll", viewModel.filterState.value.parameter.period, viewModel.filterState.value.parameter.country)
    }

    private fun openMemberOnlyScreen() {
        viewModel.logMemberMenuClick()
        // The menu click is logged before this check, so it is recorded even for users who are not
        // logged in and only see the toast.
        if (!UserSession.isLoggedIn()) {
            ToastUtil.showToast(R.string.loc_text_1256, false)
            return
        }
        val memberType = UserSession.memberType()
        // These five decode arguments come from resource strings, the package name and the target
        // SDK at runtime, so the text that decode produces depends on those values.
        val key = (-105 - TextUtils.indexOf("", '0')).toShort()
        val seed = currentContext().resources
            .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).codePointAt(1) - 143
        val mask = (currentContext().packageName.length + 95).toByte()
        val start = currentContext().applicationInfo.targetSdkVersion - 751476776
        val step = currentContext().resources
            .getString(net.dravonix.ssmarket.R.string.j1772_ev_connector_type).substring(0, 5).codePointAt(3) - 1349197565
        val decoded = arrayOfNulls<Any>(1)
        decode(key, seed, mask, start, step, decoded)
        // decode always stores a String in decoded[0], so the cast holds. A matching member type
        // shows a toast and stops before the management screen opens.
        if (memberType == (decoded[0] as String).intern()) {
            ToastUtil.showToast(R.string.loc_text_2583, false)
            return
        }
        startActivity(ChinaMembershipNavigator.managementIntent(requireActivity(), false, false))
    }

    private fun confirmAlert() {
        // Confirming only requests cancellation for a CANCEL_CHECK alert. Any other alert type is
        // simply cleared.
        if (viewModel.pages.value.alert.type == AlertDataUiModel.Type.CANCEL_CHECK) viewModel.requestCancel() else viewModel.clearAlert()
    }

    private fun openOrderDetail(position: Int) {
        // The detail screen receives the tapped position together with every order id in the
        // current page state, so the position must index into that list.
        OrderDetailNavigator.open(requireActivity(), position, viewModel.pages.value.orderIds())
    }

    private fun openFirstTab() {
        MainNavigator.openTab(requireActivity(), 0)
    }

    private fun openNavigatorScreen() {
        // Kotlin evaluates arguments from left to right, so the HashSeed.next() inside the
        // dispatch call is the fourth value drawn, after first, second and third.
        val args = arrayOf<Any?>(requireActivity())
        val first = HashSeed.next()
        val second = HashSeed.next()
        val third = HashSeed.next()
        AppUtils.dispatch(HashSeed.next(), second, -1415007218, first, third, args, 1415007219)
    }

    companion object {
        /**
         * These constants are never used directly. Each is XORed with CIPHER_KEY and then narrowed
         * before it serves as an offset, key or argument.
         */
        private const val INDEX_KEY = -498472209
        private const val OFFSET_KEY = -830256456
        private const val STEP_KEY = -1628940831
        private const val CIPHER_KEY = -0x620400ef317cb515L

        /**
         * decode reads from cipherBytes when it is non-null and falls back to cipherShorts
         * otherwise.
         */
        private val cipherBytes: ByteArray? = byteArrayOf()
        private val cipherShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()

        /**
         * ActivityThread.currentApplication is static, so invoke gets a null receiver. This works
         * without an Activity instance, which the companion does not have.
         */
        private fun currentContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Decodes an encoded string into out[0].
        private fun decode(key: Short, seed: Int, mask: Byte, start: Int, step: Int, out: Array<Any?>) {
            // state carries the read index, loop position and the current and previous characters
            // across the loop and through the reflective call below.
            val state = CipherState()
            val builder = StringBuilder()
            // The length comes from a resolved two-int method applied to seed and OFFSET_KEY. A
            // result of -1 means the length must instead be read from the arrays.
            var length = unwrapping {
                val method = MethodResolver.cached(-1118253316) ?: MethodResolver.resolve(
                    (TextUtils.getOffsetAfter("", 0) + 38522).toChar(),
                    MotionEvent.axisFromString("") + 199,
                    4 - Process.getGidForName(""),
                    -1907155947,
                    false,
                    methodName(-1, 0, 0),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                )
                (method as Method).invoke(null, seed, OFFSET_KEY) as Int
            }
            // extra is 1 only when the length was read from an array, and it shifts the starting
            // index by one.
            val extra = if (length == -1) 1 else 0
            if (extra != 0) {
                var bytes = cipherBytes
                if (bytes != null) {
                    // Each byte goes through another resolved method, and the transformed copy
                    // replaces the local bytes reference.
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        decoded[i] = unwrapping {
                            val method = MethodResolver.cached(983226167) ?: MethodResolver.resolve(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                MotionEvent.axisFromString("") + 560,
                                53 - AndroidCharacter.getMirror('0').code,
                                160499166,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java),
                            )
                            (method as Method).invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = decoded
                }
                // The byte path reads at an index from a resolved method, and the short path reads
                // at start plus the XORed INDEX_KEY. Both add the XORed OFFSET_KEY and narrow the
                // sum to a byte or a short.
                length = if (bytes != null) {
                    val index = unwrapping {
                        val method = MethodResolver.cached(-1118253316) ?: MethodResolver.resolve(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 38522).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 198,
                            6 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                            -1907155947,
                            false,
                            methodName(-1, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                        (method as Method).invoke(null, start, INDEX_KEY) as Int
                    }
                    ((cipherBytes!![index].toLong() xor CIPHER_KEY).toInt().toByte() +
                        (OFFSET_KEY.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts!![start + (INDEX_KEY.toLong() xor CIPHER_KEY).toInt()].toLong() xor CIPHER_KEY)
                        .toInt().toShort() + (OFFSET_KEY.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop, so out[0] becomes an empty string.
            if (length > 0) {
                // The index starts at the far end of the segment and decreases after each read, so
                // the characters come from the array in reverse.
                state.index = start + length - 2 + (INDEX_KEY.toLong() xor CIPHER_KEY).toInt() + extra
                val result = unwrapping {
                    val method = MethodResolver.cached(472781643) ?: MethodResolver.resolve(
                        (48806 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 240,
                        4 - MotionEvent.axisFromString(""),
                        791003554,
                        false,
                        methodName(-1, 0, 1),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                    )
                    (method as Method).invoke(null, state, step, STEP_KEY, builder) as StringBuilder
                }
                // The resolved call is given the state and builder, and state.current is then
                // appended as the first character.
                result.append(state.current)
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { (source[it].toLong() xor CIPHER_KEY).toInt().toByte() }
                }
                val useBytes = bytes != null
                state.position = 1
                // Each further character is the previous character's code plus ((value + key),
                // narrowed, XOR mask). For example, a previous code of 65 with a narrowed sum of 3
                // and a mask of 1 gives 65 + 2 = 67. Every character therefore depends on all the
                // ones before it.
                while (state.position < length) {
                    if (useBytes) {
                        val value = (cipherBytes!![state.index--].toLong() xor CIPHER_KEY).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + key).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor CIPHER_KEY).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + key).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] is assigned on every path, so callers can cast it without a null check.
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively resolved decoder method.
        private fun methodName(first: Byte, second: Byte, third: Short): String {
            // The output has second * 2 + 1 bytes. The first byte is third * 5 + 104, and each
            // later byte adds nameBytes at an index that starts from first + 5. Each byte maps to
            // a char from 0 to 255, so when second is 0 it returns one character and reads
            // nameBytes not at all.
            var value = third * 5 + 104
            val source = nameBytes
            var index = first + 4
            val last = second * 2
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                i++
                value += source[index]
            }
        }
    }
}
