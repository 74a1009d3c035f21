/*
 * Compares two dates by calendar fields read through DateUtils. isSameDate checks year and month
 * only, and isSameDay adds a third Int-valued check.
 */
package app.network

import java.util.Date

/**
 * Returns true whenever year and month match, whatever the day: two dates in the same month on
 * different days give true.
 */
fun isSameDate(
    date1: Date,
    date2: Date
): Boolean =
    DateUtils.yearOf(date1) == DateUtils.yearOf(date2) &&
        DateUtils.monthOf(date1) == DateUtils.monthOf(date2)

// 연·월이 같고 날짜 값도 같은지 비교
fun isSameDay(
    date1: Date,
    date2: Date
): Boolean {
    // The year and month check runs first, so the dispatch calls below happen only for dates in
    // the same month.
    if (DateUtils.yearOf(date1) == DateUtils.yearOf(date2) &&
        DateUtils.monthOf(date1) == DateUtils.monthOf(date2)
    ) {
        val firstArgs = arrayOf<Any?>(date1)
        val firstSeed = CallSeed.next()
        // Reads one Int for date1 through DateUtils.dispatch, using fresh CallSeed values and a
        // fixed constant pair; the result is cast straight to Int.
        val firstValue = DateUtils.dispatch(
            CallSeed.next(), firstSeed, CallSeed.next(), firstArgs, CallSeed.next(),
            -1129649004, 1129649004
        ) as Int
        val secondArgs = arrayOf<Any?>(date2)
        val secondSeed = CallSeed.next()
        // Uses the same constant pair for date2, so both Ints come from the same lookup; only
        // equal values return true.
        if (firstValue == DateUtils.dispatch(
                CallSeed.next(), secondSeed, CallSeed.next(), secondArgs, CallSeed.next(),
                -1129649004, 1129649004
            ) as Int
        ) {
            return true
        }
    }
    // Reached when the year, month or dispatched value differs.
    return false
}
