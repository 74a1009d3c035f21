package net.dravonix.ssmarket.core.utils.essential.time

import java.util.Calendar
import java.util.Date

/** Reads and sets calendar fields of a [Date] in the device's time zone; months count from 1. */
object DateUtil {
    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    private fun set(date: Date, field: Int, value: Int) {
        date.time = calendarOf(date).apply { set(field, value) }.timeInMillis
    }

    @JvmStatic
    fun year(date: Date): Int = calendarOf(date).get(Calendar.YEAR)

    @JvmStatic
    fun year(date: Date, year: Int) = set(date, Calendar.YEAR, year)

    /** 1 for January. */
    @JvmStatic
    fun month(date: Date): Int = calendarOf(date).get(Calendar.MONTH) + 1

    /** [month] counts from 1 (January). */
    @JvmStatic
    fun month(date: Date, month: Int) = set(date, Calendar.MONTH, month - 1)

    @JvmStatic
    fun dayOfMonth(date: Date): Int = calendarOf(date).get(Calendar.DAY_OF_MONTH)
}
