/*
 * Message with an id, a priority, a long timestamp, a type, a boolean, a Converter-typed field and
 * a title string, plus a presence mask, its default instance and a lazily made parser. No setters
 * appear here. dynamicMethod is how callers get the field layout, a new message, a builder, the
 * default instance or the parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TaskMessage extends GeneratedMessageLite<TaskMessage, TaskMessageBuilder> {
    static final TaskMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int id;
    private boolean layer_active_;
    private int priority;
    private long timestamp;
    private int type_;
    private Converter layer_items_ = Converters.INSTANCE;
    private String title_ = "";

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // For example, dynamicMethod(5, null) gives i2 = 4 and returns a fresh TaskMessageBuilder,
        // while dynamicMethod(4, null) gives i2 = 3 and returns a new empty TaskMessage.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                Parser<aMt> parser = PARSER;
                                if (parser == null) {
                                    synchronized (TaskMessage.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TaskMessageBuilder((byte) 0);
                }
                return new TaskMessage();
            }
            // Two enum checks sit in the field table: ZeroToFourCheckerTwo and ZeroTwoFourChecker.
            // The latter allows only 0, 1, 2 or 4.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ZeroToFourCheckerTwo.INSTANCE, "", "", "", ZeroTwoFourChecker.INSTANCE, "", "", ""});
        }
        return (byte) 1;
    }

    static {
        TaskMessage taskMessage = new TaskMessage();
        DEFAULT_INSTANCE = taskMessage;
        GeneratedMessageLite.registerDefaultInstance(TaskMessage.class, taskMessage);
    }

    private TaskMessage() {
    }
}
