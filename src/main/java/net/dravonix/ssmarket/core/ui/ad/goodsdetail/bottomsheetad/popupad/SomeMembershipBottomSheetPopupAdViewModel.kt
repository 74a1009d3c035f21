/*
 * Backs a membership popup ad bottom sheet. It exposes launch arguments held in the
 * SavedStateHandle, checks whether the zzim folder service is available, and loads zzim folders
 * for a folder selector. getZzimFolders fetches folders through ItemRepository, maps them to UI
 * models, keeps personal ones and emits them as a keyed event. One saved-state key is built at
 * construction by decodeString, which calls methods found through ReflectionCache and named by
 * methodName.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.toUiModel
import app.network.DecodeState
import app.network.FolderType
import app.network.ItemRepository
import app.network.KeyedRequest
import app.network.ReflectionCache
import app.network.SavedStateDelegateFactory
import app.network.ServiceType
import app.network.ServicesAvailabilityRepository
import app.network.StoreItem2
import app.network.ItemList6
import java.lang.reflect.Method

/**
 * The SavedStateHandle goes to BaseViewModel and also backs every delegated property below.
 */
class SomeMembershipBottomSheetPopupAdViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val retrofitRepositoryZzim: ItemRepository,
    private val servicesAvailabilityRepository: ServicesAvailabilityRepository,
) : BaseViewModel(savedStateHandle) {

    companion object {
        /**
         * Used as the key of the KeyedRequest that getZzimFolders emits with the folder list.
         */
        const val EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET = "SomeMembershipBottomSheetPopupAdViewModel.EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET"

        /**
         * XORed, together with a second constant, into every value decodeString produces, so
         * changing it changes each decoded string.
         */
        private const val DECODE_SEED = 5820645400211255858L

        private val encodedNames = byteArrayOf()

        // Decodes an encoded string constant at runtime.
        private fun decodeString(chars: CharArray, key: Int): String {
            // Works in two passes. The first sends each char code through the reflected mix method
            // and stores the XORed result in mixed. The second narrows each stored value to a
            // char. DecodeState carries key and index between the reflected calls.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            try {
                // The loop body never increments index itself. It ends only because the reflected
                // advance method updates state.index, so that method must move it forward on each
                // call.
                while (state.index < chars.size) {
                    val position = state.index
                    val ch = chars[state.index]
                    // A cached Method is reused when present. Only a null lookup triggers a load,
                    // using the name from methodName and (int, Object, Object) parameter types
                    // that the invoke below must match.
                    var mixMethod: Any? = ReflectionCache.lookup(-425555394)
                    if (mixMethod == null) {
                        mixMethod = ReflectionCache.load(
                            (21694 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            178 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            4 - TextUtils.indexOf("", '0', 0, 0),
                            -710321961,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    // The null receiver needs a static method, and the result must be a boxed Long
                    // or the cast fails.
                    val value = (mixMethod as Method).invoke(null, ch.code, state, state) as Long
                    mixed[position] = value xor (DECODE_SEED xor 0x89740E5633840018uL.toLong())

                    var advanceMethod: Any? = ReflectionCache.lookup(-820789072)
                    if (advanceMethod == null) {
                        advanceMethod = ReflectionCache.load(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 48806).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 240,
                            5 - Color.argb(0, 0, 0, 0),
                            -65531303,
                            false,
                            methodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }

                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    // Only the low 16 bits of each value survive, e.g. 0x10041 becomes char code
                    // 0x41.
                    decoded[state.index] = mixed[state.index].toInt().toChar()

                    var advanceMethod: Any? = ReflectionCache.lookup(-820789072)
                    if (advanceMethod == null) {
                        val scale = TypedValue.complexToFloat(0)
                        advanceMethod = ReflectionCache.load(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 48806).toChar(),
                            240 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1),
                            5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            -65531303,
                            false,
                            methodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                return String(decoded)
            } catch (e: Throwable) {
                // Method.invoke wraps errors from the called method in InvocationTargetException.
                // Rethrowing the cause surfaces the original error, and other throwables pass
                // through unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Fills 1 - b * 4 bytes, starting at 116 - b1 * 2 and subtracting encodedNames bytes from
         * index 3 - i * 4. With b = 0, as in every call here, the loop returns on its first pass
         * without reading encodedNames.
         */
        private fun methodName(b: Int, i: Int, b1: Int): String {
            var index = 3 - i * 4
            var value = 116 - b1 * 2
            val source = encodedNames
            val count = b * 4
            val result = ByteArray(1 - count)
            val last = 0 - count
            var position = 0
            while (true) {
                result[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // Masking with 0xff reads each byte as 0 to 255 instead of a signed value.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val delta = source[index]
                position = next
                value = -delta + value
            }
        }
    }

    /**
     * ZZIM is passed as the fallback when KEY_TYPE holds nothing.
     */
    val type: MembershipPopupEventType by SavedStateDelegateFactory(savedStateHandle, "KEY_TYPE", MembershipPopupEventType.ZZIM)
    /**
     * Its key comes from decodeString and is interned. It is computed once, when the delegate is
     * created during construction.
     */
    val wgIdx: Long by SavedStateDelegateFactory(
        savedStateHandle,
        decodeString(charArrayOf(), 54601 - (KeyEvent.getMaxKeyCode() shr 16)).intern(),
        -1L
    )
    val wsIdx: Long by SavedStateDelegateFactory(savedStateHandle, "KEY_WSIDX", -1L)
    val goodsImageUrl: String by SavedStateDelegateFactory(savedStateHandle, "KEY_STORE_IMAGE_URL", "")
    val items: ArrayList<StoreItem2> by SavedStateDelegateFactory(savedStateHandle, "KEY_ITEMS", ArrayList<StoreItem2>())
    val openSSDCart: Boolean by SavedStateDelegateFactory(savedStateHandle, "KEY_OPEN_SSD_CART", false)

    /**
     * Suspends on the availability check for ServiceType.ZZIM_FOLDER, so it must be called from a
     * coroutine.
     */
    suspend fun hasZzimFolderPermission(): Boolean {
        return servicesAvailabilityRepository.isAvailable(ServiceType.ZZIM_FOLDER)
    }

    fun getZzimFolders() {
        onApiResultInViewModelScope<ItemList6>(
            flow = retrofitRepositoryZzim.getZzimFolders(),
            onSuccess = { zzimFolders ->
            val folderList = zzimFolders.items.map {
                // The folder with id 0 is marked as the default one.
                it.toUiModel(isDefault = it.id == 0L)
            }.filter {
                // Filtering runs on the mapped UI models. Other folder types are dropped, and an
                // empty list is still emitted.
                it.type == FolderType.PERSONAL
            }

            emitEvent(KeyedRequest(EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET, folderList))
        })
    }
}
