/*
 * Selects which drawable ErrorCaseDefaults.icon returns for an error-case view.
 */
package net.dravonix.designsystem.internal.errorcase

enum class ErrorCaseState {
    NOTICE,
    REFRESH
}
