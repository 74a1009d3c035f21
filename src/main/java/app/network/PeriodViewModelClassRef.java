package app.network;

import net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodViewModel;

/**
 * Holds the class name of {@link SomeRankPeriodViewModel} together with a typed reference to the class.
 */
public final class PeriodViewModelClassRef {
    /**
     * Typed field that keeps a reference to the ViewModel class next to its name.
     */
    static SomeRankPeriodViewModel keepFieldType;
    /**
     * Must match the ViewModel's fully qualified name, or lookups by name miss it.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodViewModel";
}
