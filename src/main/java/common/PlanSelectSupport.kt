package common

import app.network.Settings6
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Whether [plans] holds a plan with the id [planId]. */
fun containsPlanId(planId: Long, plans: List<Settings6.Plan>): Boolean = plans.any { it.id == planId }

/** Whether [plans] holds [plan] (by its id). */
fun containsPlan(plan: Settings6.Plan, plans: List<Settings6.Plan>): Boolean = containsPlanId(plan.id, plans)

/** [dateMillis] written by [pattern] in [locale], as the clock reads in [timeZone]. */
fun formatDate(dateMillis: Long, pattern: String, locale: Locale, timeZone: TimeZone): String =
    SimpleDateFormat(pattern, locale).apply { this.timeZone = timeZone }.format(Date(dateMillis))
