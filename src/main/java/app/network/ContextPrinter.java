package app.network;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Prints a log context into a {@link StringBuilder}.
 */
public final class ContextPrinter {

    // Text to prepend/append around the context as a whole.
    private final String PREFIX = "[CONTEXT ";
    final String SUFFIX = " ]";

    // The set of boxed primitive types is built here but not kept.
    static {
        Class[] types = {Boolean.class,
                Byte.class,
                Short.class,
                Integer.class,
                Long.class,
                Float.class,
                Double.class};
        new HashSet<>(Arrays.asList(types));
    }

    final StringBuilder builder;

    // Whether we printed anything.
    boolean printed = false;

    /** Initialize the printer. */
    public ContextPrinter(StringBuilder builder) {
        this.builder = builder;
    }
}
