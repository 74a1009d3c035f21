package app.network

import android.widget.TextView

/**
 * A research row's period line (tvStartEndDate): the first and last day of the period the figures
 * cover, as "yyyy.MM.dd ~ yyyy.MM.dd".
 */
fun TextView.setChangeRate(startDate: Long, endDate: Long) {
    text = "${AppUtils.formatDate(startDate, "yyyy.MM.dd")} ~ ${AppUtils.formatDate(endDate, "yyyy.MM.dd")}"
}
