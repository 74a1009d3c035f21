/*
 * Shows a confirmation screen with an account id and phone number, and sends the user on to
 * password reset, login or a contact channel. Callers open it through IntentLauncher.start, which
 * puts the locale, id, phone and change kind under keys that decodeExtraKey builds at run time.
 * The Compose UI collects ConfirmIdViewModel flows, and a bottom sheet follows the view model's
 * shouldHideBottomSheet state. The screen name, analytics labels and email targets come from
 * decodeString, which reads the companion's tables and seeds. decodeString calls helper methods
 * found through MethodCache by reflection, and any failure in them is rethrown as its underlying
 * cause.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import java.lang.reflect.Method
import java.util.Locale
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import net.dravonix.ssmarket.feature.common.login.presentation.confirmid.ConfirmIdViewModel
import app.network.CipherState as BlockCipherState
import app.network.DecodeState as StringCipherState
import x.ContactOption as ContactType

/**
 * The base class is typed with BaseViewModel, while the concrete ConfirmIdViewModel is reached
 * through viewModel and exposed to the base as vm.
 */
class ConfirmIdActivity : BaseViewModelActivity5<BaseViewModel>() {

    override var screenCode: String? = null

    /**
     * Computed once per instance. The arguments come from the app's targetSdkVersion, string
     * resource lengths and scroll friction, so changing any of these changes what decodeString
     * receives. substring(0, 6).length is 6 when the resource has at least six chars; a shorter
     * resource makes substring throw. intern() lets equal results share one instance.
     */
    override val screenName: String = decodeString(
        (currentAppContext().applicationInfo.targetSdkVersion - 34).toShort(),
        currentAppContext().resources.getString(R.string.chademo_ev_connector_type).substring(0, 6).length - 10695,
        (currentAppContext().resources.getString(R.string.original).substring(0, 2).length - 60).toByte(),
        -58329849 + signOf(ViewConfiguration.getScrollFriction()),
        currentAppContext().applicationInfo.targetSdkVersion + 380636396,
    ).intern()

    /**
     * Created lazily on first access, using a store, factory and creation extras that are all tied
     * to this activity.
     */
    private val viewModel: ConfirmIdViewModel by ViewModelLazy(
        ConfirmIdViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this),
    )

    /**
     * Returns the same instance as viewModel, so the base class and this screen work on one view
     * model.
     */
    override val vm: BaseViewModel
        get() = viewModel

    companion object IntentLauncher {

        /**
         * Every seed and table entry below is XORed with this mask and then narrowed with toInt,
         * so only the low 32 bits of each XOR result are kept.
         */
        private const val KEY_MASK = -0x620400EF317CB515L

        /**
         * These three seeds only take effect after being XORed with KEY_MASK. offsetSeed shifts
         * table indexes, lengthSeed goes to the length helper and is added to the table-read
         * length, and mixSeed goes to the first-character helper.
         */
        private var offsetSeed = -839303149
        private var lengthSeed = -830250204
        private var mixSeed = 668194062
        /**
         * decodeString reads shortTable only when byteTable is null, and uses byte entries
         * whenever byteTable is non-null.
         */
        private var shortTable = shortArrayOf()
        private var byteTable: ByteArray? = null
        private val lookupNameTable = byteArrayOf()

        /**
         * decodeExtraKey dereferences this with !!, so a null table there throws
         * NullPointerException. Its size also fixes how many round keys are copied.
         */
        private var keyTable: IntArray? = intArrayOf()
        private val extraLookupNameTable = byteArrayOf()

        /**
         * start fills the intent, starts the activity and only then plays the enter animation. The
         * second argument of each decodeExtraKey call is the length of the produced key. For the
         * first key it is 10 - makeMeasureSpec(0, 0), which is 10 - 0 = 10.
         */
        fun start(
            activity: Activity,
            locale: Locale,
            id: String,
            phone: String,
            changeType: PasswordResetRequest2.Kind,
        ) {
            val intent = Intent(activity, ConfirmIdActivity::class.java)
            intent.putExtra(decodeExtraKey(intArrayOf(), 10 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), locale)
            intent.putExtra(decodeExtraKey(intArrayOf(), 11 - (ViewConfiguration.getScrollBarSize() shr 8)).intern(), id)
            intent.putExtra(
                decodeExtraKey(intArrayOf(), signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 13).intern(),
                phone,
            )
            intent.putExtra(decodeExtraKey(intArrayOf(), 12 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), changeType)
            activity.startActivity(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        }

        /**
         * ActivityThread.currentApplication is static, so it is invoked with a null receiver. This
         * lets the companion reach a Context without an activity instance. Each call repeats the
         * reflective lookup.
         */
        private fun currentAppContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext

        /**
         * Maps a value to -1, 0 or 1 by its sign.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * NaN fails both tests and gives -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Rebuilds a protected string from the packed tables through runtime-resolved helper methods.
        private fun decodeString(seed: Short, lengthKey: Int, mask: Byte, offset: Int, mixKey: Int): String {
            // state carries index, current, previous and counter across the whole decode, and it
            // is also handed to the first-character helper.
            val state = StringCipherState()
            val builder = StringBuilder()
            val seedForLength = lengthSeed
            // The length helper receives lengthKey and lengthSeed. A result of -1 means the length
            // must be read from the tables instead.
            var length: Int = try {
                // MethodCache.find is tried by id first, and load resolves the method from the
                // given descriptors only on a miss. The null receiver in invoke means the method
                // is static.
                val method = MethodCache.find(-1118253316) ?: MethodCache.load(
                    (MotionEvent.axisFromString("") + 38523).toChar(),
                    199 - signOf(Process.getElapsedCpuTime()),
                    signOf(ExpandableListView.getPackedPositionForGroup(0)) + 5,
                    -1907155947,
                    false,
                    decodeLookupName(0, 0, 0),
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                )
                (method as Method).invoke(null, lengthKey, seedForLength) as Int
            } catch (e: Throwable) {
                // Reflection wraps helper failures, so the cause is rethrown when present. Callers
                // therefore see the helper's own exception.
                throw e.cause ?: e
            }
            // fallback is 1 only on the -1 path. It is also added to the start index at the next
            // stage, moving the start one entry further along.
            val fallback = if (length == -1) 1 else 0
            if (fallback != 0) {
                // When byteTable exists, each of its bytes is passed through a one-int helper.
                var bytes = byteTable
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = try {
                            val method = MethodCache.find(983226167) ?: MethodCache.load(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                559 - Color.argb(0, 0, 0, 0),
                                5 - Color.blue(0),
                                160499166,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE),
                            )
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                // The table value is XORed with the mask, narrowed, then increased by the decoded
                // lengthSeed and narrowed again to Byte or Short. The sum can therefore wrap to a
                // negative length.
                length = if (bytes != null) {
                    val rawBytes = byteTable
                    val seedForOffset = offsetSeed
                    val index: Int = try {
                        val method = MethodCache.find(-1118253316) ?: MethodCache.load(
                            (signOf(SystemClock.uptimeMillis()) + 38521).toChar(),
                            KeyEvent.keyCodeFromString("") + 198,
                            View.MeasureSpec.getSize(0) + 5,
                            -1907155947,
                            false,
                            decodeLookupName(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                        )
                        (method as Method).invoke(null, offset, seedForOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((rawBytes!![index].toLong() xor KEY_MASK).toInt().toByte() +
                        (lengthSeed.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable[offset + (offsetSeed.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (lengthSeed.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding and returns an empty string.
            if (length > 0) {
                // Characters are read from the end of the run backwards. The start is offset +
                // length - 2 plus the decoded offsetSeed and fallback, and later reads use
                // state.index--.
                state.index = offset + length - 2 + (offsetSeed.toLong() xor KEY_MASK).toInt() + fallback
                val seedForMix = mixSeed
                // The helper receives state, mixKey, mixSeed and builder. It is expected to set
                // state.current and return a StringBuilder, which the next line casts and appends
                // state.current to.
                val result = try {
                    val method = MethodCache.find(472781643) ?: MethodCache.load(
                        (48806 - TextUtils.getTrimmedLength("")).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 240,
                        5 - TextUtils.indexOf("", ""),
                        791003554,
                        false,
                        decodeLookupName(0, 0, 5),
                        arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java),
                    )
                    (method as Method).invoke(null, state, mixKey, seedForMix, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Every later character is coded as a change from previous, so previous must hold
                // the last appended char before the loop.
                state.previous = state.current
                // useBytes picks the byte path whenever byteTable is non-null. The XOR-mapped copy
                // only serves that null test.
                var bytes = byteTable
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = (bytes[i].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    bytes = mapped
                }
                val useBytes = if (bytes != null) 1 else 0
                state.counter = 1
                // counter starts at 1 because the first char is already appended, so the result
                // holds exactly length chars.
                while (state.counter < length) {
                    if (useBytes != 1) {
                        // Each char is previous + ((value + seed) narrowed, XOR mask). For
                        // example, previous 'A' (65), value 3, seed 2 and mask 0 give 65 + 5 = 70,
                        // which is 'F'.
                        val value = (shortTable[state.index--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + seed).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor KEY_MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + seed).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        // Builds the name under which a helper method is looked up.
        private fun decodeLookupName(first: Short, second: Int, third: Byte): String {
            // The arguments set the start position, output length (1 - second * 4) and first byte
            // value (third + 104). With second = 0 the length is 1, so the loop returns after one
            // byte and never reads the table.
            var position = 3 - first * 3
            val length = 1 - second * 4
            var value = third + 104
            val table = lookupNameTable
            val bytes = ByteArray(length)
            var index = 0
            if (table == null) {
                value = position + -length
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == length) {
                    // This String constructor takes a high byte of 0, so each char is the byte's
                    // unsigned value.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each following byte is the previous value minus table[position]. position is
                // advanced before this read.
                value += -table[position]
                index = next
            }
        }

        // Block-decodes a protected intent extra key.
        private fun decodeExtraKey(data: IntArray, length: Int): String {
            // state keeps the left and right 32-bit halves and the current data index across
            // rounds and helper calls.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so out has twice data's size. An odd data
            // size makes data[state.index + 1] go out of bounds.
            val out = CharArray(data.size * 2)
            var keys = keyTable
            if (keys != null) {
                val mapped = IntArray(keys.size)
                var i = 0
                while (i < keys.size) {
                    // Each key is passed through a one-int helper; the mapped array's size decides
                    // how many round keys exist.
                    mapped[i] = try {
                        val method = MethodCache.find(1869716954) ?: MethodCache.load(
                            (Color.blue(0) + 26618).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 260,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            1551519539,
                            false,
                            decodeExtraLookupName(-1, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE),
                        )
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                keys = mapped
            }
            // The rounds index roundKeys up to 17, so at least 18 keys are needed.
            val roundKeys = IntArray(keys!!.size)
            var source = keyTable
            if (source != null) {
                val mapped = IntArray(source.size)
                for (i in source.indices) {
                    mapped[i] = try {
                        val method = MethodCache.find(1869716954) ?: MethodCache.load(
                            (signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 26619).toChar(),
                            View.MeasureSpec.getSize(0) + 260,
                            4 - TextUtils.indexOf("", '0', 0),
                            1551519539,
                            false,
                            decodeExtraLookupName(-1, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE),
                        )
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            // Copies exactly keys.size entries from the helper-mapped copy of keyTable into
            // roundKeys.
            System.arraycopy(source, 0, roundKeys, 0, keys.size)
            state.index = 0
            // The loop ends only when state.index reaches data.size. Inside this method, only the
            // helper called at the end of each pass gets state and can move it.
            while (state.index < data.size) {
                // Splitting each int into high and low chars and joining them again gives back the
                // int. For example, 0x00410042 splits into 0x0041 and 0x0042, which rejoin as
                // 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeys runs on roundKeys before the rounds and again after each block.
                BlockCipherState.swapKeys(roundKeys)
                // In each of the 16 rounds, left is XORed with that round's key and scrambled. The
                // helper then computes a new value from state, left moves to right and the
                // helper's value becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val scrambled = BlockCipherState.scramble(state.left)
                    val next: Int = try {
                        val method = MethodCache.find(109855307) ?: MethodCache.load(
                            signOf(AudioTrack.getMinVolume()).toChar(),
                            559 - Color.blue(0),
                            4 - TextUtils.indexOf("", '0', 0, 0),
                            898076834,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java),
                        )
                        (method as Method).invoke(null, state, scrambled, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The halves are swapped back after the last round. Keys 16 and 17 are then XORed
                // into right and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.swapKeys(roundKeys)
                // A block that starts at index i fills out[2i] through out[2i + 3].
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                try {
                    val method = MethodCache.find(-1112987834) ?: MethodCache.load(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        280 - TextUtils.indexOf("", "", 0, 0),
                        (Process.myPid() shr 22) + 5,
                        -1901922897,
                        false,
                        decodeExtraLookupName(-1, 0, 1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed out.size, or the String constructor throws.
            return String(out, 0, length)
        }

        // Builds the name under which a block helper method is looked up.
        private fun decodeExtraLookupName(first: Short, second: Byte, third: Short): String {
            // value starts at third * 54 + 68, position at first + 4, and the output holds second
            // * 2 + 1 bytes. With second = 0 the exit test passes on the first byte, so the table
            // is never read.
            var value = third * 54 + 68
            val last = second * 2
            var position = first + 4
            val table = extraLookupNameTable
            val bytes = ByteArray(last + 1)
            var index = 0
            if (table == null) {
                value = position + value
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                // Each later byte adds the next table entry to the previous value.
                val delta = table[position]
                index = next
                value = delta + value
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // Each collectAsState recomposes the screen whenever its view model flow emits.
        val prefSelectedLocale = viewModel.prefSelectedLocale.collectAsState()
        val id = viewModel.id.collectAsState()
        val phone = viewModel.phone.collectAsState()
        val shouldHideBottomSheet = viewModel.shouldHideBottomSheet.collectAsState()

        // 바텀시트 상태 설정
        val bottomSheetState = rememberBottomSheetState(
            BottomSheetValue.Hidden,
            remember {
                { value: BottomSheetValue ->
                    when (value) {
                        // The remembered callback keeps one lambda across recompositions. A move
                        // to Hidden is reported to the view model, and Expanded needs no action.
                        BottomSheetValue.Hidden -> viewModel.onBottomSheetHidden()
                        BottomSheetValue.Expanded -> Unit
                    }
                }
            },
        )

        // The effect restarts only when isVisible changes. isSheetVisible() then decides whether
        // to show or hide the sheet.
        LaunchedEffect(shouldHideBottomSheet.value.isVisible) {
            if (shouldHideBottomSheet.value.isSheetVisible()) bottomSheetState.show() else bottomSheetState.hide()
        }

        BottomSheetLayout(
            state = bottomSheetState,
            sheetContent = {
                ReferenceSheetContent(
                    shouldHideBottomSheet.value.onConfirm,
                    shouldHideBottomSheet.value.message,
                )
            },
            content = {
                TopWithContent(ConfirmIdTopBar.content) {
                    val locale = prefSelectedLocale.value
                    val idValue = id.value
                    val phoneValue = phone.value
                    // These lambdas are remembered with this as the key, so they are rebuilt only
                    // when that receiver changes.
                    val onContactClick = remember(this) { { type: ContactType -> handleContact(type) } }
                    val onChangePasswordClick = remember(this) {
                        {
                            // The tap is logged with two decoded labels before navigation, so the
                            // event is recorded even though a new activity is then started.
                            AnalyticsLogger.tap(
                                decodeString(
                                    (55 - signOf(ExpandableListView.getPackedPositionForChild(0, 0))).toShort(),
                                    -10693 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (-32 - signOf(ExpandableListView.getPackedPositionForGroup(0))).toByte(),
                                    -58329508 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    View.combineMeasuredStates(0, 0) + 380592225,
                                ).intern(),
                                decodeString(
                                    (-29 - (Process.myPid() shr 22)).toShort(),
                                    -10688 - signOf(ViewConfiguration.getZoomControlsTimeout()),
                                    (14 - TextUtils.getOffsetAfter("", 0)).toByte(),
                                    KeyEvent.keyCodeFromString("") - 58329499,
                                    380592222 - View.resolveSizeAndState(0, 0, 0),
                                ).intern(),
                            )
                            navigatePasswordReset()
                        }
                    }
                    val onLoginClick = remember(this) { { launchLogin() } }
                    ConfirmIdScreen(locale, idValue, phoneValue, onContactClick, onChangePasswordClick, onLoginClick)
                }
            },
        )
    }

    /**
     * The target class is resolved by name, and the extras use plain keys. The locale, id and
     * change type are read from the view model at click time; the phone number is not passed.
     */
    private fun navigatePasswordReset() {
        // The password change (ChangePwPresenter) stands in no file: it is opened by its route.
        startActivity(
            Intent(requireActivity(), ActivityClassResolver.resolve("app.network.ChangePwPresenter"))
                .putExtra("locale", viewModel.prefSelectedLocale.value).putExtra("id", viewModel.id.value)
                .putExtra("changeType", viewModel.changeType.value),
        )
    }

    internal fun launchLogin() {
        // Opening login is delegated to LoginLauncher2 with this activity.
        LoginLauncher2.launch(this)
    }

    /**
     * The when covers every ContactType, so a new constant is a compile error until it is handled
     * here.
     */
    internal fun handleContact(type: ContactType): Unit = when (type) {
        // The check runs in the view model, and a callback result of 0 becomes the boolean passed
        // to openKakaoTalkChannel.
        ContactType.KAKAO -> viewModel.checkKakaoChannel { result: Int ->
            ExternalIntentUtil.openKakaoTalkChannel(this, result == 0)
        }
        ContactType.CHANNEL_TALK -> ExternalIntentUtil.openChannelTalkByNonLoginUser(this)
        ContactType.WECHAT -> ExternalIntentUtil.openWeChat(this)
        ContactType.EMAIL -> {
            // The address is decoded at click time. The Korea locale and every other locale use
            // different arguments, which come from the package name, target SDK and a resource, so
            // changing any of these changes the decoded target.
            val target = if (viewModel.prefSelectedLocale.value == Locale.KOREA) {
                decodeString(
                    (currentAppContext().resources.getString(R.string.fuel_price).substring(0, 8).length - 71)
                        .toShort(),
                    currentAppContext().packageName.codePointAt(2) - 10802,
                    (currentAppContext().packageName.length + 2).toByte(),
                    currentAppContext().applicationInfo.targetSdkVersion - 58329522,
                    currentAppContext().packageName.length + 380592236,
                ).intern()
            } else {
                decodeString(
                    (118 - TextUtils.getOffsetAfter("", 0)).toShort(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) - 10680,
                    (currentAppContext().applicationInfo.targetSdkVersion - 105).toByte(),
                    currentAppContext().resources.getString(R.string.chademo_ev_connector_type).substring(0, 6)
                        .codePointAt(5) - 58329547,
                    currentAppContext().packageName.codePointAt(5) + 380592153,
                ).intern()
            }
            ExternalIntentUtil.sendContactEmail(this, target)
        }
    }

    /**
     * These lifecycle overrides only forward to the base class; all behaviour there comes from
     * BaseViewModelActivity5.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
