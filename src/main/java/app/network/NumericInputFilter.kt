/*
 * Filters typed text into a non-negative number with at most one dot, at most two decimals and a
 * cap of 999. It stores the result in text and shows a toast for each rule it enforces.
 */
package app.network

import androidx.compose.runtime.MutableState

public class NumericInputFilter(private val text: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(input: String) {
        var filtered = AppUtils.filterChars(input, "[^0-9.]", "숫자만 입력 가능합니다.")

        // All leading dots are stripped, so ".5" becomes "5".
        if (filtered.startsWith(".")) {
            filtered = filtered.replace("^\\.+".toRegex(), "")
            ToastUtil.showToast(ToastUtil.context, "숫자를 먼저 입력해 주세요.")
        }

        if (filtered.count { it == '.' } > 1) {
            var isFirstDot = true
            // Only the first dot is kept, so "1.2.3" becomes "1.23".
            filtered = filtered.filter { if (it == '.' && isFirstDot) { isFirstDot = false; true } else it != '.' }
            ToastUtil.showToast(ToastUtil.context, "온점(.)은 한 개만 입력 가능합니다.")
        }

        // This runs after the dot cleanup, so split yields at most two parts. "4.567" is cut to
        // "4.56".
        if ((filtered.split(".").getOrNull(1)?.length ?: 0) > 2) {
            val parts = filtered.split(".")
            filtered = "${parts[0]}.${parts[1].substring(0, 2)}"
            ToastUtil.showToast(ToastUtil.context, "소수는 최대 둘째자리까지 입력 가능합니다.")
        }

        // Any value above 999, such as "1000.5", is replaced by "999".
        if (AppUtils.parseDouble(filtered) > 999.0) {
            filtered = "999"
            ToastUtil.showToast(ToastUtil.context, "최대 입력 가능한 값은 999입니다.")
        }

        text.value = filtered
    }
}
