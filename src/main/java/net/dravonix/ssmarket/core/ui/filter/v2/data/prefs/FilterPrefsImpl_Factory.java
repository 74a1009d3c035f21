package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs;

import android.content.Context;

import x.bpt;
import x.bpz;

/**
 * A {@link bpt} implementation for {@link FilterPrefsImpl}.
 */
public final class FilterPrefsImpl_Factory implements bpt<FilterPrefsImpl> {
    /**
     * The Context is read from the provider on every get(), so which Context the prefs receive
     * depends on that provider.
     */
    private final bpz<Context> contextProvider;

    private FilterPrefsImpl_Factory(bpz<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final FilterPrefsImpl get() {
        // Builds a new FilterPrefsImpl on each call; this factory keeps no instance of its own.
        return newInstance(contextProvider.get());
    }

    /**
     * @param contextProvider context
     * @return FilterPrefsImpl_Factory(contextProvider)
     */
    public static FilterPrefsImpl_Factory create(bpz<Context> contextProvider) {
        // Only way to build this factory, as its constructor is private.
        return new FilterPrefsImpl_Factory(contextProvider);
    }

    /**
     * 생성자 호출
     *
     * @param context context
     * @return FilterPrefsImpl(context)
     */
    public static FilterPrefsImpl newInstance(Context context) {
        // Unlike the provideService methods, no null check is needed here since a constructor call
        // cannot yield null.
        return new FilterPrefsImpl(context);
    }
}
