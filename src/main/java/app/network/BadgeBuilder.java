/*
 * BadgeBuilder fills in a Badge one field at a time, starting from Badge.DEFAULT_INSTANCE, and
 * returns itself from each setter so calls can be chained.
 */
package app.network;

public final class BadgeBuilder extends GeneratedBuilder {
    private BadgeBuilder() {
        super(Badge.DEFAULT_INSTANCE);
    }

    public final BadgeBuilder setHeight(int value) {
        // Called before the cast and the write, as in every setter here.
        copyOnWrite();
        ((Badge) instance).height = value;
        return this;
    }

    /**
     * Takes no argument and can only set the flag to true; this builder offers no way to clear it.
     */
    public final BadgeBuilder setEnabled() {
        copyOnWrite();
        ((Badge) instance).enabled = true;
        return this;
    }

    public final BadgeBuilder setText(String value) {
        copyOnWrite();
        ((Badge) instance).text = value;
        return this;
    }

    public final BadgeBuilder setWidth(int value) {
        copyOnWrite();
        ((Badge) instance).width = value;
        return this;
    }

    /**
     * The byte is ignored; Badge.asInterface uses this constructor because the no-argument one is
     * private.
     */
    BadgeBuilder(byte marker) {
        this();
    }
}
