/*
 * Named wrapper whose invoke delegates directly to the given store owner producer.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerSupplierLambda(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner by producer
