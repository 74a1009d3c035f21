package net.dravonix.ssmarket.core.utils.essential.time

import java.time.Duration
import java.util.Date

/** The time between two dates (negative when [other] is later). */
operator fun Date.minus(other: Date): Duration = Duration.ofMillis(time - other.time)
