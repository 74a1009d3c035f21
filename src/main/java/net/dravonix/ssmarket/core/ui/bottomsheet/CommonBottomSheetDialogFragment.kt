/*
 * Shows a bottom-sheet dialog with a title, tappable rows and an optional two-button area, and
 * reports taps to a Parcelable listener. Rows come either from a LinkedHashMap of icon resource id
 * to label or from a plain string list, and a selected row can be highlighted. Callers build the
 * sheet through a newInstance overload, which packs everything into the arguments Bundle. onCreate
 * unpacks that Bundle into fields, and onViewCreated builds the views from those fields in a fixed
 * order: title, map rows, list rows, buttons. The listener's Bundle key is not a literal:
 * decodeIndexed rebuilds it when the listener is stored and decodeChars rebuilds it when it is
 * read, both doing per-character work through methods fetched from MethodCache and invoked by
 * reflection.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.network.ActionBottomSheetDialog as BaseBottomSheet
import app.network.DecodeState as CharDecodeState
import app.network.DecodeState as IndexDecodeState
import app.network.Logger
import app.network.MethodCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.databinding.FragmentBottomSheetDialogV3Binding
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.postDelayWithLifeCycle

/**
 * Every field below is filled in onCreate from arguments, so a new instance should come from a
 * newInstance overload. If arguments is null, title is never assigned and initTitleView throws
 * when it reads it.
 */
@AndroidEntryPoint
class CommonBottomSheetDialogFragment :
    Hilt_CommonBottomSheetDialogFragment<FragmentBottomSheetDialogV3Binding, BaseViewModel>() {

    /**
     * Used by the base class to inflate the layout that provides binding's views (llContainer,
     * nsvContainer, tvTitle and the rest).
     */
    override val bindingInflater: (
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachRoot: Boolean
    ) -> FragmentBottomSheetDialogV3Binding
        get() = FragmentBottomSheetDialogV3Binding::inflate

    override val vm: BaseViewModel by viewModels()

    /**
     * Picks the row styling (END_CHECKED adds a check mark on the selected row) and whether the
     * custom button area is used (CUSTOM_BUTTON).
     */
    var bottomSheetType = BottomSheetType.NORMAL

    /**
     * Always assigned in onCreate when arguments exist; it falls back to "", which hides the title
     * bar.
     */
    lateinit var title: String

    /**
     * Keys are drawable resource ids used as row icons; values are row labels. Insertion order
     * sets row order and row index. It stays null when the argument is missing or is not a
     * LinkedHashMap.
     */
    private var contentHashMap: LinkedHashMap<Int, String>? = null
    var contents: ArrayList<String>? = null
    /**
     * Colour strings in Color.parseColor format, matched to map rows by index. List rows ignore
     * them.
     */
    private var contentsTextColor: ArrayList<String>? = null
    /**
     * Row index to highlight; -1 matches no row. It also sets the scroll offset in
     * initContentViewForList.
     */
    var selectedPosition: Int = -1
    /**
     * Derived from bottomSheetType rather than read from the Bundle.
     */
    private var usingCustomButton: Boolean = false
    var leftButtonText: String = ""
    var rightButtonText: String = ""
    var singleContent: String = ""
    /**
     * Read from arguments under the runtime-built key. It stays null if nothing is stored there,
     * and every callback below is null-guarded.
     */
    private var bottomSheetListener: BottomSheetListener? = null

    override fun onStart() {
        super.onStart()
        (dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? ViewGroup)?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            // Turning off dragging means the sheet can't be swiped down. It closes only through
            // row taps, the close icon, or the dialog's own cancel handling.
            bottomSheetBehavior.isDraggable = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation with saved state, the sheet dismisses itself instead of showing again.
        // The arguments are still parsed below, so fields are valid while the dismissal runs.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        arguments?.let { bundle ->
            bottomSheetType =
                bundle.getParcelable(KEY_BOTTOMSHEET_TYPE) ?: BottomSheetType.NORMAL
            title = bundle.getString(KEY_TITLE, "")
            // The setter is DialogFragment's, so this also controls back-press and outside-touch
            // cancellation. Overloads other than the CUSTOM_BUTTON one never store this key, so it
            // defaults to true.
            isCancelable = bundle.getBoolean(KEY_CANCELABLE, true)

            // Only a LinkedHashMap is accepted. A plain HashMap is just logged and leaves
            // contentHashMap null, so no map rows are built.
            if (bundle.getSerializable(KEY_CONTENT_HASHMAP) is LinkedHashMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                contentHashMap = bundle.getSerializable(KEY_CONTENT_HASHMAP) as LinkedHashMap<Int, String>
            } else if (bundle.getSerializable(KEY_CONTENT_HASHMAP) is HashMap<*, *>) {
                Logger.w("ErrorCheck", "CommonBottomSheetDialogFragment contentHashMap is HashMap")
            }
            contents = bundle.getStringArrayList(KEY_CONTENTS)
            contentsTextColor = bundle.getStringArrayList(KEY_CONTENTS_TEXT_COLOR)
            selectedPosition = bundle.getInt(KEY_SELECTED_POSITION, -1)
            usingCustomButton = bottomSheetType == BottomSheetType.CUSTOM_BUTTON
            leftButtonText = bundle.getString(KEY_LEFT_TEXT, "")
            rightButtonText = bundle.getString(KEY_RIGHT_TEXT, "")
            singleContent = bundle.getString(KEY_SINGLE_CONTENT, "")
            // Rebuilds the listener key as a String in listenerKey[0]. It must produce the same
            // text that decodeIndexed produced in newInstance, or getParcelable finds nothing and
            // the listener stays null.
            val listenerKey = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 11580, listenerKey)
            bottomSheetListener = bundle.getParcelable((listenerKey[0] as String).intern())
        }
        // Sets the style in onCreate, before the dialog is created, so the bottom-sheet theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both content builders append to the same llContainer. If a Bundle held both a map and a
        // list, map rows would come first.
        initTitleView()
        initContentViewForHashMap()
        initContentViewForList()
        initButtonView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // When the sheet is not cancelable, this skips both the bottomSheetClosed callback and
        // super.onDismiss.
        if (isCancelable == true) {
            bottomSheetListener?.bottomSheetClosed()
            super.onDismiss(dialog)
        }
    }

    private fun initTitleView() = with(binding) {
        // An empty title hides the whole title container instead of showing an empty text view.
        if (title == "") {
            rlTitleContainer.isVisible = false
        } else {
            rlTitleContainer.isVisible = true
            tvTitle.text = title
        }
    }

    /**
     * Adds one inflated item_bottom_sheet row per map entry, in map order, and then an optional
     * placeholder row.
     */
    private fun initContentViewForHashMap() {
        contentHashMap?.run {
            // Counts entries as they are visited. This index is matched against selectedPosition
            // and contentsTextColor and is stored as the row tag.
            var index = 0
            for (i in this) {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_bottom_sheet,
                        binding.llContainer,
                        false
                    ).apply {
                            findViewById<ImageView>(R.id.ivContent).apply {
                                // The map key is used directly as a drawable resource id for the
                                // row icon.
                                setBackgroundResource(i.key)
                            }
                            findViewById<TextView>(R.id.tvContent).apply {
                                text = i.value
                            }
                        // Applies a per-row colour. A list shorter than the map throws
                        // IndexOutOfBoundsException, and a string Color.parseColor can't read
                        // throws IllegalArgumentException.
                        contentsTextColor?.run {
                            findViewById<TextView>(R.id.tvContent).apply {
                                setTextColor(Color.parseColor(get(index)))
                            }
                        }
                        this@CommonBottomSheetDialogFragment.context?.run {
                            // The highlight runs after the per-row colour, so the selected row
                            // shows primary01 in bold whatever colour the list gave it. For
                            // example, selectedPosition 2 highlights the third entry.
                            if (index == selectedPosition) {
                                findViewById<TextView>(R.id.tvContent).apply {
                                    setTextColor(ContextCompat.getColor(requireContext(), net.dravonix.designsystem.R.color.primary01))
                                    setTextColor(ContextCompat.getColor(requireContext(), net.dravonix.designsystem.R.color.primary01))
                                    text = i.value
                                    setTypeface(typeface, Typeface.BOLD)
                                }
                                if (bottomSheetType == BottomSheetType.END_CHECKED) {
                                    findViewById<ImageView>(R.id.ivCheck).apply {
                                        isVisible = true
                                    }
                                }
                            }
                        }
                        // The tap reports the row index (read back from the tag) and the map key,
                        // then dismisses. The tag is assigned just below, but it is read only when
                        // the tap happens, so it is already set.
                        setOnClickListener {
                            bottomSheetListener?.bottomMapItemClicked(it.tag as Int, i.key)
                            dismissAllowingStateLoss()
                        }
                        tag = index
                    }.also {
                        binding.llContainer.addView(it)
                    }
                index++
            }

            // Sheets with three or fewer rows get one extra placeholder view. For example, two
            // entries add three children to llContainer.
            if (this.size <= 3) {
                LayoutInflater.from(context).inflate(
                    R.layout.item_bottom_placeholder,
                    binding.llContainer,
                    false
                ).also {
                    binding.llContainer.addView(it)
                }
            }
        }
    }
    /**
     * Builds one text-only row per list item, then a placeholder for short lists, and then
     * schedules a scroll to the selected row.
     */
    private fun initContentViewForList() {
        contents?.let {
            for (i in it.indices) {
                LayoutInflater.from(context).inflate(
                    R.layout.item_bottom_sheet,
                    binding.llContainer,
                    false
                ).apply {
                        findViewById<ImageView>(R.id.ivContent).apply {
                            // List rows carry no icon, so the icon view is hidden.
                            isVisible = false
                        }
                        findViewById<TextView>(R.id.tvContent).apply {
                            text = it[i]
                        }
                    this@CommonBottomSheetDialogFragment.context?.run {
                        // Uses the same highlight rules as map rows, but there is no per-row
                        // colour step before it.
                        if (i == selectedPosition) {
                            findViewById<TextView>(R.id.tvContent).apply {
                                setTextColor(ContextCompat.getColor(requireContext(), net.dravonix.designsystem.R.color.primary01))
                                setTextColor(ContextCompat.getColor(requireContext(), net.dravonix.designsystem.R.color.primary01))
                                text = it[i]
                                setTypeface(typeface, Typeface.BOLD)
                            }
                            if (bottomSheetType == BottomSheetType.END_CHECKED) {
                                findViewById<ImageView>(R.id.ivCheck).apply {
                                    isVisible = true
                                }
                            }
                        }
                    }
                    setOnClickListener {
                        // The callback gets the row position and the sheet's title, which is ""
                        // when no title was passed.
                        bottomSheetListener?.bottomItemClicked(i, this@CommonBottomSheetDialogFragment.title)
                        dismissAllowingStateLoss()
                    }
                }.also {
                    binding.llContainer.addView(it)
                }
            }

            // Uses the same three-row threshold as the map rows, so short lists get one trailing
            // placeholder.
            if (it.size <= 3) {
                LayoutInflater.from(context).inflate(
                    R.layout.item_bottom_placeholder,
                    binding.llContainer,
                    false
                ).also {
                    binding.llContainer.addView(it)
                }
            }
        }
        // Runs even when contents is null. The offset assumes each row is 56dp tall:
        // selectedPosition 4 scrolls to 224dp converted to pixels, while -1 gives a target of
        // -56dp.
        binding.nsvContainer.postDelayWithLifeCycle(100) {
            // Scroll to Selected Position
            binding.nsvContainer?.scrollTo(0, 56.dpToPx * selectedPosition)
        }
    }

    /**
     * Sets up the custom button area only when the type is CUSTOM_BUTTON. Otherwise it only wires
     * the close icon.
     */
    private fun initButtonView() = with(binding) {
        if (usingCustomButton) {
            clCustomButtonArea.isVisible = true
            tvSingleContent.text = singleContent

            tvLeft.text = leftButtonText
            // An empty left label hides that button, so the sheet shows a single right button. The
            // right button is always shown in this mode.
            tvLeft.isVisible = leftButtonText.isNotEmpty()

            tvRight.text = rightButtonText

            // Button taps report 0 for left and 1 for right and don't dismiss. The listener gets
            // the sheet itself so it can close it.
            tvLeft.setOnClickListener {
                bottomSheetListener?.bottomCustomButtonClicked(this@CommonBottomSheetDialogFragment, 0)
            }

            tvRight.setOnClickListener {
                bottomSheetListener?.bottomCustomButtonClicked(this@CommonBottomSheetDialogFragment, 1)
            }

            // The close icon is shown only when the sheet is cancelable, matching onDismiss, which
            // notifies the listener only in that case.
            if (isCancelable) {
                ivClose.isVisible = true
                ivClose.setOnClickListener {
                    this@CommonBottomSheetDialogFragment.dismissAllowingStateLoss()
                }
            } else {
                ivClose.isVisible = false
            }

        } else {
            // In the plain modes, the close icon's visibility is left as the layout sets it; only
            // its click handler is attached.
            clCustomButtonArea.isVisible = false
            ivClose.setOnClickListener {
                this@CommonBottomSheetDialogFragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Parcelable so it can go into the arguments Bundle with putParcelable.
     */
    enum class BottomSheetType : Parcelable {
        NORMAL,
        NORMAL_WITH_IMAGE,
        END_CHECKED,
        CUSTOM_BUTTON;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dst: Parcel, flags: Int) {
            // Writes only the constant's name; createFromParcel turns that name back into the
            // constant.
            dst.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<BottomSheetType> {
            override fun createFromParcel(parcel: Parcel): BottomSheetType {
                // valueOf throws IllegalArgumentException for a name that is no longer a constant,
                // and the !! throws if the string is null.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BottomSheetType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Open with no-op defaults, so callers override only the callbacks they need.
     */
    open class BottomSheetListener : Parcelable {
        open fun bottomItemClicked(position: Int, title: String) = Unit
        open fun bottomMapItemClicked(position: Int, key: Int) = Unit
        open fun bottomSheetClosed() = Unit
        open fun bottomCustomButtonClicked(bottomSheet: BaseBottomSheet, position: Int) = Unit

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a single marker int and no other state.
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<BottomSheetListener> {
            override fun createFromParcel(parcel: Parcel): BottomSheetListener {
                parcel.readInt()
                // Always returns a new base BottomSheetListener. Overrides from a subclass
                // instance are not kept across a parcel round trip, so its callbacks then do
                // nothing.
                return BottomSheetListener()
            }
            override fun newArray(size: Int): Array<BottomSheetListener?> {
                return arrayOfNulls(size)
            }

        }
    }


    companion object {

        private const val KEY_BOTTOMSHEET_TYPE = "KEY_BOTTOMSHEET_TYPE"
        private const val KEY_TITLE = "key_title"
        private const val KEY_CANCELABLE = "key_cancelable"
        private const val KEY_CONTENT_HASHMAP = "key_content_hashmap"
        private const val KEY_CONTENTS = "key_contents"
        private const val KEY_CONTENTS_TEXT_COLOR = "KEY_CONTENTS_TEXT_COLOR"
        private const val KEY_SELECTED_POSITION = "key_selected_position"
        private const val KEY_SINGLE_CONTENT = "KEY_SINGLE_CONTENT"
        private const val KEY_LEFT_TEXT = "KEY_LEFT_TEXT"
        private const val KEY_RIGHT_TEXT = "KEY_RIGHT_TEXT"
        private const val KEY_LISTENER = "KEY_LISTENER"

        // XOR key applied to the values produced while decoding char-encoded strings
        private var longKey: Long = 0L

        /**
         * Byte source for charMethodName; each step subtracts the byte at the current position
         * from a running value.
         */
        private val charNameBytes: ByteArray? = byteArrayOf()

        /**
         * Byte source for indexMethodName, read the same way as charMethodName's.
         */
        private val indexNameBytes: ByteArray? = byteArrayOf()
        /**
         * When non-null, decodeIndexed maps each char of this table through a reflected method
         * into a fresh copy; the field itself is never replaced.
         */
        private var indexTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflected method in decodeIndexed, whose result is subtracted from every
         * output char.
         */
        private var indexTableSeed: Int = 1081295788
        /**
         * Chooses decodeIndexed's input: the byte array when this is true, otherwise the char
         * array when useCharSource is true, otherwise the int array. Nothing in this file changes
         * either flag.
         */
        private var useByteSource: Boolean = true
        private var useCharSource: Boolean = true

        /**
         * Sets longKey when the companion is initialised, before any decodeChars call can read it.
         */
        init {
            initLongKey()
        }

        private fun initLongKey() {
            longKey = 4587414294037183672L
        }

        fun newInstance(
            bottomSheetType: BottomSheetType,
            title: String,
            contentHashMap: LinkedHashMap<Int, String>,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetDialogFragment().apply {
            // Each overload logs its own number, so logs show which entry point built the sheet.
            Logger.w("ErrorCheck", "CommonBottomSheetDialogFragment newInstance 1")

            Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putString(KEY_TITLE, title)
                // The map is stored with putSerializable, and onCreate reads it back only if it is
                // still a LinkedHashMap.
                putSerializable(KEY_CONTENT_HASHMAP, contentHashMap)
                val listenerKey = arrayOfNulls<Any>(1)
                // Produces the listener key in listenerKey[0]. onCreate reads with a key from
                // decodeChars, so both must yield the same text.
                decodeIndexed(byteArrayOf(), null, null, TextUtils.lastIndexOf("", '0') + 128, listenerKey)
                putParcelable((listenerKey[0] as String).intern(), bottomSheetListener)
            }.let { arguments = it }
        }

        /**
         * Same as the first map overload, plus per-row text colours matched to map entries by
         * index.
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            title: String,
            contentHashMap: LinkedHashMap<Int, String>,
            contentTextColor: ArrayList<String>,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetDialogFragment().apply {
            Logger.w("ErrorCheck", "CommonBottomSheetDialogFragment newInstance 2")
            Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putString(KEY_TITLE, title)
                putSerializable(KEY_CONTENT_HASHMAP, contentHashMap)
                putStringArrayList(KEY_CONTENTS_TEXT_COLOR, contentTextColor)
                val listenerKey = arrayOfNulls<Any>(1)
                decodeIndexed(byteArrayOf(), null, null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), listenerKey)
                putParcelable((listenerKey[0] as String).intern(), bottomSheetListener)
            }.let { arguments = it }
        }

        /**
         * Map overload with a highlighted row. selectedPosition counts entries in the map's
         * insertion order.
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            title: String,
            contentHashMap: LinkedHashMap<Int, String>,
            selectedPosition: Int,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetDialogFragment().apply {
            Logger.w("ErrorCheck", "CommonBottomSheetDialogFragment newInstance 3")
            Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putString(KEY_TITLE, title)
                putSerializable(KEY_CONTENT_HASHMAP, contentHashMap)
                putInt(KEY_SELECTED_POSITION, selectedPosition)
                val listenerKey = arrayOfNulls<Any>(1)
                decodeIndexed(byteArrayOf(), null, null, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127, listenerKey)
                putParcelable((listenerKey[0] as String).intern(), bottomSheetListener)
            }.let { arguments = it }
        }

        /**
         * List overload with no title. onCreate then reads "" for the title, so the title bar is
         * hidden.
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            contents: ArrayList<String>,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetDialogFragment().apply {
            Logger.w("ErrorCheck", "CommonBottomSheetDialogFragment newInstance 4")
            Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putStringArrayList(KEY_CONTENTS, contents)
                val listenerKey = arrayOfNulls<Any>(1)
                decodeIndexed(byteArrayOf(), null, null, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, listenerKey)
                putParcelable((listenerKey[0] as String).intern(), bottomSheetListener)
            }.let { arguments = it }
        }

        fun newInstance(
            bottomSheetType: BottomSheetType,
            contents: ArrayList<String>,
            selectedPosition: Int,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetDialogFragment().apply {
            Logger.w("ErrorCheck", "CommonBottomSheetDialogFragment newInstance 5")
            Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putStringArrayList(KEY_CONTENTS, contents)
                putInt(KEY_SELECTED_POSITION, selectedPosition)
                val listenerKey = arrayOfNulls<Any>(1)
                decodeIndexed(byteArrayOf(), null, null, ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 126, listenerKey)
                putParcelable((listenerKey[0] as String).intern(), bottomSheetListener)
            }.let { arguments = it }
        }

        fun newInstance(
            bottomSheetType: BottomSheetType,
            title: String,
            contents: ArrayList<String>,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetDialogFragment().apply {
            Logger.w("ErrorCheck", "CommonBottomSheetDialogFragment newInstance 6")
            Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putString(KEY_TITLE, title)
                putStringArrayList(KEY_CONTENTS, contents)
                val listenerKey = arrayOfNulls<Any>(1)
                decodeIndexed(byteArrayOf(), null, null, 127 - TypedValue.complexToFloat(0).compareTo(0.0f), listenerKey)
                putParcelable((listenerKey[0] as String).intern(), bottomSheetListener)
            }.let { arguments = it }
        }

        fun newInstance(
            bottomSheetType: BottomSheetType,
            title: String,
            contents: ArrayList<String>,
            selectedPosition: Int,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetDialogFragment().apply {
            Logger.w("ErrorCheck", "CommonBottomSheetDialogFragment newInstance 7")
            Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putString(KEY_TITLE, title)
                putStringArrayList(KEY_CONTENTS, contents)
                putInt(KEY_SELECTED_POSITION, selectedPosition)
                val listenerKey = arrayOfNulls<Any>(1)
                decodeIndexed(byteArrayOf(), null, null, 126 - MotionEvent.axisFromString(""), listenerKey)
                putParcelable((listenerKey[0] as String).intern(), bottomSheetListener)
            }.let { arguments = it }
        }

        /**
         * The only overload that stores button labels, cancelability and singleContent. It is
         * meant for BottomSheetType.CUSTOM_BUTTON, since initButtonView uses those fields only in
         * that mode.
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            isCancelable: Boolean = true,
            title: String,
            singleContent: String,
            leftButtonText: String = "",
            rightButtonText: String,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetDialogFragment().apply {
            Logger.w("ErrorCheck", "CommonBottomSheetDialogFragment newInstance 8")
            Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putBoolean(KEY_CANCELABLE, isCancelable)
                putString(KEY_TITLE, title)
                putString(KEY_SINGLE_CONTENT, singleContent)
                putString(KEY_LEFT_TEXT, leftButtonText)
                putString(KEY_RIGHT_TEXT, rightButtonText)
                val listenerKey = arrayOfNulls<Any>(1)
                decodeIndexed(byteArrayOf(), null, null, 127 - Color.argb(0, 0, 0, 0), listenerKey)
                putParcelable((listenerKey[0] as String).intern(), bottomSheetListener)
            }.let { arguments = it }
        }

        // Decodes a char-encoded string into out[0]; the per-char work is done by reflectively loaded methods
        private fun decodeChars(encoded: CharArray, key: Int, out: Array<Any?>) {
            // The state object carries the key and the loop index, and both reflected calls
            // receive it.
            val state = CharDecodeState()
            state.key = key
            val length = encoded.size
            // The first pass stores one long per input char. The second pass turns each long into
            // a char, so all of pass one finishes before any char is built.
            val decodedValues = LongArray(length)
            state.index = 0
            // Nothing in this loop increments state.index. The loop relies on the second reflected
            // call to advance it.
            while (state.index < encoded.size) {
                val position = state.index
                val ch = encoded[state.index]
                val value = try {
                    // The method comes from MethodCache.lookup by id, or from MethodCache.load
                    // when the lookup returns null. It is invoked statically with the char code
                    // and the state.
                    val method = MethodCache.lookup(-1010235412) ?: MethodCache.load(
                        MotionEvent.axisFromString("") + 6,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        TextUtils.lastIndexOf("", '0') + 221, -387630644, false, "",
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the called method's exceptions, so the cause is rethrown
                    // when there is one and callers see the original exception.
                    throw e.cause ?: e
                }
                // Each value is XORed with longKey XORed with a fixed constant. Only the low 16
                // bits survive, in the second pass.
                decodedValues[position] = value xor (longKey xor 0xd3dd6232363b7730uL.toLong())
                try {
                    val method = MethodCache.lookup(-820638263) ?: MethodCache.load(
                        ImageFormat.getBitsPerPixel(0) + 6,
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        249 - TextUtils.lastIndexOf("", '0', 0, 0), -465947671, false, charMethodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass walks the same index range again after state.index is reset to 0.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // The long is truncated to Int and then to Char, keeping its low 16 bits.
                chars[state.index] = decodedValues[state.index].toInt().toChar()
                try {
                    val method = MethodCache.lookup(-820638263) ?: MethodCache.load(
                        6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        Color.green(0).toChar(),
                        -16776966 - Color.rgb(0, 0, 0), -465947671, false, charMethodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes out through out[0] instead of a return value, the same way
            // decodeIndexed returns its result.
            out[0] = String(chars)
        }

        // Decodes a string from a reversed index source (bytes, chars or ints) through a lookup table into out[0]
        private fun decodeIndexed(bytes: ByteArray?, indices: IntArray?, chars: CharArray?, shift: Int, out: Array<Any?>) {
            // The cursor carries length and index through the loops. In the byte and char
            // branches, a reflected call advances the index.
            val cursor = IndexDecodeState()
            var table = indexTable
            // Works on a transformed copy of indexTable, mapped char by char through a reflected
            // method. When indexTable is null, table stays null and the !! below throws.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val ch = table[i]
                    val value = try {
                        val method = MethodCache.lookup(1327014307) ?: MethodCache.load(
                            KeyEvent.keyCodeFromString("") + 5,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            24 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            1681170307, false, "", arrayOf<Class<*>>(Int::class.java)
                        )
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                table = mapped
            }
            val seed = indexTableSeed
            // Computes once, from the seed, the offset that is subtracted from every output char.
            val offset = try {
                val method = MethodCache.lookup(-190241323) ?: MethodCache.load(
                    5 - View.MeasureSpec.getMode(0),
                    (View.resolveSizeAndState(0, 0, 0) + 55453).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 67, -544924683, false, "",
                    arrayOf<Class<*>>(Int::class.java)
                )
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only the first source whose flag is true is used. Each branch returns right after
            // writing out[0].
            if (useByteSource) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Reads the source from the end backward, so with length 3, result[0] comes
                    // from bytes[2]. The signed byte plus shift indexes the table, and the table
                    // char minus offset becomes the output char.
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                    try {
                        val method = MethodCache.lookup(1961139130) ?: MethodCache.load(
                            5 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                            (TextUtils.indexOf("", '0') + 57652).toChar(),
                            276 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            1606985114, false, indexMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Uses the same backward walk, but the shift is subtracted from each char code instead
            // of added.
            if (useCharSource) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The index into table is the char code minus shift; a result outside the
                    // table throws ArrayIndexOutOfBoundsException.
                    result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                    try {
                        val method = MethodCache.lookup(1961139130) ?: MethodCache.load(
                            5 - Color.green(0),
                            (View.MeasureSpec.getSize(0) + 57651).toChar(),
                            (Process.myPid() shr 22) + 275,
                            1606985114, false, indexMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Fallback source. Unlike the other two branches, its loop advances the index itself.
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Same formula as the char branch, with the int used directly as the table index
                // before the shift is subtracted.
                result[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                cursor.index = cursor.index + 1
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively loaded method used by decodeChars
        private fun charMethodName(first: Short, second: Short, third: Short): String {
            // The output length is 1 - 2*first, so with first 0 the result has one byte and source
            // is never read.
            val size = 1 - first * 2
            val source = charNameBytes
            var position = 3 - second * 4
            var value = 68 - third * 2
            val result = ByteArray(size)
            var index = 0
            // With no source, the starting value is reset from position and size. Any loop step
            // past the first byte would then throw at source!!.
            if (source == null) {
                value = position + -size
            }
            // Each step writes the current value, stops once size bytes are written, and otherwise
            // subtracts the next source byte.
            while (true) {
                val next = index + 1
                position++
                result[index] = value.toByte()
                if (next == size) {
                    // each byte becomes the char with the same low eight bits
                    return String(result, Charsets.ISO_8859_1)
                }
                // Position was already incremented this step, so the byte subtracted comes after
                // the one the start position names.
                value += -source!![position]
                index = next
            }
        }

        // Builds the name of a reflectively loaded method used by decodeIndexed
        private fun indexMethodName(first: Short, count: Int, third: Byte): String {
            // Same running-subtraction scheme as charMethodName, with different starting values
            // and a length taken from count.
            val source = indexNameBytes
            var value = 112 - first * 4
            // A count of 0 gives a one-byte result, and then the loop returns before reading
            // source.
            val size = count * 3 + 1
            var position = 4 - third * 2
            val result = ByteArray(size)
            var index = 0
            // With no source, the start value becomes position minus value and position moves
            // forward one.
            if (source == null) {
                value = -value + position
                position++
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // each byte becomes the char with the same low eight bits
                    return String(result, Charsets.ISO_8859_1)
                }
                // The position advances after the read here, the reverse of charMethodName's
                // order.
                value = -source!![position] + value
                position++
                index = next
            }
        }
    }
}
