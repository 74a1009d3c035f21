/*
 * Hosts a form for writing a store notice with a title, a body and an optional push flag, and
 * hands the submission to DomeNoticeWriteViewModel. The push allowance arrives as an Int intent
 * extra, is stored on the view model and shown in tvLeftCount. Text watchers keep rlWrite enabled
 * only while both fields hold text. The view model's refreshing LiveData drives a swipe layout
 * used only as a busy indicator. Its result either closes the screen with a toast or re-enables
 * the button, and finish() asks for confirmation while a request is still running.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.write

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import javax.inject.Inject
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.text.util.MyTextWatcher2
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.ActivityDomeNoticeWriteBinding
import app.network.Logger3
import app.network.DomeNoticeWriteBaseActivity
import app.network.KeyboardHelper
import net.dravonix.ssmarket.R as Res
import app.network.SessionChecker
import app.network.ToastUtil

class DomeNoticeWriteActivity : DomeNoticeWriteBaseActivity<ActivityDomeNoticeWriteBinding, BaseViewModel>() {

    private val viewModel: DomeNoticeWriteViewModel by viewModels()

    /**
     * Typed as Nothing?, so null is the only value this override can hold.
     */
    override val screenCode: Nothing? = null

    override val screenName: String = "\ub3c4\ub9e4_\uc0c1\uac00_\uacf5\uc9c0\uc0ac\ud56d_\uc791\uc131"

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val bindingInflater: (LayoutInflater) -> ActivityDomeNoticeWriteBinding
        get() = ActivityDomeNoticeWriteBinding::inflate

    /**
     * Exposes the same instance created by viewModels() to the base class, so both work against
     * one view model.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0, which leaves the push toggle unable to switch on.
        viewModel.counter = intent.getIntExtra("", 0)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, getString(Res.string.notice_write), false)
        setupViews()
    }

    private fun setupViews() {
        binding.apply {

            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, R.color.primary01, 500, null)
            // Disabled so the user cannot pull to refresh; only ldIsRefreshing below sets its
            // spinner.
            swipeRefreshLayout.isEnabled = false

            tvLeftCount.text = getString(
                    Res.string.remaining_number_with_arg,
                    viewModel.counter
            )

            // Starts disabled because both fields are empty; the watchers below enable it once
            // each has at least one character.
            rlWrite.isEnabled = false

            rlPushOption.setOnClickListener {
                KeyboardHelper.hide(llMain)
                // Sending a notification is only possible while some are left
                if (viewModel.counter <= 0) {
                    ToastUtil.showToast(getString(Res.string.msg_exhausted_notification), true)
                    return@setOnClickListener
                }
                // The selected state is both the push flag passed to writeNotice and the switch
                // between the two success toasts.
                rlPushOption.isSelected = !rlPushOption.isSelected
            }

            titleWatcher = MyTextWatcher2 {
                rlWrite.isEnabled = (etContent.text?.length ?: 0) > 0 && (etTitle.text?.length ?: 0) > 0
            }
            etTitle.addTextChangedListener(titleWatcher)

            contentWatcher = MyTextWatcher2 {
                rlWrite.isEnabled = (etContent.text?.length ?: 0) > 0 && (etTitle.text?.length ?: 0) > 0
            }
            etContent.addTextChangedListener(contentWatcher)

            // Returning false leaves the touch unconsumed, so the layout keeps its normal touch
            // handling after the keyboard is hidden.
            llMain.setOnTouchListener { _, _ ->
                KeyboardHelper.hide(llMain)
                false
            }

            rlWrite.setOnClickListener {
                // Disabled at once so repeated taps cannot send the notice twice; only a failed
                // result below turns it back on.
                rlWrite.isEnabled = false
                if (etTitle.text!!.isEmpty()) {
                    ToastUtil.showMessage(getString(Res.string.insert_title))
                    return@setOnClickListener
                }
                if (etContent.text!!.isEmpty()) {
                    ToastUtil.showMessage(getString(Res.string.insert_content))
                    return@setOnClickListener
                }
                viewModel.writeNotice(
                    etTitle.text.toString(),
                    etContent.text.toString(),
                    rlPushOption.isSelected
                )
            }
        }

        viewModel.run {
            ldIsRefreshing.observe(this@DomeNoticeWriteActivity) { binding.swipeRefreshLayout.isRefreshing = it }
            result.observe(this@DomeNoticeWriteActivity) {
                if (it.meta.isSuccess()) {
                    if (!binding.rlPushOption.isSelected) {
                        ToastUtil.showToast(Res.string.wrote_my_store_notice)
                    } else {
                        ToastUtil.showToast(Res.string.sent_my_store_notice)
                    }

                    // Goes through the overridden finish(), so the confirmation check still runs
                    // if the spinner is showing.
                    finish()

                } else {
                    binding.rlWrite.isEnabled = true
                }
            }
        }
    }

    /**
     * Assigned in setupViews, which onCreate calls, so they are set before onDestroy removes them.
     */
    private lateinit var titleWatcher: MyTextWatcher2
    private lateinit var contentWatcher: MyTextWatcher2
    override fun onDestroy() {
        binding.etTitle.removeTextChangedListener(titleWatcher)
        binding.etContent.removeTextChangedListener(contentWatcher)
        super.onDestroy()
    }

    override fun finish() {
        if (!confirmDestroy()) return
        super.finish()
    }

    // Asks for confirmation before closing while the notice is still being written
    private fun confirmDestroy(): Boolean {

        // While a request is in progress, a dialog is shown and false is returned so the activity
        // stays open.
        if (binding.swipeRefreshLayout.isRefreshing) {
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                false,
                true,
                null,
                "\uacf5\uc9c0\uc0ac\ud56d \uc791\uc131\uc911\uc785\ub2c8\ub2e4. \ud654\uba74\uc744 \ub2eb\uc544\ub3c4 \uc791\uc5c5\uc740 \ucde8\uc18c\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ub2eb\uc73c\uc2dc\uaca0\uc2b5\ub2c8\uae4c?",
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        // Clearing the spinner first makes the nested finish() pass confirmDestroy
                        // instead of opening the dialog again.
                        binding.swipeRefreshLayout.isRefreshing = false
                        Logger3.log("")
                        finish()
                    }
                })
            return false
        }

        return true
    }
}
