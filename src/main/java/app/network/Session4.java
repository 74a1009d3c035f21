/*
 * Large message type with numeric, boolean, string, list and nested-message fields. dispatch
 * supplies the generic operations: field table, new instances, a ReportBuilder, the shared default
 * instance and a lazily created parser. Getters read fields directly. Nested-message getters swap
 * null for that type's default instance, and the hasBit methods test single bits of bitField.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class Session4 extends GeneratedMessageLite {
    /**
     * Filled on the first parser request in dispatch; volatile so other threads see the fully
     * built parser.
     */
    private static volatile Parser<aMt> parser;
    /**
     * Shared empty instance returned for method code 6 and registered by the static block below.
     */
    static final Session4 defaultInstance = new Session4();
    private int sessionState;
    private TitledInfo connectionInfo;
    int retryCount;
    private ClientInfo clientSettings;
    int timeoutMillis;
    private int maxPayloadSize;
    private boolean enabled;
    boolean flagM;
    boolean flagN;
    boolean flagO;
    boolean flagP;
    boolean flagQ;
    private boolean flagR;
    boolean flagS;
    boolean flagT;
    private boolean flagU;
    boolean flagV;
    private boolean flagW;
    TargetInfo primaryTarget;
    boolean flagAB;
    SectionList networkConfig;
    NameEntry sessionOptions;
    private Pair2 queueItem;
    Route routeInfo;
    DeviceBatch storageInfo;
    LinkRecord cacheInfo;
    TokenBatch indexInfo;
    private PairMessage resultHandler;
    private LabelInfo2 extraBinder;
    boolean flagAB2;
    boolean flagAC;
    boolean flagAD;
    boolean flagAE;
    boolean flagAF;
    boolean flagAG;
    private boolean flagAH;
    boolean flagAI;
    boolean flagAJ;
    boolean flagAK;
    boolean flagAL;
    boolean flagAM;
    SearchFilters mode;
    FilterOptions status;
    Flags policy;
    private boolean flagAR;
    private boolean flagAS;
    private boolean flagAT;
    private boolean flagAU;
    private boolean flagAV;
    FuelPriceList listenerConfig;
    StationInfo timeoutConfig;
    DeviceProfile2 keyInfo;
    private Schedule sortOrder;
    /**
     * Presence bits read by the hasBit methods; e.g. a bitField of 0x101 makes hasBit1 and
     * hasBit100 true and all other hasBit checks false.
     */
    int bitField;
    int count;
    /**
     * String fields start as "" so their getters return empty text, not null, while unset.
     */
    String name = "";
    String label = "";
    private LabelInfo2 primaryBinder;
    /**
     * List fields start as the shared Converters.EMPTY value until replaced.
     */
    private Converter items = Converters.EMPTY;
    String title = "";
    private LabelInfo2 secondaryBinder;
    private LabelInfo2 tertiaryBinder;
    String summary = "";
    String detail = "";
    String note = "";
    private String viewModelKey = "";
    ItemList2 header;
    Converter tags = Converters.EMPTY;
    TripOptions body;
    LatLng2 footer;
    private PairMessage3 metadata;
    double ratio;
    String host = "";
    private String viewModelsDefault = "";
    Converter extras = Converters.EMPTY;
    TargetInfo fallbackTarget;
    Converter options = Converters.EMPTY;
    String region = "";
    Converter values = Converters.EMPTY;
    String path = "";
    String query = "";
    Converter checks = Converters.EMPTY;
    Converter rules = Converters.EMPTY;
    private Converter entries = Converters.EMPTY;
    Converter groups = Converters.EMPTY;
    private String code = "";
    private String token = "";

    static {
        GeneratedMessageLite.registerDefault(Session4.class, defaultInstance);
    }

    private Session4() {
    }

    // 0: initialized flag, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
    @Override
    protected final Object dispatch(int method, Object arg) {
        Object created;
        // Method code 1 maps to case 0; code 2 has no case and, like unknown codes, ends in the
        // throwing default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new MessageInfo is built on each call from defaultInstance and this fixed
                // object array, which mixes field entries with the classes of referenced types.
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", SessionEntry.class, "", "",
                        "", "", "", "", "zzz", "", "", "", "", "", SessionItem.class, "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", TargetInfo.class, "", TargetInfo.class, "", "", "", "", SessionState.class, "",
                        SessionRecord.class, "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", Waypoint.class, "", "", "", "", "", "", "",
                        "", "", "", "", SessionDetail.class, "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", ""});
            case 3:
                return new Session4();
            case 4:
                // The byte argument only selects ReportBuilder's package-visible constructor.
                return new ReportBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field is read once, and only on a miss is
                // the class locked and rechecked, so exactly one LazyParser is shared.
                Parser<aMt> parser2 = parser;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Session4.class) {
                    if (parser == null) {
                        created = new LazyParser(defaultInstance);
                        parser = (Parser<aMt>) created;
                    } else {
                        created = parser;
                    }
                }
                return created;
            default:
                throw null;
        }
    }

    /**
     * Substitutes PairMessage3.DEFAULT_INSTANCE while metadata is null, so callers can read nested
     * fields without a null check; the next five getters follow the same rule for their own types.
     */
    public final PairMessage3 getMetadata() {
        PairMessage3 value = this.metadata;
        if (value == null) {
            value = PairMessage3.DEFAULT_INSTANCE;
        }
        return value;
    }

    public final LabelInfo2 getExtraBinder() {
        LabelInfo2 value = this.extraBinder;
        if (value == null) {
            value = LabelInfo2.DEFAULT_INSTANCE;
        }
        return value;
    }

    public final Pair2 getQueueItem() {
        Pair2 value = this.queueItem;
        if (value == null) {
            value = Pair2.defaultInstance;
        }
        return value;
    }

    public final LabelInfo2 getSecondaryBinder() {
        LabelInfo2 value = this.secondaryBinder;
        if (value == null) {
            value = LabelInfo2.DEFAULT_INSTANCE;
        }
        return value;
    }

    public final LabelInfo2 getPrimaryBinder() {
        LabelInfo2 value = this.primaryBinder;
        if (value == null) {
            value = LabelInfo2.DEFAULT_INSTANCE;
        }
        return value;
    }

    public final TitledInfo getConnectionInfo() {
        TitledInfo value = this.connectionInfo;
        if (value == null) {
            value = TitledInfo.DEFAULT_INSTANCE;
        }
        return value;
    }

    /**
     * Tests bit 8; e.g. bitField 0x300 makes both this and hasBit200 true.
     */
    public final boolean hasBit100() {
        return (this.bitField & 0x100) != 0;
    }

    public final int getSessionState() {
        return this.sessionState;
    }

    public final boolean hasBit200() {
        return (this.bitField & 0x200) != 0;
    }

    public final boolean hasBit800() {
        return (this.bitField & 0x800) != 0;
    }

    public final int getMaxPayloadSize() {
        return this.maxPayloadSize;
    }

    public final boolean hasBit1000() {
        return (this.bitField & 0x1000) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Tests bit 30 of bitField.
     */
    public final boolean hasBit40000000() {
        return (this.bitField & 0x40000000) != 0;
    }

    /**
     * Returns the field itself, not a copy; the return type compiles only because Converter is a
     * List.
     */
    public final List getEntries() {
        return this.entries;
    }

    public final boolean hasBit40000() {
        return (this.bitField & 0x40000) != 0;
    }

    public final boolean isFlagR() {
        return this.flagR;
    }

    public final boolean hasBit80000() {
        return (this.bitField & 0x80000) != 0;
    }

    public final boolean hasBit200000() {
        return (this.bitField & 0x200000) != 0;
    }

    public final boolean isFlagU() {
        return this.flagU;
    }

    public final boolean hasBit800000() {
        return (this.bitField & 0x800000) != 0;
    }

    public final boolean isFlagW() {
        return this.flagW;
    }

    public final boolean hasBit2000000() {
        return (this.bitField & 0x2000000) != 0;
    }

    /**
     * Tests the lowest bit; with bitField 3, hasBit1 and hasBit2 are both true.
     */
    public final boolean hasBit1() {
        return (this.bitField & 1) != 0;
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean hasBit2() {
        return (this.bitField & 2) != 0;
    }

    /**
     * Returns "" until the field is set.
     */
    public final String getViewModelKey() {
        return this.viewModelKey;
    }

    public final boolean hasBit40() {
        return (this.bitField & 0x40) != 0;
    }

    public final String getViewModelsDefault() {
        return this.viewModelsDefault;
    }
}
