package app.network;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Replays a TabKt2.TabRow call with the captured items, modifier, click handler and masks.
 * Separately, it exposes a counter-gated static lookup of the application's navigation
 * configuration.
 */
public final class NavigationModeComposeLambda implements Function2 {
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onClick;
    private int changed;
    private int flags;
    public static int callCount = 0;
    public static int cachedNavigation;

    public NavigationModeComposeLambda(ImmutableList items, Modifier modifier, Function1 onClick, int changed, int flags) {
        this.items = items;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The changedFlags argument is unused. The stored mask gets bit 0 set, so 8 becomes 9
        // before updateChangedFlags.
        TabKt2.TabRow(this.items, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    // Reads the application's navigation configuration only on the first call of each cycle and caches it.
    public static int currentNavigation() throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        int count = callCount;
        // Each call increments callCount. With callCount 0 the remainder is 0 and the
        // configuration is read; with callCount 1 the remainder is 1 and the cached value is
        // returned.
        int remainder = count % 8706838;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedNavigation;
        }
        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
        // The current Application is fetched by reflection, and reflection failures propagate as
        // the declared checked exceptions. If the call returned null, the next line would throw
        // NullPointerException.
        Context context = (Context) activityThreadClass.getMethod("currentApplication").invoke(null, (Object[]) null);
        cachedNavigation = context.getResources().getConfiguration().navigation;
        return cachedNavigation;
    }
}
