/*
 * Hosts a Compose screen backed by DomeSomeInfoViewModel and routes the screen's callbacks to
 * refresh, navigation and a confirmation dialog. onCreate restores a saved boolean into the view
 * model, may schedule a delayed jump to trade history, subscribes to bus events and starts the
 * first fetch, while onSaveInstanceState writes that boolean back under KEY_IS_OPENED. Some
 * strings are not written literally: they come from the companion's decode, which leaves its
 * result in out[0]. Some view-model operations run through DomeSomeInfoViewModel.dispatch with an
 * argument array and numeric selectors. decode fetches its helper methods from MethodCache by
 * integer id and resolves them, with names from methodName, when the cache returns null.
 */
package app.network

import android.content.Context
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelLazy
import java.lang.reflect.Method
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoViewModel

class DomeSomeInfoActivity : ViewModelHostActivity() {

    /**
     * Built on first access; the three providers made from this activity give ViewModelLazy the
     * store, the factory and the creation extras it needs.
     */
    val viewModel: DomeSomeInfoViewModel by ViewModelLazy(
        DomeSomeInfoViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        ViewModelExtrasProvider(this)
    )

    /**
     * The type Nothing? admits only null, so screenCode always returns null.
     */
    private val screenCodeValue: Nothing? = null
    private val screenNameValue: String = "\ub3c4\ub9e4_\uc18c\ub9e4\ud648_\uba54\uc778"

    override val screenCode: String? get() = screenCodeValue
    override val screenName: String get() = screenNameValue

    /**
     * Order matters here: the saved flag goes into the view model before shouldOpenTradeHistory
     * and the dispatch read, so those calls see the restored value.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore boolean state from Bundle
        savedInstanceState?.getBoolean(KEY_IS_OPENED, false)?.let { isOpened ->
            viewModel.setOpened(isOpened)
        }

        // The jump to trade history only happens when the view model asks for it and the dispatch
        // result below is false.
        if (viewModel.shouldOpenTradeHistory()) {
            // Reads the view model's opened flag
            val openedArgs = arrayOf<Any?>(viewModel)
            val seed = DispatchKey.value()
            // Uses the same selector numbers and the same single-element argument array as
            // onSaveInstanceState, and the result is cast to Boolean, so the call must return one.
            val isOpened = DomeSomeInfoViewModel.dispatch(
                -246944326, DispatchKey.value(), 246944326, DispatchKey.value(), DispatchKey.value(),
                openedArgs, seed
            ) as Boolean
            if (!isOpened) {
                // After the 300 ms delay, setOpened(true) runs before navigation, and the target
                // id and name are read from the view model only at that moment, not when the delay
                // is posted.
                postDelay(OPEN_DELAY_MILLIS) {
                    viewModel.setOpened(true)
                    val tradeId = viewModel.targetTradeId()
                    goToTradeHistory(tradeId, viewModel.targetTradeName())
                }
            }
        }

        // The bus subscription is set up before the first fetch starts.
        observeEvents()

        fetch()
    }

    @Composable
    override fun ComposeContent() {
        // uiState is collected as Compose state, and isRefreshing reads false until the LiveData
        // emits its first value.
        val uiState by viewModel.uiState().collectAsState()

        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)

        // Callbacks are passed as function references, so the screen triggers these activity
        // methods directly; back goes through onBackPressedDispatcher rather than finish.
        DomeSomeInfoScreen(
            uiState,
            isRefreshing,
            onBackPressedDispatcher::onBackPressed,
            ::fetch,
            ::goToReview,
            ::goToTradeHistory,
            ::onResumeTradeClick,
            ::goToWebsite,
        )
    }

    /**
     * Gives the base class the same instance that the lazy delegate created.
     */
    override val vm: BaseViewModel get() = viewModel

    /**
     * Stores the dispatch result under the key that onCreate reads back and passes to setOpened,
     * so the value survives recreation of the activity.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val openedArgs = arrayOf<Any?>(viewModel)
        val seed = DispatchKey.value()
        outState.putBoolean(
            KEY_IS_OPENED,
            DomeSomeInfoViewModel.dispatch(
                -246944326, DispatchKey.value(), 246944326, DispatchKey.value(), DispatchKey.value(),
                openedArgs, seed
            ) as Boolean
        )
    }

    /**
     * These lifecycle overrides only call super and add no behaviour.
     */
    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * The bus event name comes from decode: the key is the char at index 6 of the package name
     * plus 31499, and the shift is the sign of AudioTrack.getMinVolume() as -1, 0 or 1. The
     * package name must be at least seven chars long for codePointAt(6).
     */
    private fun observeEvents() {
        val key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(6) + 31499).toChar()
        val minVolume = AudioTrack.getMinVolume()
        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val out = arrayOfNulls<Any>(1)
        decode(key, charArrayOf(), volumeSign, charArrayOf(), charArrayOf(), out)
        // lifecycle is handed to the bus along with the name, and every event received under this
        // name is cast to TradeItem, so anything else posted there throws ClassCastException.
        AppEventBus.observe((out[0] as String).intern(), lifecycle) { event ->
            val item = event as TradeItem
            // Only an item whose detail id equals the view model's target trade id is applied;
            // other items are ignored without any snackbar.
            if (viewModel.targetTradeId() == item.detail().id()) {
                val updateArgs = arrayOf<Any?>(viewModel, item)
                val seed = DispatchKey.value()
                // Passes the view model and the matching item to dispatch, then emits an empty
                // snackbar message.
                DomeSomeInfoViewModel.dispatch(
                    -1230969803, DispatchKey.value(), 1230969804, DispatchKey.value(), DispatchKey.value(),
                    updateArgs, seed
                )
                viewModel.emitSnackBar("")
            }
        }
    }

    /**
     * Shared by onCreate and the screen's refresh callback, so both trigger the same view-model
     * fetch.
     */
    internal fun fetch() {
        viewModel.fetch()
    }

    internal fun goToReview() {
        // Does nothing when the view model has no current trade.
        val trade = viewModel.currentTrade()
        if (trade != null) {
            ReviewNavigator.open(this, trade.detail())
        }
    }

    internal fun goToTradeHistory(tradeId: Long, tradeName: String) {
        TradeHistoryNavigator.open(this, tradeId, tradeName)
    }

    /**
     * Builds three strings with decode and opens url unchanged when it starts with the first or
     * the second. Otherwise the third string is put in front of it. For example, a url matching
     * neither, such as "x", opens as the third string followed by "x". The keys come from the
     * app's resources and package name, so the string resources must have at least five chars and
     * the package name at least eight.
     */
    internal fun goToWebsite(url: String) {
        var target = url
        val firstOut = arrayOfNulls<Any>(1)
        decode(
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.j1772_ev_connector_type).substring(0, 5).codePointAt(2) - 55).toChar(),
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(7) - 108,
            charArrayOf(),
            charArrayOf(),
            firstOut
        )
        // The first string is checked first; a url that starts with it skips the second and third
        // decode calls entirely.
        if (!url.startsWith((firstOut[0] as String).intern())) {
            val secondOut = arrayOfNulls<Any>(1)
            decode(
                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length + 750814500,
                charArrayOf(),
                charArrayOf(),
                secondOut
            )
            if (!url.startsWith((secondOut[0] as String).intern())) {
                val thirdOut = arrayOfNulls<Any>(1)
                decode(
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 18).toChar(),
                    charArrayOf(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(R.string.tesla_ev_connector_type).substring(1, 5).codePointAt(2) - 108,
                    charArrayOf(),
                    charArrayOf(),
                    thirdOut
                )
                val prefix = (thirdOut[0] as String).intern()
                // target only differs from url on this path, where neither prefix matched.
                target = StringBuilder(prefix).append(url).toString()
            }
        }
        WebNavigator.open(this, target)
    }

    internal fun onResumeTradeClick(tradeName: String) {
        // The left button only closes the dialog, and the right one calls resumeOrder and then
        // dismisses; tradeName is formatted into the message text.
        AlertDialog.DoubleButtonAlertBuilder(this)
            .setTitle(StringResources.get(TradeR.string.resume_order))
            .setMessage(
                StringResources.format(TradeR.string.msg_confirm_resume_order_with_arg, tradeName)
            )
            .setButtonText(
                StringResources.get(LocR.string.loc_text_2844),
                StringResources.get(LocR.string.loc_text_3085)
            )
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener {
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    viewModel.resumeOrder()
                    dialog.dismiss()
                }
            })
            .build()
            .show()
    }

    companion object {
        private const val KEY_IS_OPENED = "KEY_IS_OPENED"
        private const val OPEN_DELAY_MILLIS = 300L

        /**
         * decode's output step combines these four constants with CIPHER_MASK.
         */
        private const val CIPHER_LONG_KEY = -5904741694172471651L
        private const val CIPHER_INT_KEY = -784348877
        private const val CIPHER_CHAR_KEY = '\uc933'
        private const val CIPHER_MASK = -0x7A6ED8BD2EC036CDL

        /**
         * methodName reads NAME_BYTES, and decode derives bytes for methodName's arguments from
         * NAME_SEED.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED = 231

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(key: Char, seed: CharArray, shift: Int, data: CharArray, table: CharArray, out: Array<Any?>) {
            // seed and table are copied first, so the caller's arrays are never changed. keys[0]
            // is then XORed with key and tableCopy[2] is raised by shift. Each output char is
            // built in turn, using the shared CipherState whose index also drives the loop.
            val state = CipherState()
            val keys = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, keys, 0, seed.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keys[0] = (keys[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                // Each helper is looked up in MethodCache by its id and resolved only when the
                // cache returns null; it is then called statically with state.
                val first = try {
                    var indexMethod = MethodCache.get(1954374505)
                    if (indexMethod == null) {
                        indexMethod = MethodCache.resolve(
                            (41584 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            40 - KeyEvent.keyCodeFromString(""),
                            5 - KeyEvent.keyCodeFromString(""),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception rather than the reflection wrapper, when
                    // one is present.
                    throw e.cause ?: e
                }
                val second = try {
                    var nextMethod = MethodCache.get(852409275)
                    if (nextMethod == null) {
                        val c = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val i = 83 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val j = 5 - TextUtils.indexOf("", "", 0, 0)
                        val b1: Byte = 0
                        val b2: Byte = b1
                        nextMethod = MethodCache.resolve(
                            c, i, j, 29714770, false,
                            methodName(b1, b2.toShort(), (b2 - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (nextMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Cycles through the first four keys; at index 5, for example, keys[1] is used, so
                // seed needs at least four entries.
                val step = keys[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var updateMethod = MethodCache.get(-1895476707)
                    if (updateMethod == null) {
                        val c = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val i = 95 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        val j = Process.getGidForName("") + 6
                        val b1 = (NAME_SEED and 1).toByte()
                        val b2 = (b1 - 1).toByte()
                        updateMethod = MethodCache.resolve(
                            c, i, j, -1139900172, false,
                            methodName(b1, b2.toShort(), (b2 - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (updateMethod as Method).invoke(null, state, step, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // second picks which key and table slot get rewritten, so later chars depend on
                // the ones before them.
                val mixStep = keys[second].code * 32718
                val mixTableChar = tableCopy[first]
                val mixed = try {
                    var mixMethod = MethodCache.get(-2005756997)
                    if (mixMethod == null) {
                        val c = (TextUtils.indexOf("", "") + 38522).toChar()
                        val i = 198 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val j = View.getDefaultSize(0, 0) + 5
                        val b1 = (NAME_SEED and 0xb).toByte()
                        val b2 = (b1 - 3).toByte()
                        mixMethod = MethodCache.resolve(
                            c, i, j, -1149681326, false,
                            methodName(b1, b2.toShort(), (b2 - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (mixMethod as Method).invoke(null, mixStep, mixTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = mixed
                // The new key, taken from state.value, also feeds this position's output char
                // below.
                keys[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // XORs the new key, the data char and the constant terms, then keeps the low 16
                // bits as the output char.
                result[position] = (keys[second].code.toLong()
                        xor dataChar.code.toLong()
                        xor (CIPHER_LONG_KEY xor CIPHER_MASK)
                        xor (CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The index lives in state, so the helpers see the same position as the loop.
                state.index++
            }
            // out[0] holds the result; every caller casts it to String and interns it.
            out[0] = String(result)
        }

        // Builds a reflected method name from the name table
        private fun methodName(b1: Byte, s: Short, i1: Int): String {
            // Builds s * 4 + 1 bytes. The first is 106 - b1, and each later byte adds NAME_BYTES
            // at the next position, starting at index i1 + 5. With s = 0 the length is 1, so no
            // table byte is read and the name is the single char with code 106 - b1.
            var value = 106 - b1
            var position = i1 + 4
            val source: ByteArray? = NAME_BYTES
            val length = s * 4 + 1
            val bytes = ByteArray(length)
            var i = 0
            if (source == null) {
                value += position
            }
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                position++
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // position was advanced just above, so this reads the table entry after the one
                // before it.
                value += source!![position]
                i = next
            }
        }
    }
}
