package app.network

import android.widget.TextView

/**
 * Writes a sales research row's change rate into its text view ([setRate]'s text and colours).
 * Written from its callers (the hourly figures and weekly buyers rows).
 */
object ChangeRateBinder {
    fun bind(textView: TextView, rate: Double, label: String) {
        textView.setRate(rate)
        if (label.isNotEmpty()) textView.text = "$label ${textView.text}"
    }

    /** The rate of [current] against [previous] (0 when there was nothing before). */
    fun bind(textView: TextView, current: Long, previous: Long) {
        textView.setRate(if (previous == 0L) 0.0 else (current - previous) * 100.0 / previous)
    }
}
