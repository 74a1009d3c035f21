/*
 * Collects the list activity's view-model events and turns each event key into navigation. An
 * expired password confirmation opens the password check screen and closes this one, and a
 * register request calls the activity's add route.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.PwCheckIntents

/**
 * 이벤트 핸들러 클래스
 */
internal class LifecycleCollector(
    private val activity: DomeAccountListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection runs only while the activity is at least STARTED. It is cancelled on stop and
        // starts again on the next start.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.eventFlow.collect { event ->
                when (event.key) {
                    "EVENT_PASSWORD_CONFIRM_EXPIRED" -> {
                        activity.requireActivity().apply {
                            startActivity(
                                PwCheckIntents.createIntent(
                                    this, PwCheckIntents.PwCheckParams(PwCheckIntents.PwCheckState.PwCheckSkip)
                                )
                            )
                            // The enter animation is applied after the new screen is started and
                            // before this one finishes.
                            ActivityAnimation.activityAnimateEnter(this)
                            activity.finish()
                        }
                    }

                    "EVENT_GO_TO_REGISTER" -> {
                        activity.goToAdd()
                    }
                }
            }
        }
    }
}
