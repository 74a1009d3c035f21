/*
 * Shows the detail of a return or exchange claim as a Compose screen and routes each action on
 * that screen to navigation, toasts, snackbars or the view model. onCreate starts loading the
 * detail and subscribes to a payment-success event, which reloads the detail when its claim id
 * matches the current state. Two result launchers take an address picked from the delivery list
 * and pass it to the view model, tagged with either the RETURN or the EXCHANGE claim type. The
 * companion rebuilds string keys from int arrays with a 16-round block routine; its round step and
 * key transform are static methods resolved at run time.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.lang.reflect.Method
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AddressList
import app.network.DeliveryNavigator
import app.network.ImageDetailNavigator
import app.network.MethodDispatcher
import app.network.TrackingInfoBottomSheetFragment
import app.network.CommonUtils.copyToClipboard
import app.network.toFullUrl
import x.ServerConfig
import app.network.BlockCipher
import shared.CartNavigator
import app.network.ClaimNavigator
import app.network.ClaimType
import app.network.DeliveryAddress
import app.network.DetailScreen
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.PaymentNavigator
import net.dravonix.ssmarket.R
import app.network.ReflectionCache
import app.network.AppUtils
import app.network.SessionChecker
import app.network.OverlayFeature as SessionProvider
import app.network.ToastUtil
import app.network.UserSession
import app.network.ViewModelActivity5

class SomeCsReturnDetailActivity : ViewModelActivity5<BaseViewModel>() {
    private var screenCodeValue: String? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    private val viewModel by viewModels<SomeCsReturnDetailViewModel>()

    private val screenNameValue = ""

    /**
     * Handles the result of the return-address picker. Nothing changes unless the result is
     * RESULT_OK with data and a parcelable address under the decoded key. The address is copied
     * into a DeliveryAddress with the RETURN param, and the trailing lambda given to changeAddress
     * passes the same address to applyReturnAddress.
     */
    private val returnLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult
        val address = data.getParcelableExtra<AddressList.Address>(decodeString(intArrayOf(), 10).intern())
        // The view model is read once, so the change request and the follow-up lambda act on the
        // same instance.
        val currentViewModel = viewModel
        if (address != null) {
            currentViewModel.changeAddress(
                DeliveryAddress(
                    ClaimType.RETURN.param,
                    address.rName,
                    address.rPhone,
                    address.rZipCode,
                    address.rAddr1,
                    address.rAddr2,
                    address.memo
                )
            ) {
                SomeCsReturnDetailViewModel.applyReturnAddress(currentViewModel, address)
            }
        }
    }

    /**
     * Follows the same flow as returnLauncher but uses the EXCHANGE param and
     * applyExchangeAddress. Which launcher reaches DeliveryNavigator decides the claim type of the
     * picked address.
     */
    private val exchangeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult
        val address = data.getParcelableExtra<AddressList.Address>(decodeString(intArrayOf(), 10).intern())
        val currentViewModel = viewModel
        if (address != null) {
            currentViewModel.changeAddress(
                DeliveryAddress(
                    ClaimType.EXCHANGE.param,
                    address.rName,
                    address.rPhone,
                    address.rZipCode,
                    address.rAddr1,
                    address.rAddr2,
                    address.memo
                )
            ) {
                SomeCsReturnDetailViewModel.applyExchangeAddress(currentViewModel, address)
            }
        }
    }

    override val screenCode: String? get() = screenCodeValue

    override val screenName: String get() = screenNameValue

    /**
     * Exposes the claim-specific view model to the base activity as its BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel

    /**
     * sessionChecker is a lateinit injected field. It must be injected before the base class calls
     * this, or the access throws.
     */
    override fun provideSessionChecker(): SessionProvider = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs in onCreate, so it repeats when the activity is recreated but not when it
        // only resumes.
        viewModel.loadDetail()

        registerKeyEvent()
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

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    private fun registerKeyEvent() {
        // The observer is tied to this activity as owner.
        EventBus.observe("KEY_EVENT_CS_RETURN_PAYMENT_SUCCESS", this) { value: Any ->
            val claimId = value as Long
            // Only a matching claim reloads. An event carrying 42 while claim 42 is shown triggers
            // loadDetail, while an event carrying 41 is ignored.
            if (viewModel.uiState.value.claimId == claimId) {
                viewModel.loadDetail()
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // collectAsStateWithLifecycle stops collecting while the activity is below STARTED.
        val detail by viewModel.uiState.collectAsStateWithLifecycle()
        // The screen shows as not refreshing until the LiveData first emits.
        val isRefreshing by viewModel.getLdIsRefreshing().observeAsState(initial = false)
        DetailScreen(
            detail,
            isRefreshing,
            remember(this) { GoToCartAction(this) },
            remember(viewModel) { ViewModelReadAction(viewModel) },
            {
                // The two delivery-list callbacks differ only in the launcher they pass. The
                // launcher later decides whether the address is stored as a return or an exchange
                // address.
                DeliveryNavigator.launchDeliveryList(requireActivity(), returnLauncher)
            },
            {
                DeliveryNavigator.launchDeliveryList(requireActivity(), exchangeLauncher)
            },
            remember(viewModel) { ViewModelSubmitAction(viewModel) },
            remember(this) { OrderNumberClickAction(this) },
            { index: Int ->
                startActivity(
                    ImageDetailNavigator.createIntent(
                        requireActivity(),
                        ImageDetailNavigator.Params(
                            listOf(detail.imageUrls.map { ImageDetailNavigator.Params.Image(it.toFullUrl(), it.toFullUrl(), null) }),
                            0,
                            index,
                            false
                        ),
                        screenName
                    )
                )
            },
            remember(this) { TrackClickAction(this) },
            remember(this) { AdditionalPayClickAction(this) },
            remember(this) { ApplyClickAction(this) },
            onBackPressedDispatcher::onBackPressed
        )
    }

    internal fun goToCart() {
        // Two checks run in order, and each shows its own toast and stops. The first blocks users
        // who cannot use the cart at all; the second blocks a member type equal to a decoded
        // constant.
        if (!UserSession.canUseCart()) {
            ToastUtil.showToast(R.string.loc_text_1256, false)
            return
        }
        if (UserSession.memberType() == decodeString(intArrayOf(), 6).intern()) {
            ToastUtil.showToast(R.string.loc_text_2583, false)
            return
        }
        // Reached only when both checks pass.
        CartNavigator.openNewCart(requireActivity())
    }

    internal fun onOrderNumberClick() {
        val orderNumber = viewModel.uiState.value.orderNumber
        // The order number is read from the current state snapshot, copied, and then quoted in the
        // confirming toast.
        copyToClipboard(requireActivity(), orderNumber)
        ToastUtil.showToast(AppUtils.getString(R.string.loc_text_2901, orderNumber), true)
    }

    internal fun onTrackClick() {
        val state = viewModel.uiState.value
        // Picks a tracking path from trackingCount, which is a Long. With 0 shipments a snackbar
        // shows. With 1 shipment and an empty URL the same snackbar shows. With 1 shipment and a
        // URL a browser intent opens. With 2 or more shipments the bottom sheet opens.
        if (state.trackingCount < 1) {
            viewModel.emitSnackBar(R.string.loc_text_1033)
            return
        }
        if (state.trackingCount < 2 && state.trackingUrl.isEmpty()) {
            viewModel.emitSnackBar(R.string.loc_text_1033)
            return
        }
        if (state.trackingCount == 1L) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.trackingUrl)))
        } else {
            // With several shipments the info is loaded first, and the sheet is shown only from
            // the callback.
            viewModel.loadTrackingInfo { trackingInfo ->
                TrackingInfoBottomSheetFragment.newInstance(trackingInfo)
                    .show(supportFragmentManager, "TrackingInfoBottomSheetDialog")
            }
        }
    }

    internal fun onAdditionalPayClick() {
        // Users who cannot pay get a snackbar and no navigation.
        if (!UserSession.canPay()) {
            viewModel.emitSnackBar(R.string.loc_text_666)
            return
        }
        val baseUrl = ServerConfig.webBaseUrl()
        val url = "$baseUrl/partialPaymentOfOrder"
        PaymentNavigator.openPartialPayment(
            requireActivity(),
            viewModel.uiState.value.detail?.osaId ?: 0L,
            viewModel.uiState.value.claimId,
            url,
            8
        )
    }

    internal fun onApplyClick() {
        val value = viewModel.uiState.value
        // When the claim is not applicable, EXCHANGE claims get one message and every other claim
        // type gets the other.
        if (!value.isApplicable) {
            if (value.claimType == ClaimType.EXCHANGE) {
                viewModel.emitSnackBar(R.string.loc_claim_75)
            } else {
                viewModel.emitSnackBar(R.string.loc_claim_113)
            }
            return
        }
        // Opening the claim flow is reached only for applicable claims.
        ClaimNavigator.openClaim(requireActivity(), value.claimApplyInfo)
    }

    companion object {
        /** The keyed calls of this screen's actions (OrderNumberClickAction) go through the hidden dispatch table. */
        @JvmStatic
        fun dispatchCall(first: Int, args: Array<Any?>, second: Int, third: Int, fourth: Int, selector: Int, check: Int): Any? =
            MethodDispatcher.dispatch(first, second, args, third, fourth, selector, check)

        private val nameBytes = byteArrayOf()
        private val cipherKey = intArrayOf()

        // Decodes an encoded string constant; the key words are transformed before use.
        private fun decodeString(data: IntArray, length: Int): String {
            val state = BlockCipher()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // transformedKey is used only for its size. The working key is a separate transformed
            // copy, so permuteKey mutates key and never cipherKey.
            val transformedKey = IntArray(cipherKey.size) { transformKeyWord(cipherKey[it]) }
            val key = IntArray(transformedKey.size)
            val sourceKey = IntArray(cipherKey.size) { transformKeyWord(cipherKey[it]) }
            System.arraycopy(sourceKey, 0, key, 0, transformedKey.size)
            state.index = 0
            while (state.index < data.size) {
                // Each pair of input ints yields four 16-bit chars. The high halves come from shr
                // 16, and toChar keeps the low halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The four chars are recombined into two 32-bit halves for the rounds.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key is permuted before and after every block, so consecutive blocks see
                // different key orders.
                BlockCipher.permuteKey(key)
                // Each round XORs left with key[round] and mixes it. The resolved round method's
                // result becomes the new right, and the old right moves to left. key must hold at
                // least 18 words, since indexes 16 and 17 are read afterwards.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = BlockCipher.mix(state.left)
                    val roundValue = invokeHidden(109855307, arrayOf<Any?>(state, mixed, state, state)) {
                        ReflectionCache.resolveMethod(
                            0.toChar(), 559, 5, 898076834, false, "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    } as Int
                    state.left = state.right
                    state.right = roundValue
                }
                // The final swap undoes the last round's exchange before key[16] and key[17] are
                // XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipher.permuteKey(key)
                // Two input ints produce four output chars written from index*2, which is why
                // output holds data.size*2 chars.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Advances the block index of the cipher state.
                invokeHidden(-1112987834, arrayOf<Any?>(state, state)) {
                    ReflectionCache.resolveMethod(
                        0.toChar(), 280, 5, -1901922897, false, lookupName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }
            // Only the first length chars are returned; the rest of output is dropped.
            return String(output, 0, length)
        }

        private fun transformKeyWord(word: Int): Int =
            invokeHidden(1869716954, arrayOf<Any?>(word)) {
                ReflectionCache.resolveMethod(
                    26618.toChar(), 260, 5, 1551519539, false, lookupName(0, 0, 1),
                    arrayOf<Class<*>>(Integer.TYPE)
                )
            } as Int

        // Invokes a cached or newly resolved static method and rethrows the underlying cause on failure.
        private fun invokeHidden(id: Int, args: Array<Any?>, resolve: () -> Any?): Any? {
            try {
                // The cache is checked first, and resolve runs only on a miss.
                val method = ReflectionCache.cachedMethod(id) ?: resolve()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException;
                // rethrowing the cause surfaces the method's own exception.
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name byte table.
        private fun lookupName(count: Short, offset: Byte, seed: Int): String {
            // The first byte comes from seed alone, and each later byte adds the next nameBytes
            // entry to the running value. The loop produces count*2+1 bytes, each mapped to a char
            // in the range 0 to 255. With count 0 it returns after one byte and never reads
            // nameBytes.
            var index = 3 - offset * 3
            var value = 122 - seed * 54
            val last = count * 2
            val source = nameBytes
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                // index is incremented before use, so the first table read is at 4 - offset*3.
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += source[index]
            }
        }
    }
}
