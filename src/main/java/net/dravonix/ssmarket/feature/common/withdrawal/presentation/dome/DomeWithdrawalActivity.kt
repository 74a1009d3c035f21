/*
 * Hosts a Compose withdrawal screen on top of BaseDomeWithdrawalActivity, backed by
 * DomeWithdrawalViewModel. onCreate sets up back handling and observers, then asks the view model
 * to load its check list only when the app mode matches a string decoded at runtime.
 * ComposeContent turns the view model's LiveData into state for WithdrawalScreen and routes that
 * screen's callbacks back to view model methods. The companion decodes the string by splitting int
 * pairs into 16-bit chars and running them through a 16-round loop whose key, round and step
 * functions are fetched through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.AppConfig
import app.network.AppUtils
import app.network.BaseDomeWithdrawalActivity
import app.network.BlockCipher
import app.network.LoginLauncher2
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.OverlayFeature as SessionCheckerContract
import app.network.WithdrawalScreen
import app.network.WithdrawalType
import javax.inject.Inject
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.lang.reflect.Method

class DomeWithdrawalActivity : BaseDomeWithdrawalActivity<BaseViewModel>() {
    /**
     * The viewModels delegate creates this lazily on first access and scopes it to the activity;
     * vm hands the same instance to the base class.
     */
    private val viewModel: DomeWithdrawalViewModel by viewModels()

    /**
     * Must be injected before provideSessionChecker is called, since reading an unset lateinit
     * field throws.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    override val screenName: String get() = SCREEN_NAME
    override val screenCode: String? get() = null
    override val vm: BaseViewModel get() = viewModel

    override fun provideSessionChecker(): SessionCheckerContract = sessionChecker

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before the load below is started.
        setOnBackPressedCallBack()
        initObserve()
        val mode = AppConfig.getMode()
        // The length is the code point of the resource string's first char minus 87, so a first
        // char of 'Z' (90) gives 3. It must not exceed 4, the char count two ints decode to.
        val expectedLength = applicationContext.resources.getString(R.string.inner_loc_AppInformation_19)
            .substring(0, 1).codePointAt(0) - 87
        // When the mode does not match, nothing is loaded here.
        if (mode == decryptString(intArrayOf(922059754, -765642165), expectedLength)) {
            viewModel.loadCheckList()
        }
    }

    private fun initObserve() {
        with(viewModel) {
            // Every value posted here starts login, and the value itself is ignored.
            ldMoveToLogin.observe(requireActivity()) {
                LoginLauncher2.launch(requireActivity())
            }
            // Only this event key closes the screen; other keys are not handled here.
            eventFlow.onEachInLifecycleScope { event ->
                if (event.key == "EVENT_NETWORK_FAIL_GO_BACK_VIEW") {
                    this@DomeWithdrawalActivity.finish()
                }
            }
        }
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

    private fun setOnBackPressedCallBack() {
        setOnBackPressedCallBack { finishWithVm() }
    }

    // Back press is ignored while the view model reports work in progress.
    private fun finishWithVm() {
        // A null value counts as not refreshing, so back then finishes.
        val isInProgress = viewModel.ldIsRefreshing.value ?: false
        if (!isInProgress) {
            finish()
        }
    }

    @Composable
    override fun ComposeContent() {
        // These initial values show until each LiveData emits: not refreshing, no items,
        // unchecked, and the confirm-ask dialog type.
        val ldIsRefresh by viewModel.ldIsRefreshing.observeAsState(initial = false)
        val withdrawalItems by viewModel.checkList.observeAsState(initial = emptyList())
        val isDeleteGuideVisible by viewModel.isEnabled.observeAsState(initial = false)
        val dialogType by viewModel.withdrawalType.observeAsState(initial = WithdrawalType.TYPE_WITHDRAWAL_CONFIRM_ASK)

        // The refresh gesture goes to the back dispatcher and so through the callback set in
        // setOnBackPressedCallBack, while onDismiss is the path that calls the view model's
        // refresh.
        WithdrawalScreen(
            isRefreshing = ldIsRefresh,
            message = AppUtils.getString(ResourceIds2.StringIds.loc_text_449),
            onRefresh = onBackPressedDispatcher::onBackPressed,
            type = dialogType,
            items = withdrawalItems,
            isChecked = isDeleteGuideVisible,
            onItemClick = viewModel::toggleItem,
            onConfirm = viewModel::submit,
            onDismiss = viewModel::refresh
        )
    }

    companion object {
        const val SCREEN_NAME = "도매_탈퇴신청"

        private const val NAME_SEED = 153
        private val NAME_BYTES = byteArrayOf()
        private val KEY_TABLE = intArrayOf()

        // Decodes a string stored as pairs of ints with a 16-round block cipher whose steps are resolved at runtime.
        private fun decryptString(data: IntArray, length: Int): String {
            val cipher = BlockCipher()
            val block = CharArray(4)
            // Each pair of ints yields four chars, so two ints give an output of 4.
            val out = CharArray(data.size * 2)
            // Rounds read keys 0 to 15 and whitening reads keys 16 and 17, so 18 mapped entries
            // are needed.
            val keys = IntArray(KEY_TABLE.size) { mapKey(KEY_TABLE[it]) }
            cipher.index = 0
            while (cipher.index < data.size) {
                // Each int splits into high and low 16-bit halves, so 0x00410042 gives 0x41 then
                // 0x42.
                block[0] = Char(data[cipher.index] shr 16 and 0xFFFF)
                block[1] = Char(data[cipher.index] and 0xFFFF)
                block[2] = Char(data[cipher.index + 1] shr 16 and 0xFFFF)
                block[3] = Char(data[cipher.index + 1] and 0xFFFF)
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.updateKeys(keys)
                // Each round XORs left with its key, feeds the result to the reflective round
                // function, then moves right into left and the result into right.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor keys[round]
                    val input = BlockCipher.roundInput(cipher.left)
                    val result = invokeUnwrapped(roundMethod(), cipher, input, cipher, cipher) as Int
                    cipher.left = cipher.right
                    cipher.right = result
                }
                // After the last round the halves are swapped back and XORed with keys 16 and 17.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor keys[16]
                cipher.left = cipher.left xor keys[17]
                block[0] = Char(cipher.left ushr 16)
                block[1] = Char(cipher.left and 0xFFFF)
                block[2] = Char(cipher.right ushr 16)
                block[3] = Char(cipher.right and 0xFFFF)
                BlockCipher.updateKeys(keys)
                // The loop ends only once the reflective advance call moves cipher.index to
                // data.size or beyond; writing at index * 2 matches a step of two ints per block.
                out[cipher.index * 2] = block[0]
                out[cipher.index * 2 + 1] = block[1]
                out[cipher.index * 2 + 2] = block[2]
                out[cipher.index * 2 + 3] = block[3]
                invokeUnwrapped(advanceMethod(), cipher, cipher)
            }
            // A length greater than out.size makes the String constructor throw.
            return String(out, 0, length)
        }

        private fun mapKey(value: Int): Int {
            // The cached method is used when find returns one; otherwise it is resolved with a
            // single int parameter.
            val method = (ReflectionCache.find(1869716954)
                ?: ReflectionCache.resolve(
                    Char(26618), 260, 5, 1551519539, false, buildName(0, 0, 0),
                    arrayOf<Class<*>>(Integer.TYPE)
                )) as Method
            return invokeUnwrapped(method, value) as Int
        }

        private fun roundMethod(): Method =
            (ReflectionCache.find(109855307)
                ?: ReflectionCache.resolve(
                    Char(0), 559, 5, 898076834, false, "",
                    arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                )) as Method

        private fun advanceMethod(): Method {
            // NAME_SEED and 7 is 153 and 7 = 1, so second is 0.
            val first = (NAME_SEED and 7).toByte()
            val second = (first - 1).toByte()
            return (ReflectionCache.find(-1112987834)
                ?: ReflectionCache.resolve(
                    Char(0), 280, 5, -1901922897, false, buildName(first, second, second.toShort()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )) as Method
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private fun invokeUnwrapped(method: Method, vararg args: Any?): Any? =
            try {
                // The receiver is null, so each resolved method must be static.
                method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun buildName(first: Byte, second: Byte, third: Short): String {
            // The name is size bytes read as ISO-8859-1, where size is 1 - 2 * third. The first
            // byte is first * 54 + 68, and each later byte adds the next NAME_BYTES entry,
            // starting after index 3 - 2 * second. With third 0 only one byte is written, so first
            // 1 gives byte 122.
            var position = 3 - second * 2
            val size = 1 - third * 2
            var value = first * 54 + 68
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += NAME_BYTES[position]
                index = next
            }
        }
    }
}
