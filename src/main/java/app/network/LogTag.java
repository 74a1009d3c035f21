package app.network;

/** A named, typed log tag. */
public class LogTag {

    /**
     * The name of the tag.
     */
    private final String name;

    /**
     * The type of the value associated with the tag.
     */
    private Class type;

    /**
     * Whether this tag is enabled.
     */
    final boolean enabled;

    private final boolean verbatim;

    /**
     * Approximate membership mask: up to 5 bits of a {@code long}, picked from
     * the identity hash code of this tag.
     */
    private final long hashMask;

    /**
     * Creates a log-tag.
     *
     * @param name the name of the tag
     * @param type the type of log tag
     * @param enabled whether the tag is enabled
     */
    protected LogTag(String name, Class type, boolean enabled) {
        this(name, type, enabled, true);
    }


    /** Returns the log tag in a form suitable for humans. */
    @Override
    public final String toString() {
        Class type = this.type;
        return new StringBuilder(
                            String.valueOf(getClass().getName()).length()
                            + 1
                            + this.name.length()
                            + 1
                            + String.valueOf(type.getName()).length()
                            + 1)
                    .append(getClass().getName())
                    .append("/")
                    .append(this.name)
                    .append("[")
                    .append(type.getName())
                    .append("]")
                    .toString();
    }


    LogTag(String name, Class type, boolean enabled, boolean verbatim) {
        char firstChar = name.charAt(0);
        if ((firstChar < 'a' || firstChar > 'z') && (firstChar < 'A' || firstChar > 'Z')) {
            throw new IllegalArgumentException(
                    "identifier must start with an ASCII letter: " + name);
        }
        for (int i = 1; i < name.length(); i++) {
            char ch = name.charAt(i);
            if ((ch < 'a' || ch > 'z')
                    && (ch < 'A' || ch > 'Z')
                    && (ch < '0' || ch > '9')
                    && ch != '_') {
                throw new IllegalArgumentException(
                        "identifier must contain only ASCII letters, digits or underscore: " + name);
            }
        }
        this.name = name;
        this.type = type;
        this.enabled = enabled;
        this.verbatim = verbatim;

        int hashCode = System.identityHashCode(this);
        long mask = 0L; // start with no bits set
        // Each round sets the bit chosen by the low 6 bits of the hash, then shifts them out.
        for (int i = 0; i < 5; i++) {
            mask |= (1L << (hashCode & ((1 << 6) - 1)));
            hashCode = hashCode >>> 6;
        }
        this.hashMask = mask;
    }
}
