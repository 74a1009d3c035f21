/*
 * Shows a popup that cannot be cancelled by back press or outside touch, sizes its container and
 * scrollable content from the screen size, and saves a checkbox choice when the action button is
 * pressed. The static show puts a parcelable listener into the arguments, and onCreate reads it
 * back. onCreateView then sizes the layout, and onViewCreated wires the checkbox toggle, the close
 * icon and the button. The button writes the inverted checkbox state through the injected
 * repository's preference store, calls the listener and dismisses.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.inquirystockdialog.databinding.FragmentSomeInquiryStockInfoDialogBinding
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import app.network.PopupConfigHolder as LocalPopupRepository

@AndroidEntryPoint
class SomeInquiryStockInfoDialogFragment : Hilt_SomeInquiryStockInfoDialogFragment() {

    companion object {
        private const val TAG = "SomeInquiryStockInfoDialogFragment"
        const val KEY_DIALOG_LISTENER = "KEY_DIALOG_LISTENER"

        /**
         * The listener travels in the arguments Bundle. While the Bundle is not parceled, the same
         * instance is kept. Once it is rebuilt from a parcel, CREATOR returns a base
         * DialogListener whose onButtonClicked does nothing.
         */
        fun show(fragmentManager: FragmentManager, dialogListener: DialogListener) {
            SomeInquiryStockInfoDialogFragment().apply {
                Bundle().also {
                    it.putParcelable(KEY_DIALOG_LISTENER, dialogListener)
                }.also {
                    arguments = it
                }
            }.show(fragmentManager, TAG)
        }
    }

    private lateinit var binding: FragmentSomeInquiryStockInfoDialogBinding
    private var dialogListener: DialogListener? = null

    @Inject
    lateinit var localPopupRepository: LocalPopupRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            @Suppress("DEPRECATION")
            dialogListener = it.getParcelable<DialogListener>(KEY_DIALOG_LISTENER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside touches no longer dismiss the dialog, so only the close icon or
        // the button end it.
        isCancelable = false

        binding = DataBindingUtil.inflate<FragmentSomeInquiryStockInfoDialogBinding>(
            inflater,
            R.layout.fragment_some_inquiry_stock_info_dialog,
            container,
            false
        )
        binding.lifecycleOwner = this

        binding.let { binding ->
            binding.clContainer.layoutParams.width = (DeviceUtil.WIDTH_PIXEL * 0.87).toInt()

            CommonUtil.setPopupWidth(
                binding.clContainer,
                DeviceUtil.WIDTH_PIXEL,
                DeviceUtil.HEIGHT_PIXEL
            )

            val headHeight = 64.dpToPx
            val buttonHeight = 125.dpToPx
            val maxContentHeight = 385.dpToPx

            // For a 2000 px tall screen with 1 dp = 2 px: 1740 - 128 - 250 = 1362, which is above
            // 770, so the height becomes 760.
            binding.scrollView.layoutParams.height =
                (DeviceUtil.HEIGHT_PIXEL * 0.87).toInt() - headHeight - buttonHeight
            // The height is clamped to 380 dp whenever it exceeds 385 dp. Smaller values keep the
            // computed height.
            if (binding.scrollView.layoutParams.height > maxContentHeight) {
                binding.scrollView.layoutParams.height = 380.dpToPx
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 체크박스
        val tvCheckBox = view.findViewById<TextView>(R.id.tvCheckBox).also { view ->
            view.setOnClickListener {
                // The selected state is the checkbox's only storage, and the button handler reads
                // it.
                view.isSelected = !view.isSelected
            }
        }
        // 닫기 버튼
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvButton).setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // The saved value is the inverse of the selection, so an unticked box stores true.
                val checked = !tvCheckBox.isSelected
                // dismiss() runs right after the launch and ends the view lifecycle, which cancels
                // this scope. NonCancellable lets the write finish anyway.
                withContext(NonCancellable) {
                    localPopupRepository.preferenceStore.writeCheckInquiryStockInfoDialog(checked)
                }
            }
            // The callback and the dismissal happen at once, without waiting for the preference
            // write.
            dialogListener?.onButtonClicked()
            dismiss()
        }
    }

    /**
     * Subclasses override onButtonClicked. The parcel form holds only one int marker, so no
     * subclass state or type survives parceling.
     */
    open class DialogListener : Parcelable {

        open fun onButtonClicked() {}

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * Android looks up Parcelable reconstruction through a static field named CREATOR, which
         * this named companion supplies.
         */
        companion object CREATOR : Parcelable.Creator<DialogListener> {
            override fun createFromParcel(parcel: Parcel): DialogListener {
                parcel.readInt()
                return DialogListener()
            }

            override fun newArray(size: Int): Array<DialogListener?> {
                return arrayOfNulls(size)
            }
        }
    }
}
