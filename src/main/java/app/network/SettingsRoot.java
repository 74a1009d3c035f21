/*
 * Protobuf-lite root message grouping fourteen nested section messages, plus a state int and a
 * memoized initialized flag. Class loading builds and registers the default instance. Unlike the
 * simpler records, its dispatch keeps per-instance state: the initialized query reads
 * memoizedIsInitialized, and request codes without a case write it. The other codes return schema
 * info, a new root, a SettingsRootBuilder, the default, or a lazily made shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SettingsRoot
        extends GeneratedMessageLite {
    static final SettingsRoot DEFAULT_INSTANCE = new SettingsRoot();
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private GeneralSection general;
    private DisplaySection display;
    private AccountSection account;
    private StorageSection storage;
    private Series series;
    private ReminderSection reminder;
    private WidgetSection widget;
    private CalendarSection calendar;
    private GoalSection goal;
    private NotificationSection notification;
    private ExportSection export;
    private TypeRegistry typeRegistry;
    private UnitSection unit;
    private QuietHoursSection quietHours;
    /**
     * Starts at 2, which differs from the 1 and 0 the default branch stores, so a fresh instance
     * reports 2 until that branch runs.
     */
    private byte memoizedIsInitialized = (byte) 2;
    /**
     * Starts at 1 rather than the int default of 0.
     */
    private int state = 1;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsRoot.class, DEFAULT_INSTANCE);
    }

    private SettingsRoot() {
    }

    @Override
    protected final Object asInterface(int n, Object object) {
        // n = 2 has no case of its own, so it lands in the default branch; for example, n = 2 with
        // a non-null object stores 1.
        switch (n - 1) {
            default: {
                // any other request stores the initialization state
                this.memoizedIsInitialized = object != null ? (byte) 1 : (byte) 0;
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                SettingsRoot settingsRoot = DEFAULT_INSTANCE;
                // SettingsStateVerifier.INSTANCE is the only checker among these entries; every
                // other slot is a string.
                Object[] arrobject = new Object[]{"", "", SettingsStateVerifier.INSTANCE, "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(settingsRoot, "", arrobject);
            }
            case 3: {
                return new SettingsRoot();
            }
            case 4: {
                return new SettingsRootBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        Parser<aMt> localParser = parser;
        if (localParser == null) {
            synchronized (SettingsRoot.class) {
                localParser = parser;
                if (localParser == null) {
                    localParser = new LazyParser(DEFAULT_INSTANCE);
                    parser = localParser;
                }
            }
        }
        return localParser;
    }
}
