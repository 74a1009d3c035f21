/*
 * Inflates ActivitySomeZzimStoreListBinding from a given LayoutInflater, as one shared function
 * object for inflater-to-binding callers.
 */
package app.network

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.zzim.bystore.databinding.ActivitySomeZzimStoreListBinding

internal object StoreListBindingInflater :
    (LayoutInflater) -> ActivitySomeZzimStoreListBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySomeZzimStoreListBinding =
        ActivitySomeZzimStoreListBinding.inflate(inflater)
}
