package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq

/**
 * The buyer membership unsubscribe screen's state, as SomeMbsUnsubscribeViewModel builds it: whether
 * the payment is refundable, the period label ("start~end"), the notices, the FAQ, the survey sheet,
 * the completed alert and the "no reason chosen" alert.
 */
data class UnsubscribeUiState(
    val refundable: Boolean = false,
    val periodLabel: String = "",
    val notices: ImmutableList<String> = persistentListOf(),
    val faqModels: ImmutableList<Faq> = persistentListOf(),
    val surveyState: SurveyState = SurveyState(),
    val completedAlert: CompletedAlert = CompletedAlert(),
    val noSurveyAlert: NoSurveyAlert = NoSurveyAlert(),
) {
    /** The bottom sheet: the CHECK step, then the SERVEYS step with its reasons (options) and the typed reason. */
    data class SurveyState(
        val isVisible: Boolean = false,
        val type: SurveyType = SurveyType.CHECK,
        val options: ImmutableList<SurveyOption> = persistentListOf(),
        val isRefundable: Boolean = false,
        val endDateText: String = "",
        val endDateLabel: String = "",
        val reason: String = "",
        val onReasonChanged: (String) -> Unit = {},
        val onOptionClick: (Int) -> Unit = {},
        val onSurveyRequest: () -> Unit = {},
        val onConfirm: () -> Unit = {},
        val onDismiss: () -> Unit = {},
    )

    /** Shown when the unsubscribe is done; isRefunded when the payment was refunded at once. */
    data class CompletedAlert(
        val isVisible: Boolean = false,
        val isRefunded: Boolean = false,
        val onConfirm: () -> Unit = {},
    )

    /** Shown when the survey is confirmed with no reason chosen or typed. */
    data class NoSurveyAlert(
        val isVisible: Boolean = false,
        val onDismiss: () -> Unit = {},
    )
}
