package shared

import app.network.AppUtils

// The dp-to-pixel conversion the trend tab's store rows call.

fun Int.toPx(): Int = AppUtils.toPx(this)
