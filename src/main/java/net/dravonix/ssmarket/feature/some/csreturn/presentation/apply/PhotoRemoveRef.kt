/*
 * Makes a function that passes its string to onPhotoRemoveClick on the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class PhotoRemoveRef(vm: SomeCsReturnApplyViewModel) : (String) -> Unit by (vm::onPhotoRemoveClick)
