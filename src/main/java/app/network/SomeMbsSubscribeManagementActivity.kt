/*
 * Runs the subscription management screen. ComposeContent reads the view model's state flow and
 * refreshing live data, then passes the Compose screen a long list of callbacks; most call the
 * view model directly or open another screen through a navigator. Many actions first check
 * StoreAccount.isRepresentative and show a toast or snackbar instead when it is false.
 * Subscription data is reloaded on every onResume, and again when a screen launched through
 * requestResult returns RESULT_OK. onCreate starts collecting the view model's subscription-select
 * events, and the companion decodes a character array into the string that openWebPage opens.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.DecodeState as CharCipherState
import net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsSubscribeManagementViewModel

/**
 * Description: SOME 구독관리
 *
 */
class SomeMbsSubscribeManagementActivity: MembershipBaseActivity2<SomeMbsSubscribeManagementViewModel>() {

    /**
     * Created lazily by viewModels(), so the same instance is kept across configuration changes of
     * this activity.
     */
    override val vm: SomeMbsSubscribeManagementViewModel by viewModels()
    override val screenName: String get() = ""
    override val screenCode: String? get() = null
    fun getScreenFlag(): Int? = 0

    /**
     * Registered as a field so it exists before the activity starts. openSubscribe and
     * openRepayment both launch through it, and only a RESULT_OK return reloads the subscription,
     * so a cancelled flow leaves the shown data unchanged.
     */
    private val requestResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                vm.loadSubscription()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes data after returning from screens not launched
        // through requestResult; a RESULT_OK return can therefore cause two loads, one from the
        // result callback and one here.
        vm.loadSubscription()
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    @Composable
    override fun ComposeContent() {
        val uiState by vm.state.collectAsState()
        val isRefreshing by vm.ldIsRefreshing.observeAsState(false)

        // Arguments are positional, so their order must match the parameters of
        // SubscribeManagementScreen; vm::refresh is passed at two different positions.
        SubscribeManagementScreen(
            uiState,
            isRefreshing,
            vm::refresh,
            ::openMembershipInfo,
            ::openMembershipHistory,
            vm::onUnsubscribeClick,
            { product -> openSubscribe(product) },
            vm::dismissAlert,
            ::openMembershipPayment,
            ::openHome,
            vm::cancelSubscription,
            ::openRepayment,
            ::openAutoRenewSetting,
            ::openInquiry,
            ::openBenefit,
            ::openEvent,
            vm::onKeepBenefit,
            vm::closeBenefitPopup,
            vm::refresh,
            ::openSubscriptionNotice,
            ::openWebPage,
            {
                // Only a store representative triggers loadBenefitStatus; anyone else gets a toast
                // and no request is made.
                if (!StoreAccount.isRepresentative()) {
                    Toaster.show(Toaster.DEFAULT,
                        "\ud61c\ud0dd \ubcc0\uacbd\uc740 \ub9e4\uc7a5 \ub300\ud45c\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.")
                } else {
                    vm.loadBenefitStatus()
                }
            },
            { benefit -> vm.onBenefitTypeClick(benefit) },
            { vm.dismissAlert() },
            {
                // Unlike the plain vm::closeBenefitPopup reference passed earlier, this callback
                // also reloads the subscription after closing the popup.
                vm.closeBenefitPopup()
                vm.loadSubscription()
            },
            vm::loadSubscription,
            ::openMembershipNotice,
            vm::toggleExpanded,
        )
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, so events are still handled
            // while the activity is stopped and collection is cancelled only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                vm.subscriptionSelectEvent.collect { id -> onSubscriptionSelected(id) }
            }
        }
    }

    private fun onSubscriptionSelected(subscriptionId: Long) {
        // Same representative check and toast text as openMembershipPayment and openSubscribe;
        // only a representative reaches onKeepSubscription.
        if (!StoreAccount.isRepresentative()) {
            Toaster.show(Toaster.DEFAULT,
                "\uba64\ubc84\uc2ed \uacb0\uc81c \ubc0f \ud574\uc9c0\ub294 \ub9e4\uc7a5 \ub300\ud45c\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.")
            return
        }
        vm.onKeepSubscription(subscriptionId)
    }

    private fun openMembershipInfo() {
        MembershipInfoNavigator.start(requireActivity(), true)
    }

    private fun openMembershipHistory() {
        MembershipHistoryNavigator.start(requireActivity())
    }

    private fun openMembershipPayment() {
        if (StoreAccount.isRepresentative()) {
            MembershipPaymentNavigator.start(requireActivity())
            return
        }
        Toaster.show(Toaster.DEFAULT,
            "\uba64\ubc84\uc2ed \uacb0\uc81c \ubc0f \ud574\uc9c0\ub294 \ub9e4\uc7a5 \ub300\ud45c\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.")
    }

    private fun openSubscribe(product: SubscribeProduct) {
        if (StoreAccount.isRepresentative()) {
            // Launched through requestResult, so a RESULT_OK return reloads the subscription; the
            // product fields and member id are passed in the order the navigator expects.
            MembershipSubscribeNavigator.start(requireActivity(), requestResult,
                product.productCode, product.productName, product.price, product.period, UserSession.memberId())
            return
        }
        Toaster.show(Toaster.DEFAULT,
            "\uba64\ubc84\uc2ed \uacb0\uc81c \ubc0f \ud574\uc9c0\ub294 \ub9e4\uc7a5 \ub300\ud45c\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.")
    }

    private fun openHome() {
        HomeNavigator.start(requireActivity(), true, 20L)
    }

    private fun openRepayment() {
        lifecycleScope.launch {
            // Eligibility is checked before the representative role, so a user failing both sees
            // only the eligibility snackbar.
            if (!StoreAccount.isEligible()) {
                vm.emitSnackBar(R.string.loc_text_1254)
                return@launch
            }
            if (!StoreAccount.isRepresentative()) {
                vm.emitSnackBar(R.string.loc_retailmembership_176)
                return@launch
            }
            val activity = requireActivity()
            // The intent is built here rather than started directly so the extra can be added and
            // the result routed through requestResult.
            val intent = MembershipRepayNavigator.createIntent(activity)
            intent.putExtra("KEY_IS_REPAYABLE_TARGET", true)

            requestResult.launch(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }

    private fun openAutoRenewSetting() {
        // Reads the state value at click time; the flag passed is true only when no cancellation
        // is reserved.
        AutoRenewNavigator.start(requireActivity(), !vm.state.value.isCancelReserved)
    }

    private fun openInquiry() {
        InquiryNavigator.start(requireActivity())
    }

    private fun openBenefit() {
        if (!StoreAccount.isRepresentative()) {
            Toaster.show(Toaster.DEFAULT,
                "\ud574\ub2f9 \ud61c\ud0dd\uc740 \ub9e4\uc7a5 \ub300\ud45c\ub9cc \ud655\uc778 \uac00\ub2a5\ud569\ub2c8\ub2e4.")
            return
        }
        BenefitNavigator.start(requireActivity())
    }

    private fun openEvent() {
        EventNavigator.start(requireActivity())
    }

    private fun openSubscriptionNotice() {
        NoticeNavigator.start(requireActivity(), 4L)
    }

    private fun openWebPage() {
        val context: Context = requireActivity()
        val encoded = charArrayOf()
        // The application is obtained reflectively from ActivityThread.currentApplication; only
        // its package name length, minus 17, is used, as the offset for decrypt.
        val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context
        val result = arrayOfNulls<Any>(1)
        decrypt(encoded, application.applicationContext.packageName.length - 17, result)
        // After decrypt returns normally, result[0] holds a String, so the cast holds; intern
        // returns the pooled instance of that text.
        WebLinkNavigator.open(context, (result[0] as String).intern())
    }

    private fun openMembershipNotice() {
        NoticeNavigator.start(requireActivity(), 500L)
    }

    companion object {
        private const val CIPHER_KEY = -3500862367402762537L
        private val NAME_BYTES = byteArrayOf()

        // Decodes the encoded characters and stores the resulting string in result[0].
        private fun decrypt(encoded: CharArray, offset: Int, result: Array<Any?>) {
            val state = CharCipherState()
            val chars = CharCipherState.prepare(CIPHER_KEY xor 0xd76f80549a1406a4uL.toLong(), encoded, offset)
            // Starting at 4 leaves chars[0] to chars[3] untouched; they act as the XOR key and are
            // dropped from the final string.
            state.index = 4
            while (state.index < chars.size) {
                // offset is the position within the output string, so index 4 maps to offset 0.
                state.offset = state.index - 4
                val index = state.index
                // Each character is XORed with one of the first four, chosen cyclically by index %
                // 4; index 9, for example, uses chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = CIPHER_KEY
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // The decoder Method is cached under a fixed id and loaded only when absent,
                    // so later passes reuse it.
                    var method: Any? = MethodCache.get(-32949161)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val sign = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        val start = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 158
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val length = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 4
                        method = MethodCache.load(sign, start, length, -855445826, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method in
                    // InvocationTargetException; rethrowing its cause surfaces the original, and
                    // any other failure is rethrown as is.
                    throw e.cause ?: e
                }
                // Written back in place so that later passes and the final String see the decoded
                // character.
                chars[index] = decoded
                try {
                    // The second cached method gets the same state object twice; nothing else in
                    // the loop advances state.index, so the loop ends only if this call does.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.get(-275014553)
                    if (method == null) {
                        val sign = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val start = 77 - View.combineMeasuredStates(0, 0)
                        val value = TypedValue.complexToFloat(0)
                        val length = 5 - (if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1)
                        method = MethodCache.load(sign, start, length, -594522482, false, methodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key characters; a chars array of size 8 yields a four-character
            // string.
            result[0] = String(chars, 4, chars.size - 4)
        }

        // Builds the name of a decoder method from NAME_BYTES.
        private fun methodName(seed: Short, shift: Int, base: Int): String {
            // With seed 0, count is 0, so bytes has length 1 and last is 0. The loop writes base *
            // 4 + 97 as the only byte and returns before reading NAME_BYTES. Both calls in decrypt
            // pass seed 0.
            var value = base * 4 + 97
            var position = 3 - shift * 4
            val count = seed * 4
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var i = -1
            while (true) {
                i++
                bytes[i] = value.toByte()
                if (i == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += NAME_BYTES[position]
            }
        }
    }
}
