package net.dravonix.designsystem.internal.errorcase

/**
 * Selects which icon the error case shows.
 */
internal enum class ErrorCaseState {
    NOTICE,
    REFRESH
}
