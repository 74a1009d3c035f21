/*
 * A non-cancelable popup, sized from the screen dimensions, shows stock inquiry info with a
 * toggle. On confirm it stores the inverse of the toggle, calls the listener's onConfirm and
 * dismisses. The listener travels to onCreate through the fragment arguments as a Parcelable,
 * which newInstance puts there before showing the dialog.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.inquirystock

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.view.common.RippleImageView
import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.FragmentSomeInquiryStockInfoDialogBinding
import app.network.AppResources3
import x.BaseDialogFragment
import x.FragmentManager
import app.network.Inject
import x.PageUseCase

class SomeInquiryStockInfoDialogFragment : BaseDialogFragment() {

  @Inject lateinit var localPopupRepository: PageUseCase

  private var dialogListener: DialogListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      // Stays null when arguments are missing, so confirming then only stores the value and
      // dismisses.
      dialogListener = it.getParcelable("KEY_DIALOG_LISTENER")
    }
  }

  private lateinit var binding: FragmentSomeInquiryStockInfoDialogBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Window feature requests must come before content is added, so this runs before inflating.
    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    // Back presses and outside taps no longer dismiss, leaving only the close icon and the confirm
    // button.
    isCancelable = false
    binding = DataBindingUtil.inflate(inflater, AppResources3.LayoutIds.fragment_some_inquiry_stock_info_dialog, container, false)
    binding.lifecycleOwner = this
    // The width is 87 percent of the screen width, e.g. 1080 px gives 939 px after truncation.
    binding.popupRoot.layoutParams.width = (DeviceUtil.WIDTH_PIXEL * 0.87).toInt()

    CommonUtil.setPopupWidth(binding.popupRoot, DeviceUtil.WIDTH_PIXEL, DeviceUtil.HEIGHT_PIXEL)

    // Fit the content area into the dialog height, capped at 380dp
    val pX1 = getDpToPx(64)
    val pX2 = getDpToPx(125)
    val pX3 = getDpToPx(385)
    // Example at density 1 with a 1000 px tall screen: 870 - 64 - 125 = 681, which exceeds 385 and
    // becomes 380. Results between 380 and 385 dp are kept as computed.
    binding.contentView.layoutParams.height = ((DeviceUtil.HEIGHT_PIXEL * 0.87)).toInt() - pX1 - pX2
    if (binding.contentView.layoutParams.height > pX3) {
      binding.contentView.layoutParams.height = getDpToPx(380)
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val tvCheckBox = view.findViewById<TextView>(AppResources3.ViewIds.tvCheckBox)
    tvCheckBox.setOnClickListener {
      // The selected flag is the only toggle state; it is read only when the confirm button is
      // pressed.
      it.isSelected = !it.isSelected
    }

    view.findViewById<RippleImageView>(AppResources3.ViewIds.rivClose)
      .setOnClickListener {
        dismiss()
      }
    view.findViewById<RippleTextView>(AppResources3.ViewIds.rtvButton)
      .setOnClickListener {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
          // Stores the inverse, so a selected box saves false and an unselected one saves true.
          localPopupRepository.selectionStore.updateSelected(!tvCheckBox.isSelected)
        }
        dialogListener?.onConfirm()
        dismiss()
      }
  }

  companion object {
    /**
     * Shows the dialog directly and returns nothing.
     */
    fun newInstance(fm: FragmentManager, listener: DialogListener) {
      SomeInquiryStockInfoDialogFragment().also {
        it.arguments = Bundle().apply {
          putParcelable("KEY_DIALOG_LISTENER", listener)
        }
      }.also {
        it.show(fm, "SomeInquiryStockInfoDialogFragment")
      }
    }
  }

  open class DialogListener : Parcelable {

    open fun onConfirm() {}

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<DialogListener> = object : Parcelable.Creator<DialogListener> {
        // Restoring from a parcel always yields a base DialogListener, whose onConfirm does
        // nothing.
        override fun createFromParcel(parcel: Parcel): DialogListener {
          // Consumes the marker int written by writeToParcel so the parcel position stays aligned.
          parcel.readInt()
          return DialogListener()
        }

        override fun newArray(size: Int): Array<DialogListener?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }
  }
}
