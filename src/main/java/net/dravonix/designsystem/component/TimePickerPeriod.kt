/*
 * Names the two day periods, Am and Pm, a time picker offers.
 */
package net.dravonix.designsystem.component

enum class TimePickerPeriod {
    Am,
    Pm,
}
