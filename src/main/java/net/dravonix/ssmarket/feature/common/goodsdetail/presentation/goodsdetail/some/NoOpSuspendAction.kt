/*
 * Returns an argument-free suspend callback with an empty body that does nothing.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

internal fun NoOpSuspendAction(): suspend () -> Unit = {}
