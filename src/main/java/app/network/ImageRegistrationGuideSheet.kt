/*
 * Shows a bottom sheet with an image registration guide message and a confirm button. The sheet
 * opens fully expanded. One phrase inside the message is styled as a link: tapping it logs a
 * click, opens a web guide page and closes the sheet. The confirm button closes the sheet after a
 * short delay. Callers open it through the companion `show`, which attaches a new instance under a
 * fixed tag.
 */
package app.network

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.ChipSmallLambda23
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentImageRegistrationGuideBottomSheetBinding
import app.ResourceIds
import x.ServerConfig

class ImageRegistrationGuideSheet :
    BaseVbBottomSheetFragment<FragmentImageRegistrationGuideBottomSheetBinding, BaseViewModel>() {

    companion object {
        /**
         * Each call builds a fresh instance and shows it under this tag, so the FragmentManager
         * can look the sheet up by that name.
         */
        fun show(fm: FragmentManager) =
            ImageRegistrationGuideSheet().show(fm, "DomeUploadBottomSheetImageRegistrationGuide")
    }

    override val vm: BaseViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentImageRegistrationGuideBottomSheetBinding
        get() = FragmentImageRegistrationGuideBottomSheetBinding::inflate

    /**
     * Logs the click first and then opens the guide page, so the log entry is dispatched even
     * though the page opens in another screen.
     */
    private fun openGuide() {
        // Click log for the image guide link
        val logArgs = arrayOf<Any?>(ClickLogger.instance, "imageGuide", null, null, null, 14)
        val firstToken = ChipSmallLambda23.token()
        val secondToken = ChipSmallLambda23.token()
        val thirdToken = ChipSmallLambda23.token()
        ClickLogger.dispatch(
            995536125,
            secondToken,
            firstToken,
            ChipSmallLambda23.token(),
            -995536122,
            logArgs,
            thirdToken
        )
        // The query flag is true only when the membership status equals ACTIVE. Any other status
        // sends false, so the web page can tailor the image rules to the member.
        DialogHelper.open(
            requireActivity(),
            null,
            "${ServerConfig.webBaseUrl()}/goodsRegistrationGuide?tab=GoodsImageRules&isMembershipActive=${
                MembershipRepository.membershipStatus == MembershipStatus.ACTIVE
            }"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        val message = getString(ResourceIds.StringIds.dome_upload_image_registration_guide_message)
        val textWithSpan = SpannableString(message).apply {
            val spanText = "(신상마켓 이미지 정책 보러가기)"
            // The resource message must contain spanText exactly as written. If it does not,
            // indexOf returns -1, and setSpan rejects the negative start.
            val spanStart = message.indexOf(spanText)
            val spanEnd = spanStart + spanText.length
            // The color is resolved once here and captured by the span below, so redraws reuse it
            // instead of looking it up again.
            val linkColor = ContextCompat.getColor(requireContext(), R.color.primary01)
            setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(UnderlineSpan(), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The guide is opened before dismiss(), while the fragment is still attached.
                    // requireActivity() inside openGuide would fail after detachment.
                    openGuide()
                    dismiss()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the default link styling, and the next line then replaces only
                    // its color with the design-system primary color.
                    super.updateDrawState(ds)
                    ds.color = linkColor
                }
            }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvGuide.run {
            setText(textWithSpan, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan, so
            // the link phrase would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvConfirm.setOnClickListener {
            // Waits 250 ms before closing the sheet instead of closing it on the tap itself.
            postDelay(250L) { dismiss() }
        }
    }
}
