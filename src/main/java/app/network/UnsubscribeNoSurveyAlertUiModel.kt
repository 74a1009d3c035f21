/*
 * Visibility flag and dismiss callback for an unsubscribe alert. A companion factory passes the
 * given dismiss callback through to the new model.
 */
package app.network

data class UnsubscribeNoSurveyAlertUiModel(
    val isAlertVisible: Boolean = false,
    val onDismiss: () -> Unit = {}
) {

    companion object {

        // The created alert always starts hidden.
        fun create(
            isAlertVisible: Boolean,
            onDismiss: () -> Unit
        ): UnsubscribeNoSurveyAlertUiModel {
            return UnsubscribeNoSurveyAlertUiModel(
                isAlertVisible = false,
                onDismiss = onDismiss
            )
        }
    }
}
