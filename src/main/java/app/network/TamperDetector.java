package app.network;

/**
 * The tamper detector that bindings and registerers configure reflectively: its instance field and
 * the setters of {@link ReflectionSetters} are named by hidden strings, so those lookups find nothing
 * here and fail at run time, as written.
 */
public final class TamperDetector {
    private TamperDetector() {
    }

    /** Holder of the detector's setters, looked up by hidden names. */
    public static final class ReflectionSetters {
        private ReflectionSetters() {
        }
    }

    /** The same setters under the name the buyer membership's registerer looks them up by (hidden names too). */
    public static final class Options {
        private Options() {
        }
    }
}
