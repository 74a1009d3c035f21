/*
 * Records every argument of one ProfileHeader call: two booleans, two strings, an icon resource,
 * two callbacks, a Modifier and two masks. Invoking it replays the call on the given Composer so
 * the header can recompose with the same inputs, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileHeaderRecomposeWrapper implements Function2 {
    private boolean enabled;
    private boolean checked;
    private String title;
    private String subtitle;
    private int iconRes;
    private Function0 onClick;
    private Function0 onLongClick;
    /**
     * The Modifier is stored by reference and forwarded as is.
     */
    private Modifier modifier;
    private int changed;
    private int flags;

    public ProfileHeaderRecomposeWrapper(boolean enabled, boolean checked, String title, String subtitle, int iconRes, Function0 onClick, Function0 onLongClick, Modifier modifier, int changed, int flags) {
        this.enabled = enabled;
        this.checked = checked;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        String title = this.title;
        String subtitle = this.subtitle;
        int iconRes = this.iconRes;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) composerObj;
        // Argument order must match ProfileHeader's parameters exactly. changed gets its lowest
        // bit set before updateChangedFlags, so 4 becomes 5, while flags passes through unchanged.
        // The second invoke argument is never read.
        MyPageTopContentKt.ProfileHeader(enabled, checked, title, subtitle, iconRes, onClick, onLongClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
