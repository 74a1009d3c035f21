/*
 * Wraps each subclass's own content layout in a shared bottom-sheet frame that has a title, info
 * text, close icon and two action texts, and hands confirm and secondary clicks to the subclass.
 * onCreateView inflates the frame and binds it to both the screen's view model and the
 * activity-scoped DomeUploadViewModel. It then inflates the subclass content into flContent and
 * stores it as _binding. onViewCreated configures the sheet behavior, sets default action texts
 * and routes vm.click ids to the close or action handlers. The setters work only between
 * onCreateView and onDestroyView, because requireBinding throws once baseBinding is cleared.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadBaseBottomSheetBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel

abstract class DomeUploadBaseBottomSheet<CVB : ViewBinding, VM : BaseViewModel> : BaseBottomSheetDialogFragment<CVB, VM>() {

    /**
     * Scoped to the activity, so sheets opened from the same activity share one
     * DomeUploadViewModel instance.
     */
    private val viewModel: DomeUploadViewModel by activityViewModels()

    private var baseBinding: FragmentDomeUploadBaseBottomSheetBinding? = null

    val domeViewModel: DomeUploadViewModel
        get() = viewModel

    fun domeViewModel(): DomeUploadViewModel = viewModel

    /**
     * requireNotNull throws IllegalArgumentException before onCreateView has run or after
     * onDestroyView has cleared the frame binding.
     */
    fun requireBinding() = requireNotNull(baseBinding)

    protected fun setTitle(text: String) {
        requireBinding().tvTitle.text = text
    }

    protected fun setSubTitle(text: String) {
        requireBinding().tvInfo.text = text
    }

    protected fun setConfirmText(text: String) {
        requireBinding().tvActionTwo.text = text
    }

    /**
     * Public, unlike the other setters, so code outside subclasses can also enable or disable the
     * confirm action.
     */
    fun setConfirmEnabled(enabled: Boolean) {
        requireBinding().tvActionTwo.isEnabled = enabled
    }

    protected fun setSubText(text: String) {
        requireBinding().tvActionOne.text = text
    }

    protected fun setSubTextVisible(visible: Boolean) {
        requireBinding().tvActionOne.isVisible = visible
    }

    /**
     * Final, so subclasses cannot replace the frame and supply their content only through
     * bindingInflater.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.baseBinding = FragmentDomeUploadBaseBottomSheetBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@DomeUploadBaseBottomSheet
            // Data binding variable ids of the screen's and the upload view model
            setVariable(14, this@DomeUploadBaseBottomSheet.vm)
            setVariable(15, domeViewModel)
        }

        // Passing true attaches the content straight into flContent, below the frame's title and
        // above its actions.
        val contentBinding = bindingInflater.invoke(inflater, requireBinding().flContent, true)
        // Only data-binding layouts take a lifecycle owner and variables; plain view bindings are
        // used as inflated.
        if (contentBinding is ViewDataBinding) {
            contentBinding.lifecycleOwner = this
            contentBinding.setVariable(14, vm)
        }
        _binding = contentBinding as CVB
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the dialog has no behavior yet, ensureBehavior creates one so the following lines
        // have something to configure.
        val sheetDialog = dialog as BottomSheetDialog
        if (sheetDialog.behavior == null) {
            sheetDialog.ensureBehavior()
        }
        val behavior = sheetDialog.behavior
        // The value is ValueRegistry.screenHeight minus 96.dp and is passed straight to asBinder
        // on the next line.
        behavior.MediaDescriptionCompat = ValueRegistry.screenHeight - 96.dp
        behavior.asBinder(behavior.MediaDescriptionCompat)
        behavior.onTransact(3)

        // Both observers watch the same click stream, and each ignores ids it does not match; this
        // one reacts only to the close icon.
        vm.click.observe(viewLifecycleOwner) {
            handleCloseClick(it)
        }

        // Both actions start with the same text and the secondary one hidden; subclasses can
        // change them through the setters after calling super.onViewCreated.
        requireBinding().tvActionTwo.text = getString(R.string.loc_text_3085)
        requireBinding().tvActionOne.text = getString(R.string.loc_text_3085)
        requireBinding().tvActionOne.isGone = true

        vm.click.observe(viewLifecycleOwner) {
            handleActionClick(it)
        }
    }

    /**
     * A null id never equals a view id, so null clicks are ignored.
     */
    private fun handleCloseClick(id: Int?) {
        if (id == requireBinding().ivClose.id) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The two views have separate ids, so at most one branch runs for a click.
     */
    private fun handleActionClick(id: Int?) {
        if (id == requireBinding().tvActionTwo.id) {
            onConfirmClicked()
        } else if (id == requireBinding().tvActionOne.id) {
            onSubTextClicked()
        }
    }

    protected abstract fun onConfirmClicked()

    /**
     * A no-op by default, so only subclasses that show the secondary action need to override it.
     */
    protected open fun onSubTextClicked() = Unit

    /**
     * Sends plain dismiss through the delayed path as well, so every dismissal hides the keyboard
     * first.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        // After the postDelay(250) wait, the keyboard is hidden from whichever view holds focus,
        // if any, and then the dialog is dismissed.
        postDelay(250) {
            view?.findFocus()?.let {
                KeyboardHelper.hide(it)
            }
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * Both bindings are cleared before super runs so no views are held after destruction; any
     * later setter call throws.
     */
    override fun onDestroyView() {
        baseBinding = null
        _binding = null
        super.onDestroyView()
    }
}
