/*
 * Runs a chat screen: it keeps the channel's id and name, a list adapter, loading info and a
 * ChatViewModel obtained through viewModels(). Picking an image starts in openImagePicker. It
 * waits for a Boolean from NotificationPermissionHelper and then opens an image chooser, whose
 * result comes back through pickImageLauncher. Deleting a message starts in a confirmation dialog.
 * Its right button hands the view model, the room id and the message id to ChatViewModel.dispatch.
 * Most other members, including screenCode, onSaveInstanceState and the companion accessors, pack
 * their arguments into an Array<Any?> with integer keys and return whatever dispatch yields, cast
 * to the expected type.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import app.network.ChatActivityBase
import app.network.MessagePage
import app.network.NoOpStringConsumer6
import app.network.NotificationPermissionHelper
import app.network.PasswordFieldState
import app.network.PlanType
import app.network.ProcessLambda
import app.network.ResourceIds2
import app.network.StoreHomeScreenWidthInvoker
import app.network.ToastUtil
import com.google.firebase.messaging.opaqueInt
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperChatting
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter.ChatRecyclerAdapter

class ChatActivity : ChatActivityBase(), RecyclerListener {

    /**
     * Reading this lateinit property before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channelId: String
    private var pendingVoid: Void? = null
    private var uri: Uri? = null
    private var adapter: ChatRecyclerAdapter? = null
    private var channelName: String? = null
    private var stateFlag: Boolean = false
    private val actionBarHelper: ActionBarHelperChatting = ActionBarHelperChatting()
    /**
     * Stays null until something assigns it; loading state for the message list is read from here.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
    /**
     * The viewModels() delegate creates the view model on first access and keeps it across
     * configuration changes, so it must not be read before the activity is attached to its
     * application.
     */
    private val viewModel: ChatViewModel by viewModels()

    /**
     * Registering as a property initializer happens during construction, which satisfies the rule
     * that activity result launchers must be registered before the activity reaches STARTED. Each
     * picker result is passed with this activity to handleImagePicked.
     */
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleImagePicked(this, result)
        }

    /**
     * A second launcher for a separate result flow; its results go to handleActivityResult instead
     * of the image handler, so the two flows never share a callback.
     */
    private val fileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(this, result)
        }

    /**
     * The permission wait and the picker launch run inside the lambda given to post, so the
     * counter steps below run without waiting for that result.
     */
    private fun openImagePicker() {
        val i1 = 2 % 2
        post {
            // The helper either answers at once or suspends with this coroutine as its continuation.
            val allowed = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val args = arrayOf<Any?>(
                    NotificationPermissionHelper.instance,
                    requireActivity() as ComponentActivity,
                    continuation
                )
                // The three keys are read before dispatch is called, and they are passed in the
                // order key1, opaque value, key3, args, key2 rather than in the order they were
                // read.
                val key1 = NoOpStringConsumer6.opaqueInt()
                val key2 = NoOpStringConsumer6.opaqueInt()
                val key3 = NoOpStringConsumer6.opaqueInt()
                NotificationPermissionHelper.dispatch(
                    -1696355677, key1, 1696355678, NoOpStringConsumer6.opaqueInt(),
                    key3, args, key2
                )
            }
            // Only a true answer opens the picker; a false answer ends the block silently, and a
            // non-Boolean result throws ClassCastException.
            if (allowed as Boolean) {
                // The permission answer may arrive after the user has left the screen, and
                // launching from a finishing activity would start a picker whose result has
                // nowhere to go.
                if (requireActivity().isFinishing) return@post

                try {
                    val intent = Intent("android.intent.action.PICK")
                    intent.type = "image/*"
                    pickImageLauncher.launch(intent)
                } catch (e: Exception) {
                    // The catch covers launch failures such as ActivityNotFoundException when no
                    // app handles the pick intent; the toast shows a localized text with the
                    // exception message on a second line.
                    val errorText = getString(ResourceIds2.StringIds.loc_text_593)
                    val message = e.message
                    ToastUtil.show("$errorText\n$message", true)
                }
            }
        }
        // The modulo keeps guardResult in 0..127; for example, guardCounter 100 gives 171, which
        // stores 43.
        val i2 = guardCounter + 71
        guardResult = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The dialog text warns that deleting the message removes it from both this user's chat and
     * the other party's chat, and asks for confirmation.
     */
    private fun confirmDeleteMessage(item: MessagePage.MessageItem) {
        val i1 = 2 % 2
        CommonAlertDialogFragment.showForNormal(
            supportFragmentManager,
            false,
            true,
            null,
            "메시지를 삭제하면, 내 대화창과 상대 대화창에서 모두 삭제됩니다. 실행 하시겠습니까?",
            object : CommonAlertDialogFragment.CommonAlertDialogListener {
                // Nothing is deleted until the right button is pressed; no other dialog callback
                // is overridden here.
                override fun onRightButtonClicked() {
                    val model = viewModel
                    // The room id comes from the companion accessor rather than the lateinit
                    // field, and a null result is turned into UninitializedPropertyAccessException
                    // before anything is dispatched.
                    val roomId = channelIdOf(this@ChatActivity)
                        ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
                    // The argument order is view model, room id, message id; the work done with
                    // them lives in ChatViewModel.dispatch.
                    val args = arrayOf<Any?>(model, roomId, item.id)
                    val key1 = ProcessLambda.opaqueInt()
                    val key2 = ProcessLambda.opaqueInt()
                    ChatViewModel.dispatch(
                        args, ProcessLambda.opaqueInt(), -1662013571, 1662013591,
                        key1, key2, ProcessLambda.opaqueInt()
                    )
                }
            }
        )
        val i2 = guardCounter + 65
        guardResult = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 7 / 0
        }
    }

    private fun observeConnection() {
        val i1 = 2 % 2
        // lifecycleScope cancels this coroutine when the activity is destroyed, so applyStatus
        // never runs on a destroyed screen; fetchStatus must finish before its result is applied.
        lifecycleScope.launch {
            val status = viewModel.fetchStatus()
            viewModel.applyStatus(status)
        }
        val i2 = guardResult + 117
        guardCounter = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * The cast means dispatch must return a FetchOnScrollListener for this case, or a
     * ClassCastException is thrown.
     */
    private fun createFetchOnScrollListener(): FetchOnScrollListener {
        val args = arrayOf<Any?>(this)
        val key1 = StoreHomeScreenWidthInvoker.opaqueInt()
        val key2 = StoreHomeScreenWidthInvoker.opaqueInt()
        val key3 = opaqueInt()
        return dispatch(
            args, -956508841, 956508847, key1, StoreHomeScreenWidthInvoker.opaqueInt(), key2, key3
        ) as FetchOnScrollListener
    }

    private fun runCase17() {
        val args = arrayOf<Any?>(this)
        val key1 = StoreHomeScreenWidthInvoker.opaqueInt()
        // Reflection on android.app.ActivityThread.currentApplication returns the running
        // Application, and the key depends on the code point at index 14 of its package name, so a
        // package name shorter than 15 characters throws.
        val key2 = -57770726 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(14)
        // substring(2, 6) always has length 4 when it succeeds, so this key is constant, but the
        // string resource must be at least 6 characters long.
        val key3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.character_counter_pattern).substring(2, 6).length + 194149556
        dispatch(args, -258052748, 258052765, key1, StoreHomeScreenWidthInvoker.opaqueInt(), key2, key3)
    }

    private fun runCase1() {
        val args = arrayOf<Any?>(this)
        // As above, the substring has length 4 when the resource is long enough, which fixes key1
        // at a single value.
        val key1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.exo_item_list).substring(0, 4).length - 1412745760
        val key2 = opaqueInt()
        val key3 = StoreHomeScreenWidthInvoker.opaqueInt()
        dispatch(args, 966150775, -966150774, key1, StoreHomeScreenWidthInvoker.opaqueInt(), key2, key3)
    }

    private fun runCase11() {
        val args = arrayOf<Any?>(this)
        val key1 = opaqueInt()
        // This key changes with the app's targetSdkVersion, so the same call can produce different
        // keys under different build settings.
        val key2 = 864718771 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion
        val key3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.three_to_four).substring(0, 3).codePointAt(1) - 1830126991
        dispatch(args, -1373849075, 1373849086, key1, StoreHomeScreenWidthInvoker.opaqueInt(), key2, key3)
    }

    private fun runCase13() {
        val args = arrayOf<Any?>(this)
        val key1 = opaqueInt()
        val key2 = opaqueInt()
        val key3 = StoreHomeScreenWidthInvoker.opaqueInt()
        dispatch(args, -1872476407, 1872476420, key1, StoreHomeScreenWidthInvoker.opaqueInt(), key2, key3)
    }

    private fun runCase9() {
        val args = arrayOf<Any?>(this)
        val key1 = StoreHomeScreenWidthInvoker.opaqueInt()
        val key2 = opaqueInt()
        val key3 = StoreHomeScreenWidthInvoker.opaqueInt()
        dispatch(args, -517891547, 517891556, key1, StoreHomeScreenWidthInvoker.opaqueInt(), key2, key3)
    }

    /**
     * The getter forwards on every read; nothing caches the result, and a non-String result throws
     * ClassCastException.
     */
    override val screenCode: String get() {
        val args = arrayOf<Any?>(this)
        val key1 = opaqueInt()
        val key2 = opaqueInt()
        val key3 = StoreHomeScreenWidthInvoker.opaqueInt()
        return dispatch(args, -578015522, 578015542, key1, opaqueInt(), key2, key3) as String
    }

    /**
     * The Bundle is forwarded with the activity, and callSuperOnSaveInstanceState is how that path
     * reaches the framework's state saving.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        val args = arrayOf<Any?>(this, outState)
        val key1 = opaqueInt()
        val key2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1271008656
        val key3 = opaqueInt()
        dispatch(args, -386529457, 386529473, key1, StoreHomeScreenWidthInvoker.opaqueInt(), key2, key3)
    }

    /**
     * super.onStart() is always reached, so the framework lifecycle proceeds; the surrounding
     * lines only step the shared counters.
     */
    public override fun onStart() {
        val i1 = 2 % 2
        val i2 = guardCounter + 13
        guardResult = i2 % 128
        val i3 = i2 % 2
        super.onStart()
        val i4 = guardCounter + 61
        guardResult = i4 % 128
        val i5 = i4 % 2
    }

    /**
     * super.onResume() runs before the second counter step.
     */
    public override fun onResume() {
        val i1 = 2 % 2
        val i2 = guardCounter + 117
        guardResult = i2 % 128
        val i3 = i2 % 2
        super.onResume()
        val i4 = guardResult + 65
        guardCounter = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The base context is attached through super before any later branch, so resources are
     * available once this returns.
     */
    public override fun attachBaseContext(context: Context) {
        val i1 = 2 % 2
        val i2 = guardCounter + 27
        guardResult = i2 % 128
        val i3 = i2 % 2
        super.attachBaseContext(context)
        if (i3 != 0) {
            val i4 = 83 / 0
        }
    }

    // Lets the dispatcher reach the superclass implementation.
    private fun callSuperOnSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Only initDispatchSeed assigns this, and the seed value is shared by every instance.
         */
        private var dispatchSeed: Int = 0
        private val encodedBytes: ByteArray = byteArrayOf()

        // Branch counters updated on every call.
        private var guardResult: Int = 0
        /**
         * guardCounter and guardResult are read and written by instance and companion methods
         * alike, so every ChatActivity shares them.
         */
        private var guardCounter: Int = 0
        private var auxCounter: Int = 0
        private var auxResult: Int = 0

        /**
         * Returns the current value of a Compose State; reading state.value inside composition
         * also records the read for recomposition.
         */
        @JvmStatic
        private fun readStringState(state: State<String>): String {
            val i1 = 2 % 2
            val i2 = guardResult + 113
            guardCounter = i2 % 128
            val i3 = i2 % 2
            val value = state.value
            val i4 = guardCounter + 31
            guardResult = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Expects the State in args[0]; a non-State argument, or a value that is not a
         * PasswordFieldState, throws ClassCastException.
         */
        @JvmStatic
        private fun readFieldState(args: Array<Any?>): Any? {
            val state = args[0] as State<*>
            val i1 = 2 % 2
            val i2 = guardCounter + 11
            guardResult = i2 % 128
            val i3 = i2 % 2
            val value = state.value as PasswordFieldState
            val i4 = guardCounter + 59
            guardResult = i4 % 128
            val i5 = i4 % 2
            return value
        }

        /**
         * May return null; confirmDeleteMessage turns a null result into an exception.
         */
        @JvmStatic
        fun channelIdOf(activity: ChatActivity): String? {
            val args = arrayOf<Any?>(activity)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            return dispatch(args, 1637788011, -1637788008, key1, opaqueInt(), key2, key3) as String?
        }

        @JvmStatic
        fun channelNameOf(activity: ChatActivity): String? {
            val args = arrayOf<Any?>(activity)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            return dispatch(args, 176139225, -176139211, key1, opaqueInt(), key2, key3) as String?
        }

        @JvmStatic
        fun runCase10(activity: ChatActivity) {
            val args = arrayOf<Any?>(activity)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            dispatch(args, 245966914, -245966904, key1, opaqueInt(), key2, key3)
        }

        /**
         * The Int is boxed into the argument array alongside the activity.
         */
        @JvmStatic
        fun runCase15(activity: ChatActivity, value: Int) {
            val args = arrayOf<Any?>(activity, value)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            dispatch(args, -843765602, 843765617, key1, opaqueInt(), key2, key3)
        }

        @JvmStatic
        fun runCase7(activity: ChatActivity) {
            val args = arrayOf<Any?>(activity)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            dispatch(args, 359341936, -359341929, key1, opaqueInt(), key2, key3)
        }

        /**
         * The File is passed through unchanged; whatever is done with it happens behind dispatch.
         */
        @JvmStatic
        fun runCase8(activity: ChatActivity, file: File) {
            val args = arrayOf<Any?>(activity, file)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            dispatch(args, -645906242, 645906250, key1, opaqueInt(), key2, key3)
        }

        @JvmStatic
        internal fun runCase12(activity: ChatActivity, result: ActivityResult) {
            val args = arrayOf<Any?>(activity, result)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            dispatch(args, 726597537, -726597525, key1, opaqueInt(), key2, key3)
        }

        /**
         * Unlike readFieldState, this goes through dispatch with the same one-element array
         * layout, and casts the result to PasswordFieldState.
         */
        @JvmStatic
        private fun passwordFieldStateOf(state: State<PasswordFieldState>): PasswordFieldState {
            val args = arrayOf<Any?>(state)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            return dispatch(args, 1636669032, -1636669032, key1, opaqueInt(), key2, key3) as PasswordFieldState
        }

        @JvmStatic
        internal fun runCase2(activity: ChatActivity, value: Any?): Unit {
            val args = arrayOf<Any?>(activity, value)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            return dispatch(args, -325597807, 325597809, key1, opaqueInt(), key2, key3) as Unit
        }

        @JvmStatic
        internal fun runCase4(activity: ChatActivity, page: MessagePage): Unit {
            val args = arrayOf<Any?>(activity, page)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            return dispatch(args, -334962259, 334962263, key1, opaqueInt(), key2, key3) as Unit
        }

        @JvmStatic
        internal fun runCase19(activity: ChatActivity, text: String): Unit {
            val args = arrayOf<Any?>(activity, text)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            return dispatch(args, -803593018, 803593037, key1, opaqueInt(), key2, key3) as Unit
        }

        @JvmStatic
        internal fun runCase5(activity: ChatActivity, value: Boolean?): Unit {
            val args = arrayOf<Any?>(activity, value)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            return dispatch(args, -1445946295, 1445946300, key1, opaqueInt(), key2, key3) as Unit
        }

        @JvmStatic
        private fun planTypeOf(state: State<PlanType>): PlanType {
            val args = arrayOf<Any?>(state)
            val key1 = opaqueInt()
            val key2 = opaqueInt()
            val key3 = opaqueInt()
            return dispatch(args, -1005779010, 1005779028, key1, opaqueInt(), key2, key3) as PlanType
        }

        @JvmStatic
        internal fun initDispatchSeed() {
            dispatchSeed = 30751636
        }

        // Decodes a string from encodedBytes.
        @JvmStatic
        private fun decodeString(start: Short, length: Byte, seed: Byte): String {
            // Output bytes are built by walking the shared table from start + 4, reading one table
            // byte per output byte after the first.
            var index = start + 4
            // The first output byte comes straight from the seed; for example, seed 1 gives 95.
            var value = 99 - seed * 4
            val last = length * 4
            val source = encodedBytes
            // The result has length * 4 + 1 bytes. With length 0 the loop writes only the
            // seed-derived byte and returns before reading the table.
            val out = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                position = -1
                value = -index + value
            }
            while (true) {
                position++
                index++
                out[position] = value.toByte()
                // The loop stops right after writing the last index, so the table is read length *
                // 4 times in total.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each next byte is the previous value minus the next table byte; the value is
                // truncated to its low 8 bits when stored, and ISO_8859_1 maps each byte to one
                // character.
                value = -source[index] + value
            }
        }
    }
}
