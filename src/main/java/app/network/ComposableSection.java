/*
 * Function2 wrapper holding nine composable arguments plus a changed int, all fixed at
 * construction, and forwarding them to ComposableDispatch.compose.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Function2 that forwards the captured arguments to ComposableDispatch.compose
    public final class ComposableSection implements Function2 {
        /**
         * None of these fields are reassigned after construction.
         */
        private Boolean visible; private SegmentType segmentType; private Rules rules; private CreditCard creditCard; private Function1 onGoState; private Function1 taxCategoryWrite; private Function1 createdState; private Function1 onClose; private Function0 onCreate; private int changed;
        public ComposableSection(Boolean visible, SegmentType segmentType, Rules rules, CreditCard creditCard, Function1 onGoState, Function1 taxCategoryWrite, Function1 createdState, Function1 onClose, Function0 onCreate, int $changed) { this.visible = visible; this.segmentType = segmentType; this.rules = rules; this.creditCard = creditCard; this.onGoState = onGoState; this.taxCategoryWrite = taxCategoryWrite; this.createdState = createdState;  this.onClose = onClose; this.onCreate = onCreate; this.changed = $changed; }
        /**
         * The second invoke argument is ignored and the changed value captured at construction is
         * sent instead; in this overload it comes before the composer, unlike ComposableBinding,
         * and $composer must be a Composer or the cast throws.
         */
        @Override public final Object invoke(Object $composer, Object $changed) { return ComposableDispatch.compose(visible, segmentType, rules, creditCard, onGoState, taxCategoryWrite, createdState, onClose, onCreate, changed, (Composer) $composer); }
    }
