package net.dravonix.ssmarket.feature.main.some.presentation

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.main.some.databinding.ActivitySomeMainBinding
import app.network.ActionEntry
import app.network.CategoryMenuController
import app.network.DecodeState6
import app.network.FeatureFlags
import app.network.HasEnabledState
import app.network.HomeTabsController
import app.network.InjectingActivity
import app.network.Injected
import app.network.KeyValueStore
import app.network.MainHostDelegate
import app.network.MainPopupHandler
import app.network.ReflectionCache
import app.network.ReviewPopup
import app.network.SessionChecker
import app.network.StoreMenuFragment
import app.network.TabSelector

class SomeMainActivity : InjectingActivity<ActivitySomeMainBinding>(), HasEnabledState {

    @Injected
    lateinit var loginProcessor: HomeTabsController

    @Injected
    lateinit var reviewPopup: ReviewPopup

    @Injected
    lateinit var prefs: KeyValueStore

    @Injected
    override lateinit var sessionChecker: SessionChecker

    private var flagsController: CategoryMenuController? = null
    private var storeMenu: StoreMenuFragment? = null
    private var popupHandler: MainPopupHandler? = null

    // Read from lambdas outside this class body
    internal var tabSelector: TabSelector? = null

    private var hostDelegate: MainHostDelegate? = null

    private var selectedIndex = 0
    private var tabsInitialized = false
    private var backPressedOnce = false
    private var sessionChecked = false

    private var screenNameValue: Nothing? = null
    private var screenCodeValue: Nothing? = null

    private val viewModel: SomeMainViewModel by ViewModelLazy(
        SomeMainViewModel::class,
        SomeMainActivityViewModelStoreProvider(this),
        SomeMainActivityViewModelFactoryProvider(this),
        SomeMainActivityCreationExtrasProvider(this)
    )

    // The talk tab is only shown while the feature flag is off
    private val tabs: List<ActionEntry> = listOfNotNull(
        ActionEntry.HOME,
        ActionEntry.CATEGORY,
        ActionEntry.STORE,
        if (!FeatureFlags()) ActionEntry.TALK else null,
        ActionEntry.MY_PAGE
    )

    override val screenName: String?
        get() = screenNameValue

    override val screenCode: String?
        get() = screenCodeValue

    override val bindingInflater: (LayoutInflater) -> ActivitySomeMainBinding
        get() = ActivitySomeMainBinding::inflate

    override val vm: BaseViewModel
        get() = viewModel

    private fun observeViewModel() {
        lifecycleScope.launch(block = SomeMainActivityRepeatOnLifecycle(this))
    }

    private fun onRefreshEvent(event: Any) {
        refresh()
    }

    companion object {
        private var decodeKey: Long = 0
        private var decodeOffset = 0
        private var decodeSeed: Long = 0
        private var decodeChar = '\u0000'
        private val encodedNames = byteArrayOf()
        private const val encodedNamesOffset = 186

        init {
            initDecodeKeys()
        }

        // Decodes an encoded string; the result is written to out[0]
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = DecodeState6()
            val decoded = DecodeState6.prepare(decodeKey xor 0xd76f80549a1406a4uL.toLong(), chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val index = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    val charArgs = arrayOf<Any?>(mixed, offset, key)
                    var charMethod = ReflectionCache.get(-32949161)
                    if (charMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val b1: Byte = 0
                        val b2: Byte = b1
                        charMethod = ReflectionCache.load(
                            Color.red(0).toChar(),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 157,
                            KeyEvent.keyCodeFromString("") + 5,
                            -855445826,
                            false,
                            decodeName(b1, b2.toShort(), (b2.toInt() or 9).toByte().toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    decoded[index] = (charMethod as Method).invoke(null, *charArgs) as Char

                    val stepArgs = arrayOf<Any?>(state, state)
                    var stepMethod = ReflectionCache.get(-275014553)
                    if (stepMethod == null) {
                        val b1: Byte = 0
                        val b2: Byte = b1
                        stepMethod = ReflectionCache.load(
                            View.resolveSize(0, 0).toChar(),
                            77 - KeyEvent.getDeadChar(0, 0),
                            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            -594522482,
                            false,
                            decodeName(b1, b2.toShort(), (b2 + 5).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
