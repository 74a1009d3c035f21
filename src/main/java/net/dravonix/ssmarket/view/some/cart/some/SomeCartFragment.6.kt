/*
 * Routes every row event of a cart screen through one override: the class of the element that
 * raised the event picks a branch, the action code picks the operation, and event.read carries the
 * row item. Edits made in place through the object returned by
 * `MediaBrowserCompat$CustomActionResultReceiver`() are followed by the same three steps:
 * initViewTreeOwners(), that object's MediaDescriptionCompat(), and setting
 * AudioAttributesImplApi21Parcelizer to true. Request paths through RatingCompat check a flag on
 * the view holder before calling setRefreshing(true). Intent extra keys and some messages come
 * from a helper that writes a String into slot 0 of a one-element array.
 */
package net.dravonix.ssmarket.view.some.cart.some

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import java.util.ArrayList
import kotlin.jvm.JvmName
import o.Hi
import o.bBa
import o.bJm
import o.bUq
import o.bVl
import o.bVp
import o.bVs
import o.bbq
import o.cIB
import o.cID
import o.cIM
import o.cIS
import o.cIY
import o.cIv
import o.cIy
import o.cJc
import o.cJd
import o.cJg
import o.cJi
import o.cJj
import o.cJq
import o.cLc
import o.cNh
import o.cYf
import o.ctW
import o.cti
import o.w

/**
 * The fragment is its own click listener, and the read override below is the single entry point
 * for row events from the list.
 */
class SomeCartFragment : cJi<bJm, cJq>(), View.OnClickListener, Hi.a, bVp {

    private lateinit var AudioAttributesCompatParcelizer: cIv
    /**
     * Set to true after each in-place change made in the cIY, cIS, cID and cIM branches; the
     * navigation and request paths leave it as it is.
     */
    private var AudioAttributesImplApi21Parcelizer = false
    private lateinit var AudioAttributesImplBaseParcelizer: LinearLayout
    private var MediaDescriptionCompat = 0L
    private lateinit var RemoteActionCompatParcelizer: LayoutInflater
    private val AudioAttributesImplApi26Parcelizer = ArrayList<cIy>()
    private val `MediaBrowserCompat$CustomActionResultReceiver`: w<Intent>
    private val ParcelableVolumeInfo: bbq

    companion object b {
        private var IconCompatParcelizer = false
        private var `MediaSessionCompat$ResultReceiverWrapper` = 0L
        private var initViewTreeOwners = 1
        @JvmField
        var read = false
        private var PlaybackStateCompat = 0

        @JvmName(name = "IconCompatParcelizer")
        fun IconCompatParcelizer() {
            IconCompatParcelizer = true
        }

        /**
         * Factory that returns a fresh fragment with no arguments attached.
         */
        fun read(): SomeCartFragment {
            return SomeCartFragment()
        }
    }

    /**
     * Each branch casts event.read to the item type it expects, so a mismatched class and event
     * throws ClassCastException. position is read only by the cIM request path, count only by
     * action 11, and payload only as a Boolean in cIY action 0 and cIS action 2.
     */
    override fun read(clazz: Class<out bVs<*>>, action: Int, position: Int, event: cti, count: Int, payload: Any?) {
        when (clazz) {
            bVl::class.java -> {
                // With CLEAR_TOP plus SINGLE_TOP, if a cNh activity is already in the task, the
                // activities above it are finished and that instance receives this intent through
                // onNewIntent instead of a new instance being created.
                val intent = Intent(`MediaSessionCompat$Token`, cNh::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val friction = ViewConfiguration.getScrollFriction()
                    val commandKey = arrayOfNulls<Any>(1)
                    // The helper fills commandKey[0] with a String, which is cast, interned and
                    // used as the key of an int extra of 0; the second key below is built the same
                    // way for a long extra of 1L.
                    read((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar(),
                        -16777209 - Color.rgb(0, 0, 0),
                        (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 729,
                        commandKey)
                    putExtra((commandKey[0] as String).intern(), 0)

                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val productCommandKey = arrayOfNulls<Any>(1)
                    read(groupPosition.compareTo(0L).toChar(),
                        10 - (android.os.Process.myTid() shr 22),
                        737 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        productCommandKey)
                    putExtra((productCommandKey[0] as String).intern(), 1L)
                }
                // The finished intent goes to IconCompatParcelizer, then MediaDescriptionCompat()
                // runs, the same closing call the other navigation paths use.
                IconCompatParcelizer(intent)
                MediaDescriptionCompat()
                return
            }

            cIY::class.java -> {
                val next = initViewTreeOwners + 31
                PlaybackStateCompat = next % 128
                // Only actions 0 and 1 do anything here; any other code reaches the return with no
                // change.
                when (action) {
                    0 -> {
                        val isChecked = payload as Boolean

                        // The payload must be a Boolean, and it is negated before being written,
                        // so true is stored as false and the reverse.
                        `MediaBrowserCompat$CustomActionResultReceiver`().write(!isChecked)

                        // refresh every row of the adapter
                        val adapter = `MediaBrowserCompat$CustomActionResultReceiver`()
                        adapter.AudioAttributesCompatParcelizer.write(0, adapter.read.size)

                        initViewTreeOwners()

                        `MediaBrowserCompat$CustomActionResultReceiver`().MediaDescriptionCompat()
                        AudioAttributesImplApi21Parcelizer = true
                    }
                    1 -> {
                        ParcelableVolumeInfo()
                    }
                }
                return
            }

            cIS::class.java -> {
                // event.read must be a cJc here; item.AudioAttributesCompatParcelizer is the key
                // every action below works on.
                val item = event.read as cJc
                when (action) {
                    0 -> {
                        val activity = requireActivity()

                        cYf.d.write(activity, item.AudioAttributesCompatParcelizer,
                            item.AudioAttributesCompatParcelizer())
                        bBa.AudioAttributesCompatParcelizer()

                        MediaDescriptionCompat()
                    }
                    1 -> {
                        // Reads the current value for the item's key and writes back its negation,
                        // so each action 1 flips that key's state once.
                        `MediaBrowserCompat$CustomActionResultReceiver`().AudioAttributesCompatParcelizer(item.AudioAttributesCompatParcelizer, !`MediaBrowserCompat$CustomActionResultReceiver`().`MediaBrowserCompat$CustomActionResultReceiver`(item.AudioAttributesCompatParcelizer))

                        initViewTreeOwners()

                        `MediaBrowserCompat$CustomActionResultReceiver`().MediaDescriptionCompat()
                        AudioAttributesImplApi21Parcelizer = true
                    }
                    2 -> {
                        // When the payload is true, the branch only passes a helper-built string
                        // to ctW.write and changes nothing else.
                        val isForced = payload as Boolean

                        if (isForced.not()) {

                            val groups = `MediaBrowserCompat$CustomActionResultReceiver`()
                                .`MediaBrowserCompat$SearchResultReceiver`(item.AudioAttributesCompatParcelizer)

                            // Ends true when some group either returns false from
                            // AudioAttributesImplBaseParcelizer() or has a product where
                            // RatingCompat() is false or ResultReceiverWrapper() is true. Example:
                            // a first group that passes the check with no matching product is
                            // skipped, and a second that fails the check sets it true; an empty
                            // list leaves it false.
                            var hasOrderable = false
                            if (groups.isNotEmpty()) {
                                val groupsNext = PlaybackStateCompat + 99
                                initViewTreeOwners = groupsNext % 128
                                for (group in groups) {
                                    if (group.AudioAttributesImplBaseParcelizer()) {
                                        val matches = group.AudioAttributesImplApi21Parcelizer().any { product ->
                                            val match = !product.RatingCompat() || product.`MediaSessionCompat$ResultReceiverWrapper`()
                                            if (match) {
                                                val productNext = initViewTreeOwners + 7
                                                PlaybackStateCompat = productNext % 128
                                            }
                                            match
                                        }
                                        // A group that passes the check but has no matching
                                        // product is skipped; any other group sets the flag and
                                        // ends the loop.
                                        if (!matches) {
                                            val groupNext = PlaybackStateCompat + 5
                                            initViewTreeOwners = groupNext % 128
                                            continue
                                        }
                                    }
                                    hasOrderable = true
                                    break
                                }
                            }

                            // When the flag is set, read(item) runs only from the listener handed
                            // to bUq.d.read; otherwise it runs at once.
                            if (hasOrderable) {
                                val fm = parentFragmentManager
                                val listener = object : bUq.b {
                                    override fun read() {
                                        this@SomeCartFragment.read(item)
                                    }
                                }

                                val message = arrayOfNulls<Any>(1)
                                read(((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26167).toChar(),
                                    SystemClock.uptimeMillis().compareTo(0L) + 45,
                                    943 - TextUtils.lastIndexOf("", '0', 0),
                                    message)
                                // The parent fragment manager is passed here, while the cIB action
                                // 1 path passes childFragmentManager.
                                bUq.d.read(fm, false, true, null, (message[0] as String).intern(), listener)
                            } else {
                                read(item)
                            }
                        } else {
                            val error = arrayOfNulls<Any>(1)
                            // The message string is produced by the same one-slot helper as the
                            // extra keys.
                            read((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                54 - TextUtils.lastIndexOf("", '0', 0),
                                889 - (ViewConfiguration.getTapTimeout() shr 16),
                                error)
                            ctW.write((error[0] as String).intern())
                        }

                    }
                }
            }

            cID::class.java -> {
                val item = event.read as cJg

                when (action) {
                    0 -> {
                        val productComprehensiveNumber = item.`MediaBrowserCompat$CustomActionResultReceiver`()
                        val categoryComprehensiveNumber = item.AudioAttributesCompatParcelizer
                        val type = item.write()

                        // `!!` throws NullPointerException if the field is null, so this path
                        // needs the activity reference to be set; it is then cast to Activity.
                        val activity = `MediaSessionCompat$QueueItem`!!

                        // -1L, -1 and false are fixed; only the product number, category number,
                        // type and item.RemoteActionCompatParcelizer() vary with the row.
                        cLc.d.RemoteActionCompatParcelizer(activity as Activity,
                            productComprehensiveNumber,
                            categoryComprehensiveNumber,
                            -1L,
                            type,
                            item.RemoteActionCompatParcelizer(),
                            -1,
                            false)

                        MediaDescriptionCompat()
                    }
                    1 -> {
                        // Flips the state stored for the product number: the third argument is the
                        // negation of what AudioAttributesImplApi21Parcelizer reports for that
                        // same number.
                        `MediaBrowserCompat$CustomActionResultReceiver`().read(item.AudioAttributesCompatParcelizer,
                            item.`MediaBrowserCompat$CustomActionResultReceiver`(), !`MediaBrowserCompat$CustomActionResultReceiver`().AudioAttributesImplApi21Parcelizer(item.`MediaBrowserCompat$CustomActionResultReceiver`()))

                        initViewTreeOwners()

                        `MediaBrowserCompat$CustomActionResultReceiver`().MediaDescriptionCompat()
                        AudioAttributesImplApi21Parcelizer = true
                    }
                    else -> return
                }
            }

            cIM::class.java -> {
                val next = PlaybackStateCompat + 27
                initViewTreeOwners = next % 128
                val item = event.read as cJj

                when (action) {
                    0 -> {
                        // Inverts the item's own flag first, then passes the item's
                        // AudioAttributesCompatParcelizer to MediaMetadataCompat on the returned
                        // object.
                        item.AudioAttributesCompatParcelizer(item.`MediaSessionCompat$QueueItem`().not())

                        `MediaBrowserCompat$CustomActionResultReceiver`().MediaMetadataCompat(item.AudioAttributesCompatParcelizer)

                        initViewTreeOwners()

                        `MediaBrowserCompat$CustomActionResultReceiver`().MediaDescriptionCompat()
                        AudioAttributesImplApi21Parcelizer = true
                    }

                    1 -> {

                        // A request starts only while the holder's
                        // AudioAttributesImplBaseParcelizer is false. Otherwise the
                        // toast_default_loading text goes to ctW.RemoteActionCompatParcelizer and
                        // nothing else happens. Both `!!` throw if their fields are null, so this
                        // needs the view to exist.
                        if (`MediaBrowserCompat$SearchResultReceiver`!!.read.AudioAttributesImplBaseParcelizer) {
                            val loadingNext = initViewTreeOwners + 83
                            PlaybackStateCompat = loadingNext % 128
                            val text = getString(com.yalantis.ucrop.R.string.toast_default_loading)
                            ctW.RemoteActionCompatParcelizer(text, false)

                        } else {
                            `MediaBrowserCompat$SearchResultReceiver`!!.read.setRefreshing(true)
                            RatingCompat!!
                                .read(item, position)
                        }
                    }
                    else -> {
                        val quantityNext = PlaybackStateCompat + 47
                        initViewTreeOwners = quantityNext % 128
                        // The quantity event branch shares its action codes with the other
                        // branches: 3 increments, 11 sets an absolute count, and the decrement
                        // code is either 4 or 2, whatever the counter's parity.
                        val decrease = action == 4 || action == 2

                        // The two step paths keep the count within 1 to 999: decrementing from 1
                        // gives 0 and returns without a change, and incrementing from 999 gives
                        // 1000 and returns.
                        if (decrease) {

                            // The count before the change is copied through IconCompatParcelizer
                            // only while AudioAttributesImplApi26Parcelizer() reports 0.
                            if (item.AudioAttributesImplApi26Parcelizer() == 0L) {
                                item.IconCompatParcelizer(item.write())
                            }

                            val quantity = (item.write()) - 1

                            if (quantity < 1) {
                                return
                            }

                            // The new count is stored with item.read, and the item is then handed
                            // to AudioAttributesCompatParcelizer(item).
                            item.read(quantity)

                            AudioAttributesCompatParcelizer(item)
                        } else if (action == 3) {

                            if (item.AudioAttributesImplApi26Parcelizer() == 0L) {
                                item.IconCompatParcelizer(item.write())
                            }

                            val quantity = item.write() + 1

                            if (quantity > 999) {
                                return
                            }

                            item.read(quantity)

                            AudioAttributesCompatParcelizer(item)
                        } else if (action == 11) {
                            // Action 11 copies the current count every time, then stores the count
                            // argument as a Long; codes other than 2, 3, 4 and 11 that reach this
                            // else do nothing.
                            item.IconCompatParcelizer(item.write())
                            item.read(count.toLong())
                            AudioAttributesCompatParcelizer(item)
                        }
                    }
                }
            }

            cIB::class.java -> {
                val item = event.read as cJd

                when (action) {
                    0 -> {

                        // Same guard as the cIM request path; when it is clear,
                        // RatingCompat.write(item) runs after setRefreshing(true).
                        if (`MediaBrowserCompat$SearchResultReceiver`!!.read.AudioAttributesImplBaseParcelizer) {
                            val text = getString(com.yalantis.ucrop.R.string.toast_default_loading)
                            ctW.RemoteActionCompatParcelizer(text, false)

                        } else {
                            `MediaBrowserCompat$SearchResultReceiver`!!.read.setRefreshing(true)
                            RatingCompat!!
                                .write(item)
                        }
                    }

                    1 -> {
                        // The title and message come from string resources in com.yalantis.ucrop.R
                        // and are passed to bUq.d.read with the child fragment manager and a
                        // listener l built from the item and this fragment.
                        val fm = childFragmentManager
                        val title = getString(com.yalantis.ucrop.R.string.popup_button_move)
                        val message = getString(com.yalantis.ucrop.R.string.popup_message_selectedToSsCart)
                        val listener = l(item, this@SomeCartFragment)

                        bUq.d.read(fm, false, true, title, message, listener)
                    }
                    else -> return
                }
            }
        }
    }

}
