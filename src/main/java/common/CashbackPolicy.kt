package common

import x.AppSettings

/** The 신상캐시 saved on a 신상페이 payment, in percent: the stored setting the pay screens read (0 when none). */
object CashbackPolicy {
    @JvmStatic
    fun getRewardRate(): Double = AppSettings.current().config.getDouble("SINSANG_PAY_AUTO_SAVE_RATE_DOUBLE", 0.0)
}
