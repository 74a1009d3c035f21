/*
 * Shows a bottom-sheet dialog with an image, a title, content text and one or two buttons, and
 * reports clicks to a listener the caller supplies. Callers build it through one of the two
 * newInstance factories, which pack every value into the arguments Bundle. onCreate unpacks that
 * Bundle into fields, and onViewCreated then sizes the sheet and binds those fields to the layout.
 * The BottomSheetType stored in the Bundle decides whether the left button is shown. Button clicks
 * and dismissals are forwarded to the BottomSheetListener, which travels in the Bundle as a
 * Parcelable.
 */
package net.dravonix.ssmarket.core.appbase.view.common

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.dravonix.ssmarket.core.appbase.databinding.FragmentImageBottomSheetDialogBinding
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class CommonImageBottomSheetFragment :
    Hilt_CommonImageBottomSheetFragment<FragmentImageBottomSheetDialogBinding, BaseViewModel>() {

    override val vm: BaseViewModel by viewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentImageBottomSheetDialogBinding
        get() = { layoutInflater, viewGroup, attach ->
            FragmentImageBottomSheetDialogBinding.inflateAttachToParent(layoutInflater, viewGroup, attach)
        }

    /**
     * These fields are filled only from arguments in onCreate. If the fragment has no arguments,
     * the lateinit fields stay unset and initView throws on the first read, so the fragment must
     * be created with a Bundle, as newInstance does.
     */
    var imageRes: Int = 0
    lateinit var title: String
    lateinit var content: String
    lateinit var leftText: String
    lateinit var rightText: String
    lateinit var bottomSheetType: BottomSheetType

    private var bottomSheetListener: BottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the fragment is recreated with saved state, the sheet dismisses itself instead of
        // showing again. The arguments are still unpacked below, so the lateinit fields are set if
        // a view is still created.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }

        arguments?.let {
            imageRes = it.getInt(KEY_IMAGE)
            // The NORMAL factory never puts KEY_LEFT_TEXT or KEY_RIGHT_TEXT, so for that type
            // leftText and rightText fall back to empty strings.
            title = it.getString(KEY_TITLE, "")
            content = it.getString(KEY_CONTENT, "")

            leftText = it.getString(KEY_LEFT_TEXT, "")
            rightText = it.getString(KEY_RIGHT_TEXT, "")

            bottomSheetListener = it.getParcelable(KEY_LISTENER)

            // A missing type entry defaults to NORMAL, which hides the left button.
            bottomSheetType = it.getParcelable(
                KEY_BOTTOMSHEET_TYPE
            ) ?: BottomSheetType.NORMAL
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureBottomSheet()
        initView()
    }

    private fun configureBottomSheet() {
        (dialog as BottomSheetDialog).behavior.run {
            // 자식에 매치되는 높이로 적용
            val root = binding.root
            // The root has no height until it is laid out, so reading it is deferred with post.
            // The peek height then equals the measured content height; for example, a root laid
            // out at 600 px gives a 600 px peek.
            root.post { peekHeight = root.height }
            // The expanded state is set at once, so the sheet opens fully before the posted peek
            // height is applied.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun initView() {
        binding.run {
            // data-binding variable ids: image, title, content
            setVariable(5, imageRes)
            setVariable(14, title)
            setVariable(3, content)

            // Each type has its own branch that sets up the buttons, so a new type needs a branch
            // here.
            when (bottomSheetType) {
                BottomSheetType.NORMAL -> {
                    // In NORMAL only the right button remains, and its text is not set here, so it
                    // keeps the text the layout gives it.
                    this.leftText.visibility = View.GONE
                }

                BottomSheetType.CUSTOM_BUTTON -> {
                    this.leftText.visibility = View.VISIBLE
                    // Each button calls the listener first and then dismisses, so onClickLeft or
                    // onClickRight always runs before bottomSheetClosed from onDismiss.
                    this.leftText.setOnClickListener {
                        bottomSheetListener?.onClickLeft()
                        dismissAllowingStateLoss()
                    }
                    // The this@ qualifier is needed because, inside run, the binding's leftText
                    // and rightText views shadow the fragment's String fields of the same names.
                    this.leftText.text = this@CommonImageBottomSheetFragment.leftText
                    this.rightText.text = this@CommonImageBottomSheetFragment.rightText
                }
            }

            // The right button is wired for both types.
            this.rightText.setOnClickListener {
                bottomSheetListener?.onClickRight()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, including button clicks, swipes and the self-dismiss in
        // onCreate.
        bottomSheetListener?.bottomSheetClosed()
        super.onDismiss(dialog)
    }

    /**
     * Parcels as its constant name. createFromParcel maps the name back with valueOf, which throws
     * if the name is not a current constant, and the !! throws if the string is null.
     */
    enum class BottomSheetType : Parcelable {
        NORMAL,
        CUSTOM_BUTTON;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BottomSheetType> {
            override fun createFromParcel(parcel: Parcel): BottomSheetType {
                return BottomSheetType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BottomSheetType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Subclasses override the three no-op callbacks. An instance parcels as a single int, and
     * createFromParcel reads that int and returns a new base BottomSheetListener, whose callbacks
     * do nothing.
     */
    open class BottomSheetListener() : Parcelable {
        open fun onClickLeft() {}
        open fun onClickRight() {}
        open fun bottomSheetClosed() {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BottomSheetListener> {
            override fun createFromParcel(parcel: Parcel): BottomSheetListener {
                parcel.readInt()
                return BottomSheetListener()
            }

            override fun newArray(size: Int): Array<BottomSheetListener?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val KEY_IMAGE = "key_image"
        private const val KEY_TITLE = "key_title"
        private const val KEY_CONTENT = "key_content"
        private const val KEY_LEFT_TEXT = "key_left_text"
        private const val KEY_RIGHT_TEXT = "key_right_text"
        private const val KEY_BOTTOMSHEET_TYPE = "KEY_BOTTOMSHEET_TYPE"
        private const val KEY_LISTENER = "KEY_LISTENER"

        /**
         * Builds the NORMAL variant, which stores no button texts.
         */
        fun newInstance(
            imageRes: Int,
            title: String,
            content: String,
            bottomSheetListener: BottomSheetListener,
        ): CommonImageBottomSheetFragment =
            CommonImageBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_IMAGE, imageRes)
                    putString(KEY_TITLE, title)
                    putString(KEY_CONTENT, content)
                    putParcelable(KEY_BOTTOMSHEET_TYPE, BottomSheetType.NORMAL)
                    putParcelable(KEY_LISTENER, bottomSheetListener)
                }
            }

        /**
         * Builds the CUSTOM_BUTTON variant, which stores both button texts for initView to put on
         * the two buttons.
         */
        fun newInstance(
            imageRes: Int,
            title: String,
            content: String,
            leftText: String,
            rightText: String,
            bottomSheetListener: BottomSheetListener,
        ): CommonImageBottomSheetFragment =
            CommonImageBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_IMAGE, imageRes)
                    putString(KEY_TITLE, title)
                    putString(KEY_CONTENT, content)
                    putString(KEY_LEFT_TEXT, leftText)
                    putString(KEY_RIGHT_TEXT, rightText)
                    putParcelable(KEY_BOTTOMSHEET_TYPE, BottomSheetType.CUSTOM_BUTTON)
                    putParcelable(KEY_LISTENER, bottomSheetListener)
                }
            }

    }
}
