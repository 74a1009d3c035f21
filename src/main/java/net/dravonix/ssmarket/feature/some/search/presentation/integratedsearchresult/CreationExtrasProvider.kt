package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel 생성을 위한 creation extra provider
 * <p>
 * 역할:
 *   - activity의 기본 creation extra를 반환
 * <p>
 * @param activity creation extra를 제공하는 activity
 */
class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    // 별도의 extras producer는 지정되지 않음
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * The unused extrasProducer field is null, so this always falls back to the activity's default
     * extras, which carry the intent arguments as the saved state defaults.
     */
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
