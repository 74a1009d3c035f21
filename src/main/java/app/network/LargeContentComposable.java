/*
 * Restart lambda for ReasonSelectionItems: it holds the focus requester, claim type, link,
 * selection state and four callbacks from one call, and each invoke replays that call with the
 * Composer supplied by Compose. All arguments are captured at construction, so the replay passes
 * the same object references; changes made inside those objects are visible to it, but a
 * reassignment made elsewhere is not.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LargeContentComposable implements Function2<Composer, Integer, Unit> {
    private FocusRequester focusRequester;
    private ClaimType claimType;
    private Link2 link;
    private ReasonSelectionState selectionState;
    private Function2<? super String, ? super String, Unit> onSave;
    private Function1<? super Integer, Unit> onCallSelect;
    private Function0<Unit> onViewChat;
    private Function1<? super Integer, Unit> onDeleteImage;
    /**
     * Change flags from the original call; bit 0 is ORed in on replay so the callee runs rather
     * than skips.
     */
    private int $changed;
    /**
     * Per-parameter default mask, passed to ReasonSelectionItems unchanged.
     */
    private int $default;

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // The Integer argument of invoke plays no part in this call.
        ReasonSelectionItemsKt.ReasonSelectionItems(
                this.focusRequester,
                this.claimType,
                this.link,
                this.selectionState,
                this.onSave,
                this.onCallSelect,
                this.onViewChat,
                this.onDeleteImage,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$default);
        return Unit.INSTANCE;
    }

    public LargeContentComposable(
            FocusRequester focusRequester,
            ClaimType claimType,
            Link2 link,
            ReasonSelectionState selectionState,
            Function2<? super String, ? super String, Unit> onSave,
            Function1<? super Integer, Unit> onCallSelect,
            Function0<Unit> onViewChat,
            Function1<? super Integer, Unit> onDeleteImage,
            int changed,
            int dflt) {
        this.focusRequester = focusRequester;
        this.claimType = claimType;
        this.link = link;
        this.selectionState = selectionState;
        this.onSave = onSave;
        this.onCallSelect = onCallSelect;
        this.onViewChat = onViewChat;
        this.onDeleteImage = onDeleteImage;
        this.$changed = changed;
        this.$default = dflt;
    }
}
