/*
 * Shows a Compose list of saved delivery addresses, lets the user add, edit, delete or pick one,
 * and returns the outcome to the caller through setResult. GlobalDeliveryAddressListViewModel
 * supplies the list, the refresh flag, the current address id (currentDpId) and deletion events.
 * Adding and editing open a region-specific address screen through addressLauncher, and its
 * callback updates selectedState and reloads the list. finishByBack reads selectedState to decide
 * which result, if any, to return when the user leaves. The extra key for a picked address is
 * built at run time by decode in the companion object.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.AppSettings
import net.dravonix.ssmarket.feature.some.delivery.presentation.global.list.GlobalDeliveryAddressListViewModel

class GlobalDeliveryAddressListActivity : ComponentFragmentBase<BaseViewModel>() {

    companion object {
        /**
         * Extra set to true in the result when the screen is left after the current address was
         * deleted.
         */
        private const val TAG_DELETE_RESULT = "GlobalDeliveryAddressListIHelper.KEY_IS_SELECTED_ADDRESS_DELETED"

        // Key of the string cipher used by decode().
        private var cipherKey = -5265925100088616018L

        // Source bytes for decodeName().
        private val encodedNames = byteArrayOf()

        // Decodes an encrypted string into out[0].
        private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val state = CipherState()
            // The chars are worked on in place; prepare receives cipherKey XORed with a fixed
            // constant, the input chars and the seed.
            val chars = CipherState.prepare(cipherKey xor 0xd76f80549a1406a4uL.toLong(), encoded, seed)
            state.position = 4
            // The first four chars are never rewritten and are left out of the result; every later
            // char is XORed with the char at position % 4 before it goes to the helper.
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                val value = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val charValue = try {
                    val args = arrayOf<Any?>(value, offset, key)
                    // The helper is fetched from MethodCache by numeric id and resolved only when
                    // that lookup returns null, with a name from decodeName and three long
                    // parameter types.
                    var method = MethodCache.lookup(-32949161)
                    if (method == null) {
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = MethodCache.resolve(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            Color.red(0) + 158,
                            5 - TextUtils.indexOf("", ""),
                            -855445826,
                            false,
                            decodeName(first.toShort(), second.toShort(), (second - 1).toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the helper's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    // A second helper is called once per char with the same state object as both
                    // arguments, after the new char has been stored.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-275014553)
                    if (method == null) {
                        val first: Byte = 0
                        val second: Byte = first
                        method = MethodCache.resolve(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            KeyEvent.normalizeMetaState(0) + 77,
                            5 - TextUtils.indexOf("", "", 0, 0),
                            -594522482,
                            false,
                            decodeName(first.toShort(), second.toShort(), second.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds the name of a cipher helper method from encodedNames.
        private fun decodeName(s: Short, s1: Short, s2: Short): String {
            // The result holds 1 - s * 3 bytes, and each byte after the first is the previous one
            // minus the next byte of source. With s = 0 the array holds one byte and the loop
            // returns after its first store, without reading source.
            var index = 4 - s2 * 2
            val length = s * 3
            var current = 101 - s1 * 4
            val source: ByteArray? = encodedNames
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var i: Int
            if (source == null) {
                current = last + -index
                index++
                i = 0
            } else {
                i = 0
            }
            while (true) {
                bytes[i] = current.toByte()
                if (i == last) {
                    // String(bytes, hibyte) with hibyte 0 turns each byte b into the char b &
                    // 0xFF.
                    return java.lang.String(bytes, 0).toString()
                }
                i++
                current += -source!![index]
                index++
            }
        }
    }

    override val screenName: String = "글로벌_보관배송_배송결제_배송지선택"

    override val screenCode: String? = null

    val viewModel: GlobalDeliveryAddressListViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Read only by finishByBack. The launcher callback sets Updated, and the deletion event sets
     * DeleteMode.
     */
    internal var selectedState: SelectedAddressState = SelectedAddressState.IdleState

    /**
     * Runs for every result code, so the list is reloaded even when the address screen is
     * cancelled.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // Either region's extra may carry the flag, and the global key is checked first. When
            // neither is present the value is null and no toast is shown.
            val isSavedAsDefaultChanged =
                if (data != null && data.hasExtra("GlobalNewDeliveryAddressIHelper.KEY_IS_SAVED_AS_DEFAULT_CHANGED")) {
                    result.data?.getBooleanExtra("GlobalNewDeliveryAddressIHelper.KEY_IS_SAVED_AS_DEFAULT_CHANGED", false)
                } else if (result.data?.hasExtra("JapanNewDeliveryAddressIHelper.KEY_IS_SAVED_AS_DEFAULT_CHANGED") == true) {
                    result.data?.getBooleanExtra("JapanNewDeliveryAddressIHelper.KEY_IS_SAVED_AS_DEFAULT_CHANGED", false)
                } else {
                    null
                }
            if (isSavedAsDefaultChanged == true) {
                ToastUtil.show(R.string.loc_text_520, false)
            }
            // Unlike the flag above, the id keys are chosen by the current region setting, not by
            // which extras the result happens to carry.
            val (originalKey, newKey) = if (AppSettings.isJapan()) {
                "JapanNewDeliveryAddressIHelper.KEY_ORIGINAL_DP_ID" to "JapanNewDeliveryAddressIHelper.KEY_NEW_DP_ID"
            } else {
                "GlobalNewDeliveryAddressIHelper.KEY_ORIGINAL_DP_ID" to "GlobalNewDeliveryAddressIHelper.KEY_NEW_DP_ID"
            }
            val originalDpId = result.data?.getLongExtra(originalKey, -1L) ?: -1L
            val newDpId = result.data?.getLongExtra(newKey, -1L) ?: -1L
            // Missing ids read as -1. If currentDpId is 12 and the result carries original 12 and
            // new 15, selectedState becomes Updated(15) and currentDpId becomes 15. An original id
            // of -1 or any other id leaves both unchanged.
            if (originalDpId > -1L && originalDpId == viewModel.currentDpId) {
                selectedState = SelectedAddressState.Updated(newDpId)
                viewModel.currentDpId = newDpId
            }
        }
        fetchAddresses()
    }

    private fun setupUi() {
        lifecycleScope.launch {
            // Collection lives in lifecycleScope for the whole screen. The event switches the back
            // path so that it reports a deletion instead of a selection.
            viewModel.eventFlow.collect { event ->
                // The view model tells when the address this screen was opened with is deleted.
                if (event.key == "GlobalDeliveryAddressListViewModel.EVENT_KEY_ADDRESS_DELETED") {
                    selectedState = SelectedAddressState.DeleteMode
                }
            }
        }
    }

    private fun setupCallbacks() {
        setOnBackPressedCallBack {
            finishByBack()
        }
    }

    internal fun fetchAddresses() {
        // Uses the "COUNTRY" value from AppSettings, or an empty string when it is not set.
        viewModel.loadAddressList(AppSettings.instance().getString("COUNTRY", ""))
    }

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.state.collectAsState()
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)

        // remember(this) keeps each callback the same object across recompositions for this
        // instance.
        GlobalDeliveryAddressListScreen(
            uiState,
            isRefreshing,
            remember(this) { { finishByBack() } },
            remember(this) { { fetchAddresses() } },
            remember(this) { { moveToNewAddress() } },
            onEditClick = remember(this) { { address: ItemParcel -> modifyAddress(address) } },
            onDeleteClick = remember(this) { { address: ItemParcel -> showDeleteConfirmDialog(address) } },
            onItemClick = remember(this) { { address: ItemParcel -> onItemSelected(address) } },
        )
    }

    internal fun showDeleteConfirmDialog(
        address: ItemParcel,
    ) {

        // The deletion itself is left to DeleteConfirmListener, which receives this screen and the
        // address.
        AlertDialog
            .DoubleButtonAlertBuilder(requireActivity() as AppCompatActivity)
            .setMessage(getString(R.string.loc_text_1071))
            .setButtonText(
                getString(R.string.loc_text_2844),
                getString(R.string.loc_text_3085)
            )
            .setAlertListener(DeleteConfirmListener(this, address))
            .build()
            .show()
    }

    private fun showSingleButtonDialog() {
        AlertDialog
            .SingleButtonAlertBuilder(requireActivity() as AppCompatActivity)
            .setMessage(getString(R.string.loc_jennie_53))
            .setButtonText(getString(R.string.loc_text_3085))
            .setAlertListener(DismissOnlyAlertListener())
            .build()
            .show()
    }

    internal fun moveToNewAddress() {
        // When canAddAddress is false, no address screen opens and only the single-button notice
        // is shown.
        if (viewModel.canAddAddress()) {
            openNewAddress(null)
            return
        }
        showSingleButtonDialog()
    }

    internal fun modifyAddress(address: ItemParcel) {
        openNewAddress(address)
    }

    internal fun finishByBack() {
        when (selectedState) {
            is SelectedAddressState.Updated -> {
                // Looks for the replacement address in the loaded list. If it is not there yet,
                // the screen finishes without setting a result.
                val address = viewModel.state.value.addresses.firstOrNull {
                    it.id == (selectedState as SelectedAddressState.Updated).dpId
                }
                if (address != null) {
                    onItemSelected(address)
                } else {
                    finish()
                }
            }

            is SelectedAddressState.DeleteMode -> deleteAddressAndFinish()

            else -> finish()
        }
    }

    internal fun onItemSelected(address: ItemParcel) {
        val resultIntent =
            Intent().apply {
                val minVolume = AudioTrack.getMinVolume()
                // The sign of the minimum volume becomes the seed: 1 when positive, 0 when zero,
                // -1 when negative.
                val seed = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                val decoded = arrayOfNulls<Any>(1)
                decode(charArrayOf(), seed, decoded)
                // The decoded key is interned before the address parcel is stored under it.
                putExtra((decoded[0] as String).intern(), address)
            }

        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun deleteAddressAndFinish() {
        val resultIntent = Intent().apply {
            putExtra(TAG_DELETE_RESULT, true)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun openNewAddress(currentAddress: ItemParcel?) {
        // The id of the last listed address is passed along, or null when the list is empty.
        // currentAddress is null when adding and is the chosen address when editing.
        val lastDpId = viewModel.state.value.addresses.lastOrNull()?.id
        // Both navigators use addressLauncher, so results from either region come back to the same
        // callback.
        if (!AppSettings.isJapan()) {
            AddressNavigator.launchCurrentAddressModify(
                requireActivity(),
                addressLauncher,
                currentAddress,
                lastDpId
            )
            return
        }
        JapanAddressNavigator.launchCurrentAddressModify(
            requireActivity(),
            addressLauncher,
            currentAddress,
            lastDpId
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back callback is registered first, and the event collector starts after the first
        // load has been requested.
        setupCallbacks()
        fetchAddresses()
        setupUi()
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

    /**
     * IdleState is the default. DeleteMode means the current address was deleted. Updated keeps
     * the id that replaced the current address after an edit.
     */
    sealed class SelectedAddressState {
        data object IdleState : SelectedAddressState()

        data object DeleteMode : SelectedAddressState()

        data class Updated(val dpId: Long) : SelectedAddressState()
    }
}
