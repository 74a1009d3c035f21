/*
 * Shows an on/off delivery choice with a price field, fills them from
 * DomeDeliverySettingViewModel, and returns the chosen flag and price to the caller. onCreate sets
 * up the action bar, click listeners and a TextWatcher that keeps viewModel.price matched to the
 * typed digits, then observes view-model LiveData. A successful store-info result redraws the
 * on/off state, and a failed one closes the screen. A successful save result emits an event, sets
 * RESULT_OK extras and finishes. The companion helpers change isDomeDelivery and price and redraw
 * through updateDeliveryState, and requestSave checks both values before calling
 * updateDeliverySetting.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import androidx.activity.viewModels
import app.network.AppUtils
import app.network.DecodeState6
import app.network.DeliverySettingCancelClickListener
import app.network.DeliverySettingClearListener
import app.network.DeliverySettingSaveClickListener
import app.network.DomeDeliverySettingBaseActivity
import app.network.DomeDeliverySettingClickListener
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import app.network.ResourceIds3
import app.network.SessionChecker
import app.network.ToastUtil
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.common.mypage.databinding.ActivityDomeDeliverySettingBinding

class DomeDeliverySettingActivity : DomeDeliverySettingBaseActivity<ActivityDomeDeliverySettingBinding, BaseViewModel>() {

    /**
     * viewModels() creates the view model lazily on first access, and the vm override below hands
     * the same instance to the base class typed as BaseViewModel.
     */
    private val viewModel: DomeDeliverySettingViewModel by viewModels()
    /**
     * Assigned in setupViews during onCreate; onDestroy reads it, so it must be set by then.
     */
    private lateinit var priceWatcher: PriceTextWatcher

    @Inject lateinit var sessionChecker: SessionChecker

    override val vm: BaseViewModel
        get() = viewModel

    override val screenName = "\uB3C4\uB9E4_\uC0C1\uAC00_\uD0DD\uBC30\uC8FC\uBB38\uC124\uC815"
    override val screenCode = null

    /**
     * The base class calls this inflate function to build `binding`, which every view access below
     * goes through.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityDomeDeliverySettingBinding get() =
        ActivityDomeDeliverySettingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, AppUtils.getString(ResourceIds3.string.delivery_setting), false)
        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        // Removing the listener drops the reference the EditText holds to this inner watcher and
        // through it to the activity.
        binding.etPrice.removeTextChangedListener(priceWatcher)
        super.onDestroy()
    }

    private fun setupViews() {
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, net.dravonix.designsystem.R.color.primary01, 500, null)
        with(binding) {

            // Pull-to-refresh is turned off, so the spinner moves only when ldIsRefreshing
            // changes.
            swipeRefreshLayout.isEnabled = false

            with(etPrice) {
                setListener(DeliverySettingClearListener(viewModel))
            }

            // Kept in a field so onDestroy and the watcher itself remove the same instance they
            // added.
            priceWatcher = PriceTextWatcher(etPrice)
            etPrice.addTextChangedListener(priceWatcher)

            tvOn.setOnClickListener(DeliverySettingSaveClickListener(viewModel, this@DomeDeliverySettingActivity, binding))
            tvOff.setOnClickListener(DeliverySettingCancelClickListener(viewModel, this@DomeDeliverySettingActivity))

            rlSave.setOnClickListener(DomeDeliverySettingClickListener(viewModel, binding, this@DomeDeliverySettingActivity))
        }
    }

    private fun observeViewModel() {
        // updateDeliveryState uses isDomeDelivery with !!, so a successful store-info result must
        // leave it non-null.
        viewModel._storeInfoLiveData.observe(this) { v ->
            if (v.meta.isSuccess()) updateDeliveryState() else finish()
        }

        viewModel.ldIsRefreshing.observe(this) { b -> binding.swipeRefreshLayout.isRefreshing = b }

        // Non-success results are ignored and the screen stays open.
        viewModel._resultLiveData.observe(this) { v -> if (v.meta.isSuccess()) finishWithResult() }

    }

    private fun finishWithResult() {
        // Both null and false map to 0.
        val isDeliveryAvailable = if (viewModel.isDomeDelivery == true) 1 else 0
        // The offset is derived from the running application's targetSdkVersion, looked up by
        // reflection, and passed to decrypt.
        val keyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 36
        // The decoded text is interned and used as the key for emitting the 0/1 flag before the
        // result intent is built.
        LifecycleFlowRegistry.emit(decrypt(charArrayOf(), keyOffset).intern(), isDeliveryAvailable)
        val resultIntent = Intent().apply {
            // The receiver must read these exact literal keys; the price extra is a Long.
            putExtra("DomeDeliverySettingIHelper.KEY_IS_DELIVERY_AVAILABLE", isDeliveryAvailable)
            putExtra("DomeDeliverySettingIHelper.KEY_DELIVERY_PRICE", viewModel.price)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun updateDeliveryState() {
        // Throws if no choice was made yet; the companion helpers set the flag before calling
        // here.
        val isAvailable = viewModel.isDomeDelivery!!

        if (isAvailable) {
            binding.tvOn.isSelected = true
            binding.tvOff.isSelected = false
            binding.clPriceContainer.visibility = View.VISIBLE
        } else {
            binding.tvOn.isSelected = false
            binding.tvOff.isSelected = true
            binding.clPriceContainer.visibility = View.GONE
        }

        // setText fires PriceTextWatcher again; for example, a price of 0 becomes "0", which the
        // leading-zero branch clears, leaving the field empty.
        binding.etPrice.setText(viewModel.price.toString())
    }

    /**
     * Inner so it can reach viewModel and getString on the activity.
     */
    private inner class PriceTextWatcher(private val priceInput: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val originString = s.toString()
            // Every non-digit is dropped, so "1,500x" becomes "1500".
            var filteredString = originString.replace("[^0-9]".toRegex(), "")
            // Empty input resets price to 0; clear() re-enters the watcher, which lands here
            // again.
            if (filteredString.isEmpty()) {
                viewModel.price = 0L
                s.clear()
                return
            } else if (filteredString[0] == '0') {
                s.clear()
                return
            } else {
                try {
                    // One to four digits skip parsing; "25000" is over 10000, so it is capped to
                    // "10000". Input beyond Int range makes parseInt throw, and the catch shows a
                    // toast and lets the flow continue.
                    if (filteredString.length >= 5 && Integer.parseInt(filteredString) > 10000) {
                        filteredString = "10000"
                        ToastUtil.showToast(getString(ResourceIds3.string.max_delivery_price), false)
                    }
                } catch (e: Exception) {
                    ToastUtil.showToast(getString(ResourceIds3.string.input_numbers_only), false)
                }

                try {
                    val longval = java.lang.Long.parseLong(filteredString)
                    // The price is stored before the field text is rewritten.
                    viewModel.price = longval

                    val formattedString = String.format(Locale.KOREA, "", filteredString.toFloat())
                    // The watcher is detached while the text is replaced, so clear and append do
                    // not re-enter afterTextChanged, then it is attached again.
                    priceInput.removeTextChangedListener(this)
                    s.clear()
                    s.append(formattedString)
                    priceInput.addTextChangedListener(this)
                } catch (e: Exception) {
                    ToastUtil.showToast(getString(ResourceIds3.string.input_numbers_only), false)
                }

            }
        }
    }

    companion object {
        /**
         * Used twice in decrypt: XORed with a constant to seed DecodeState6.decode, and passed to
         * each per-character call.
         */
        private const val DECRYPT_KEY = 8989327460192835534L
        private val NAME_BYTES = byteArrayOf()

        // Resets the entered price.
        @JvmStatic
        fun clearPrice(viewModel: DomeDeliverySettingViewModel) {
            viewModel.price = 0L
        }

        // Marks delivery as available and shows the price row.
        @JvmStatic
        fun selectDeliveryAvailable(
            viewModel: DomeDeliverySettingViewModel,
            activity: DomeDeliverySettingActivity,
            binding: ActivityDomeDeliverySettingBinding
        ) {
            viewModel.isDomeDelivery = true
            // Besides redrawing the selection, this rewrites etPrice from viewModel.price, which
            // fires the watcher.
            activity.updateDeliveryState()
            binding.clPriceContainer.visibility = View.VISIBLE
        }

        // Marks delivery as unavailable.
        @JvmStatic
        fun selectDeliveryUnavailable(viewModel: DomeDeliverySettingViewModel, activity: DomeDeliverySettingActivity) {
            // The price row is hidden, but the price is kept until requestSave zeroes it.
            viewModel.isDomeDelivery = false
            activity.updateDeliveryState()
        }

        // Validates the current selection and asks the view model to save it.
        @JvmStatic
        fun requestSave(viewModel: DomeDeliverySettingViewModel, activity: DomeDeliverySettingActivity) {
            val isAvailable = viewModel.isDomeDelivery
            // Null means neither option has been picked yet, which leads to the toast at the end.
            if (isAvailable != null) {
                // Choosing "available" with a price of 0, such as an empty field, stops here with
                // a toast.
                if (isAvailable && viewModel.price <= 0L) {
                    ToastUtil.show(AppUtils.getString(ResourceIds3.string.input_price))
                    return
                }
                // An unavailable setting always saves a price of 0, whatever was typed.
                if (!isAvailable) viewModel.price = 0L
                // The outcome arrives on _resultLiveData, where observeViewModel finishes the
                // screen on success.
                viewModel.updateDeliverySetting(viewModel.isDomeDelivery!!, viewModel.storeSeq)
                return
            }
            ToastUtil.showToast(activity.getString(ResourceIds3.string.toast_select_delivery_setting_available), false)
        }

        // Decodes an encoded string through reflectively resolved helpers.
        private fun decrypt(chars: CharArray, offset: Int): String {
            // DecodeState6.decode yields a buffer whose first four entries serve as a key. Each
            // later entry is XORed with buffer[index % 4] and passed, together with its position
            // and DECRYPT_KEY, to a reflectively resolved static method whose Char result replaces
            // it. Only the second reflective call, which receives `state`, can advance
            // state.index, so the loop ends only through that call.
            val state = DecodeState6()
            val buffer = DecodeState6.decode(DECRYPT_KEY xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < buffer.size) {
                state.position = state.index - 4
                val index = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position = state.position.toLong()
                try {
                    // ReflectionCache.get returns a cached Method or null; resolve runs only on a
                    // miss.
                    var method = ReflectionCache.get(-32949161)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            158 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            -855445826,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    buffer[index] = (method as Method).invoke(null, mixed, position, DECRYPT_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException, so the cause
                    // is rethrown to surface the real error.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.get(-275014553)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 78,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                            -594522482,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading key entries are left out of the result.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds a member name from the encoded name bytes.
        private fun decodeName(first: Byte, second: Byte, length: Int): String {
            // Writes length * 4 + 1 bytes: the first comes from `second`, and each next byte
            // subtracts the next source byte, read from index 4 - first * 2. With length 0, `last`
            // is 0, so one byte is returned before NAME_BYTES is read.
            var value = 101 - second * 4
            val last = length * 4
            var sourceIndex = 4 - first * 2
            val source = NAME_BYTES
            val out = ByteArray(last + 1)
            var outIndex = 0
            while (true) {
                out[outIndex] = value.toByte()
                if (outIndex == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    return String(out, Charsets.ISO_8859_1)
                }
                outIndex++
                val b = source[sourceIndex]
                sourceIndex++
                value += -b
            }
        }
    }
}
