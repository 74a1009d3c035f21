/*
 * MeasurementConfig is a lite protobuf-style message with one boolean. A shared DEFAULT_INSTANCE
 * is registered when the class loads. handleMethod gives the runtime schema info, new instances, a
 * MeasurementConfigBuilder, the default instance and a lazily created, shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class MeasurementConfig extends LiteMessage
{
    private static volatile Parser<aMt> parser;
    /**
     * Field initializers and static blocks run in source order, so this is assigned before the
     * static block registers it.
     */
    static final MeasurementConfig DEFAULT_INSTANCE = new MeasurementConfig();
    private int bitField;
    private boolean enabled;
    
    static {
        LiteMessage.registerDefault(MeasurementConfig.class, DEFAULT_INSTANCE);
    }
    
    private MeasurementConfig() {
    }
    
    public static MeasurementConfig getDefaultInstance() {
        return MeasurementConfig.DEFAULT_INSTANCE;
    }
    
    public final boolean isEnabled() {
        return this.enabled;
    }
    
    // Dispatches the generated-message operations by their method code.
    @Override
    protected final Object handleMethod(final int n, final Object o, final Object o2) {
        // Codes are shifted down by one. Code 1 returns 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default and 7 the parser.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                throw null;
                            }
                            // The unlocked read serves the common case; the locked re-read makes
                            // sure only one parser is stored.
                            Parser<aMt> instance = MeasurementConfig.parser;
                            if (instance == null) {
                                synchronized (MeasurementConfig.class) {
                                    instance = MeasurementConfig.parser;
                                    if (instance == null) {
                                        instance = new DefaultParser(MeasurementConfig.DEFAULT_INSTANCE);
                                        MeasurementConfig.parser = instance;
                                    }
                                }
                            }
                            return instance;
                        }
                        return MeasurementConfig.DEFAULT_INSTANCE;
                    }
                    return new MeasurementConfigBuilder(null);
                }
                return new MeasurementConfig();
            }
            // A two-entry schema array describes the single field.
            final Object[] array = { "", "" };
            return buildMessageInfo(MeasurementConfig.DEFAULT_INSTANCE, "", array);
        }
        // Code 1 answers with 1.
        return (byte)1;
    }
}
