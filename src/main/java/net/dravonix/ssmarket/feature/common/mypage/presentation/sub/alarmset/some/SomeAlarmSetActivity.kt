/*
 * Runs the alarm settings screen: it loads the settings through AlarmSetViewModel and renders them
 * with a Compose screen. It passes that screen the cart badge count and callbacks that write
 * changes back and save them. onCreate registers the view model observers and then asks for the
 * settings, and onResume re-reads whether the system allows notifications, so the screen reflects
 * changes made in system settings. The cart button goes through a chain of session checks, one of
 * which compares the member type with a string rebuilt at runtime by the companion's decode
 * routine. decode rebuilds that string one character at a time, using helper methods fetched by
 * reflection through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.EntryPointAccessors
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel
import app.network.SomeAlarmSetScreen as AlarmSetScreenContent
import app.network.AppUtils
import app.network.CartContainerNavigator
import app.network.CounterProvider
import app.network.DecodeState
import app.network.ResourceIds2 as LocR
import app.network.LoginLauncher2 as LoginLauncher
import app.network.UserSession
import androidx.core.app.NotificationManagerCompat
import app.network.NotificationPermissionHelper
import app.network.ReflectionCache
import app.network.OverlayFeature as SessionCheckable
import app.network.SessionChecker
import app.network.SettingsNavigator
import app.network.SomeAlarmSetBaseActivity
import app.network.ToastUtil
import app.network.AppUtils.getString as locString
import app.network.requireValue

/**
 * The base class works with the view model only as BaseViewModel, through vm, while this class
 * uses the concrete AlarmSetViewModel.
 */
class SomeAlarmSetActivity : SomeAlarmSetBaseActivity<BaseViewModel>() {

    override val screenCode: Nothing? = null

    override val screenName: String = ""

    /**
     * Reads the lazily created viewModel, so the base class and the Compose code share one
     * instance.
     */
    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Created on first access and kept across configuration changes for the lifetime of this
     * activity.
     */
    internal val viewModel: AlarmSetViewModel by viewModels()

    /**
     * sessionChecker is lateinit, so calling this before injection has set the field throws
     * UninitializedPropertyAccessException.
     */
    override fun provideSessionChecker(): SessionCheckable = sessionChecker

    @Inject
    lateinit var sessionChecker: SessionChecker

    // Set once a token refresh was requested; the refresh dialog is not shown again afterwards.
    private var isDialogShown: Boolean = false

    /**
     * Compose state, so the screen recomposes when onResume updates it; it stays false until the
     * first onResume.
     */
    private var isNotificationEnabled by mutableStateOf(false)

    /**
     * Built on first access, which happens when ComposeContent collects it, and the counter runs
     * in lifecycleScope, so it stops when the activity is destroyed.
     */
    private val cartCountFlow: StateFlow<Int> by lazy {
        cartCounterProvider().badgeCounter.getCartTotal(lifecycleScope)
    }

    /**
     * Only the right button sets isDialogShown; dismissing with the left button leaves it false,
     * so the dialog can be offered again.
     */
    internal fun showRefreshTokenDialog() {
        if (isDialogShown) {
            return
        }
        AlertDialog.DoubleButtonAlertBuilder(this)
            .setMessage("Refresh Token")
            .setButtonText(locString(LocR.string.loc_text_2844), locString(LocR.string.loc_text_3085))
            .setCancelable(true)
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    // The flag is set before the refresh is launched, so a later call returns at
                    // the guard even while the refresh is still running.
                    isDialogShown = true
                    // Runs the refresher on the IO dispatcher inside lifecycleScope, so the work
                    // is cancelled if the activity is destroyed first.
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = FcmTokenRefresher(this@SomeAlarmSetActivity),
                    )
                    dialog.dismiss()
                }
            })
            .build()
            .show()
    }

    internal fun openNotificationSettings() {
        SettingsNavigator.open(this)
    }

    /**
     * The checks run in a fixed order: not logged in shows a toast; a member type matching the
     * decoded string shows another toast; a certified user opens the cart; anyone else is sent to
     * login.
     */
    internal fun goToCart() {
        if (!UserSession.isLoggedIn()) {
            ToastUtil.show(locString(LocR.string.loc_text_1256), false)
            return
        }
        val mode = UserSession.memberType()
        // Shifting right by 16 keeps only the bits above the low 16, so any tap timeout under
        // 65536 ms gives 0 here.
        val shift = (ViewConfiguration.getTapTimeout() shr 16).toShort()
        // substring(0, 2) throws StringIndexOutOfBoundsException if the resource string has fewer
        // than two characters, and the same holds on the next line.
        val lengthArg = applicationContext.resources.getString(R.string.original).substring(0, 2).length - 30
        val xorKey = (applicationContext.resources.getString(R.string.original).substring(0, 2).length - 2).toByte()
        val indexArg = applicationContext.applicationInfo.targetSdkVersion + 849384597
        val stepArg = applicationContext.applicationInfo.targetSdkVersion + 802718364
        // The decoded value is computed again on every tap, and Kotlin's == compares the contents
        // of the strings.
        if (mode == decode(shift, lengthArg, xorKey, indexArg, stepArg).intern()) {
            ToastUtil.show(locString(LocR.string.loc_text_2583), false)
            return
        }
        // Checked only after the member type test, so a matching member type never reaches the
        // cart or the login screen.
        if (UserSession.isCertified()) {
            CartContainerNavigator.open(this)
            return
        }
        LoginLauncher.launch(this)
    }

    @Composable
    override fun ComposeContent() {
        // Each value shows its default until the LiveData first emits. AlarmSetScreenContent takes
        // its arguments by position, so they must stay in this order.
        val updateSms by viewModel.alarmOn.observeAsState(false)
        val alarmConfirm by viewModel.soundOn.observeAsState(false)
        val updateEmail by viewModel.vibrationOn.observeAsState(false)
        val alarmPush by viewModel.ledOn.observeAsState(false)
        val marketing by viewModel.dndOn.observeAsState(false)

        // Placeholder times, shown only until dndStart and dndEnd deliver their values.
        val sleepBegin by viewModel.dndStart.observeAsState("24:00")
        val sleepEnd by viewModel.dndEnd.observeAsState("10:00")

        // A StateFlow always has a value, so collectAsState starts from the current cart total
        // without a default.
        val cartCount by cartCountFlow.collectAsState()

        // Callbacks are wrapped in remember, keyed on the activity or the view model, so
        // recomposition reuses the same function references unless that key changes.
        AlarmSetScreenContent(
            isNotificationEnabled,
            updateSms,
            alarmConfirm,
            updateEmail,
            alarmPush,
            marketing,
            sleepBegin,
            sleepEnd,
            cartCount,
            remember(this) { FinishAction(this)::invoke },
            remember(this) { GoToCartAction(this)::invoke },
            remember(this) { OpenNotificationSettingsAction(this)::invoke },
            remember(viewModel) { ConnectedAction(viewModel)::invoke },
            remember(viewModel) { ViewModelAsInterfaceAction(viewModel)::invoke },
            remember(viewModel) { RemoteActionAction(viewModel)::invoke },
            remember(viewModel) { ConnectionSuspendedAction(viewModel)::invoke },
            { viewModel.saveSettings(true) },
            { time: String ->
                viewModel.dndStart.value = time
                // The new value must be written before saveSettings runs, or the save would use
                // the old start time.
                viewModel.saveSettings(false)
            },
            { time: String ->
                viewModel.dndEnd.value = time
                viewModel.saveSettings(false)
            },
            remember(this) { OpenNotificationSettingsRef(this)::invoke },
            remember(this) { ShowRefreshTokenDialogAction(this)::invoke },
        )
    }

    /**
     * Observers are registered first and the settings load is requested after them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        viewModel.loadSettings()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Events of any other type are ignored; only this type string opens the dialog.
            eventFlow.onEachInLifecycleScope { event ->
                if (event.type == "EVENT_TYPE_ALARM_DISABLED") {
                    // Not cancelable, so the dialog closes only through one of the buttons handled
                    // by AlarmDialogButtonListener.
                    AlertDialog.DoubleButtonAlertBuilder(this@SomeAlarmSetActivity)
                        .setMessage(locString(LocR.string.loc_text_1911))
                        .setButtonText(locString(LocR.string.loc_text_2844), locString(LocR.string.loc_text_3085))
                        .setCancelable(false)
                        .setAlertListener(AlarmDialogButtonListener(this@SomeAlarmSetActivity))
                        .build()
                        .show()
                }
            }
            // A prompt is queued only when all three hold: SDK 33 or later, alarmOn is true and
            // the notification permission is not granted.
            permissionCheckEvent.observe(
                this@SomeAlarmSetActivity,
                LiveDataObserverAdapter {
                    // Android 13+ needs the runtime notification permission
                    if (Build.VERSION.SDK_INT >= 33 && alarmOn.requireValue()) {
                        if (!NotificationPermissionHelper.isGranted(this@SomeAlarmSetActivity)) {
                            // post defers the dialog instead of showing it inside the observer
                            // callback.
                            post(AlarmSetDialogLambda(this@SomeAlarmSetActivity))
                        }
                    }
                },
            )
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so coming back from the notification settings page updates the
        // screen at once.
        isNotificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Looks up the entry point on the application component; through the lazy cartCountFlow this
     * runs only once.
     */
    private fun cartCounterProvider(): CounterProvider =
        EntryPointAccessors.fromApplication(applicationContext, CounterProvider::class.java)

    companion object {
        /** The permission dialog's confirm: sends the user to the app's notification settings when notifications are not allowed. */
        @JvmStatic
        fun onAlarmSetConfirmed(activity: SomeAlarmSetActivity) {
            NotificationPermissionHelper.goToSettingIfPermissionDenied(activity)
        }

        private const val DECODE_MASK = -0x620400EF317CB515L
        private const val INDEX_SEED = 64758188
        private const val LENGTH_SEED = -830256439
        private const val STEP_SEED = 514078575

        // decode takes its characters from encodedBytes when it is non-null, and from
        // encodedShorts otherwise.
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val nameBytes: ByteArray = byteArrayOf()

        // Rebuilds an encoded string; the helpers are looked up reflectively through ReflectionCache.
        private fun decode(shift: Short, lengthArg: Int, xorKey: Byte, indexArg: Int, stepArg: Int): String {
            // state carries the read index, the loop position and the previous and current
            // characters between the reflective helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            // On a cache miss the helper is loaded through ReflectionCache and then called
            // statically with lengthArg and LENGTH_SEED; its result is the string length.
            var length: Int = try {
                var method: Any? = ReflectionCache.get(-1118253316)
                if (method == null) {
                    method = ReflectionCache.load(
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 38522).toChar(),
                        198 - (Process.myTid() shr 22),
                        5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        -1907155947,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    )
                }
                (method as Method).invoke(null, lengthArg, LENGTH_SEED) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's exceptions in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own error.
                throw e.cause ?: e
            }
            // A length of -1 means the length must be read from the encoded data; indexFlag also
            // moves the start index by one further down.
            val indexFlag = if (length == -1) 1 else 0
            if (indexFlag != 0) {
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    // Results go into a new array, so encodedBytes itself is never changed here.
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = try {
                            var method: Any? = ReflectionCache.get(983226167)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = ReflectionCache.load(
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 558,
                                    (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val index: Int = try {
                        var method: Any? = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            method = ReflectionCache.load(
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 38522).toChar(),
                                198 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                -1907155947,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, indexArg, INDEX_SEED) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte is masked, truncated to a byte and offset, then truncated again, so
                    // this length always falls in -128..127.
                    length = ((source[index].toLong() xor DECODE_MASK).toInt().toByte() +
                        (LENGTH_SEED.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                } else {
                    // Only taken when the byte source is null; here the element index comes from
                    // indexArg plus the masked INDEX_SEED.
                    length = ((encodedShorts!![indexArg + (INDEX_SEED.toLong() xor DECODE_MASK).toInt()].toLong() xor
                        DECODE_MASK).toInt().toShort() + (LENGTH_SEED.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding and returns an empty string.
            if (length > 0) {
                // This is the last element the loop reads, because the loop walks the encoded data
                // backwards with index--.
                state.index = indexArg + length - 2 + (INDEX_SEED.toLong() xor DECODE_MASK).toInt() + indexFlag
                // The helper receives state, stepArg, STEP_SEED and builder; its result is cast to
                // StringBuilder, and state.current is appended to it as the first character.
                val result: Any? = try {
                    var method: Any? = ReflectionCache.get(472781643)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = ReflectionCache.load(
                            (48806 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            240 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            791003554,
                            false,
                            methodName(0, 0, 1),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java,
                            ),
                        )
                    }
                    (method as Method).invoke(null, state, stepArg, STEP_SEED, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = (bytes[i].toLong() xor DECODE_MASK).toInt().toByte()
                    }
                    bytes = mapped
                }
                val useBytes = if (bytes != null) 1 else 0
                state.position = 1
                // Each character is the previous character's code plus ((value + shift) truncated,
                // xor xorKey). For example, a previous 'a' (97) with a term of 1 gives 'b'.
                while (state.position < length) {
                    if (useBytes != 0) {
                        // encodedBytes is read directly, and each value is unmasked as it is read.
                        val value = (encodedBytes[state.index--].toLong() xor DECODE_MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Holds the first character from the helper step followed by length - 1 characters
            // from the loop.
            return builder.toString()
        }

        // Builds size bytes: the first is value itself, and each later byte is the running value
        // after subtracting the next nameBytes entry.
        private fun methodName(first: Byte, second: Byte, third: Byte): String {
            var value = third * 5 + 104
            val source: ByteArray? = nameBytes
            val size = 1 - second * 4
            var index = 3 - first * 4
            val out = ByteArray(size)
            var position = 0
            // When source is null, value is lowered by size, and only the first byte can be
            // produced before source!! is reached.
            if (source == null) {
                value += -size
            }
            while (true) {
                index++
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    // The (bytes, hibyte) String constructor with hibyte 0 turns each byte into
                    // the char with that unsigned byte's code.
                    return java.lang.String(out, 0).toString()
                }
                value += -source!![index]
                position = next
            }
        }
    }
}
