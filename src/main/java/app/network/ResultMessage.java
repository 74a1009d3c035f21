/*
 * Defines a message with three enum-valued fields (mode, status and level), each stored as a
 * number with a presence bit in bits: 1 for mode, 2 for status, 4 for level. Setters write the
 * number and the bit. Getters decode through ModeType, UploadEligibility and LevelType and fall
 * back to a fixed value when decoding fails. The verifiers in its field table use those same three
 * decoders.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ResultMessage extends ProtoMessage {
    static final ResultMessage DEFAULT_INSTANCE = new ResultMessage();
    private static volatile Parser<aMt> parser;
    private int bits;
    private int status_;
    private int mode_;
    private int level_;

    static {
        ProtoMessage.registerDefault(ResultMessage.class, DEFAULT_INSTANCE);
    }

    private ResultMessage() { }
    public static ResultMessageBuilder newBuilder() { return (ResultMessageBuilder) DEFAULT_INSTANCE.createBuilder(); }

    final void setStatus(UploadEligibility value) {
        // A null value throws at getNumber before the presence bit is set.
        status_ = value.getNumber();
        bits |= 2;
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        int i = method - 1;
        if (i == 0) { return (byte) 1; }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) { return DEFAULT_INSTANCE; }
                    if (i != 6) { throw null; }
                    Parser<aMt> result = parser;
                    if (result == null) {
                        synchronized (ResultMessage.class) {
                            result = parser;
                            if (result == null) {
                                result = new DefaultMessageParser(DEFAULT_INSTANCE);
                                parser = result;
                            }
                            return result;
                        }
                    }
                    return result;
                }
                return new ResultMessageBuilder(null);
            }
            return new ResultMessage();
        }
        Object[] objects = {"", "", ModeVerifier.INSTANCE, "", EnumVerifierB.INSTANCE, "", StatusVerifier.INSTANCE};
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public static ResultMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    public final UploadEligibility getStatus() {
        UploadEligibility result = UploadEligibility.forNumber(status_);
        // An unrecognised stored number yields CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN rather than null.
        return result == null ? UploadEligibility.CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN : result;
    }

    public final int getMode() {
        int result = ModeType.forNumber(mode_);
        // A zero from ModeType.forNumber becomes 1, so getMode never returns 0.
        return result == 0 ? 1 : result;
    }

    public final int getLevel() {
        int result = LevelType.forNumber(level_);
        return result == 0 ? 1 : result;
    }

    final void setMode(int value) {
        // The stored number is one less than the argument: setMode(3) keeps 2 in mode_, and
        // getMode later passes that 2 to ModeType.forNumber.
        mode_ = value - 1;
        bits |= 1;
    }

    final void setLevel(int value) {
        // Same offset as setMode: setLevel(1) stores 0 and sets bit 4.
        level_ = value - 1;
        bits |= 4;
    }
}
