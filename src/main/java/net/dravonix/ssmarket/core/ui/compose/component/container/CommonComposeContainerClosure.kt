/*
 * Emits three constrained children, a scrollable column for the body and boxes for the header and
 * footer, and then registers a side effect that publishes the layout's constraint set. One scroll
 * state and one focus manager are created on each pass and passed to all three content lambdas.
 * Each child's constraint block is cached in the composer. A block is rebuilt only when its
 * reference keys change or nothing is cached yet, and headerOverlap picks which body block is
 * used. The side effect, CommonComposeContainerKtContentLambda1, is cached the same way, keyed on
 * scope and channel, and is handed to tm after all three children are emitted.
 */
package net.dravonix.ssmarket.core.ui.compose.component.container

import net.dravonix.ssmarket.core.ui.compose.util.addFocusCleaner
import x.FW
import x.Hh
import x.If
import x.Qs
import x.RH
import x.Rw
import x.Rx
import x.bCU
import x.gP
import x.gV
import x.iA
import x.iB
import x.`is`
import x.jI
import x.jL
import x.sC
import x.sF
import x.sw
import x.tN
import x.tm
import x.uX
import x.xC
import x.xF
import x.xz
import x.yM

/**
 * Content of the header/footer container's constraint layout. It holds a scrollable body
 * column and optional header and footer boxes, and it publishes the resulting constraint set.
 */
class CommonComposeContainerClosure(
    private val contentTracker: tN,
    private val compositionSource: Hh,
    private val scope: RH,
    private val channel: bCU,
    private val start: tN,
    private val end: tN,
    private val headerOverlap: Boolean,
    private val contentTopPadding: Float,
    private val body: (yM, gV, sF, Int) -> Unit,
    private val contentBottomPadding: Float,
    private val header: ((yM, gV, sF, Int) -> Unit)?,
    private val footer: ((yM, gV, sF, Int) -> Unit)?,
) : (sF, Int) -> Unit {

    override fun invoke(composer: sF, changed: Int) {
        // This is the skip check. When the low two bits of changed equal 2 and the composer's
        // check returns true, only the skip call runs and nothing is emitted. For example, changed
        // = 6 gives 6 and 3 = 2, so the content may be skipped, while changed = 7 gives 3 and
        // always proceeds.
        if ((changed and 3) == 2 && composer.MediaSessionCompatToken()) {
            composer.r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM()
            return
        }
        contentTracker.IconCompatParcelizer(Unit)
        // Only an Unknown value is replaced with Content. Any other value is left untouched on
        // later passes.
        if (compositionSource.write() == Rx.Unknown) {
            compositionSource.write(Rx.Content)
        }
        scope.read()
        composer.RemoteActionCompatParcelizer(1155187683)
        // The references holder is created once per scope and cached on it.
        if (scope.RemoteActionCompatParcelizer == null) {
            scope.RemoteActionCompatParcelizer = scope.d()
        }
        // Three separate calls give three references. They place each child and also serve as keys
        // for the body's cached constraint block.
        val headerRef = scope.IconCompatParcelizer()
        val bodyRef = scope.IconCompatParcelizer()
        val footerRef = scope.IconCompatParcelizer()
        // The header and footer lambdas receive the same scroll state as the body, so they can
        // react to the body's scroll position.
        val focusManager = composer.read(If.MediaBrowserCompatItemReceiver()) as yM
        val scrollState = gP.RemoteActionCompatParcelizer(composer)
        val bodyModifier: xF
        // Both branches build the same scrollable, focus-cleaning base modifier. They differ only
        // in which body constraint block is attached and which references key its cache.
        if (headerOverlap) {
            // The body starts at the parent's top, underneath the header.
            composer.RemoteActionCompatParcelizer(1155338621)
            val baseModifier = gP.IconCompatParcelizer(jI.AudioAttributesCompatParcelizer(xF.d_3),
                    scrollState, false, 14).addFocusCleaner(focusManager)
            composer.RemoteActionCompatParcelizer(1422749115)
            // Only footerRef is a key here, because
            // CommonComposeContainerKtHeaderFooterBodyModifier1 anchors the body's top to the
            // parent rather than the header.
            val footerChanged = composer.IconCompatParcelizer(footerRef)
            var constraints = composer.r8lambdaKUbBm7ckfqTc9QCgukC86fguu4()
            // The block is rebuilt when the key changed or when the slot still holds the sentinel
            // value, as on the first pass. Otherwise the cached instance is reused.
            if (footerChanged || constraints == sF.c.RemoteActionCompatParcelizer()) {
                constraints = CommonComposeContainerKtHeaderFooterBodyModifier1(footerRef)
                composer.RemoteActionCompatParcelizer(constraints)
            }
            val constrainBlock = constraints as (Rw) -> Unit
            // Each numbered composer.RemoteActionCompatParcelizer call is matched by exactly one
            // AudioAttributesImplApi21Parcelizer call, nested like brackets. This call closes the
            // cache group and the next one closes the branch group, so keep that pairing when
            // editing.
            composer.AudioAttributesImplApi21Parcelizer()
            bodyModifier = baseModifier.AudioAttributesCompatParcelizer(RH.e(bodyRef, constrainBlock))
            composer.AudioAttributesImplApi21Parcelizer()
        } else {
            // The body starts below the header.
            composer.RemoteActionCompatParcelizer(1155759415)
            val baseModifier = gP.IconCompatParcelizer(jI.AudioAttributesCompatParcelizer(xF.d_3),
                    scrollState, false, 14).addFocusCleaner(focusManager)
            composer.RemoteActionCompatParcelizer(1422762689)
            // Both references are keys because CommonComposeContainerKtHeaderFooterBodyModifier2
            // reads headerRef and footerRef. A change in either one rebuilds the block.
            val headerChanged = composer.IconCompatParcelizer(headerRef)
            val footerChanged = composer.IconCompatParcelizer(footerRef)
            var constraints = composer.r8lambdaKUbBm7ckfqTc9QCgukC86fguu4()
            if (headerChanged or footerChanged || constraints == sF.c.RemoteActionCompatParcelizer()) {
                constraints = CommonComposeContainerKtHeaderFooterBodyModifier2(headerRef, footerRef)
                composer.RemoteActionCompatParcelizer(constraints)
            }
            val constrainBlock = constraints as (Rw) -> Unit
            composer.AudioAttributesImplApi21Parcelizer()
            bodyModifier = baseModifier.AudioAttributesCompatParcelizer(RH.e(bodyRef, constrainBlock))
            composer.AudioAttributesImplApi21Parcelizer()
        }

        // Body column
        val arrangement = `is`.AudioAttributesImplApi21Parcelizer()
        val columnMeasurePolicy = iB.AudioAttributesCompatParcelizer(arrangement, xz.d.MediaMetadataCompat(), composer, 0)
        val columnKeyHash = sC.IconCompatParcelizer(composer)
        val columnLocals = composer.MediaSessionCompatQueueItem()
        val columnModifier = xC.read(composer, bodyModifier)
        val columnFactory = FW.b.IconCompatParcelizer()
        if (composer.MediaMetadataCompat() !is sw) {
            sC.read()
        }
        // The factory from FW.b reaches the composer only when
        // MediaSessionCompatResultReceiverWrapper() is true. On the other branch it goes unused.
        composer.r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw()
        if (composer.MediaSessionCompatResultReceiverWrapper()) {
            composer.write(columnFactory)
        } else {
            composer.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28()
        }
        // Updates run in a fixed order: measure policy, locals, key hash, then modifier. The key
        // hash is written only when the updater's flag is set or the stored value differs, so a
        // stored hash of 42 against a new 42 skips the write.
        val columnUpdater = uX.IconCompatParcelizer(composer)
        uX.write(columnUpdater, columnMeasurePolicy, FW.b.read())
        uX.write(columnUpdater, columnLocals, FW.b.write())
        val setColumnKeyHash = FW.b.AudioAttributesCompatParcelizer()
        if (columnUpdater.MediaSessionCompatResultReceiverWrapper()
                || columnUpdater.r8lambdaKUbBm7ckfqTc9QCgukC86fguu4() != columnKeyHash) {
            columnUpdater.RemoteActionCompatParcelizer(columnKeyHash as Any)
            columnUpdater.read(columnKeyHash, setColumnKeyHash)
        }
        uX.write(columnUpdater, columnModifier, FW.b.RemoteActionCompatParcelizer())
        composer.RemoteActionCompatParcelizer(-939999864)
        // The top-padding call runs only when contentTopPadding compares above zero. So 0f adds
        // nothing, while 16f adds an element built from 16f before the body. Bottom padding
        // follows the body the same way.
        if (Qs.IconCompatParcelizer(contentTopPadding, Qs.read(0.0f)) > 0) {
            jL.AudioAttributesCompatParcelizer(jI.AudioAttributesCompatParcelizer(xF.d_3, contentTopPadding), composer)
        }
        composer.AudioAttributesImplApi21Parcelizer()
        // The body runs between the two optional padding calls, inside the column.
        body.invoke(focusManager, scrollState, composer, 8)
        composer.RemoteActionCompatParcelizer(-939991378)
        if (Qs.IconCompatParcelizer(contentBottomPadding, Qs.read(0.0f)) > 0) {
            jL.AudioAttributesCompatParcelizer(jI.AudioAttributesCompatParcelizer(xF.d_3, contentBottomPadding), composer)
        }
        composer.AudioAttributesImplApi21Parcelizer()
        // Ends the node started by r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw. Each of the three nodes
        // ends with this call.
        composer.write()

        // Header box
        val headerBaseModifier = jI.AudioAttributesCompatParcelizer(xF.d_3)
        composer.RemoteActionCompatParcelizer(1422791881)
        var headerConstraints = composer.r8lambdaKUbBm7ckfqTc9QCgukC86fguu4()
        // No key is checked here. The header block is a singleton object, so it is stored on the
        // first pass and reused afterwards.
        if (headerConstraints == sF.c.RemoteActionCompatParcelizer()) {
            headerConstraints = CommonComposeContainerKtHeaderFooterEnd2_2_1
            composer.RemoteActionCompatParcelizer(headerConstraints)
        }
        val headerConstrainBlock = headerConstraints as (Rw) -> Unit
        composer.AudioAttributesImplApi21Parcelizer()
        val headerBoxModifier = headerBaseModifier.AudioAttributesCompatParcelizer(RH.e(headerRef, headerConstrainBlock))
        val headerMeasurePolicy = iA.AudioAttributesCompatParcelizer(xz.d.MediaBrowserCompatMediaItem(), false)
        val headerKeyHash = sC.IconCompatParcelizer(composer)
        val headerLocals = composer.MediaSessionCompatQueueItem()
        val headerModifier = xC.read(composer, headerBoxModifier)
        val headerFactory = FW.b.IconCompatParcelizer()
        if (composer.MediaMetadataCompat() !is sw) {
            sC.read()
        }
        composer.r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw()
        if (composer.MediaSessionCompatResultReceiverWrapper()) {
            composer.write(headerFactory)
        } else {
            composer.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28()
        }
        val headerUpdater = uX.IconCompatParcelizer(composer)
        uX.write(headerUpdater, headerMeasurePolicy, FW.b.read())
        uX.write(headerUpdater, headerLocals, FW.b.write())
        val setHeaderKeyHash = FW.b.AudioAttributesCompatParcelizer()
        if (headerUpdater.MediaSessionCompatResultReceiverWrapper()
                || headerUpdater.r8lambdaKUbBm7ckfqTc9QCgukC86fguu4() != headerKeyHash) {
            headerUpdater.RemoteActionCompatParcelizer(headerKeyHash as Any)
            headerUpdater.read(headerKeyHash, setHeaderKeyHash)
        }
        uX.write(headerUpdater, headerModifier, FW.b.RemoteActionCompatParcelizer())
        composer.RemoteActionCompatParcelizer(-939976897)
        // With a null header, the box node is still emitted but has no content, so constraints
        // naming headerRef still find a child.
        header?.invoke(focusManager, scrollState, composer, 8)
        composer.AudioAttributesImplApi21Parcelizer()
        composer.write()

        // Footer box
        val footerBaseModifier = jI.AudioAttributesCompatParcelizer(xF.d_3)
        composer.RemoteActionCompatParcelizer(1422802927)
        var footerConstraints = composer.r8lambdaKUbBm7ckfqTc9QCgukC86fguu4()
        if (footerConstraints == sF.c.RemoteActionCompatParcelizer()) {
            footerConstraints = CommonComposeContainerKtHeaderFooterEnd4_1
            composer.RemoteActionCompatParcelizer(footerConstraints)
        }
        val footerConstrainBlock = footerConstraints as (Rw) -> Unit
        composer.AudioAttributesImplApi21Parcelizer()
        val footerBoxModifier = footerBaseModifier.AudioAttributesCompatParcelizer(RH.e(footerRef, footerConstrainBlock))
        val footerMeasurePolicy = iA.AudioAttributesCompatParcelizer(xz.d.MediaBrowserCompatMediaItem(), false)
        val footerKeyHash = sC.IconCompatParcelizer(composer)
        val footerLocals = composer.MediaSessionCompatQueueItem()
        val footerModifier = xC.read(composer, footerBoxModifier)
        val footerFactory = FW.b.IconCompatParcelizer()
        if (composer.MediaMetadataCompat() !is sw) {
            sC.read()
        }
        composer.r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw()
        if (composer.MediaSessionCompatResultReceiverWrapper()) {
            composer.write(footerFactory)
        } else {
            composer.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28()
        }
        val footerUpdater = uX.IconCompatParcelizer(composer)
        uX.write(footerUpdater, footerMeasurePolicy, FW.b.read())
        uX.write(footerUpdater, footerLocals, FW.b.write())
        val setFooterKeyHash = FW.b.AudioAttributesCompatParcelizer()
        if (footerUpdater.MediaSessionCompatResultReceiverWrapper()
                || footerUpdater.r8lambdaKUbBm7ckfqTc9QCgukC86fguu4() != footerKeyHash) {
            footerUpdater.RemoteActionCompatParcelizer(footerKeyHash as Any)
            footerUpdater.read(footerKeyHash, setFooterKeyHash)
        }
        uX.write(footerUpdater, footerModifier, FW.b.RemoteActionCompatParcelizer())
        composer.RemoteActionCompatParcelizer(-939965665)
        // A null footer likewise leaves an empty box, so both body blocks can still anchor to
        // footerRef.
        footer?.invoke(focusManager, scrollState, composer, 8)
        composer.AudioAttributesImplApi21Parcelizer()
        composer.write()
        // Closes the group opened before the references were read, after all three nodes have been
        // emitted.
        composer.AudioAttributesImplApi21Parcelizer()

        val scopeChanged = composer.write(scope)
        val channelChanged = composer.write(channel)
        var sideEffect = composer.r8lambdaKUbBm7ckfqTc9QCgukC86fguu4()
        // The side effect is rebuilt only when scope or channel reports a change, or on the first
        // pass. Start and end are not keys, so new start or end instances alone keep the cached
        // instance, which still holds the old ones.
        if (scopeChanged or channelChanged || sideEffect == sF.c.RemoteActionCompatParcelizer()) {
            sideEffect = CommonComposeContainerKtContentLambda1(scope, start, end, channel)
            composer.RemoteActionCompatParcelizer(sideEffect)
        }
        // Per its own code, the cached lambda stores the first constraint set into start and end
        // and sends each later one through channel.
        tm.IconCompatParcelizer(sideEffect as () -> Unit, composer)
    }
}
