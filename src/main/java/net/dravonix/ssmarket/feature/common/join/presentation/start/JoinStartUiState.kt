package net.dravonix.ssmarket.feature.common.join.presentation.start

/** The sign-up start's state: the join the member chose (none until one is chosen). */
data class JoinStartUiState(
    val joinEvent: JoinEvent = JoinEvent.None,
) {
    enum class JoinEvent { Local, Global, None }
}
