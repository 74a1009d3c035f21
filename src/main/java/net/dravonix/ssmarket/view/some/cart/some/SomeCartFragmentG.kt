/*
 * Handles a bbv result for the SomeCartFragment it holds, using item.read as the source and
 * item.write as the result. After stopping the refresh indicator, it picks one source value and
 * passes it to the host's MediaBrowserCompat$CustomActionResultReceiver() object.
 */
package net.dravonix.ssmarket.view.some.cart.some

import com.yalantis.ucrop.R
import o.FQ
import o.bYB
import o.bYh
import o.bbv
import o.cJj
import o.ctW

class SomeCartFragmentG(private val host: SomeCartFragment) :
    FQ {

    override fun read(p: Any?) {
        onResult(p as bbv<cJj, bYB>)
    }

    private fun onResult(item: bbv<cJj, bYB>) {
        val source: cJj = item.read
        val result: bYh = item.write
        SomeCartFragment.write(host).read.setRefreshing(false)
        // An empty MediaBrowserCompat$MediaItem field selects source.IconCompatParcelizer(). Any
        // other value selects AudioAttributesImplApi26Parcelizer() and sends a message string to
        // ctW.
        val selected =
            if (result.RemoteActionCompatParcelizer.`MediaBrowserCompat$MediaItem` == "") {
                source.IconCompatParcelizer()
            } else {
                val value = source.AudioAttributesImplApi26Parcelizer()
                // An empty MediaMetadataCompat picks the failChangeOptionUnknown string. Anything
                // else picks cartNeedUpdate.
                if (result.RemoteActionCompatParcelizer.MediaMetadataCompat.isEmpty()) {
                    host.getString(R.string.toast_error_failChangeOptionUnknown).apply {
                        ctW.RemoteActionCompatParcelizer(this, false)
                    }
                } else {
                    host.getString(R.string.toast_guide_cartNeedUpdate).apply {
                        ctW.RemoteActionCompatParcelizer(this, false)
                    }
                }
                value
            }

        host.`MediaBrowserCompat$CustomActionResultReceiver`()
            .AudioAttributesCompatParcelizer(source.`MediaBrowserCompat$CustomActionResultReceiver`(), selected)
        host.`MediaBrowserCompat$CustomActionResultReceiver`().MediaMetadataCompat(source.AudioAttributesCompatParcelizer)
        SomeCartFragment.AudioAttributesImplBaseParcelizer(host)
        // This call comes last, so the source values above are read before it runs.
        source.IconCompatParcelizer(0L)
    }
}
