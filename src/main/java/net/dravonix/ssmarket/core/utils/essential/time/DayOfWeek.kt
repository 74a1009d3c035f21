package net.dravonix.ssmarket.core.utils.essential.time

/**
 * Represents a day of the week.
 */
enum class DayOfWeek {
	/**
	 * Sunday comes first, so ordinal values run 0 for Sunday through 6 for Saturday.
	 */
	SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
