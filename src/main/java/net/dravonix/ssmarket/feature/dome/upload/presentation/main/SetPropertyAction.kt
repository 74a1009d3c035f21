/*
 * Turns a mutable Weave property reference into a setter callback; each Weave passed in is written
 * straight through the reference.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlin.reflect.KMutableProperty0

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.uimodel.Weave

internal class SetPropertyAction(private val property: KMutableProperty0<Weave>) : (Weave) -> Unit {
    override fun invoke(p1: Weave) {
        property.set(p1)
    }
}
