/*
 * Gives the same ascending order as ImageIndexComparator: both items are cast to KeyConfig, so any
 * other type throws ClassCastException.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.editor.main

import app.network.DeeplinkRouter

private class ImageIndexComparatorAlt<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aValue = (a as DeeplinkRouter.ImageUploadStatus.KeyConfig).index
        val bValue = (b as DeeplinkRouter.ImageUploadStatus.KeyConfig).index
        return compareValues(aValue, bValue)
    }
}
