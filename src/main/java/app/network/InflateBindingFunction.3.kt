/*
 * Inflates the activity's view binding from a given layout inflater, as a stateless singleton
 * function object that can be shared.
 */
package app.network

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.zzim.bystore.databinding.ActivitySomeZzimGoodsListByStoreBinding

internal object InflateBindingFunction :
    Function1<LayoutInflater, ActivitySomeZzimGoodsListByStoreBinding> {
    override fun invoke(inflater: LayoutInflater): ActivitySomeZzimGoodsListByStoreBinding {
        val binding = ActivitySomeZzimGoodsListByStoreBinding.inflate(inflater)
        return binding
    }
}
