/*
 * Handles a cJq.b result for the SomeCartFragment it holds: read casts the untyped value and hands
 * it to onResult. After turning off the host's refresh indicator, onResult continues only when the
 * response's MediaBrowserCompat$MediaItem field is empty. It then updates the host's
 * MediaBrowserCompat$CustomActionResultReceiver() object along one of two paths, chosen by counts
 * that object returns, and ends with SomeCartFragment.AudioAttributesImplBaseParcelizer.
 */
package net.dravonix.ssmarket.view.some.cart.some

import android.view.ViewConfiguration
import o.FQ
import o.aUT
import o.bCK
import o.cJq
import o.ctN

class SomeCartFragmentD(private val _host: SomeCartFragment) :
    FQ {
    private companion object {
        var key: Long

        init {
            key = -850630850327831832L
        }

        // Decodes an obfuscated string using the shared decoder state in aUT.
        fun decrypt(chars: CharArray, seed: Int): String {
            // The lock is needed because both the seed and the loop index are kept in shared aUT
            // fields.
            return synchronized(aUT.write) {
                aUT.read = seed
                val result = CharArray(chars.size)
                aUT.RemoteActionCompatParcelizer = 0
                while (aUT.RemoteActionCompatParcelizer < chars.size) {
                    val index = aUT.RemoteActionCompatParcelizer
                    // The product index * aUT.read is computed as an Int, so it wraps before
                    // widening to Long. toChar keeps only the low 16 bits of the XOR.
                    result[index] = (chars[index].code.toLong() xor (index * aUT.read).toLong() xor key).toInt().toChar()
                    aUT.RemoteActionCompatParcelizer++
                }
                String(result)
            }
        }
    }

    override fun read(p1: Any?) {
        onResult(p1 as cJq.b)
    }

    private fun onResult(response: cJq.b) {
        SomeCartFragment.write(_host).read.setRefreshing(false)
        if (response.write().RemoteActionCompatParcelizer.`MediaBrowserCompat$MediaItem` == "") {
            val paySubHashes = response.read().AudioAttributesCompatParcelizer
            val paySubHash = response.read().`MediaBrowserCompat$MediaItem`()
            val moduleSplitId = response.read().`MediaBrowserCompat$CustomActionResultReceiver`()
            // relSize is computed before either branch runs, so the later relSize > 1 test sees
            // this value rather than one taken after the calls below.
            val relSize = _host.`MediaBrowserCompat$CustomActionResultReceiver`().AudioAttributesCompatParcelizer(paySubHashes)
            // A result above 1 takes the two-call path with moduleSplitId. A result of 1 or less
            // takes the else path, which also decrements bCK's addContentView counter.
            if (_host.`MediaBrowserCompat$CustomActionResultReceiver`().write(paySubHash) > 1) {
                _host.`MediaBrowserCompat$CustomActionResultReceiver`().read(response.IconCompatParcelizer())
                _host.`MediaBrowserCompat$CustomActionResultReceiver`()
                    .RemoteActionCompatParcelizer(paySubHash, moduleSplitId)
            } else {
                bCK.RemoteActionCompatParcelizer().addContentView--
                ctN.write(decrypt(charArrayOf(), 32141 - (ViewConfiguration.getScrollBarSize() shr 8)).intern())
                // A relSize of 2 or more passes only paySubHash to MediaDescriptionCompat. A
                // relSize of 0 or 1 passes the whole paySubHashes value to
                // AudioAttributesImplBaseParcelizer.
                if (relSize > 1) {
                    _host.`MediaBrowserCompat$CustomActionResultReceiver`().MediaDescriptionCompat(paySubHash)
                } else {
                    _host.`MediaBrowserCompat$CustomActionResultReceiver`()
                        .AudioAttributesImplBaseParcelizer(paySubHashes)
                }
            }
            if (_host.`MediaBrowserCompat$CustomActionResultReceiver`().RatingCompat()) {
                _host.`MediaBrowserCompat$CustomActionResultReceiver`().AudioAttributesImplBaseParcelizer(103)
            }
            SomeCartFragment.AudioAttributesImplBaseParcelizer(_host)
            _host.`MediaBrowserCompat$CustomActionResultReceiver`().MediaDescriptionCompat()
        }
    }
}
