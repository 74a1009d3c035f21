package net.dravonix.ssmarket.core.utils.essential.time

/**
 * Represents a day period (AM/PM).
 */
enum class DayPeriod {
	/**
	 * Declaration order sets ordinals: AM is 0, PM is 1.
	 */
	AM, PM
}
