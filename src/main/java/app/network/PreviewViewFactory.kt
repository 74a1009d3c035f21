/*
 * Creates a PreviewView from a Context, runs the given configure function on it, then returns that
 * same view.
 */
package app.network

import android.content.Context
import androidx.camera.view.PreviewView

class PreviewViewFactory(
    private val configure: (PreviewView) -> Unit,
) : (Context) -> PreviewView {
    override fun invoke(context: Context): PreviewView {
        return PreviewView(context).also(configure)
    }
}
