/*
 * Handles a cart result delivered to FQ's read. It first clears the fragment's refreshing flag and
 * then takes one of three paths. If one field is non-empty, the cart goes to bDn. If the item list
 * is empty, the method stops early. Otherwise the cart is handed to the fragment's
 * `MediaBrowserCompat$CustomActionResultReceiver` object and each option stream is subscribed. An
 * option update sets the refreshing flag again, and a failed update restores that option.
 */
package net.dravonix.ssmarket.view.some.cart.some

import com.yalantis.ucrop.R

import java.util.concurrent.TimeUnit

import o.FQ
import o.aUS
import o.aZI
import o.aZU
import o.bCK
import o.bDn
import o.bVg
import o.bYh
import o.bYv
import o.bba
import o.cJj
import o.cJq
import o.ctN
import o.ctW
import o.ctu

class `SomeCartFragment$j` internal constructor(private val fragment: SomeCartFragment) : FQ {

  override fun read(value: Any?) {
    // The cast throws ClassCastException if the delivered value is not a bYv.
    this.read(value as bYv)
  }

  private fun read(cart: bYv) {
    // Clearing the flag first means it is off on every path, until onOptionChanged turns it back
    // on.
    SomeCartFragment.write(fragment).read.isRefreshing = false
    SomeCartFragment.IconCompatParcelizer(fragment, false)

    if (cart.RemoteActionCompatParcelizer.`MediaBrowserCompat$MediaItem` != "") {
      val activity = fragment.`MediaBrowserCompat$CustomActionResultReceiver`() as bVg
      // On this path the same object must also be a bYh, or the cast throws.
      bDn.AudioAttributesCompatParcelizer(activity, SomeCartFragment.write(fragment).read, cart as bYh, false)
    } else {
      // This path ends with the same two calls as the end of the method, so it returns to avoid
      // running them twice. It stores 0 in addContentView, where the other path stores a value
      // read from the fragment.
      if (cart.AudioAttributesCompatParcelizer.isEmpty()) {
        // 장바구니가 비어있음
        fragment.`MediaBrowserCompat$CustomActionResultReceiver`().AudioAttributesImplBaseParcelizer(103)
        bCK.RemoteActionCompatParcelizer().addContentView = 0
        ctN.write(decode(228, 1, 31, true, charArrayOf()).intern())
        SomeCartFragment.AudioAttributesImplBaseParcelizer(fragment)
        fragment.`MediaBrowserCompat$CustomActionResultReceiver`().MediaDescriptionCompat()
        return
      }

      fragment.`MediaBrowserCompat$CustomActionResultReceiver`()
          .RemoteActionCompatParcelizer(
              cart,
              if (!fragment.AudioAttributesImplApi21Parcelizer().`MediaBrowserCompat$ItemReceiver`())
                fragment.AudioAttributesImplApi21Parcelizer().AudioAttributesCompatParcelizer()
              else null)

      for (option in fragment.`MediaBrowserCompat$CustomActionResultReceiver`().`MediaBrowserCompat$MediaItem`()) {
        // Every subscription goes into this container, so each option adds exactly one entry per
        // cart delivery.
        val disposables = SomeCartFragment.RemoteActionCompatParcelizer(fragment)
        // 옵션 변경은 500ms 단위로 모아서 처리
        val disposable = option.RemoteActionCompatParcelizer()
            .AudioAttributesCompatParcelizer(500L, TimeUnit.MILLISECONDS)
            .AudioAttributesCompatParcelizer(bba.write())
            .write(aZI.write())
            .write(
                { changed: cJj -> onOptionChanged(fragment, changed) },
                { error: Throwable -> onOptionChangeFailed(fragment, option, error) },
                aZU.RemoteActionCompatParcelizer,
                aZU.AudioAttributesCompatParcelizer())
        disposables.AudioAttributesCompatParcelizer(disposable)
      }

      bCK.RemoteActionCompatParcelizer()
          .addContentView = fragment.`MediaBrowserCompat$CustomActionResultReceiver`().`MediaBrowserCompat$ItemReceiver`()
      ctN.write(decode(228, 1, 31, true, charArrayOf()).intern())
    }

    SomeCartFragment.AudioAttributesImplBaseParcelizer(fragment)
    fragment.`MediaBrowserCompat$CustomActionResultReceiver`().MediaDescriptionCompat()
  }

  companion object {
    private const val KEY = 150

    private fun onOptionChanged(fragment: SomeCartFragment, option: cJj) {
      // RatingCompat must be non-null and a cJq here, otherwise `!!` or the cast throws.
      SomeCartFragment.write(fragment).read.isRefreshing = true
      (fragment.RatingCompat!! as cJq).RemoteActionCompatParcelizer(option)
    }

    private fun onOptionChangeFailed(fragment: SomeCartFragment, option: cJj, error: Throwable) {
      // The error message may be null; it is passed on unchanged.
      ctu.AudioAttributesCompatParcelizer(SomeCartFragment.`MediaBrowserCompat$ItemReceiver`(fragment), error.message)
      SomeCartFragment.write(fragment).read.isRefreshing = false
      ctW.RemoteActionCompatParcelizer(fragment.getString(R.string.toast_error_failChangeOptionUnknown), false)

      // 실패한 옵션을 이전 상태로 되돌림
      fragment.`MediaBrowserCompat$CustomActionResultReceiver`()
          .AudioAttributesCompatParcelizer(option.`MediaBrowserCompat$CustomActionResultReceiver`(),
              option.AudioAttributesImplApi26Parcelizer())
      fragment.`MediaBrowserCompat$CustomActionResultReceiver`().MediaMetadataCompat(option.AudioAttributesCompatParcelizer)
      SomeCartFragment.AudioAttributesImplBaseParcelizer(fragment)
      // Passing 0L is the last step, after the option's earlier values were pushed back and the
      // fragment was refreshed.
      option.IconCompatParcelizer(0L)
    }

    /**
     * Each char gets offset added and KEY subtracted. The result is then rotated left by rotation,
     * and optionally reversed.
     */
    private fun decode(offset: Int, rotation: Int, length: Int, reverse: Boolean, chars: CharArray): String {
      // The loop counters and temporaries are shared fields on aUS, so the lock keeps concurrent
      // callers from overwriting each other's indices.
      synchronized(aUS.write) {
        var result = CharArray(length)
        aUS.IconCompatParcelizer = 0
        while (aUS.IconCompatParcelizer < length) {
          aUS.RemoteActionCompatParcelizer = chars[aUS.IconCompatParcelizer]
          result[aUS.IconCompatParcelizer] = aUS.RemoteActionCompatParcelizer + offset
          result[aUS.IconCompatParcelizer] = result[aUS.IconCompatParcelizer] - KEY
          aUS.IconCompatParcelizer++
        }
        if (rotation > 0) {
          aUS.read = rotation
          val copy = CharArray(length)
          System.arraycopy(result, 0, copy, 0, length)
          // Two copies from a snapshot perform the rotation. For [a,b,c,d] with rotation 1,
          // copy[0] goes to slot 3 and copy[1..3] to slots 0..2, giving [b,c,d,a].
          System.arraycopy(copy, 0, result, length - aUS.read, aUS.read)
          System.arraycopy(copy, aUS.read, result, 0, length - aUS.read)
        }
        if (reverse) {
          val reversed = CharArray(length)
          aUS.IconCompatParcelizer = 0
          while (aUS.IconCompatParcelizer < length) {
            // Each index i takes the char at length−1−i, so [b,c,d,a] becomes [a,d,c,b].
            reversed[aUS.IconCompatParcelizer] = result[length - aUS.IconCompatParcelizer - 1]
            aUS.IconCompatParcelizer++
          }
          result = reversed
        }
        return String(result)
      }
    }
  }
}
