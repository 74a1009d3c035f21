/*
 * Shows a bottom sheet where the user types a folder name, either to create a folder or to rename
 * one, depending on the Mode passed in its arguments. newInstance packs the mode, id, name and
 * listener into a Bundle, and onCreate reads them back, putting the id into the view model's
 * pendingId. onViewCreated then connects the text field, the confirm button and the keyboard Done
 * action to the view model's create or modify call. Results come back through LiveData watched in
 * observeState: a create result goes to submitFolder and a modify response goes to handleResponse,
 * and each notifies the listener, posts an EventBus event whose key is produced by decodeString,
 * and dismisses the sheet.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet

import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import androidx.fragment.app.viewModels
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeFragmentMygoodslistCreatefolderBottomSheetBinding
import app.network.ApiResponse
import x.AppResources
import x.AppResources as CommonResources
import app.network.RecordEnvelope as CreateFolderResponse
import x.FolderHeader
import x.GoodsRepository
import x.IntRef
import x.MethodResolver
import app.network.Inject as brS

/**
 * The base class is typed with BaseViewModel, and vm hands it the feature view model, so the base
 * class and this fragment share the same view model instance.
 */
class SomeMyGoodsListCreateOrModifyFolderBottomSheet : BaseBottomSheetDialogFragment<SomeFragmentMygoodslistCreatefolderBottomSheetBinding, BaseViewModel>() {
    /**
     * Mode is written to a Parcel by its constant name, and createFromParcel rebuilds it with
     * valueOf, which throws if the stored string is null or is not a constant name.
     */
    enum class Mode : Parcelable {
        CREATE, MODIFY;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object CREATOR : Parcelable.Creator<Mode> {
            override fun createFromParcel(parcel: Parcel): Mode {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Mode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Listener is Parcelable so it can travel in the arguments Bundle, but only a marker int is
     * written, and createFromParcel always returns a base Listener, whose callbacks do nothing.
     */
    open class Listener() : Parcelable {
        open fun onCreated(folder: FolderHeader.FolderItem) {
        }

        open fun onModified(folder: FolderHeader.FolderItem) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Listener> {
            override fun createFromParcel(parcel: Parcel): Listener {
                // Reads the marker int written by writeToParcel so the Parcel position stays in
                // step; the value itself is discarded.
                parcel.readInt()
                return Listener()
            }

            override fun newArray(size: Int): Array<Listener?> {
                return arrayOfNulls(size)
            }
        }
    }

    override val vm: BaseViewModel
        get() = viewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeFragmentMygoodslistCreatefolderBottomSheetBinding
        get() = SomeFragmentMygoodslistCreatefolderBottomSheetBinding::inflate

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily; the first access
     * is the pendingId assignment in onCreate.
     */
    private val viewModel: SomeMyGoodsListCreateOrModifyFolderViewModel by viewModels()

    @brS
    lateinit var repositoryMyGoods: GoodsRepository

    /**
     * Assigned in onCreate from the arguments, falling back to a base Listener when none was
     * stored.
     */
    private lateinit var listener: Listener
    /**
     * Default values used when no arguments were supplied; folderName keeps the original name so
     * edits can be compared against it.
     */
    private var mode: Mode = Mode.CREATE
    private var folderName: String = ""

    override fun onStart() {
        super.onStart()
        // Dragging is turned off each time the dialog starts, after super.onStart has run.
        behavior?.isDraggable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // newInstance stores a null listener as-is, so getParcelable returns null and the
            // no-op base Listener is used instead.
            listener = it.getParcelable<Listener>(KEY_LISTENER) ?: Listener()
            mode = it.getParcelable<Mode>(KEY_TYPE) ?: Mode.CREATE
            // newInstance skips KEY_ID when id is null, and Bundle.getLong then returns 0, so
            // pendingId is 0 in the usual create case.
            viewModel.pendingId = it.getLong(KEY_ID)
            folderName = it.getString(KEY_NAME) ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvTitle.text = if (mode == Mode.CREATE) {
                getString(AppResources.StringKeys.loc_text_2968)
            } else {
                getString(AppResources.StringKeys.loc_text_2974)
            }

            tvConfirm.run {
                // The confirm button starts disabled; the TextWatcher below enables it only for
                // non-empty text that differs from the original name.
                isEnabled = false
                setOnClickListener { onConfirm() }
            }

            // Pressing the back key while the field has focus closes the whole sheet;
            // dismissAllowingStateLoss also works after the state has been saved.
            etFolderName.setListenerBackKey({
                this@SomeMyGoodsListCreateOrModifyFolderBottomSheet.dismissAllowingStateLoss()
            })
            etFolderName.run {
                // The watcher is attached only after this setText, so the prefilled name doesn't
                // fire onTextChanged, and updateCount has to be called directly.
                setText(folderName)
                setSelection(folderName.length)
                updateCount(folderName)
                // The Done key submits the same way the confirm button does, whatever the button's
                // enabled state; returning false leaves the editor's default Done handling in
                // place.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (mode != Mode.CREATE) {
                            modifyFolder()
                        } else {
                            createFolder()
                        }
                    }
                    false
                }
                addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        s ?: return
                        this@SomeMyGoodsListCreateOrModifyFolderBottomSheet.apply {
                            updateCount(s.toString())
                            // For an original name "Shoes": typing "Shoes2" enables confirm,
                            // returning to "Shoes" disables it again, and an empty field also
                            // disables it.
                            binding.tvConfirm.isEnabled = s.isNotEmpty() && s.toString() != folderName
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                })
            }

            // The keyboard is requested first, and the sheet's behavior state is set 200 ms later
            // in a posted callback.
            SoftInputUtils.showSoftInputV2(etFolderName)
            postDelay(200L) {
                this@SomeMyGoodsListCreateOrModifyFolderBottomSheet.behavior?.state = 3
            }
        }

        observeState()
    }

    /**
     * An empty name shows the fixed text "0/12"; otherwise the HTML length string gets the length,
     * so "abc" passes 3.
     */
    private fun updateCount(s: String) {
        val length = s.length
        if (length == 0) {
            binding.tvRemainChar.text = "0/12"
        } else {
            CommonUtil.setTextForHTML(
                binding.tvRemainChar,
                getString(CommonResources.Strings.html_text_length, s.length)
            )
        }
    }

    /**
     * All three observers are registered with the activity as lifecycle owner, so they stay active
     * until the activity is destroyed, not just for this sheet's view.
     */
    private fun observeState() {
        viewModel.ldIsRefreshing.observe(requireActivity()) { boolean ->
            binding.swipeRefreshLayout.isRefreshing = boolean
        }
        viewModel.ldCreateFolder.observe(requireActivity()) { result ->
            submitFolder(result)
        }
        viewModel.response.observe(requireActivity()) { response ->
            handleResponse(response)
        }
    }

    /**
     * The created folder takes its id from the server result and its name from the current field
     * text; the listener is notified before the event is sent and the sheet is dismissed.
     */
    private fun submitFolder(result: CreateFolderResponse) {
        val folder = FolderHeader.FolderItem(result.content.id, binding.etFolderName.text.toString())
        listener.onCreated(folder)
        val eventKey = arrayOfNulls<Any>(1)
        decodeString(
            intArrayOf(),
            byteArrayOf(
                0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 0,
                1, 1, 0, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0
            ),
            false,
            eventKey
        )
        // decodeString stores a String in out[0], and the cast depends on that; intern() makes the
        // key a canonical string instance.
        EventBus.sendEvent((eventKey[0] as String).intern(), folder)
        dismissAllowingStateLoss()
    }

    /**
     * A response that is not successful does nothing here, so the sheet stays open; on success the
     * folder id is the pendingId taken from the arguments.
     */
    private fun handleResponse(response: ApiResponse) {
        if (response.meta.isSuccess()) {
            val folder = FolderHeader.FolderItem(viewModel.pendingId, binding.etFolderName.text.toString())
            listener.onModified(folder)
            val eventKey = arrayOfNulls<Any>(1)
            decodeString(
                intArrayOf(),
                byteArrayOf(
                    1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1,
                    1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1
                ),
                false,
                eventKey
            )
            EventBus.sendEvent((eventKey[0] as String).intern(), folder)
            dismissAllowingStateLoss()
        }
    }

    private fun onConfirm() {
        if (mode == Mode.CREATE) {
            createFolder()
        } else {
            modifyFolder()
        }
    }

    private fun createFolder() {
        val newName = binding.etFolderName.text.toString()
        // An empty name shows a toast instead of calling the view model.
        if (newName == "" || newName == "") {
            Toast.customToastShow(AppResources.StringKeys.loc_text_2232.getString())
        } else {
            viewModel.onCreateFolder(newName)
        }
    }

    /**
     * No emptiness check is made here; on the button path the enabled rule already rules out empty
     * text.
     */
    private fun modifyFolder() {
        viewModel.onModifyFolder(binding.etFolderName.text.toString())
    }

    companion object {
        /**
         * These argument keys are shared by newInstance, which writes them, and onCreate, which
         * reads them.
         */
        private const val KEY_TYPE = "KEY_TYPE"
        private const val KEY_ID = "KEY_ID"
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_LISTENER = "KEY_LISTENER"

        // Character table read by decodeString.
        private var charTable: CharArray? = charArrayOf()

        // Bytes from which buildName derives the names of the decoding methods.
        private val nameBytes = byteArrayOf()

        val TAG: String = SomeMyGoodsListCreateOrModifyFolderBottomSheet::class.java.simpleName

        /**
         * id is stored only when non-null; mode, name and listener are always written, including
         * null values.
         */
        fun newInstance(
            mode: Mode,
            id: Long? = null,
            name: String? = "",
            listener: Listener? = null,
        ) = SomeMyGoodsListCreateOrModifyFolderBottomSheet().apply {
            arguments = Bundle().apply {
                id?.let {
                    putLong(KEY_ID, id)
                }
                putParcelable(KEY_TYPE, mode)
                putString(KEY_NAME, name)
                putParcelable(KEY_LISTENER, listener)
            }
        }

        // Decodes an encoded string into out[0]; the per-character steps are resolved by reflection.
        private fun decodeString(ints: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // ints supplies the offset, length, shift and rotation at indexes 0 to 3; cursor is an
            // IntRef so the reflective step method can change it.
            val cursor = IntRef()
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var table = charTable
            // When charTable exists, each of its characters is passed through a one-argument
            // method found by reflection, and the mapped copy replaces the table.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val current = table[i]
                    val value = try {
                        val args = arrayOf<Any?>(current.code)
                        // Each reflective lookup first asks MethodResolver's cache by an int key
                        // and resolves the method only on a miss, passing a name from buildName
                        // and the parameter types.
                        var method = MethodResolver.getCachedMethod(-395253593)
                        if (method == null) {
                            val selector = 4 - ImageFormat.getBitsPerPixel(0)
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val code = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 200
                            val marker = KeyEvent.keyCodeFromString("").toChar()
                            val zero: Byte = 0
                            method = MethodResolver.resolveMethod(
                                selector, code, marker, -537813603, false,
                                buildName(zero, zero.toShort(), (zero + 3).toByte().toInt()),
                                arrayOf<Class<*>>(java.lang.Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // unwrapped and rethrown; the throwable itself is rethrown when it has no
                        // cause.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies length characters from the table, starting at offset, into the working array.
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val result = CharArray(length)
                cursor.value = 0
                var previous = '\u0000'
                while (cursor.value < length) {
                    if (flags[cursor.value] == 1.toByte()) {
                        val position = cursor.value
                        val current = chars[cursor.value]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodResolver.getCachedMethod(1591664607)
                            if (method == null) {
                                val selector = 4 - android.os.Process.getGidForName("")
                                val code = 221 - TextUtils.getTrimmedLength("")
                                val marker = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val zero: Byte = 0
                                method = MethodResolver.resolveMethod(
                                    selector, code, marker, 1767877349, false,
                                    buildName(zero, zero.toShort(), nameBytes.size.toByte().toInt()),
                                    arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val position = cursor.value
                        val current = chars[cursor.value]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodResolver.getCachedMethod(-1633629033)
                            if (method == null) {
                                val selector = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                                val code = TextUtils.getCapsMode("", 0, 0) + 171
                                val friction = ViewConfiguration.getScrollFriction()
                                val marker = ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 4126).toChar()
                                val zero: Byte = 0
                                method = MethodResolver.resolveMethod(
                                    selector, code, marker, -1457407571, false,
                                    buildName(zero, zero.toShort(), (zero + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    }
                    // previous becomes the character just produced; the loop moves forward only
                    // through the reflective call below, which receives cursor and must advance
                    // it.
                    previous = result[cursor.value]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodResolver.getCachedMethod(-1514571241)
                        if (method == null) {
                            val selector = TextUtils.getOffsetBefore("", 0) + 5
                            val code = 130 - ExpandableListView.getPackedPositionChild(0L)
                            val marker = (TextUtils.indexOf("", "", 0, 0) + 2932).toChar()
                            val zero: Byte = 0
                            method = MethodResolver.resolveMethod(
                                selector, code, marker, -1841819859, false,
                                buildName(zero, zero.toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // Rotates left by rotation places: for "abcde" with rotation 2, split is 3, copy[0..1]
            // lands at positions 3 and 4, and copy[2..4] lands at 0 to 2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the working array in place of the earlier order, reusing cursor as the
            // index.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.value = 0
                while (cursor.value < length) {
                    reversed[cursor.value] = chars[length - cursor.value - 1]
                    cursor.value = cursor.value + 1
                }
                chars = reversed
            }
            // Subtracts ints[2], the same value as shift, from every character; a shift of 1 turns
            // 'b' into 'a'.
            if (shift > 0) {
                cursor.value = 0
                while (cursor.value < length) {
                    chars[cursor.value] = chars[cursor.value] - ints[2]
                    cursor.value = cursor.value + 1
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from nameBytes for the reflective lookups in decodeString.
        private fun buildName(count: Byte, start: Short, seed: Int): String {
            // The first byte is 121 minus seed; each later byte is the previous one minus the next
            // source byte, reading from index 4 minus twice start. The result holds count * 2 + 1
            // bytes.
            var current = 121 - seed
            var position = 4 - start * 2
            val last = count * 2
            val source = nameBytes
            val result = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                position++
                current = -current + last
                index = 0
            } else {
                index = 0
            }
            // Every call in this class passes count 0, so last is 0, and the loop writes one byte
            // and returns before reading source.
            while (true) {
                result[index] = current.toByte()
                if (index == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // character with the same low eight bits.
                    return java.lang.String(result, 0).toString()
                }
                index++
                val next = source[position]
                position++
                current = -next + current
            }
        }
    }
}
