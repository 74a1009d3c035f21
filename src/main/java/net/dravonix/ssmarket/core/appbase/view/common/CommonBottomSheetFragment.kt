/*
 * Shows a bottom sheet dialog whose body is text rows, icon-and-text rows from an ordered map, or
 * a pair of custom buttons, each set up from a Bundle that one of the newInstance factories fills.
 * onCreate copies the arguments into fields. onViewCreated then builds the title, map rows, list
 * rows and button area, in that order, from those fields. Clicks and closing go to a
 * BottomSheetListener carried as a Parcelable argument. Row clicks also dismiss the sheet, while
 * custom buttons leave dismissing to the listener.
 */
package net.dravonix.ssmarket.core.appbase.view.common

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import net.dravonix.ssmarket.core.appbase.databinding.FragmentBottomSheetDialogV3Binding
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.postDelayWithLifeCycle

import app.network.ActionBottomSheetDialog as BaseBottomSheet
import net.dravonix.ssmarket.R as ResourceIds

/**
 * 일반 적인 템플릿 바텀시트
 */
@AndroidEntryPoint
class CommonBottomSheetFragment :
    Hilt_CommonBottomSheetFragment<FragmentBottomSheetDialogV3Binding, BaseViewModel>() {

    override val vm : BaseViewModel by viewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBottomSheetDialogV3Binding =
        FragmentBottomSheetDialogV3Binding::inflate

    /**
     * Empty means no title; initTitleView hides the title area in that case.
     */
    lateinit var title: String
    /**
     * Maps a drawable resource id, used as the row icon, to the row label; rows follow its
     * iteration order.
     */
    private var contentHashMap: LinkedHashMap<Int, String>? = null
    var contents: ArrayList<String>? = null
    /**
     * Index of the highlighted row, where -1 means none. It is matched against both map and list
     * row indexes and also drives the initial scroll.
     */
    var selectedPosition = -1
    /**
     * Colour strings for Color.parseColor, read by the same index as the map rows, so it needs at
     * least as many entries as the map.
     */
    private var contentsTextColor: ArrayList<String>? = null
    private var usingCustomButton = false
    var leftButtonText = ""
    var rightButtonText = ""
    var singleContent = ""
    var bottomSheetType = BottomSheetType.NORMAL
    private var bottomSheetListener: BottomSheetListener? = null

    /**
     * Runs each time the dialog starts and turns off dragging, so the sheet cannot be swiped away.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            val bottomSheet = findViewById<View>(ResourceIds.id.design_bottom_sheet) as? ViewGroup
            // If the material sheet container is not found, dragging keeps its default.
            bottomSheet ?: return
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.isDraggable = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 재생성 되면 재활용하지 않고 dismiss 시킨다.
        if(savedInstanceState != null){
            dismissAllowingStateLoss()
        }

        arguments?.let {
            // A missing key falls back to the default given here. Factories that omit a key
            // therefore get NORMAL, an empty title, cancelable true, no selection and empty button
            // texts.
            bottomSheetType = it.getParcelable(KEY_BOTTOMSHEET_TYPE) ?: BottomSheetType.NORMAL
            title = it.getString(KEY_TITLE, "")
            isCancelable = it.getBoolean(KEY_CANCELABLE,true)
            // Copying into a new LinkedHashMap gives the field its declared type whatever Map
            // comes back; the rows follow the iteration order of the returned map.
            contentHashMap = (it.getSerializable(KEY_CONTENT_HASHMAP) as Map<Int, String>?)?.let { map -> LinkedHashMap(map) }
            contents = it.getStringArrayList(KEY_CONTENTS)
            contentsTextColor = it.getStringArrayList(KEY_CONTENTS_TEXT_COLOR)
            selectedPosition = it.getInt(KEY_SELECTED_POSITION, -1)
            usingCustomButton = bottomSheetType == BottomSheetType.CUSTOM_BUTTON
            leftButtonText = it.getString(KEY_LEFT_TEXT, "")
            rightButtonText = it.getString(KEY_RIGHT_TEXT, "")
            singleContent = it.getString(KEY_SINGLE_CONTENT, "")
            // This is the listener object from the factory only while the Bundle has not gone
            // through a Parcel; see BottomSheetListener.
            bottomSheetListener = it.getParcelable<BottomSheetListener>(KEY_LISTENER)
        }

        // setStyle has to run before the dialog is created, which is why it is here rather than in
        // onViewCreated.
        setStyle(STYLE_NORMAL, ResourceIds.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map and list steps both append to llContentArea. If both sources were set, the map
        // rows would come first, but each factory sets only one of them.
        initTitleView()
        initContentViewForHashMap()
        initContentViewForList()
        initButtonView()
    }

    /**
     * The listener is told about closing, and the base dismiss handling runs, only when the sheet
     * is cancelable.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (isCancelable) {
            bottomSheetListener?.bottomSheetClosed()
            super.onDismiss(dialog)
        }
    }

    private fun initTitleView() {
        binding.run {
            when (title) {
                "" -> clTitleArea.visibility = View.GONE
                else -> {
                    clTitleArea.visibility = View.VISIBLE
                    tvTitle.text = title
                }
            }
        }
    }

    private fun initContentViewForHashMap() {

        contentHashMap?.let {
            // withIndex pairs each entry with its position. Example: for {iconA to "Share", iconB
            // to "Delete"}, "Delete" has index 1 and a click on it reports (1, iconB).
            for ((index, value) in it.entries.withIndex()) {

                val bottomSheetItemView: View =
                    LayoutInflater.from(context).inflate(ResourceIds.layout.item_bottom_sheet, binding.llContentArea, false)

                // The map key is used directly as a background drawable resource for the icon.
                bottomSheetItemView.findViewById<ImageView>(ResourceIds.id.ivContent).setBackgroundResource(value.key)
                bottomSheetItemView.findViewById<TextView>(ResourceIds.id.tvContent).text = value.value

                // A per-row colour is applied first, so a selected row's primary colour set below
                // overrides it.
                contentsTextColor?.let { contentTextColor ->

                    bottomSheetItemView.findViewById<TextView>(ResourceIds.id.tvContent).setTextColor(
                        Color.parseColor(contentTextColor[index])
                    )

                }

                with(bottomSheetItemView) {

                    // The context check makes sure requireContext below cannot throw while the row
                    // is styled as selected.
                    if (this@CommonBottomSheetFragment.context != null && index == selectedPosition) {

                        findViewById<TextView>(ResourceIds.id.tvContent).setTextColor(
                            ContextCompat.getColor(requireContext(), ResourceIds.color.primary01)
                        )

                        with(findViewById<TextView>(ResourceIds.id.tvContent)) {
                            setTextColor(ContextCompat.getColor(requireContext(), ResourceIds.color.primary01))
                            text = value.value
                            setTypeface(typeface, Typeface.BOLD)
                        }

                        // Only END_CHECKED shows the check icon; other types mark the selection
                        // with colour and bold text alone.
                        if (bottomSheetType == BottomSheetType.END_CHECKED) {
                            findViewById<ImageView>(ResourceIds.id.ivCheck).visibility = View.VISIBLE
                        }
                    }

                    setOnClickListener {
                        // The tag read here is the index set further down before the view is
                        // added, so it is in place before any click can arrive.
                        bottomSheetListener?.bottomMapItemClicked(it.tag as Int, value.key)
                        dismissAllowingStateLoss()
                    }

                }

                with(bottomSheetItemView) {

                    // Tagging the row with its index lets the click handler above report the
                    // position.
                    tag = index
                    binding.llContentArea.addView(this)

                }

            }

            contentHashMap?.let { map ->
                if (map.size <= 3) {

                    val placeHolderView = LayoutInflater.from(context)
                        .inflate(ResourceIds.layout.item_bottom_placeholder, binding.llContentArea, false)

                    binding.llContentArea.addView(placeHolderView)

                }
            }
        }
    }

    private fun initContentViewForList() {
        contents?.let {
            for (index in 0 until it.size) {

                val bottomSheetItemView: View =
                    LayoutInflater.from(context).inflate(ResourceIds.layout.item_bottom_sheet, binding.llContentArea, false)

                // List rows carry no icon, so the icon view is hidden.
                bottomSheetItemView.findViewById<ImageView>(ResourceIds.id.ivContent).visibility = View.GONE
                bottomSheetItemView.findViewById<TextView>(ResourceIds.id.tvContent).text = it[index]


                with(bottomSheetItemView) {

                    // Selected-row styling matches the map rows: primary colour, bold text and,
                    // for END_CHECKED, the check icon.
                    if (this@CommonBottomSheetFragment.context != null && index == selectedPosition) {

                        findViewById<TextView>(ResourceIds.id.tvContent).setTextColor(ContextCompat.getColor(requireContext(), ResourceIds.color.primary01))

                        with(findViewById<TextView>(ResourceIds.id.tvContent)) {
                            setTextColor(ContextCompat.getColor(requireContext(), ResourceIds.color.primary01))
                            text = it[index]
                            setTypeface(typeface, Typeface.BOLD)
                        }

                        if (bottomSheetType == BottomSheetType.END_CHECKED) {
                            findViewById<ImageView>(ResourceIds.id.ivCheck).visibility = View.VISIBLE
                        }

                    }

                    setOnClickListener {
                        // The callback gets the row index and the sheet title, not the row text.
                        // The caller looks the text up by index.
                        bottomSheetListener?.bottomItemClicked(index, title)
                        dismissAllowingStateLoss()
                    }

                }

                binding.llContentArea.addView(bottomSheetItemView)

            }

            contents?.let { map ->

                if (map.size <= 3) {

                    val placeHolderView = LayoutInflater.from(context)
                            .inflate(ResourceIds.layout.item_bottom_placeholder, binding.llContentArea, false)

                    binding.llContentArea.addView(placeHolderView)

                }

            }
        }

        // This runs for map and list sheets alike, because it sits outside the contents block. The
        // 100 ms delay lets the rows be laid out before scrolling.
        binding.svContents.postDelayWithLifeCycle(100) {
            // The offset treats each row as 56 dp tall. Example: selectedPosition 4 scrolls down
            // by 4 × 56 = 224 dp, so the selected row is near the top.
            binding.svContents?.scrollTo( 0, getDpToPx(56) * (selectedPosition) )
        }
    }

    private fun initButtonView() {

        binding.run {

            // usingCustomButton is true only for the CUSTOM_BUTTON type, as set in onCreate.
            if (usingCustomButton) {
                // using custom button
                clBottomSheetButton.visibility = View.VISIBLE

                tvSingleButton.text = singleContent
                tvLeftButton.text = leftButtonText
                // The left button is hidden when its text is empty, which is the default of the
                // custom-button factory.
                tvLeftButton.visibility = if (leftButtonText.isNotEmpty()) View.VISIBLE else View.GONE
                tvRightButton.text = rightButtonText
                // Button clicks report 0 for left and 1 for right and do not dismiss. The listener
                // gets this fragment so it can close it.
                tvLeftButton.setOnClickListener { bottomSheetListener?.bottomCustomButtonClicked(this@CommonBottomSheetFragment, 0) }
                tvRightButton.setOnClickListener { bottomSheetListener?.bottomCustomButtonClicked(this@CommonBottomSheetFragment, 1) }

            } else {
                // using only selectable_item

                clBottomSheetButton.visibility = View.GONE

            }

        }

    }

    /**
     * [bottomItemClicked] : List 형태일 때,
     * [bottomMapItemClicked] : Map 형태일 때,
     * [bottomCustomButtonClicked] : 아이템 형태가 아닌 customButton Type 일 때,
     */
    open class BottomSheetListener: Parcelable {
        /**
         * The no-argument constructor lets callers subclass the listener and override only the
         * callbacks they need; every default does nothing.
         */
        constructor()

        open fun bottomSheetClosed() = Unit

        open fun bottomItemClicked(position: Int, title: String) = Unit

        open fun bottomMapItemClicked(position: Int, key: Int) = Unit

        open fun bottomCustomButtonClicked(bottomSheet: BaseBottomSheet, position: Int) = Unit

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only a marker int is written, so any subclass state and overrides are lost when the
            // listener is carried through a Parcel.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BottomSheetListener> {
            override fun createFromParcel(parcel: Parcel): BottomSheetListener {
                parcel.readInt()
                // A listener rebuilt from a Parcel is always a plain BottomSheetListener whose
                // callbacks do nothing.
                return BottomSheetListener()
            }

            override fun newArray(size: Int): Array<BottomSheetListener?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * [CUSTOM_BUTTON] : 뷰 리스너를 설정할 수 있는 버튼이 있는 형
     * [NORMAL] : 텍스트만 있는 일반 리스트 형
     * [NORMAL_WITH_IMAGE] : 이미지가 포함된 텍스트 리스트 형
     * [END_CHECKED] : 선택된 항목에 체크 표시가 있는 형
     */
    enum class BottomSheetType: Parcelable {
        NORMAL,
        NORMAL_WITH_IMAGE,
        END_CHECKED,
        CUSTOM_BUTTON;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The constant is stored by name. Renaming a constant makes valueOf in
            // createFromParcel fail for parcels written earlier.
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BottomSheetType> {
            override fun createFromParcel(parcel: Parcel): BottomSheetType {
                // readString must return a name written by writeToParcel; the !! throws on null.
                return BottomSheetType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BottomSheetType?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * These key strings tie the factories to onCreate, and a value must match on both sides.
         */
        private const val KEY_BOTTOMSHEET_TYPE = "KEY_BOTTOMSHEET_TYPE"
        private const val KEY_TITLE = "key_title"
        private const val KEY_CONTENT_HASHMAP = "key_content_hashmap"
        private const val KEY_SELECTED_POSITION = "key_selected_position"
        private const val KEY_CONTENTS = "key_contents"
        private const val KEY_CANCELABLE = "key_cancelable"
        private const val KEY_CONTENTS_TEXT_COLOR = "KEY_CONTENTS_TEXT_COLOR"
        private const val KEY_LEFT_TEXT = "KEY_LEFT_TEXT"
        private const val KEY_RIGHT_TEXT = "KEY_RIGHT_TEXT"
        private const val KEY_SINGLE_CONTENT = "KEY_SINGLE_CONTENT"
        private const val KEY_LISTENER = "KEY_LISTENER"


        /**
         * Custom Button TYPE
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            isCancelable : Boolean = true,
            title: String,
            singleContent: String,
            leftButtonText: String = "",
            rightButtonText: String,
            bottomSheetListener: BottomSheetListener,
        ) = CommonBottomSheetFragment().apply {
            // Custom-button sheets carry no contents or map, so they show only the title and
            // buttons.
            arguments = Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putBoolean(KEY_CANCELABLE, isCancelable)
                putString(KEY_TITLE, title)
                putString(KEY_SINGLE_CONTENT, singleContent)
                putString(KEY_LEFT_TEXT, leftButtonText)
                putString(KEY_RIGHT_TEXT, rightButtonText)
                putParcelable(KEY_LISTENER, bottomSheetListener)
            }
        }

        /**
         * Integer LABEL - NO POSITION
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            title: String,
            contentHashMap: LinkedHashMap<Int, String>,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetFragment().apply {

            arguments = Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putString(KEY_TITLE, title)
                // Stored with putSerializable and read back with getSerializable plus a cast to
                // Map in onCreate.
                putSerializable(KEY_CONTENT_HASHMAP, contentHashMap)
                putParcelable(KEY_LISTENER, bottomSheetListener)
            }
        }

        /**
         * String LABEL
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            title: String,
            contents: ArrayList<String>,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetFragment().apply {

            // With no selected position given, onCreate uses -1, so no row is highlighted.
            arguments = Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putString(KEY_TITLE, title)
                putStringArrayList(KEY_CONTENTS, contents)
                putParcelable(KEY_LISTENER, bottomSheetListener)
            }
        }

        /**
         * String LABEL - NO TITLE
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            contents: ArrayList<String>,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetFragment().apply {

            // With no title key, onCreate reads an empty title and the title area is hidden.
            arguments = Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putStringArrayList(KEY_CONTENTS, contents)
                putParcelable(KEY_LISTENER, bottomSheetListener)
            }
        }

        /**
         * String LABEL - POSITION
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            title: String,
            contents: ArrayList<String>,
            selectedPosition: Int,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetFragment().apply {

            arguments = Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putString(KEY_TITLE, title)
                putStringArrayList(KEY_CONTENTS, contents)
                // The position indexes contents. A value at or beyond its size highlights nothing,
                // but it still sets the scroll offset.
                putInt(KEY_SELECTED_POSITION, selectedPosition)
                putParcelable(KEY_LISTENER, bottomSheetListener)
            }
        }

        /**
         * String LABEL - POSITION - NO TITLE
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            contents: ArrayList<String>,
            selectedPosition: Int,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putStringArrayList(KEY_CONTENTS, contents)
                putInt(KEY_SELECTED_POSITION, selectedPosition)
                putParcelable(KEY_LISTENER, bottomSheetListener)
            }
        }


        /**
         * Integer LABEL - POSITION
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            title: String,
            contentHashMap: LinkedHashMap<Int, String>,
            selectedPosition: Int,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetFragment().apply {

            arguments = Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putString(KEY_TITLE, title)
                putSerializable(KEY_CONTENT_HASHMAP, contentHashMap)
                // The position counts map entries in iteration order, starting at 0.
                putInt(KEY_SELECTED_POSITION, selectedPosition)
                putParcelable(KEY_LISTENER, bottomSheetListener)
            }
        }

        /**
         * Integer LABEL - TEXT_COLOR
         */
        fun newInstance(
            bottomSheetType: BottomSheetType,
            title: String,
            contentHashMap: LinkedHashMap<Int, String>,
            contentTextColor: ArrayList<String>,
            bottomSheetListener: BottomSheetListener
        ) = CommonBottomSheetFragment().apply {

            arguments = Bundle().apply {
                putParcelable(KEY_BOTTOMSHEET_TYPE, bottomSheetType)
                putString(KEY_TITLE, title)
                putSerializable(KEY_CONTENT_HASHMAP, contentHashMap)
                // The colour list is matched to map rows by index, so it should have one entry per
                // map entry.
                putStringArrayList(KEY_CONTENTS_TEXT_COLOR, contentTextColor)
                putParcelable(KEY_LISTENER, bottomSheetListener)
            }
        }

    }
}
