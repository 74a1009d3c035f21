/*
 * Screen for writing or editing a store review. It observes two view-model streams: the submit
 * result, which shows a completion dialog on success, and a can-submit flag, which drives the
 * submit view's enabled state. Every finish() call passes through a confirmation gate keyed on
 * exitConfirmed, and both the exit prompt and a successful submission set that flag before
 * closing.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.write

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.network.ApiResponse2
import app.network.DomeWriteStoreReviewBaseActivity
import app.network.Inject
import app.network.SessionChecker
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.dome.review.databinding.ActivityDomeStoreReviewBinding

class DomeWriteStoreReviewActivity : DomeWriteStoreReviewBaseActivity<ActivityDomeStoreReviewBinding, DomeWriteStoreReviewViewModel>() {
    private val viewModel: DomeWriteStoreReviewViewModel by viewModels()

    @Inject
    lateinit var sessionChecker: SessionChecker
    /**
     * Returns the same viewModels()-delegated instance, so the base class and this activity share
     * one view model.
     */
    override val vm: DomeWriteStoreReviewViewModel get() = viewModel

    override val screenName get() = "도매_리뷰_작성"

    override val screenCode: String? get() = null

    override val bindingInflater: (LayoutInflater) -> ActivityDomeStoreReviewBinding get() {
        return ActivityDomeStoreReviewBinding::inflate
    }

    // Once set, finish() closes the screen without asking for confirmation.
    private var exitConfirmed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, "리뷰 쓰기", false)

        // Both observers are tied to this activity's lifecycle, so values are delivered only while
        // it is at least started.
        viewModel.submitResult().observe(this) {
            handleResponse(it)
        }

        viewModel.canSubmit().observe(this) {
            updateSubmitButton(it)
        }
    }

    /**
     * Any caller of finish() reaches this gate. The first call only shows the prompt, and the
     * screen stays open until the right button is pressed.
     */
    override fun finish() {
        if (!exitConfirmed) {
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                cancelable = false,
                showOnlyConfirmButton = false,
                title = null,
                content = "다음에 작성하시겠어요?\n작성한 내용은 저장되지 않아요",
                commonAlertDialogListener = object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        exitConfirmed = true
                        // This re-entry sees exitConfirmed set, takes the else branch and reaches
                        // super.finish().
                        this@DomeWriteStoreReviewActivity.finish()
                    }
                }
            )
        } else {
            super.finish()
        }
    }

    private fun handleResponse(v: ApiResponse2) {
        // Failed responses show nothing and leave the flag untouched, so leaving afterwards still
        // prompts.
        if (v.meta.isSuccess()) {
            // The flag is set before the dialog appears. Because the dialog is cancelable,
            // dismissing it leaves the screen open, but a later finish() closes without prompting.
            exitConfirmed = true
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                cancelable = true,
                showOnlyConfirmButton = false,
                title = if (viewModel.isEditMode()) "리뷰 수정 완료" else "리뷰 작성 완료",
                content = if (viewModel.isEditMode()) "리뷰가 정상적으로 수정되었어요" else "리뷰가 정상적으로 작성되었어요",
                commonAlertDialogListener = object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        this@DomeWriteStoreReviewActivity.finish()
                    }
                }
            )
        }
    }

    private fun updateSubmitButton(canSubmit: Boolean) {
        // Enabled state follows canSubmit from the view model; the button starts as the layout
        // defines until the first value arrives. tvText4 as the submit button is a guess (by the
        // binding's view order).
        binding.tvText4.isEnabled = canSubmit
    }

    /**
     * These lifecycle overrides only delegate to super and add no behaviour of their own.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }
}
