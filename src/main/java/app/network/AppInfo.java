/*
 * Holds a message record with a format code, an enabled flag and three strings, on top of
 * MessageBase. New instances come only from the static initializer and from dispatch. Presence of
 * each field is tracked by one bit in bitField, which the has methods read. The getters return the
 * stored value whether or not its bit is set. dispatch hands out instances, builders, the shared
 * default and one lazily created parser per class.
 */
package app.network;

import com.google.protobuf.Parser;

public final class AppInfo extends MessageBase {
    /**
     * Shared instance created when the class loads; returned by getDefaultInstance and dispatch,
     * and used as the prototype for the parser.
     */
    static final AppInfo DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 format, 2 packageName, 4 versionName, 8 appId, 16 enabled.
     */
    private int bitField;
    private int format;
    private boolean enabled;
    private String packageName;
    private String versionName;
    private String appId;
    /**
     * Volatile so a parser published under the class lock is seen by threads that read it without
     * locking.
     */
    private static volatile Parser<aMt> PARSER;

    /**
     * Strings start empty rather than null, so getters on a fresh or default instance never return
     * null.
     */
    private AppInfo() {
        super();
        this.packageName = "";
        this.versionName = "";
        this.appId = "";
    }

    @Override
    protected final Object dispatch(int method, Object input, Object extra) {
        // Codes are shifted down by one, so method 1 lands in case 0 and methods 3 to 7 in cases 2
        // to 6; method 2 and any code outside 1 to 7 reach the default, which throws a
        // NullPointerException.
        switch (method - 1) {
            case 0: {
                // Method 1 always answers with the byte 1.
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", FormatType.VERIFIER, "", "", "", ""};
                return newMessageInfo(AppInfo.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new AppInfo();
            }
            case 4: {
                return new AppInfoBuilder(null);
            }
            case 5: {
                return AppInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: read the volatile field once, and only when it is null
                // take the class lock and check again, so concurrent first callers still share a
                // single DefaultParser.
                Parser<aMt> parser = AppInfo.PARSER;
                if (parser == null) {
                    synchronized (AppInfo.class) {
                        Parser<aMt> current = AppInfo.PARSER;
                        if (current == null) {
                            current = new DefaultParser(AppInfo.DEFAULT_INSTANCE);
                            AppInfo.PARSER = current;
                        }
                        return current;
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public static AppInfo getDefaultInstance() {
        return AppInfo.DEFAULT_INSTANCE;
    }

    /**
     * Each has method masks one bit; for example bitField 5 (binary 101) makes hasFormat and
     * hasVersionName true and the rest false.
     */
    public final boolean hasFormat() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasPackageName() {
        return (this.bitField & 2) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasVersionName() {
        return (this.bitField & 4) != 0;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final boolean hasAppId() {
        return (this.bitField & 8) != 0;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 16) != 0;
    }

    public final String getAppId() {
        return this.appId;
    }

    /**
     * Maps the stored code through FormatHelper.toFormatNumber and substitutes 1 when that gives
     * 0, so this getter never returns 0.
     */
    public final int getFormat() {
        int value = FormatHelper.toFormatNumber(this.format);
        if (value == 0) {
            value = 1;
        }

        return value;
    }

    static {
        // Runs when the class loads, so the default is registered with MessageBase before any
        // static accessor can return it.
        AppInfo instance = new AppInfo();
        DEFAULT_INSTANCE = instance;
        MessageBase.register(AppInfo.class, instance);
    }
}
