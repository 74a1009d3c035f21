package common

import app.network.itemsInRange
import java.util.Calendar
import java.util.Date
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl100x100
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import net.dravonix.ssmarket.core.utils.essential.time.DateUtil
import net.dravonix.ssmarket.core.utils.essential.time.DayOfWeek

// The date, image address and list helpers the trend tab's category row calls.

fun getDayOfWeek(date: Date): DayOfWeek =
    DayOfWeek.values()[Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY]

fun copyDate(date: Date): Date = Date(date.time)

/** Moves [date] itself by [days]. */
fun addDays(date: Date, days: Int) {
    date.time = Calendar.getInstance().apply {
        time = date
        add(Calendar.DAY_OF_MONTH, days)
    }.timeInMillis
}

fun getMonth(date: Date): Int = DateUtil.month(date)

fun getYear(date: Date): Int = DateUtil.year(date)

fun chipImageUrl(url: String): String = url.toResizedImageUrl100x100()

fun goodsImageUrl(url: String): String = url.toResizedImageUrl3Column()

fun <T> safeSubList(list: List<T>, from: Int, to: Int): List<T> = list.itemsInRange(from, to)
