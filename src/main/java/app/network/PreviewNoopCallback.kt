/*
 * Accepts a PreviewView and ignores it, leaving it unchanged.
 */
package app.network

import androidx.camera.view.PreviewView

class PreviewNoopCallback : (PreviewView) -> Unit {
    override fun invoke(preview: PreviewView) = Unit
}
