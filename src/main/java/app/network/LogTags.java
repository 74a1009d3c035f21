package app.network;

/**
 * The key source of the keyed log calls (Logger3.dispatch(key, ..., key)): each name hands on
 * {@link #nextPid()}, the process id re-read every 8784362 calls. It holds no table and decodes
 * nothing; the keyed log forms go to Logger3, which resolves nothing for them.
 */
public final class LogTags {
    public static int cachedPid;
    public static int counter;

    private LogTags() {
    }

    /**
     * Re-reads the process id only every 8784362 calls. For example, counter values 0 and 8784362
     * refresh it, while 1 through 8784361 return the cached value.
     */
    public static int nextPid() {
        int count = counter ;
        // The first call has counter 0, so modulo 0 forces the initial fetch.
        int modulo = count % 8784362;
        counter = count + 1;
        if (modulo != 0) {
            return cachedPid;
        }
        cachedPid = android.os.Process.myPid();
        return cachedPid;
    }

    public static int tag() {
        return nextPid();
    }

    public static int nextValue() {
        return nextPid();
    }

    public static int token() {
        return nextPid();
    }

    public static int nextKey() {
        return nextPid();
    }

    public static int nextInt() {
        return nextPid();
    }

    public static int next() {
        return nextPid();
    }

    public static int value() {
        return nextPid();
    }

    public static int nextSeed() {
        return nextPid();
    }

    public static int nextToken() {
        return nextPid();
    }

    public static int id() {
        return nextPid();
    }

    public static int tagId() {
        return nextPid();
    }

    public static int stateIndex() {
        return nextPid();
    }

    public static int stackDepth() {
        return nextPid();
    }

    public static int randomKey() {
        return nextPid();
    }

    public static int opaqueInt() {
        return nextPid();
    }

    public static int minifyHeightSp() {
        return nextPid();
    }

    public static int logTag() {
        return nextPid();
    }

    public static int levelTag() {
        return nextPid();
    }

    public static int level() {
        return nextPid();
    }

    public static int key() {
        return nextPid();
    }

    public static int flags() {
        return nextPid();
    }

    public static int dispatchKey() {
        return nextPid();
    }

    public static int currentValue() {
        return nextPid();
    }

    public static int current() {
        return nextPid();
    }

    public static int seed() {
        return nextPid();
    }

    public static int code() {
        return nextPid();
    }

    /** The plain (tag, message) log. */
    public static void debug(Object tag, Object message) {
        Logger3.debug(tag, message);
    }

    /** The keyed form: Logger3 holds no method table, so nothing is resolved. */
    public static void error(int key, int first, int second, int third, int fourth, Object[] args, int last) {
        Logger3.dispatch(key, first, second, third, fourth, args, last);
    }

    public static void dispatch(int key, int first, int second, int third, int fourth, Object[] args, int last) {
        Logger3.dispatch(key, first, second, third, fourth, args, last);
    }

    /** The same counter under the name some callers reach through {@code LogTags.Companion}. */
    public static final class Companion {
        private Companion() {
        }

        public static int nextValue() {
            return nextPid();
        }
    }
}
