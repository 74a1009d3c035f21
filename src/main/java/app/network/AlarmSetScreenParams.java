/*
 * Recomposition lambda that replays a call to SomeAlarmSetScreenKt.AlarmSetScreen with the exact
 * values captured at construction. It stores six flags, two strings, a count, twelve zero-argument
 * callbacks, two one-argument callbacks and four changed-flag words, and passes each one through
 * positionally on every invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlarmSetScreenParams implements Function2 {
    private boolean isLoading;
    private boolean isEnabled;
    private boolean showCart;
    private boolean showBack;
    private boolean showDivider;
    private boolean showBadge;
    private String title;
    private String subtitle;
    private int cartCount;
    private Function0 onBack;
    private Function0 onCart;
    private Function0 onRetry;
    private Function0 onSwitch;
    private Function0 onSave;
    private Function0 onDelete;
    private Function0 onRefresh;
    private Function0 onClose;
    private Function1 onItemChange;
    private Function1 onAlarmChange;
    private Function0 onTerms;
    private Function0 onPrivacy;
    /**
     * The four changed words are Compose bookkeeping passed through to AlarmSetScreen, not screen
     * data.
     */
    private int changed1;
    private int changed2;
    private int changed3;
    private int changed4;

    /**
     * Arguments are positional, so this parameter order, the field assignments and the
     * AlarmSetScreen parameter order must stay aligned; swapping two booleans or two Function0
     * callbacks still compiles.
     */
    public AlarmSetScreenParams(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, String str, String str2, int i, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function1 function1, Function1 function12, Function0 function09, Function0 function010, int i2, int i3, int i4, int i5) {
        this.isLoading = z;
        this.isEnabled = z2;
        this.showCart = z3;
        this.showBack = z4;
        this.showDivider = z5;
        this.showBadge = z6;
        this.title = str;
        this.subtitle = str2;
        this.cartCount = i;
        this.onBack = function0;
        this.onCart = function02;
        this.onRetry = function03;
        this.onSwitch = function04;
        this.onSave = function05;
        this.onDelete = function06;
        this.onRefresh = function07;
        this.onClose = function08;
        this.onItemChange = function1;
        this.onAlarmChange = function12;
        this.onTerms = function09;
        this.onPrivacy = function010;
        this.changed1 = i2;
        this.changed2 = i3;
        this.changed3 = i4;
        this.changed4 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first flag word has its low bit set, which Compose reads as a request to run the
        // body instead of skipping; the next two go through updateChangedFlags, while changed4 is
        // passed as stored. The second lambda argument is not read.
        SomeAlarmSetScreenKt.AlarmSetScreen(this.isLoading, this.isEnabled, this.showCart, this.showBack, this.showDivider, this.showBadge, this.title, this.subtitle, this.cartCount, this.onBack, this.onCart, this.onRetry, this.onSwitch, this.onSave, this.onDelete, this.onRefresh, this.onClose, this.onItemChange, this.onAlarmChange, this.onTerms, this.onPrivacy, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), RecomposeScopeImplKt.updateChangedFlags(this.changed3), this.changed4);
        return Unit.INSTANCE;
    }
}
