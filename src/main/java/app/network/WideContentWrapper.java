/*
 * Restart lambda for Address: it captures six text values, an address holder, three callbacks and
 * the Compose flag masks from one call, and each invoke repeats that call with the Composer
 * provided. The Integer argument of invoke is not used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WideContentWrapper implements Function2<Composer, Integer, Unit> {

    private String addressLine;
    private String deliverySummary;
    private String confirmText;
    private String reAnswerText;
    private String editText;
    private String cancelText;
    private AddressHolder addressGroup;
    private Function0<Unit> onConfirm;
    private Function0<Unit> onReAnswer;
    private Function1<? super AddressHolder, Unit> onEdit;
    /**
     * Change flags captured at the call site; invoke ORs in bit 0 so Address executes instead of
     * skipping, then updateChangedFlags normalises the rest.
     */
    private int $changed;
    /**
     * Bit mask of parameters using their defaults, forwarded unchanged.
     */
    private int $default;

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        AddressComposeKt.Address(
                this.addressLine,
                this.deliverySummary,
                this.confirmText,
                this.reAnswerText,
                this.editText,
                this.cancelText,
                this.addressGroup,
                this.onConfirm,
                this.onReAnswer,
                this.onEdit,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$default);
        return Unit.INSTANCE;
    }

    /**
     * Arguments are stored in the order Address takes them, so the replayed call matches the
     * original one.
     */
    public WideContentWrapper(
            String addressLine,
            String deliverySummary,
            String confirmText,
            String reAnswerText,
            String editText,
            String cancelText,
            AddressHolder addressGroup,
            Function0<Unit> onConfirm,
            Function0<Unit> onReAnswer,
            Function1<? super AddressHolder, Unit> onEdit,
            int changed,
            int dflt) {
        this.addressLine = addressLine;
        this.deliverySummary = deliverySummary;
        this.confirmText = confirmText;
        this.reAnswerText = reAnswerText;
        this.editText = editText;
        this.cancelText = cancelText;
        this.addressGroup = addressGroup;
        this.onConfirm = onConfirm;
        this.onReAnswer = onReAnswer;
        this.onEdit = onEdit;
        this.$changed = changed;
        this.$default = dflt;
    }
}
