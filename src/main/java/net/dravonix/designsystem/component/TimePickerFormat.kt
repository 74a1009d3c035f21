/*
 * Enumerates two time picker formats, 12-hour and 24-hour, carrying no other data.
 */
package net.dravonix.designsystem.component

enum class TimePickerFormat {
    Format12Hour,
    Format24Hour
}
