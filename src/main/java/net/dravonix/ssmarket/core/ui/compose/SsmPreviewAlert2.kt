/*
 * Declares a second member-less annotation class, likewise using default settings.
 */
package net.dravonix.ssmarket.core.ui.compose

annotation class SsmPreviewAlert2
