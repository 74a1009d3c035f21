/*
 * Takes a PreviewView and returns without touching it in any way.
 */
package app.network

import androidx.camera.view.PreviewView

class PreviewNoopListener : (PreviewView) -> Unit {
    override fun invoke(view: PreviewView) = Unit
}
