/*
 * Runs a delivery-payment web page inside a WebView screen and passes messages between the page
 * and native screens. The page asks for native address or coupon screens through handleAction.
 * Each screen is started with its own result launcher, and its callback posts the chosen data back
 * to the page through sendMessageToWeb. A completion message rewrites two stored preferences and
 * replaces this screen with a payment-completed screen. Several keys come from decryptString, a
 * sixteen-round Feistel routine over char pairs whose round step and position step are methods
 * fetched from MethodCache and called reflectively.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGuide
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.payment.deliverypay.databinding.ActivityDeliveryPayBinding
import net.dravonix.ssmarket.feature.payment.deliverypay.presentation.DeliveryPayViewModel

class DeliveryPayActivity : ComponentWebViewActivity<ActivityDeliveryPayBinding, DeliveryPayViewModel>() {

    /**
     * The view model is created on first access, and the store, factory and extras all come from
     * this activity.
     */
    private val viewModel: DeliveryPayViewModel by ViewModelLazy(
        DeliveryPayViewModel::class,
        ViewModelStoreGetter(lazyOf(this)),
        ViewModelFactoryGetter(this),
        CreationExtrasGetter(lazyOf(this))
    )

    /**
     * Only a RESULT_OK result is acted on, so a cancelled address screen sends nothing to the
     * page.
     */
    private val deletedAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra or missing result data both count as not deleted.
            val isAddressDeleted = result.data?.getBooleanExtra(
                "GlobalDeliveryAddressListIHelper.KEY_IS_SELECTED_ADDRESS_DELETED",
                false
            ) ?: false
            val address: ItemParcel? =
                result.data?.getParcelableExtra(decryptString(charArrayOf(), 10).intern())
            // The deletion flag is checked first and ends the callback, so any address returned
            // alongside it is ignored.
            if (isAddressDeleted) {
                sendMessageToWeb("DELETE_PAYMENT_ADDRESS", null)
                return@registerForActivityResult
            }
            if (address != null) {
                sendMessageToWeb("PAYMENT_ADDRESS", GsonHelper.toJson(address, false, true))
            }
        }
    }

    private val couponResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The coupon string is forwarded to the page exactly as received, without parsing.
            val couponInfo = result.data?.getStringExtra("KEY_SELECTED_COUPON_INFO")
            if (couponInfo != null) {
                sendMessageToWeb("COUPON_INFO", couponInfo)
            }
        }
    }

    /**
     * A property of type Nothing? can only hold null.
     */
    override val screenCode: Nothing? = null

    override val bindingInflater: (LayoutInflater) -> ActivityDeliveryPayBinding
        get() = ActivityDeliveryPayBinding::inflate

    override val vm: DeliveryPayViewModel
        get() = viewModel

    override val screenName: String = ""

    /**
     * Reading goodsStockCount here forces the lazy view model to be created, and its value becomes
     * a query parameter of the page address.
     */
    override fun getUrl(): String
        = "${AlarmLinks.webBaseUrl()}/deliveryPaymentMobile?goodsStockCount=${viewModel.goodsStockCount}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this callback in place, every back press goes to showAlertDialog.
        setBackPressCallback()

        initActionBar()
        
        setInternalConnectionCallback()
    }

    private fun setBackPressCallback() {
        setOnBackPressedCallBack {
            showAlertDialog()
        }
    }

    fun initActionBar() {
        setActionBar(supportActionBar)
        actionBarHelper = (
            ActionBarHelperGuide().apply {
                create(
                    activity = requireActivity() as AppCompatActivity,
                    actionbar = actionBar,
                    title = ResourceIds2.string.loc_jennie_71.getString(),
                    isShowCart = false
                )
                setRightText(ResourceIds2.string.loc_text_2258.getString())
                setUseBackPressAction(true)
                // Right-text taps reach onRightTextClicked through the adapter and
                // handleCustomAction.
                actionbarCallback = ActionbarCallbackAdapter(this@DeliveryPayActivity)
            }
        )
    }

    internal fun onRightTextClicked() {
        ActionBarNavigator.navigate(requireActivity())
    }

    companion object {
        /** The action bar's right text (ActionbarCallbackAdapter) lands here. */
        @JvmStatic
        fun handleCustomAction(activity: DeliveryPayActivity) = activity.onRightTextClicked()
    }

    /**
     * Returns true when the message was consumed. A NEXT_VIEW message whose view matches no branch
     * falls through to the final false.
     */
    override fun handleAction(messageType: String, eventObject: ResponseData): Boolean {
        if (messageType == "NEXT_VIEW") {
            when (eventObject.view) {
                "PAYMENT_ADDRESS" -> {
                    // Values that are null or not a whole number become -1, so "abc" gives a key
                    // of -1.
                    val key = eventObject.value?.toLongOrNull() ?: -1L
                    
                    AddressEditActivityNavigator.navigate(
                        fromActivity = requireActivity(),
                        key = key,
                        registerForResult = deletedAddressLauncher
                    )
                    
                    return true
                }
                "SINSANG_ORDER_COUPON" -> {
                    // If the page sends no value, the coupon screen receives an empty JSON object.
                    val payload = eventObject.value ?: "{}"
                
                    CouponSingleActivityNavigator.navigate(
                        fromActivity = requireActivity(),
                        dataPayload = payload,
                        isCartPurchase = false,
                        registerForResult = couponResultLauncher
                    )
                    
                    return true
                }
                "DELIVERY_PAYMENT_COMPLETED" -> {
                    // With a null payload nothing happens, but the message is still reported as
                    // handled.
                    val payload = eventObject.value
                    if (payload != null) {
                        // The payload must be a decimal number, because toLong throws
                        // NumberFormatException otherwise.
                        val goodsId = payload.toLong()
                        // The stored key is removed before the second key is written, and both
                        // steps happen before the screen closes.
                        removePreference()
                        savePreference()
                        launchPayment(goodsId)
                    }
                    
                    return true
                }
            }
        } else if (messageType == "PAYMENT_USER_INFO") {
            // Each value is read again on every request, so the page always receives the current
            // tokens.
            val authorizationToken = UserInfoProvider.getAuthorizationToken()
            val csrfToken = UserInfoProvider.getCsrfToken()
            val udid = LocaleProvider.getDeviceUDID()
            val securityToken = UserInfoProvider.getSecurityToken()
            val applicationType = AppTypeProvider.getApplicationType()
            val deviceToken = UserInfoProvider.getDeviceToken()

            val postMessageData = PaymentUserInfo(
                authorizationToken = authorizationToken,
                csrfToken = csrfToken,
                securityToken = securityToken.toString(),
                udid = udid,
                idx = "",
                type = applicationType,
                data = deviceToken
            )

            // The reply goes back under the same message type the page used.
            sendMessageToWeb("PAYMENT_USER_INFO", GsonHelper.toJson(postMessageData, false, true))

            return true
        }

        return false
    }

    private fun showAlertDialog() {
        // Back first steps through the page's own history. The dialog appears only when the page
        // has no earlier entry.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                false,
                true,
                null,
                ResourceIds2.string.loc_text_2610.getString(),
                RightButtonListener(this)
            )
        }
    }

    private fun launchPayment(goodsId: Long) {
        // finish only marks the activity for closing, so the navigation on the next line still
        // runs from this activity.
        finish()
        PaymentCompletedNavigator.navigate(requireActivity(), goodsId)
    }

    private fun removePreference() {
        // The key length comes from the package name's code point at index 12 minus 81. For
        // example, a code point of 91 gives a length of 10.
        val keyLength = applicationContext.packageName.codePointAt(12) - 81
        AppPreferences.remove(decryptString(charArrayOf(), keyLength).intern())
    }

    private fun savePreference() {
        // Stores the value 1 under a second decrypted key. Together with removePreference, this
        // runs only on payment completion.
        AppPreferences.put(decryptString(charArrayOf(), 18).intern(), 1)
    }

    /**
     * This and the next three overrides only call the superclass, so they add no behavior.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}

private const val ROUND_ONE_MASK = '\ubbd0'
private const val ROUND_ONE_KEY = '\u76fe'
private const val ROUND_TWO_MASK = '\uc743'
private const val ROUND_TWO_KEY = '\uac8d'

/**
 * Only the low 16 bits of this mask, 0xa5fe, affect maskedKey.
 */
private val KEY_MASK = 0xaa02804bc172a5feUL.toLong()

private val NAME_BYTES = byteArrayOf()

// Decrypts pairs of chars with sixteen Feistel rounds; each round half is a method looked up at runtime.
private fun decryptString(encrypted: CharArray, length: Int): String {
    // The cipher position lives in state so that advanceCipher can update it through its
    // reflective call.
    val state = CipherState()
    val decrypted = CharArray(encrypted.size)
    state.index = 0
    val block = CharArray(2)
    // The loop ends only when state.index reaches the array size, and only advanceCipher changes
    // that index. Since each pass reads index and index+1, the input must have an even length.
    while (state.index < encrypted.size) {
        // The round sum restarts for every pair, drops by 40503 each round and uses Int
        // arithmetic. It starts at 58224, becomes 17721 after the first round and -22782 after the
        // second.
        var sum = 58224
        block[0] = encrypted[state.index]
        block[1] = encrypted[state.index + 1]
        for (round in 0 until 16) {
            val right = block[1]
            val left = block[0]
            val leftMix = (left.code + sum) xor ((left.code shl 4) + maskedKey(ROUND_ONE_MASK))
            // The right half is updated from the left half's mix, and the new right half then
            // feeds the update of the left half.
            val newRight = invokeRound(right, leftMix, left.code ushr 5, ROUND_ONE_KEY)
            block[1] = newRight
            val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) + maskedKey(ROUND_TWO_MASK))
            block[0] = invokeRound(block[0], rightMix, newRight.code ushr 5, ROUND_TWO_KEY)
            sum -= 40503
        }
        decrypted[state.index] = block[0]
        decrypted[state.index + 1] = block[1]
        advanceCipher(state)
    }
    // Only the first length chars are kept, so any trailing decrypted chars are dropped.
    return String(decrypted, 0, length)
}

/**
 * Converting the result to Char keeps only the low 16 bits. For example, 0xbbd0 xor 0xa5fe gives
 * 0x1e2e.
 */
private fun maskedKey(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt().toChar().code

private fun invokeRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
    try {
        // The cached method is used when find yields one. Otherwise load resolves it with a
        // signature of four int parameters.
        val method = MethodCache.find(-962983028)
            ?: MethodCache.load(
                7540.toChar(),
                67,
                5,
                -174991003,
                false,
                "",
                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
            )
        return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
    } catch (e: Throwable) {
        // Errors thrown inside the invoked method come out wrapped, so the underlying cause is
        // rethrown to callers in place of the reflection wrapper.
        throw e.cause ?: e
    }
}

// Moves the cipher position on to the next pair of chars.
private fun advanceCipher(state: CipherState) {
    try {
        // The method is called statically with the same state object passed as both arguments.
        val method = MethodCache.find(-895938823)
            ?: MethodCache.load(
                0.toChar(),
                245,
                5,
                -107815920,
                false,
                decodeName(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Builds a string one byte at a time, where each byte after the first adds the next NAME_BYTES
 * entry to a running value. With all-zero arguments, the array holds one byte and the first write
 * is already the last, so the call returns without reading NAME_BYTES.
 */
private fun decodeName(offset: Int, count: Short, base: Byte): String {
    val doubled = count * 2
    var value = 120 - base * 3
    // With count -1, the array holds three bytes and NAME_BYTES is read twice, starting at index 4
    // - offset*4.
    var index = 4 - offset * 4
    val bytes = ByteArray(1 - doubled)
    val last = 0 - doubled
    var position = -1
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            // each byte becomes one char with a zero high byte
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        value += NAME_BYTES[index]
        index++
    }
}
