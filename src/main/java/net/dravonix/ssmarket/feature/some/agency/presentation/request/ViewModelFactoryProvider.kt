/*
 * Supplies the activity's default ViewModel factory each time it is invoked. The companion
 * separately holds a shared call counter and seed used by nextSeed.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.request

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import java.util.Random

/**
 * 액티비티의 기본 ViewModel 팩토리를 제공하는 클래스
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    companion object {
        @JvmField
        var callCount: Int = 0
        @JvmField
        var seed: Int = 0

        // 호출 횟수가 8220868의 배수일 때만 새 난수로 갱신한다
        @JvmStatic
        fun nextSeed(): Int {
            val currentCount = callCount
            // The first call sees a count of 0 and draws a seed. Calls 2 through 8220868 return
            // that same seed.
            val seedVal = currentCount % 8220868
            callCount += 1
            if (seedVal != 0) {
                return seed
            }
            else {
                seed = Random().nextInt()
                return seed
            }
        }
    }
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
