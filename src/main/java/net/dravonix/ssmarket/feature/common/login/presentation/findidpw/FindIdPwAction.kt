/*
 * Adds an inline performAction to FindIdPwViewModel that forwards to handleAction.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.findidpw

/**
 * Silences the warning that inlining this one-line forwarder gains nothing.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun FindIdPwViewModel.performAction() = handleAction()
