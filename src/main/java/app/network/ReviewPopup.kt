/*
 * Shows a one-time review prompt once HomeTabsController reports at least five logins, and records
 * in the key-value store that it was seen. The main dialog offers a negative and a positive
 * choice. Each choice opens a sub-dialog from the same sub layout with its own texts, then closes
 * the main dialog. The negative path opens a contact email, while the positive path dispatches
 * with the activity.
 */
package app.network

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import net.dravonix.ssmarket.feature.common.reviewpopup.databinding.PopupReviewMainBinding
import net.dravonix.ssmarket.feature.common.reviewpopup.databinding.PopupReviewSubBinding

class ReviewPopup @Inject constructor(
    private val prefs: KeyValueStore, private val tabs: HomeTabsController,
) {
    fun show(activity: Activity) {
        val launchCount = tabs.loginCount()
        // A count of 4 returns here without showing anything, as does any count once the flag is
        // stored; a count of 5 or more with no flag goes on.
        if (launchCount < 5 || prefs.getBoolean(KEY, false)) return
        // The flag is saved before any dialog is built, so the popup counts as seen even if the
        // user closes it at once.
        prefs.putBoolean(KEY, true)

        // Because the dialog is not cancelable, back presses and outside taps do nothing, so only
        // the close icon or a choice can dismiss it.
        val builder = AlertDialog.Builder(activity).setCancelable(false)
        val binding = PopupReviewMainBinding.inflate(LayoutInflater.from(activity))
        builder.setView(binding.root)
        val dialog = builder.create()

        binding.apply {
            // The sub-dialog is shown before the main dialog is dismissed, so one of the two
            // dialogs is always on screen.
            clNegative.setOnClickListener { _ ->
                val builder = AlertDialog.Builder(activity).setCancelable(false)
                val binding = PopupReviewSubBinding.inflate(LayoutInflater.from(activity))
                builder.setView(binding.root)
                val subDialog = builder.create()

                binding.tvTitle.text = "더 노력할게요!"
                binding.tvMessage.text = "불편하신 점을 접수해 주시면 꼭 개선 될 수 있도록 노력하겠습니다."
                binding.tvConfrim.text = "불편사항 접수하기"
                binding.tvConfrim.setOnClickListener {
                    ExternalIntentUtil.sendContactEmail(activity, "feedback@support.example")
                    subDialog.dismiss()
                }
                binding.ivClose.setOnClickListener { subDialog.dismiss() }

                subDialog.show()
                dialog.dismiss()
            }
            clPositive.setOnClickListener { _ ->
                val builder = AlertDialog.Builder(activity).setCancelable(false)
                val binding = PopupReviewSubBinding.inflate(LayoutInflater.from(activity))
                builder.setView(binding.root)
                val subDialog = builder.create()

                binding.tvTitle.text = "만족하셨군요!"
                binding.tvMessage.text = "좋으셨던 부분을 리뷰로 남겨주세요. 리뷰는 저희에게 큰 힘이 됩니다."
                binding.tvConfrim.text = "리뷰쓰러 가기"
                binding.tvConfrim.setOnClickListener {
                    // Indirect dispatch with the activity as its only argument.
                    val token = DispatchToken.value()
                    CallDispatcher.dispatch(
                        DispatchToken.value(), DispatchToken.value(), 596622815, DispatchToken.value(),
                        token, arrayOf<Any>(activity), -596622814
                    )
                    subDialog.dismiss()
                }
                binding.ivClose.setOnClickListener { subDialog.dismiss() }

                subDialog.show()
                dialog.dismiss()
            }
            ivClose.setOnClickListener { _ ->
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    companion object {
        /**
         * Renaming this key makes every user eligible again, because a flag saved under the old
         * key is no longer read.
         */
        private const val KEY = "SEEN_REVIEW_POPUP11"
    }
}
