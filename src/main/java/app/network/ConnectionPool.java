/*
 * Keeps one shared pool of RealConnection objects so requests can reuse open connections, and runs
 * a background task that evicts connections left idle. The static initializer looks up three
 * system properties, whose names come from decodeString, to choose the idle-connection limit and
 * the keep-alive time, falling back to 5 and 300000 ms. get(Address, StreamAllocation) hands out a
 * matching connection with spare stream capacity, put adds one and starts the cleanup task when
 * the deque was empty, and connectionBecameIdle either wakes that task or drops the connection.
 * The cleanup task calls cleanup(now) in a loop on a one-thread executor, waiting on the pool's
 * monitor between runs, until cleanup returns -1.
 */
package app.network;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    private final int maxIdleConnections;
    private final long keepAliveDurationNs;
    /**
     * Core size 0, maximum 1 and an unbounded queue mean at most one cleanup thread exists, and it
     * ends after 60 seconds without work; a submission while it runs waits in the queue rather
     * than being rejected.
     */
    private final Executor executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), ThreadFactories.threadFactory("OkHttp ConnectionPool", true));
    /**
     * Loops for as long as the pool holds connections; each pass lets cleanup decide whether to
     * evict now, wait, or stop.
     */
    private Runnable cleanupRunnable = new Runnable() {
        @Override
        public final void run() {
            while (true) {
                // A return of -1 ends the task, 0 means a connection was just evicted so cleanup
                // runs again at once, and a positive value is the number of nanoseconds to wait.
                long j = ConnectionPool.this.cleanup(System.nanoTime());
                if (j == -1) {
                    return;
                }
                if (j > 0) {
                    // Object.wait takes milliseconds plus leftover nanoseconds, so the value is
                    // split: for j = 2500000123, j2 is 2500 ms and the second argument is 123 ns.
                    long j2 = j / 1000000;
                    // wait must be called while holding the pool's monitor; notifyAll in
                    // connectionBecameIdle can end the wait early so cleanup looks at the pool
                    // again.
                    synchronized (ConnectionPool.this) {
                        try {
                            ConnectionPool connectionPool = ConnectionPool.this;
                            connectionPool.wait(j2, (int) (j - (j2 * 1000000)));
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }
        }
    };
    /**
     * Connections in insertion order; get scans from the head and put appends at the tail. The
     * deque does no locking of its own, so callers must coordinate access.
     */
    private final Deque<RealConnection> connections = new ArrayDeque();
    final RouteDatabase routeDatabase = new RouteDatabase();
    private static final int seed;
    private static int stateA;
    private static int stateB;
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    /**
     * The single pool returned by get(); it is built once, in the static initializer.
     */
    private static ConnectionPool instance;
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static final byte[] emptyBytes = {};

    static {
        seed = 207;
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        indexC = 0;
        indexD = 1;
        // decodeString reads keyA, keyB, keyC and byteTable, so these must be set before the first
        // decodeString call below.
        initKeys();
        byte mask = (byte) TextUtils.getTrimmedLength("");
        long uptimeMillis = SystemClock.uptimeMillis();
        int lengthSeed = -55 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int stepSeed = MotionEvent.axisFromString("") - 417818875;
        short delta = (short) (25 - TextUtils.indexOf("", "", 0, 0));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int start = -177368502 + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        // Each decodeString call receives five arguments built from platform calls and constants,
        // and writes its String into element 0 of a one-element array.
        decodeString(mask, lengthSeed, stepSeed, delta, start, decoded);
        // System.getProperty returns null when the property is unset, which selects the defaults
        // further down.
        String keepAliveProperty = System.getProperty(((String) decoded[0]).intern());
        byte mask1 = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int lengthSeed1 = -48 - ExpandableListView.getPackedPositionType(0L);
        int stepSeed1 = -417818876 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        short delta1 = (short) (TextUtils.indexOf("", '0') - 107);
        int start1 = Color.green(0) - 177368489;
        Object[] decoded1 = new Object[1];
        decodeString(mask1, lengthSeed1, stepSeed1, delta1, start1, decoded1);
        String durationProperty = System.getProperty(((String) decoded1[0]).intern());
        float zeroLength = PointF.length(0.0F, 0.0F);
        byte mask2 = (byte) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
        int lengthSeed2 = -52 - ExpandableListView.getPackedPositionChild(0L);
        int stepSeed2 = -417818876 - View.resolveSizeAndState(0, 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        short delta2 = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 74);
        int start2 = Color.green(0) - 177368468;
        Object[] decoded2 = new Object[1];
        decodeString(mask2, lengthSeed2, stepSeed2, delta2, start2, decoded2);
        String maxIdleProperty = System.getProperty(((String) decoded2[0]).intern());
        long keepAliveDuration;
        // The duration is read as milliseconds; text that Long.parseLong rejects throws
        // NumberFormatException here, which during class initialization surfaces as
        // ExceptionInInitializerError.
        if (durationProperty != null) {
            int next = indexC + 51;
            indexD = next % 128;
            int parity = next % 2;
            keepAliveDuration = Long.parseLong(durationProperty);
            int unused = 2 % 2;
        } else {
            // Default keep-alive of 300000 ms, five minutes.
            keepAliveDuration = 300000L;
        }
        // The keep-alive flag is checked first: any value that Boolean.parseBoolean does not read
        // as "true" (ignoring case) gives a pool with zero idle connections, even when the
        // idle-limit property is set. Only an unset or true flag lets the idle-limit property, and
        // after it the default of 5, take effect.
        if (keepAliveProperty != null && !Boolean.parseBoolean(keepAliveProperty)) {
            instance = new ConnectionPool(0, keepAliveDuration);
        } else if (maxIdleProperty != null) {
            instance = new ConnectionPool(Integer.parseInt(maxIdleProperty), keepAliveDuration);
            int next = indexD + 59;
            indexC = next % 128;
            int parity = next % 2;
        } else {
            instance = new ConnectionPool(5, keepAliveDuration);
        }
    }

    /**
     * Converts the duration to nanoseconds once, so cleanup compares nanoTime differences
     * directly: 300000 ms becomes 300000000000 ns. A zero or negative duration throws
     * IllegalArgumentException, so a duration property of "0" makes class initialization fail.
     */
    private ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);
        if (keepAliveDuration <= 0) {
            throw new IllegalArgumentException("keepAliveDuration <= 0: " + keepAliveDuration);
        }
        int i = indexA + 27;
        indexB = i % 128;
        int i3 = i % 2;
    }

    private ConnectionPool(int maxIdleConnections, long keepAliveDuration) {
        this(maxIdleConnections, keepAliveDuration, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the pool created in the static initializer.
     */
    public static ConnectionPool get() {
        int unused = 2 % 2;
        int next = indexA + 109;
        indexB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    // Decodes one obfuscated string and stores it in out[0].
    private static void decodeString(byte mask, int lengthSeed, int stepSeed, short delta, int start, Object[] out) {
        // Anything thrown inside, including failures of the reflective calls, reaches the outer
        // catch and is rethrown unchecked through rethrowWithCause.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = keyB;
            Throwable error;
            failed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // The helper is fetched from MethodLoader by an int key; if find yields null
                    // it is obtained with load, whose last argument lists the parameter types (two
                    // ints). invoke with a null receiver calls it as a static method.
                    Object method = MethodLoader.find(-1118253316);
                    if (method == null) {
                        char c = (char) (38522 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 198;
                        int size = TextUtils.indexOf("", "", 0) + 5;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodLoader.load(c, offset, size, -1907155947, false,
                                decodeStringFromBytes(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // count is the number of characters to produce: one is appended before the
                    // loop below and the loop adds count - 1 more.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int fromTable;
                // A result of -1 switches to taking the count from byteTable or shortTable
                // instead.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable == 1) {
                    int turn = stateA + 99;
                    stateB = turn % 128;
                    byte[] bytes;
                    copied: {
                        if (turn % 2 == 0) {
                            bytes = byteTable;
                            int crash = 80 / 0;
                            if (bytes == null) {
                                break copied;
                            }
                        } else {
                            bytes = byteTable;
                            if (bytes == null) {
                                break copied;
                            }
                        }
                        // Builds a converted copy of byteTable by passing each byte through
                        // another reflectively loaded int-to-Byte helper.
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        int j = 0;
                        while (j < size) {
                            int step = stateB + 51;
                            stateA = step % 128;
                            if (step % 2 != 0) {
                                byte value = bytes[j];
                                byte result;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = MethodLoader.find(983226167);
                                    if (method == null) {
                                        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        int offset = Gravity.getAbsoluteGravity(0, 0) + 559;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = MethodLoader.load(c, offset,
                                                6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                160499166, false, "", new Class[]{int.class});
                                    }
                                    result = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                converted[j] = result;
                                continue;
                            }
                            byte value = bytes[j];
                            byte result;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodLoader.find(983226167);
                                if (method == null) {
                                    char c = (char) View.getDefaultSize(0, 0);
                                    int offset = (android.os.Process.myTid() >> 22) + 559;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = MethodLoader.load(c, offset,
                                            5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 160499166,
                                            false, "", new Class[]{int.class});
                                }
                                result = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            converted[j] = result;
                            j++;
                        }
                        bytes = converted;
                    }
                    // When byteTable exists the count comes from one byte of it; otherwise it
                    // comes from shortTable.
                    if (bytes != null) {
                        int pick = stateB + 7;
                        stateA = pick % 128;
                        byte first;
                        long adjust;
                        if (pick % 2 != 0) {
                            byte[] table = byteTable;
                            int indexKey = keyA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKey;
                                args[0] = start;
                                Object method = MethodLoader.find(-1118253316);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char c = (char) ((threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 38521);
                                    int offset = MotionEvent.axisFromString("") + 199;
                                    int size = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodLoader.load(c, offset, size, -1907155947, false,
                                            decodeStringFromBytes(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                // The helper turns start and keyA into an index into byteTable.
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // XOR with the 64-bit constant is done in long arithmetic, and the
                            // cast to byte keeps only the low 8 bits.
                            first = (byte) (int) (table[index] ^ 0x9dfbff10ce834aebL);
                            adjust = keyB & 0x9dfbff10ce834aebL;
                        } else {
                            byte[] table = byteTable;
                            int indexKey = keyA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKey;
                                args[0] = start;
                                Object method = MethodLoader.find(-1118253316);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char c = (char) (38523 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int offset = 198 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    int size = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodLoader.load(c, offset, size, -1907155947, false,
                                            decodeStringFromBytes(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            first = (byte) (int) (table[index] ^ 0x9dfbff10ce834aebL);
                            adjust = keyB ^ 0x9dfbff10ce834aebL;
                        }
                        // The byte-sized count is the unmasked table byte plus a value derived
                        // from keyB.
                        count = (byte) (first + (int) adjust);
                    } else {
                        // The shortTable entry sits at start plus a value derived from keyA; the
                        // XOR result is cut to 16 bits before keyB's value is added.
                        count = (short) ((short) (int) (shortTable[start
                                + (int) (keyA ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                                + (int) (keyB ^ 0x9dfbff10ce834aebL));
                    }
                }
                // A count of zero or less skips all building, so out[0] receives an empty string.
                if (count > 0) {
                    int turn = stateA + 51;
                    int next = turn % 128;
                    stateB = next;
                    int parity = turn % 2;
                    // The read position starts near the end of the range and moves downward; in
                    // table mode it is one entry further along.
                    int position = start + count - 2 + (int) (keyA ^ 0x9dfbff10ce834aebL);
                    int extra;
                    if (fromTable != 0) {
                        next += 99;
                        stateA = next % 128;
                        int nextParity = next % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // DecodeState carries the read position, the current and previous characters
                    // and the character count between this method and the helper.
                    state.position = position + extra;
                    int stepKey = keyC;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepKey;
                        args[1] = stepSeed;
                        args[0] = state;
                        Object method = MethodLoader.find(472781643);
                        if (method == null) {
                            char c = (char) (48805 - TextUtils.indexOf("", '0', 0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int offset = 241 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int size = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodLoader.load(c, offset, size, 791003554, false,
                                    decodeStringFromBytes(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The helper receives the state, stepSeed, keyC and the builder. Its
                        // result is cast to StringBuilder, and state.current, the first character,
                        // is appended to it.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] unmasked = new byte[size];
                        for (int k = 0; k < size; k++) {
                            unmasked[k] = (byte) (int) (bytes[k] ^ 0x9dfbff10ce834aebL);
                        }
                        bytes = unmasked;
                    }
                    // useBytes is 1 whenever byteTable is non-null, so the loop then reads bytes,
                    // and shorts from shortTable otherwise.
                    int useBytes;
                    if (bytes != null) {
                        useBytes = 1;
                    } else {
                        int step = stateB + 119;
                        stateA = step % 128;
                        int stepParity = step % 2;
                        useBytes = 0;
                    }
                    // Each character is the previous one plus the masked table entry: with
                    // previous 97, entry 3, delta 2 and mask 0, the next char is 97 + ((3 + 2) ^
                    // 0) = 102. The position is decremented after each read.
                    state.count = 1;
                    while (state.count < count) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x9dfbff10ce834aebL);
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--]
                                    ^ 0x9dfbff10ce834aebL);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by the invoked helper in
            // InvocationTargetException; the cause is unwrapped so callers see the helper's own
            // exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrowWithCause never returns; the throw only satisfies the compiler's flow
            // analysis.
            throw rethrowWithCause(thrown);
        }
    }

    /**
     * Returns the first pooled connection that still has stream capacity, matches the address and
     * accepts new streams, or null if none qualifies. The caller's allocation is registered on it
     * before it is returned. The method does no locking of its own.
     */
    final RealConnection get(Address address, StreamAllocation streamAllocation) {
        int unused = 2 % 2;
        int next = indexA + 101;
        indexB = next % 128;
        int parity = next % 2;
        for (RealConnection connection : connections) {
            int size = connection.allocations.size();
            MultiplexedConnection multiplexedConnection = connection.multiplexedConnection;
            int limit;
            // A multiplexed connection can carry up to maxConcurrentStreams allocations; a plain
            // one only 1. For example, a multiplexed connection with a limit of 100 and 3
            // allocations still qualifies.
            if (multiplexedConnection != null) {
                int before = indexB + 109;
                indexA = before % 128;
                int beforeParity = before % 2;
                limit = multiplexedConnection.maxConcurrentStreams();
                int after = indexA + 99;
                indexB = after % 128;
                int afterParity = after % 2;
            } else {
                limit = 1;
            }
            if (size < limit && address.equals(connection.route.address)) {
                int check = indexB + 59;
                indexA = check % 128;
                if (check % 2 != 0) {
                    boolean noNewStreams = connection.noNewStreams;
                    int crash = 0 / 0;
                    if (noNewStreams) {
                        continue;
                    }
                } else if (connection.noNewStreams) {
                    continue;
                }
                // The allocation is held only weakly, so an allocation that is garbage collected
                // without being released shows up as a cleared reference in
                // pruneAndGetAllocationCount.
                connection.allocations.add(new WeakReference<>(streamAllocation));
                return connection;
            }
        }
        return null;
    }

    /**
     * Submits the cleanup task only when the deque is empty, because cleanup returns -1 and the
     * task ends once no connections remain. The next put after that starts it again.
     */
    final void put(RealConnection connection) {
        int unused = 2 % 2;
        int next = indexB + 61;
        indexA = next % 128;
        int parity = next % 2;
        if (connections.isEmpty()) {
            executor.execute(cleanupRunnable);
            int after = indexB + 5;
            indexA = after % 128;
            int afterParity = after % 2;
        }
        // Appended after the check, so the first connection added to an empty pool triggers the
        // submission.
        connections.add(connection);
    }

    /**
     * Returns true when the connection has been removed from the pool, and false when it stays
     * pooled as idle. A connection that refuses new streams, or any connection when
     * maxIdleConnections is 0, is removed at once.
     */
    final boolean connectionBecameIdle(RealConnection connection) {
        int unused = 2 % 2;
        if (!connection.noNewStreams) {
            int current = indexA;
            int next = current + 75;
            indexB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (maxIdleConnections != 0) {
                current += 89;
                indexB = current % 128;
                int parity = current % 2;
                // Wakes the cleanup task so it re-evaluates the idle count and its wait time.
                // notifyAll needs the caller to hold the pool's monitor, otherwise it throws
                // IllegalMonitorStateException.
                notifyAll();
                int after = indexB + 77;
                indexA = after % 128;
                int afterParity = after % 2;
                return false;
            }
        }
        connections.remove(connection);
        return true;
    }

    // Evicts the longest idle connection when needed; returns the nanos to wait before the next run, or -1 to stop.
    final long cleanup(long now) {
        RealConnection longestIdleConnection;
        // Counting and removal happen under the pool's lock so they see one consistent set of
        // connections.
        synchronized (this) {
            int idleConnectionCount = 0;
            longestIdleConnection = null;
            long longestIdleDurationNs = Long.MIN_VALUE;
            int inUseConnectionCount = 0;
            for (RealConnection connection : connections) {
                // Connections that still have live allocations are in use and cannot be evicted;
                // the call also clears leaked ones.
                if (pruneAndGetAllocationCount(connection, now) > 0) {
                    inUseConnectionCount++;
                    continue;
                }
                idleConnectionCount++;
                // Tracks the idle connection with the largest now - idleAtNanos as the eviction
                // candidate.
                long idleDurationNs = now - connection.idleAtNanos;
                if (idleDurationNs > longestIdleDurationNs) {
                    longestIdleConnection = connection;
                    longestIdleDurationNs = idleDurationNs;
                }
            }
            long keepAlive = keepAliveDurationNs;
            // No eviction is needed: with keepAlive 300 s, the longest idle time 120 s and 2 idle
            // connections against a limit of 5, the result is 180 s in nanoseconds. With only busy
            // connections it waits a full keepAlive, and with none it returns -1 to end the task.
            if (longestIdleDurationNs < keepAlive && idleConnectionCount <= maxIdleConnections) {
                if (idleConnectionCount > 0) {
                    return keepAlive - longestIdleDurationNs;
                }
                if (inUseConnectionCount > 0) {
                    return keepAlive;
                }
                return -1L;
            }
            // Reached when the longest idle connection has outlived keepAlive or the idle count
            // exceeds maxIdleConnections. That connection is removed while the lock is still held.
            connections.remove(longestIdleConnection);
        }
        // The socket is closed outside the synchronized block so closing does not hold the pool's
        // lock. Returning 0 makes the task call cleanup again at once, in case more connections
        // are due.
        ThreadFactories.closeQuietly(longestIdleConnection.socket);
        return 0L;
    }

    // Drops leaked allocations and returns how many are still alive.
    private int pruneAndGetAllocationCount(RealConnection connection, long now) {
        int unused = 2 % 2;
        int next = indexA + 29;
        indexB = next % 128;
        List<Reference<StreamAllocation>> references;
        int i;
        if (next % 2 == 0) {
            references = connection.allocations;
            i = 1;
        } else {
            references = connection.allocations;
            i = 0;
        }
        while (i < references.size()) {
            // A reference that still yields its allocation counts as live and is kept.
            if (references.get(i).get() != null) {
                int step = indexB + 13;
                indexA = step % 128;
                if (step % 2 != 0) {
                    i += 65;
                    continue;
                }
                i++;
                continue;
            }
            Internal.logger.warning(new StringBuilder("A connection to ")
                    .append(connection.route.address.url())
                    .append(" was leaked. Did you forget to close a response body?").toString());
            // Removing index i shifts the next element into i, so i is not advanced here.
            references.remove(i);
            // A connection that leaked an allocation is marked so get() no longer hands it out.
            connection.noNewStreams = true;
            if (references.isEmpty()) {
                int step = indexB + 73;
                indexA = step % 128;
                int parity = step % 2;
                // Backdating idleAtNanos by exactly keepAliveDurationNs makes cleanup's idle time
                // equal keepAlive. That fails the < keepAlive test, so the connection is evicted
                // on this pass if it is the longest idle.
                connection.idleAtNanos = now - keepAliveDurationNs;
                return 0;
            }
        }
        // The number of live allocations left; 0 means the connection is idle.
        return references.size();
    }

    /**
     * Sets the key fields and byteTable that decodeString reads; the static initializer calls it
     * before the first decodeString call.
     */
    static void initKeys() {
        keyA = -1005508771;
        keyB = -830256467;
        keyC = -698080369;
        byteTable = new byte[]{};
    }

    private static String decodeStringFromBytes(short lengthSeed, int offsetSeed, int valueSeed) {
        // Builds 1 - 3*lengthSeed bytes. The first is 109 - 5*valueSeed, and each later byte is
        // the previous one minus the next entry of source, read from index 4 - 3*offsetSeed
        // upward.
        int value = 109 - valueSeed * 5;
        int scaled = lengthSeed * 3;
        int cursor = 4 - offsetSeed * 3;
        byte[] source = emptyBytes;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        done: {
            int step;
            int position;
            int written;
            if (source == null) {
                step = last;
                position = cursor;
                written = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break done;
                }
                step = source[cursor];
                position = cursor;
                cursor = value;
            }
            while (true) {
                position++;
                int current = written;
                cursor += -step;
                result[current] = (byte) cursor;
                written = current + 1;
                if (current == last) {
                    break;
                }
                step = source[position];
            }
        }
        // The deprecated String(byte[], int hibyte) constructor uses each byte as the low 8 bits
        // of a char, with the high byte 0 here.
        return new String(result, 0);
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is thrown
     * without being declared. The RuntimeException return type lets callers write throw
     * rethrowWithCause(e) to end a code path.
     */
    private static <T extends Throwable> RuntimeException rethrowWithCause(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
