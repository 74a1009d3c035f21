/*
 * Two placement options for a tooltip: bottom-centre or top-centre.
 */
package net.dravonix.designsystem.internal.tooltip

enum class TooltipAlignment {
    BottomCenter, TopCenter
}
