/*
 * Declares a member-less annotation class with Kotlin's default targets and retention.
 */
package net.dravonix.ssmarket.core.ui.compose

annotation class SsmPreviewAlert1
