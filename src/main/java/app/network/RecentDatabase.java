/*
 * Keeps a store of recent entries in a SQLite database through one shared helper. createInstance
 * builds the helper from a Context, and getInstance returns it or throws if it was never built.
 * Rows are read back into ReportEntry objects as a body text, a title and a Date made from a
 * stored millisecond value, and they are written by the insert, update and delete methods. Each
 * table name, column name and SQL fragment is produced at its call site by playfairDecode or
 * transposeDecode, which write their text into out[0]. Both decoders call helper methods fetched
 * through ReflectionCache and read the static key fields that initKeys sets, so the static
 * initializer calls initKeys before any instance exists.
 */
package app.network;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;

public class RecentDatabase extends SQLiteOpenHelper implements RecentSearchDao {
    /**
     * Key table read by playfairDecode. When it is non-null, each entry is passed through a
     * reflected helper to build a decoded copy, and grid cells in that copy are addressed as row *
     * width + col.
     */
    private static char[] keyChars;
    /**
     * Shared helper. The constructor assigns it as its first step after super(), so it is non-null
     * from then on, even if opening the database afterwards throws.
     */
    private static RecentDatabase instance;
    /**
     * Seed passed as the second argument to the per-character helper in transposeDecode; set by
     * initKeys.
     */
    private static int keySeed;
    /**
     * playfairDecode passes this character through the same helper it uses for the key table, and
     * the result is the grid width used for all row and column arithmetic.
     */
    private static char keyChar;
    /**
     * Source of the delta bytes that unpackString subtracts, one for each output byte after the
     * first.
     */
    private static final byte[] emptyBytes = {};
    private static final int seedValue;
    /**
     * counterA and counterB are rewritten by both decoders as (other counter + constant) % 128.
     * They are static, so every call and every thread shares them.
     */
    private static int counterA;
    private static int counterB;
    private static int tickA;
    private static int tickB;
    /**
     * guardA and guardB are rewritten by the public database methods in the same way. Each sum is
     * non-negative before the modulo, so both values stay in 0..127.
     */
    private static int guardA;
    private static int guardB;
    /**
     * Set only in the constructor and used for the existence lookups in the two insert methods; no
     * method checks it for null.
     */
    private SQLiteDatabase readDatabase;
    /**
     * Handle for writes and most queries. It stays null if opening throws in the constructor, and
     * several public methods then return early or return an empty result instead of touching it.
     */
    private SQLiteDatabase writeDatabase;

    static {
        seedValue = 43;
        counterA = 0;
        counterB = 1;
        tickA = 0;
        tickB = 1;
        guardA = 0;
        guardB = 1;
        // Must come before any decode, because playfairDecode reads keyChars and keyChar and
        // transposeDecode reads keySeed, all of which initKeys sets.
        initKeys();
        TextUtils.indexOf("", '0', 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        int tick = tickB + 83;
        tickA = tick % 128;
        if (tick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Private, so instances come only from createInstance, which keeps a single helper per
     * process.
     */
    private RecentDatabase(Context context) {
        // Version 1. SQLiteOpenHelper calls onCreate for a new file and calls onUpgrade only when
        // a stored file carries an older version number.
        super(context, databaseName(), null, 1);
        // Assigned before the database is opened, so later getInstance calls find the helper even
        // when the open below fails and the database fields stay null.
        instance = this;
        try {
            // Opening the database here makes SQLiteOpenHelper run onCreate or onUpgrade at once
            // if they are needed, instead of on the first query.
            readDatabase = getReadableDatabase();
            RecentDatabase current = instance;
            // At this point instance is this object, so the writable handle lands in this helper's
            // own field.
            current.writeDatabase = current.getWritableDatabase();
            SQLiteDatabase database = this.writeDatabase;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] statement = new Object[1];
            // convertQuartSecToDecDegrees(0) divides 0 by a constant and yields 0.0, so the sign
            // term is 0 and the length is 124. TextUtils.indexOf("", "") returns its start index
            // 0, so the key is 108. These are the same arguments that onCreate uses for its
            // statement.
            playfairDecode(124 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), new char[]{},
                    (byte) (TextUtils.indexOf("", "") + 108), statement);
            // The decoded statement runs every time the helper is constructed, not only when
            // SQLiteOpenHelper creates the file.
            database.execSQL(((String) statement[0]).intern());
        } catch (Exception e) {
            // Any Exception from opening or from the statement ends up here. It is logged and
            // construction still finishes, which leaves the helper usable but possibly without
            // database handles.
            Object[] logArgs = new Object[3];
            // For a window touch slop below 256 the shift yields 0, so tagLength is 9.
            // Color.blue(0) is the low byte of 0, so tagOffset is 254.
            int tagLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 9;
            int tagOffset = 254 - Color.blue(0);
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] tag = new Object[1];
            // elapsedRealtimeNanos counts from boot and is positive on a running device, so the
            // shift is 7. The tag therefore decodes from (9, 254, 7, reversed), the same arguments
            // that the log tags in the other catch blocks work out to.
            transposeDecode(tagLength, tagOffset, (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 6, new char[]{}, true, tag);
            logArgs[0] = ((String) tag[0]).intern();
            logArgs[1] = e.toString();
            logArgs[2] = e;
            int first = LogTags.value();
            int second = LogTags.value();
            // The array holds the tag, the exception text and the exception itself. The remaining
            // integer arguments come from LogTags.value and fixed constants and are passed through
            // unchanged.
            Logger3.logException(LogTags.value(), -1487083158, first, second, 1487083159, logArgs,
                    LogTags.value());
        }
    }

    /**
     * Called inside the super() argument list, before any instance field exists, so it has to be
     * static and may read only static state.
     */
    private static String databaseName() {
        // For any fading-edge length below 65536 the shift yields 0, so the name length is 6.
        int length = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so it compares greater than -1, the sign term is 1
        // and the key is 39.
        byte key = (byte) (40 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        Object[] out = new Object[1];
        playfairDecode(length, new char[]{}, key, out);
        return ((String) out[0]).intern();
    }

    /**
     * Lazily builds the shared helper. Only the first call's Context is used; later calls return
     * the existing helper and ignore their argument.
     */
    public static RecentDatabase createInstance(Context context) {
        int tick = guardB + 107;
        guardA = tick % 128;
        if (instance == null) {
            // The constructor has already stored itself in instance, so this assignment writes the
            // same object again.
            instance = new RecentDatabase(context);
        }
        RecentDatabase current = instance;
        tick = guardA + 41;
        guardB = tick % 128;
        return current;
    }

    /**
     * Returns the helper built by createInstance. Callers must have called createInstance first;
     * otherwise an IllegalStateException with a decoded message is thrown.
     */
    public static RecentDatabase getInstance() {
        RecentDatabase current = instance;
        if (current != null) {
            int tick = guardA + 117;
            guardB = tick % 128;
            tick = guardB + 19;
            guardA = tick % 128;
            if (tick % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return current;
        }
        // Drawable.resolveOpacity returns its first argument when both are equal, so the message
        // length is 28.
        int length = Drawable.resolveOpacity(0, 0) + 28;
        long packed = ExpandableListView.getPackedPositionForGroup(0);
        int offset = 257 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
        long packedAgain = ExpandableListView.getPackedPositionForGroup(0);
        int shift = (packedAgain < 0L ? -1 : packedAgain == 0L ? 0 : 1) + 15;
        Object[] message = new Object[1];
        transposeDecode(length, offset, shift, new char[]{}, true, message);
        throw new IllegalStateException(((String) message[0]).intern());
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        int tick = guardB + 33;
        guardA = tick % 128;
        long uptime = SystemClock.uptimeMillis();
        Object[] tag = new Object[1];
        // uptimeMillis is positive, so the length is 9. A jump-tap timeout below 65536 gives
        // offset 254, and indexOf on an empty string returns -1, giving shift 7.
        transposeDecode(10 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 254, TextUtils.indexOf("", '0', 0) + 8,
                new char[]{}, true, tag);
        String tagText = ((String) tag[0]).intern();
        Object[] message = new Object[1];
        playfairDecode(ExpandableListView.getPackedPositionType(0L) + 18, new char[]{},
                (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 85), message);
        Logger3.log(tagText, ((String) message[0]).intern());
        // getOffsetAfter on empty text at offset 0 returns the length 0, so the statement length
        // is 124. PointF.length(0, 0) is 0.0, so the key stays 108, matching the constructor's
        // arguments.
        int statementLength = 124 - TextUtils.getOffsetAfter("", 0);
        float zero = PointF.length(0.0F, 0.0F);
        Object[] statement = new Object[1];
        playfairDecode(statementLength, new char[]{}, (byte) (108 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1)),
                statement);
        // Uses the database argument, because during onCreate the helper's own fields may not be
        // set yet.
        database.execSQL(((String) statement[0]).intern());
        tick = guardB + 47;
        guardA = tick % 128;
        if (tick % 2 != 0) {
            int crash = 26 / 0;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        int tick = guardB + 21;
        guardA = tick % 128;
        Object[] statement = new Object[1];
        // lastIndexOf on empty text finds nothing and returns -1, so the length is 35. A tap
        // timeout below 65536 leaves the key at 116.
        playfairDecode(TextUtils.lastIndexOf("", '0') + 36, new char[]{},
                (byte) (116 - (ViewConfiguration.getTapTimeout() >> 16)), statement);
        database.execSQL(((String) statement[0]).intern());
        onCreate(database);
        tick = guardA + 47;
        guardB = tick % 128;
        if (tick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Executes a decoded prefix followed by tableName as one statement. Then it runs the statement
     * that the constructor and onCreate also decode. tableName is inserted as raw text, so it must
     * be a valid identifier.
     */
    public void dropTable(String tableName) {
        // Asks the helper for a writable database instead of using writeDatabase, so this method
        // does not depend on the constructor's open having succeeded.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // resolveSizeAndState with a zero measure spec (mode UNSPECIFIED) returns the size 0, so
        // the length is 21.
        int length = 21 - View.resolveSizeAndState(0, 0, 0);
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global-action key timeout gives a sign term of 1 and an offset of 229.
        int offset = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 228;
        Object[] prefix = new Object[1];
        transposeDecode(length, offset, 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), new char[]{}, false,
                prefix);
        writableDatabase.execSQL(new StringBuilder(((String) prefix[0]).intern()).append(tableName).toString());
        long elapsed = SystemClock.elapsedRealtime();
        Object[] statement = new Object[1];
        // elapsedRealtime counts from boot and is positive, so the length becomes 124 with key
        // 108, the same pair used by onCreate.
        playfairDecode((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 123, new char[]{},
                (byte) (TextUtils.indexOf("", "") + 108), statement);
        writableDatabase.execSQL(((String) statement[0]).intern());
        int tick = guardA + 9;
        guardB = tick % 128;
        if (tick % 2 == 0) {
            int crash = 71 / 0;
        }
    }

    /**
     * Reads every row of the decoded table into ReportEntry objects in cursor order, passes the
     * finished list to ReportEntry.report and returns it. When the database was never opened, an
     * empty list is returned.
     */
    public ArrayList<ReportEntry> getAll() {
        ArrayList<ReportEntry> entries = new ArrayList<>();
        SQLiteDatabase database = this.writeDatabase;
        if (database == null) {
            int tick = guardB + 85;
            guardA = tick % 128;
            if (tick % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return entries;
        }
        Object[] table = new Object[1];
        // View.getDefaultSize(0, 0) returns the size 0 for an unspecified spec, so the table name
        // decodes from length 14 and key 35. Every other table lookup here works out to the same
        // pair.
        playfairDecode(14 - View.getDefaultSize(0, 0), new char[]{},
                (byte) (35 - (ViewConfiguration.getFadingEdgeLength() >> 16)), table);
        // No selection, grouping, order or limit is given, so all rows come back in SQLite's
        // default order.
        Cursor cursor = database.query(((String) table[0]).intern(), null, null, null, null, null, null);
        int tick = guardB + 43;
        guardA = tick % 128;
        // Column names are decoded again for every row, and getColumnIndex resolves them against
        // this cursor each time.
        while (cursor.moveToNext()) {
            ReportEntry entry = new ReportEntry();
            Object[] sourceColumn = new Object[1];
            transposeDecode(6 - ExpandableListView.getPackedPositionGroup(0L),
                    270 - TextUtils.indexOf("", '0', 0, 0), 3 - View.MeasureSpec.getMode(0), new char[]{}, false,
                    sourceColumn);
            String source = cursor.getString(cursor.getColumnIndex(((String) sourceColumn[0]).intern()));
            Object[] titleColumn = new Object[1];
            transposeDecode(ExpandableListView.getPackedPositionGroup(0L) + 4,
                    266 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    3 - (ViewConfiguration.getWindowTouchSlop() >> 8), new char[]{}, true, titleColumn);
            String title = cursor.getString(cursor.getColumnIndex(((String) titleColumn[0]).intern()));
            Object[] dateColumn = new Object[1];
            transposeDecode(TextUtils.indexOf("", '0') + 12, 263 - TextUtils.getTrimmedLength(""),
                    6 - View.MeasureSpec.getMode(0), new char[]{}, false, dateColumn);
            long time = cursor.getLong(cursor.getColumnIndex(((String) dateColumn[0]).intern()));
            // The stored long is taken as milliseconds since the epoch, the unit of the
            // System.currentTimeMillis values that the insert methods write.
            Date date = new Date(time);
            entry.setBody(source);
            entry.setTitle(title);
            entry.setDate(date);
            entries.add(entry);
        }
        // Called with the complete list while the cursor is still open; the cursor is closed right
        // after.
        ReportEntry.report(entries);
        cursor.close();
        return entries;
    }

    // Restores out[0] from shifted characters, then rotates and optionally reverses them.
    private static void transposeDecode(int length, int offset, int shift, char[] chars, boolean reverse,
            Object[] out) {
        // Decoding runs in three phases: a per-character helper pass, an optional left rotation,
        // and an optional reversal. Any helper failure is rethrown unchecked.
        try {
            CipherState state = new CipherState();
            // chars must hold at least length entries, since phase one reads chars[0] through
            // chars[length - 1].
            char[] result = new char[length];
            state.index = 0;
            int tick = counterA + 45;
            Throwable failure;
            decode: while (true) {
                counterB = tick % 128;
                // Phase one: each character is raised by offset, passed with keySeed to a
                // reflected helper, and replaced by the Character that the helper returns.
                if (state.index < length) {
                    int step = counterB + 41;
                    counterA = step % 128;
                    state.current = chars[state.index];
                    // The sum is computed in int and cast to char, so it wraps modulo 65536. For
                    // example, offset 254 plus a char of 10 stores 264.
                    result[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char encoded = result[position];
                    int seed = keySeed;
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) encoded;
                        // The helper Method is looked up by a fixed id first. Only when the cache
                        // has no entry is it loaded, with a signature of two ints.
                        Object method = ReflectionCache.find(1004919567);
                        if (method == null) {
                            char marker = (char) KeyEvent.getDeadChar(0, 0);
                            int size = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ReflectionCache.load(marker, size,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4, 149817830, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // A static invoke with a null receiver; the boxed Character result is
                        // unboxed into value.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        // break leaves the labelled loop without writing out[0], and the code
                        // after the loop rethrows.
                        break;
                    }
                    result[position] = value;
                    try {
                        // The loop body never changes state.index itself, so this helper, which
                        // receives the shared state twice, has to advance it for the loop to end.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.find(-890660369);
                        if (method == null) {
                            char marker = (char) Color.green(0);
                            float ratio = TypedValue.complexToFloat(0);
                            int size = 158 - (ratio > 0.0F ? 1 : ratio == 0.0F ? 0 : -1);
                            int count = 5 - TextUtils.getOffsetBefore("", 0);
                            method = ReflectionCache.load(marker, size, count, -102610170, false,
                                    unpackString((byte) 0, (byte) 0, (byte) 16),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    tick = counterA + 107;
                    continue;
                }
                // Phase two rotates left by shift, so the first shift characters move to the end.
                // With length 5 and shift 2, abcde becomes cdeab. shift must not exceed length, or
                // arraycopy throws IndexOutOfBoundsException.
                if (shift > 0) {
                    int step = counterA + 7;
                    counterB = step % 128;
                    state.shift = shift;
                    char[] copy = new char[length];
                    // The copy is needed because both block moves read the original order while
                    // writing into result.
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                }
                // Phase three reverses the whole array. It again depends on the reflected helper
                // to step state.index.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int step = counterA + 35;
                        counterB = step % 128;
                        // Mirror indexing: with length 5, slot 0 takes result[4] and slot 4 takes
                        // result[0].
                        reversed[state.index] = result[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.find(-890660369);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char marker = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                int size = -16777058 - Color.rgb(0, 0, 0);
                                int count = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                                method = ReflectionCache.load(marker, size, count, -102610170, false,
                                        unpackString((byte) 0, (byte) 0, (byte) 16),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // result is replaced only after every slot is filled, so a failure in the
                    // middle leaves out[0] unwritten.
                    result = reversed;
                }
                // Only the success path writes out[0]. On failure, out keeps its previous content
                // and a throwable leaves the method.
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so getCause
            // lets callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables pass through without a throws clause on this
            // method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the rows whose selection is built from source, in the decoded order. When the
     * database was never opened, an empty list is returned.
     */
    @Override
    public ArrayList<ReportEntry> getRecentBySource(String source) {
        ArrayList<ReportEntry> entries = new ArrayList<>();
        SQLiteDatabase database = this.writeDatabase;
        if (database == null) {
            int tick = guardB + 105;
            guardA = tick % 128;
            return entries;
        }
        Object[] wherePrefix = new Object[1];
        playfairDecode(View.getDefaultSize(0, 0) + 8, new char[]{}, (byte) (55 - TextUtils.indexOf("", '0', 0, 0)),
                wherePrefix);
        // source is inserted as text between the decoded prefix and suffix, and no selection
        // arguments are passed to query.
        StringBuilder where = new StringBuilder(((String) wherePrefix[0]).intern()).append(source);
        int suffixLength = View.combineMeasuredStates(0, 0) + 1;
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] whereSuffix = new Object[1];
        playfairDecode(suffixLength, new char[]{'\u35c6'},
                (byte) (10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), whereSuffix);
        String selection = where.append(((String) whereSuffix[0]).intern()).toString();
        Object[] table = new Object[1];
        playfairDecode((ViewConfiguration.getFadingEdgeLength() >> 16) + 14, new char[]{},
                (byte) (ExpandableListView.getPackedPositionGroup(0L) + 35), table);
        String tableName = ((String) table[0]).intern();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] order = new Object[1];
        // A positive zoom-controls timeout gives length 16. getCapsMode returns 0 when no modes
        // are requested, so the shift is 11; getRecentForDomeUpload decodes its order text from
        // the same values.
        transposeDecode((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 15,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 251, 11 - TextUtils.getCapsMode("", 0, 0),
                new char[]{}, false, order);
        Cursor cursor = database.query(tableName, null, selection, null, null, null, ((String) order[0]).intern());
        // Each row is mapped exactly as in getAll, but here the list is not passed to
        // ReportEntry.report.
        while (cursor.moveToNext()) {
            ReportEntry entry = new ReportEntry();
            Object[] sourceColumn = new Object[1];
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the column-name
            // length is 6.
            transposeDecode(-16777210 - Color.rgb(0, 0, 0), View.resolveSize(0, 0) + 271,
                    3 - (ViewConfiguration.getScrollDefaultDelay() >> 16), new char[]{}, false, sourceColumn);
            String entrySource = cursor.getString(cursor.getColumnIndex(((String) sourceColumn[0]).intern()));
            Object[] titleColumn = new Object[1];
            transposeDecode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 266, 3 - TextUtils.indexOf("", "", 0, 0),
                    new char[]{}, true, titleColumn);
            String title = cursor.getString(cursor.getColumnIndex(((String) titleColumn[0]).intern()));
            int dateLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
            int dateOffset = 263 - View.resolveSize(0, 0);
            float zero = PointF.length(0.0F, 0.0F);
            Object[] dateColumn = new Object[1];
            transposeDecode(dateLength, dateOffset, 6 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1), new char[]{},
                    false, dateColumn);
            long time = cursor.getLong(cursor.getColumnIndex(((String) dateColumn[0]).intern()));
            Date date = new Date(time);
            entry.setBody(entrySource);
            entry.setTitle(title);
            entry.setDate(date);
            entries.add(entry);
        }
        // Closed only after the loop, when every row has been copied into a ReportEntry.
        cursor.close();
        int tick = guardB + 31;
        guardA = tick % 128;
        return entries;
    }

    /**
     * Records a title for a source. If the lookup finds a row, that row's stored value is used in
     * an update that also writes the current time; otherwise a new row is inserted. A null title
     * does no database work, and an empty title returns at once.
     */
    @Override
    public void insertOrUpdateRecent(String title, String source) {
        finish: {
            if (title != null) {
                if (title.length() <= 0) {
                    int tick = guardB + 115;
                    guardA = tick % 128;
                    return;
                }
                Cursor cursor = null;
                closeAfterFailure: {
                    try {
                        try {
                            int patternLength = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            Object[] pattern = new Object[1];
                            playfairDecode(patternLength, new char[]{'\u35c6'},
                                    (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9), pattern);
                            String patternText = ((String) pattern[0]).intern();
                            Object[] replacement = new Object[1];
                            // AndroidCharacter.getMirror returns '0' (48) unchanged, because
                            // digits have no mirrored form, so the replacement length is 2.
                            transposeDecode(50 - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", "") + 201,
                                    1 - (KeyEvent.getMaxKeyCode() >> 16), new char[]{'\0', '\0'}, true, replacement);
                            // replaceAll treats patternText as a regular expression and the
                            // replacement as a replacement string, in which $ and backslash have
                            // special meaning.
                            String replacedTitle = title.replaceAll(patternText, ((String) replacement[0]).intern());
                            // The lookup goes through readDatabase and the writes through
                            // writeDatabase. Neither is checked here, so an unopened database
                            // raises a NullPointerException, which the catch below logs.
                            SQLiteDatabase database = this.readDatabase;
                            float zero = PointF.length(0.0F, 0.0F);
                            Object[] prefix = new Object[1];
                            transposeDecode(41 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                    244 - TextUtils.indexOf("", "", 0), 38 - TextUtils.indexOf("", ""), new char[]{},
                                    true, prefix);
                            StringBuilder builder = new StringBuilder(((String) prefix[0]).intern())
                                    .append(replacedTitle);
                            Object[] middle = new Object[1];
                            playfairDecode(14 - Color.red(0), new char[]{},
                                    (byte) (KeyEvent.keyCodeFromString("") + 22), middle);
                            builder.append(((String) middle[0]).intern()).append(source);
                            Object[] suffix = new Object[1];
                            playfairDecode(-TextUtils.lastIndexOf("", '0'), new char[]{'\u35c6'},
                                    (byte) (TextUtils.lastIndexOf("", '0', 0) + 10), suffix);
                            // The query text is the prefix, the rewritten title, the middle,
                            // source and the suffix, in that order.
                            cursor = database.rawQuery(builder.append(((String) suffix[0]).intern()).toString(),
                                    null);
                            // Only the first matching row is read. A fresh cursor sits before the
                            // first row, so one moveToNext positions on it.
                            if (cursor.getCount() > 0) {
                                cursor.moveToNext();
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Object[] valueColumn = new Object[1];
                                playfairDecode((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 4,
                                        new char[]{},
                                        (byte) (14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                        valueColumn);
                                // The long read from that row is placed after the decoded middle
                                // of the update text, between the current time and the suffix.
                                long storedValue = cursor.getLong(
                                        cursor.getColumnIndex(((String) valueColumn[0]).intern()));
                                SQLiteDatabase writable = this.writeDatabase;
                                Object[] updatePrefix = new Object[1];
                                playfairDecode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39,
                                        new char[]{}, (byte) (7 - (KeyEvent.getMaxKeyCode() >> 16)), updatePrefix);
                                // The update embeds System.currentTimeMillis, the same
                                // epoch-millisecond unit that the insert branch stores.
                                StringBuilder update = new StringBuilder(((String) updatePrefix[0]).intern())
                                        .append(System.currentTimeMillis());
                                Object[] updateMiddle = new Object[1];
                                playfairDecode(12 - (byte) KeyEvent.getModifierMetaStateMask(), new char[]{},
                                        (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 113), updateMiddle);
                                update.append(((String) updateMiddle[0]).intern()).append(storedValue);
                                Object[] updateSuffix = new Object[1];
                                transposeDecode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2,
                                        211 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        2 - View.MeasureSpec.getMode(0), new char[]{'\n', '\ufff6'}, true,
                                        updateSuffix);
                                writable.execSQL(update.append(((String) updateSuffix[0]).intern()).toString());
                            } else {
                                // No match was found, so source, the title as given (not the
                                // rewritten one) and the current time are stored as a new row
                                // through ContentValues.
                                ContentValues values = new ContentValues();
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Object[] sourceColumn = new Object[1];
                                transposeDecode(7 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        TextUtils.indexOf("", "") + 271, TextUtils.indexOf("", '0') + 4,
                                        new char[]{}, false, sourceColumn);
                                values.put(((String) sourceColumn[0]).intern(), source);
                                Object[] titleColumn = new Object[1];
                                transposeDecode(4 - (ViewConfiguration.getEdgeSlop() >> 16), Color.green(0) + 266,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 3, new char[]{}, true,
                                        titleColumn);
                                values.put(((String) titleColumn[0]).intern(), title);
                                long now = System.currentTimeMillis();
                                float ratio = TypedValue.complexToFloat(0);
                                Object[] dateColumn = new Object[1];
                                transposeDecode((ratio > 0.0F ? 1 : ratio == 0.0F ? 0 : -1) + 11,
                                        263 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        6 - (ViewConfiguration.getTapTimeout() >> 16), new char[]{}, false,
                                        dateColumn);
                                values.put(((String) dateColumn[0]).intern(), Long.valueOf(now));
                                SQLiteDatabase writable = this.writeDatabase;
                                Object[] table = new Object[1];
                                playfairDecode(View.MeasureSpec.makeMeasureSpec(0, 0) + 14, new char[]{},
                                        (byte) (35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), table);
                                // insertOrThrow raises SQLException on failure. That is an
                                // Exception, so the catch below logs it instead of letting it
                                // propagate.
                                writable.insertOrThrow(((String) table[0]).intern(), null, values);
                            }
                            if (cursor == null) {
                                break finish;
                            }
                        } catch (Exception e) {
                            // Every Exception in the lookup or write is logged with a decoded tag
                            // and a decoded prefix followed by the exception text. The method then
                            // closes the cursor if one was opened and returns normally.
                            Object[] logArgs = new Object[3];
                            Object[] messagePrefix = new Object[1];
                            playfairDecode(TextUtils.lastIndexOf("", '0', 0) + 6, new char[]{},
                                    (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 14), messagePrefix);
                            StringBuilder message = new StringBuilder(((String) messagePrefix[0]).intern());
                            int tagLength = 8 - TextUtils.lastIndexOf("", '0', 0);
                            int tagOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 254;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Object[] tag = new Object[1];
                            // An empty-string lastIndexOf returns -1, so tagLength is 9. With
                            // AudioTrack.getMaxVolume positive, the shift is 7, matching the
                            // constructor's tag.
                            transposeDecode(tagLength, tagOffset,
                                    8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), new char[]{}, true, tag);
                            logArgs[0] = ((String) tag[0]).intern();
                            logArgs[1] = message.append(e).toString();
                            logArgs[2] = e;
                            int first = LogTags.value();
                            int second = LogTags.value();
                            Logger3.logException(LogTags.value(), -1487083158, first, second, 1487083159, logArgs,
                                    LogTags.value());
                            if (cursor != null) {
                                break closeAfterFailure;
                            }
                            break finish;
                        }
                    } catch (Throwable e) {
                        // Throwables that are not Exceptions close the cursor and then propagate
                        // unchanged.
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw e;
                    }
                    int tick = guardB + 75;
                    guardA = tick % 128;
                    // Success path: the cursor is closed once the update or insert has finished.
                    cursor.close();
                    tick = guardB + 123;
                    guardA = tick % 128;
                    return;
                }
                int tick = guardB + 15;
                guardA = tick % 128;
                if (tick % 2 != 0) {
                    cursor.close();
                    throw null;
                }
                // Reached after a logged failure that happened once the cursor was open.
                cursor.close();
                return;
            }
        }
        int tick = guardA + 9;
        guardB = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
    }

    // Restores out[0] from digraph-encoded characters using the key table and a final XOR pass.
    private static void playfairDecode(int length, char[] chars, byte key, Object[] out) {
        // Decoding runs in four steps: the key table is rebuilt, the grid width is obtained,
        // character pairs are resolved against the grid, and a final XOR pass is applied. A
        // failing helper is rethrown unchecked.
        try {
            CipherState state = new CipherState();
            // The decoded copy of the key table replaces the local reference only, so keyChars
            // itself is never modified.
            char[] table = keyChars;
            if (table != null) {
                int tick = counterB + 73;
                counterA = tick % 128;
                int size;
                char[] decoded;
                int index;
                if (tick % 2 != 0) {
                    size = table.length;
                    decoded = new char[size];
                    index = 1;
                } else {
                    size = table.length;
                    decoded = new char[size];
                    index = 0;
                }
                for (; index < size; index++) {
                    int step = counterB + 25;
                    counterA = step % 128;
                    char encoded = table[index];
                    char value;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.find(38851467);
                        if (method == null) {
                            char marker = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 32616);
                            int methodSize = TextUtils.indexOf("", "", 0) + 128;
                            int count = View.MeasureSpec.getSize(0) + 5;
                            method = ReflectionCache.load(marker, methodSize, count, 828047714, false,
                                    unpackString((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class});
                        }
                        // Unlike the pair loop below, a failure in this helper unwraps and
                        // rethrows at once.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = value;
                }
                table = decoded;
            }
            // The grid width comes from keyChar passed through the same single-int helper, and
            // every table index below is row * width + col.
            char seed = keyChar;
            Throwable failure;
            decode: {
                char width;
                try {
                    Object[] args = {(int) seed};
                    Object method = ReflectionCache.find(38851467);
                    if (method == null) {
                        char marker = (char) (KeyEvent.normalizeMetaState(0) + 32616);
                        int methodSize = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 128;
                        int count = 5 - Color.green(0);
                        method = ReflectionCache.load(marker, methodSize, count, 828047714, false,
                                unpackString((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] result = new char[length];
                int pairEnd;
                // With an odd length the last character has no partner and is only lowered by key,
                // while pairs cover the even prefix. For length 5, pairEnd is 4, the pairs are
                // (0,1) and (2,3), and slot 4 stands alone.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (chars[pairEnd] - key);
                } else {
                    pairEnd = length;
                }
                // A length of 1 gives pairEnd 0 and skips the pair loop, leaving only the shifted
                // tail character and the XOR pass.
                if (pairEnd > 1) {
                    int tick = counterA + 101;
                    counterB = tick % 128;
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        // Two identical characters are not looked up in the grid; each is lowered
                        // by key, just like the odd tail.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - key);
                            result[state.index + 1] = (char) (state.second - key);
                        } else {
                            int column;
                            try {
                                // After this call, which receives the shared state and the width,
                                // the branches below read state.row1, row2, col1 and col2.
                                Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                        (int) width, state, state, (int) width, state};
                                Object method = ReflectionCache.find(-1224004776);
                                if (method == null) {
                                    char marker = (char) TextUtils.getOffsetAfter("", 0);
                                    int methodSize = (ViewConfiguration.getFadingEdgeLength() >> 16) + 215;
                                    // getMirror('0') is 48, so the count argument is 5.
                                    int count = 53 - AndroidCharacter.getMirror('0');
                                    method = ReflectionCache.load(marker, methodSize, count, -2080310863, false,
                                            unpackString((byte) 0, (byte) 0, (byte) 3),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Same-column case: the first grid index comes from a further helper
                            // call, and the second is computed from state.row2 and state.col2.
                            if (column == state.col2) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = ReflectionCache.find(-863649263);
                                    if (method == null) {
                                        // getMirror('0') minus 48 is 0, so the marker is char 0.
                                        char marker = (char) (AndroidCharacter.getMirror('0') - 48);
                                        int methodSize = 255 - View.MeasureSpec.getMode(0);
                                        int count = 5 - Gravity.getAbsoluteGravity(0, 0);
                                        method = ReflectionCache.load(marker, methodSize, count, -7466760, false,
                                                unpackString((byte) 0, (byte) 0, (byte) 2),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class,
                                                        Object.class, int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.row2 * width + state.col2;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.row1 == state.row2) {
                                // Same-row case: both columns move one step left with wrap-around,
                                // and adding width before the modulo keeps the value non-negative.
                                // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.col1 = (state.col1 + width - 1) % width;
                                state.col2 = (state.col2 + width - 1) % width;
                                int firstIndex = state.row1 * width + state.col1;
                                int secondIndex = state.row2 * width + state.col2;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Rectangle case: each character takes the other's column in its
                                // own row. With width 5, cells (1,0) and (3,2) give indices 1*5+2
                                // = 7 and 3*5+0 = 15.
                                int firstIndex = state.row1 * width + state.col2;
                                int secondIndex = state.row2 * width + state.col1;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Pairs advance by two. With an odd length the loop stops at pairEnd,
                        // before the tail slot that was written earlier.
                        state.index += 2;
                        int step = counterA + 121;
                        counterB = step % 128;
                    }
                }
                // The final pass XORs the characters in place, with a constant chosen by the
                // parity of the running counter, before the string is built.
                int position = 0;
                while (position < length) {
                    int step = counterA + 63;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        result[position] ^= 0x7f71;
                        position += 94;
                        continue;
                    }
                    result[position] ^= 0x359a;
                    position++;
                }
                String text = new String(result);
                int step = counterA + 55;
                counterB = step % 128;
                // out[0] is written only here. Helper failures break out of the labelled block to
                // the rethrow code below.
                out[0] = text;
                return;
            }
            // As in transposeDecode, the cause is rethrown when invoke has wrapped a helper's
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like insertOrUpdateRecent, except that the lookup matches on source alone and an existing
     * row is updated with the rewritten title instead of a new time. It needs writeDatabase and a
     * non-null title; an empty title is not rejected.
     */
    public void insertOrUpdateRecentForDomeUpload(String title, String source) {
        try {
            int counter = guardB;
            int tick = counter + 121;
            guardA = tick % 128;
            // cursor is the result of the lookup. failedCursor records it when a later step throws
            // an Exception, so the logging path knows whether to close it.
            Cursor cursor = null;
            Cursor failedCursor = null;
            if (tick % 2 != 0) {
                throw null;
            }
            if (this.writeDatabase != null) {
                tick = counter + 3;
                guardA = tick % 128;
                if (tick % 2 != 0) {
                    throw null;
                }
                if (title != null) {
                    Cursor openCursor;
                    Throwable failure;
                    // The nested labelled blocks choose the exit. closeAfterSuccess and
                    // closeAfterError both close cursor and return, while rethrow closes
                    // openCursor if it is set and throws.
                    rethrow: {
                        closeAfterError: {
                            closeAfterSuccess: {
                                try {
                                    Exception error;
                                    logError: {
                                        try {
                                            SQLiteDatabase database = this.readDatabase;
                                            Object[] prefix = new Object[1];
                                            playfairDecode(43 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    new char[]{},
                                                    (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22),
                                                    prefix);
                                            StringBuilder builder = new StringBuilder(((String) prefix[0]).intern())
                                                    .append(source);
                                            float friction = ViewConfiguration.getScrollFriction();
                                            Object[] suffix = new Object[1];
                                            playfairDecode(friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1,
                                                    new char[]{'\u35c6'},
                                                    (byte) (8 - TextUtils.indexOf("", '0', 0, 0)), suffix);
                                            // Only source is inserted into the lookup, between the
                                            // decoded prefix and suffix.
                                            cursor = database.rawQuery(
                                                    builder.append(((String) suffix[0]).intern()).toString(), null);
                                            openCursor = cursor;
                                        } catch (Exception e) {
                                            // A failure before the cursor exists goes straight to
                                            // logging, and failedCursor stays null, so nothing is
                                            // closed.
                                            error = e;
                                            break logError;
                                        }
                                        try {
                                            // The first matching row wins, and its stored long is
                                            // placed after the rewritten title in the update text.
                                            if (cursor.getCount() > 0) {
                                                cursor.moveToNext();
                                                Object[] valueColumn = new Object[1];
                                                playfairDecode(3 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                        new char[]{}, (byte) (View.combineMeasuredStates(0, 0) + 14),
                                                        valueColumn);
                                                long storedValue = cursor.getLong(
                                                        cursor.getColumnIndex(((String) valueColumn[0]).intern()));
                                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                Object[] pattern = new Object[1];
                                                playfairDecode(
                                                        (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 1,
                                                        new char[]{'\u35c6'},
                                                        (byte) (9 - TextUtils.getOffsetAfter("", 0)), pattern);
                                                String patternText = ((String) pattern[0]).intern();
                                                int replacementLength = TextUtils.indexOf("", "", 0, 0) + 2;
                                                int replacementOffset =
                                                        201 - ExpandableListView.getPackedPositionGroup(0L);
                                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                Object[] replacement = new Object[1];
                                                transposeDecode(replacementLength, replacementOffset,
                                                        zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1,
                                                        new char[]{'\0', '\0'}, true, replacement);
                                                // The same regular-expression rewrite as in
                                                // insertOrUpdateRecent; the rewritten title goes
                                                // only into the update text.
                                                String replacedTitle = title.replaceAll(patternText,
                                                        ((String) replacement[0]).intern());
                                                SQLiteDatabase writable = this.writeDatabase;
                                                Object[] updatePrefix = new Object[1];
                                                // Color.argb(0, 0, 0, 0) is 0, so the update prefix
                                                // length is 32.
                                                playfairDecode(32 - Color.argb(0, 0, 0, 0), new char[]{},
                                                        (byte) (31 - android.os.Process.getGidForName("")),
                                                        updatePrefix);
                                                StringBuilder update =
                                                        new StringBuilder(((String) updatePrefix[0]).intern())
                                                                .append(replacedTitle);
                                                Object[] updateMiddle = new Object[1];
                                                playfairDecode(Drawable.resolveOpacity(0, 0) + 13, new char[]{},
                                                        (byte) (KeyEvent.normalizeMetaState(0) + 113), updateMiddle);
                                                update.append(((String) updateMiddle[0]).intern())
                                                        .append(storedValue);
                                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                Object[] updateSuffix = new Object[1];
                                                transposeDecode(
                                                        3 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                                        TextUtils.indexOf("", '0') + 212,
                                                        KeyEvent.keyCodeFromString("") + 2,
                                                        new char[]{'\n', '\ufff6'}, true, updateSuffix);
                                                writable.execSQL(update.append(((String) updateSuffix[0]).intern())
                                                        .toString());
                                            } else {
                                                // No row exists for this source, so source, the
                                                // title as given and the current time are inserted
                                                // through ContentValues.
                                                ContentValues values = new ContentValues();
                                                // ImageFormat.getBitsPerPixel returns -1 for format
                                                // 0, so the column-name length is 6, as in the other
                                                // source-column lookups.
                                                int sourceLength = 5 - ImageFormat.getBitsPerPixel(0);
                                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                Object[] sourceColumn = new Object[1];
                                                transposeDecode(sourceLength,
                                                        (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 270,
                                                        TextUtils.indexOf("", "", 0) + 3, new char[]{}, false,
                                                        sourceColumn);
                                                values.put(((String) sourceColumn[0]).intern(), source);
                                                Object[] titleColumn = new Object[1];
                                                transposeDecode(3 - TextUtils.indexOf("", '0', 0, 0),
                                                        Drawable.resolveOpacity(0, 0) + 266,
                                                        3 - Color.argb(0, 0, 0, 0), new char[]{}, true, titleColumn);
                                                values.put(((String) titleColumn[0]).intern(), title);
                                                long now = System.currentTimeMillis();
                                                int dateLength = 11 - TextUtils.getTrimmedLength("");
                                                int dateOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 263;
                                                float friction = ViewConfiguration.getScrollFriction();
                                                Object[] dateColumn = new Object[1];
                                                transposeDecode(dateLength, dateOffset,
                                                        (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 5,
                                                        new char[]{}, false, dateColumn);
                                                values.put(((String) dateColumn[0]).intern(), Long.valueOf(now));
                                                SQLiteDatabase writable = this.writeDatabase;
                                                Object[] table = new Object[1];
                                                playfairDecode(
                                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14,
                                                        new char[]{},
                                                        (byte) (34 - android.os.Process.getGidForName("")), table);
                                                writable.insertOrThrow(((String) table[0]).intern(), null, values);
                                            }
                                            // openCursor is the cursor returned by rawQuery, so
                                            // the success path leaves through the block that
                                            // closes it.
                                            if (openCursor != null) {
                                                break closeAfterSuccess;
                                            }
                                            return;
                                        } catch (Exception e) {
                                            // Exceptions thrown after the cursor opened are
                                            // logged, and setting failedCursor makes the logging
                                            // path close the cursor.
                                            error = e;
                                            failedCursor = cursor;
                                        } catch (Throwable e) {
                                            // Throwables that are not Exceptions skip logging and
                                            // are rethrown after openCursor is closed.
                                            failure = e;
                                            break rethrow;
                                        }
                                    }
                                    Object[] logArgs = new Object[3];
                                    Object[] messagePrefix = new Object[1];
                                    // Color.alpha(0) is 0, so the message prefix length is 5. The
                                    // other catch blocks decode their prefix from length 5 and key
                                    // 14 as well.
                                    playfairDecode(5 - Color.alpha(0), new char[]{},
                                            (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 14),
                                            messagePrefix);
                                    StringBuilder message = new StringBuilder(((String) messagePrefix[0]).intern());
                                    long elapsed = SystemClock.elapsedRealtime();
                                    // elapsedRealtime is positive, giving tagLength 9. Thread ids
                                    // below 4194304 shift to 0, giving offset 254.
                                    int tagLength = 10 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                                    int tagOffset = (android.os.Process.myTid() >> 22) + 254;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Object[] tag = new Object[1];
                                    transposeDecode(tagLength, tagOffset,
                                            7 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), new char[]{}, true,
                                            tag);
                                    logArgs[0] = ((String) tag[0]).intern();
                                    logArgs[1] = message.append(error).toString();
                                    logArgs[2] = error;
                                    int first = LogTags.value();
                                    int second = LogTags.value();
                                    Logger3.logException(LogTags.value(), -1487083158, first, second, 1487083159,
                                            logArgs, LogTags.value());
                                    if (failedCursor != null) {
                                        break closeAfterError;
                                    }
                                    return;
                                } catch (Throwable e) {
                                    failure = e;
                                    // Even a throwable raised while logging closes the cursor left
                                    // from the failed step before it propagates.
                                    openCursor = failedCursor;
                                    break rethrow;
                                }
                            }
                            cursor.close();
                            return;
                        }
                        cursor.close();
                        return;
                    }
                    // Reached only through rethrow. The cursor is closed first so that the
                    // propagating throwable does not leave it open.
                    if (openCursor != null) {
                        openCursor.close();
                        int step = guardA + 75;
                        guardB = step % 128;
                    }
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deletes the rows whose where text is built as prefix, rewritten title, middle, source and
     * suffix. It does nothing when writeDatabase or title is null, and failures are logged.
     */
    @Override
    public void deleteRecent(String title, String source) {
        int counter = guardA;
        int tick = counter + 39;
        guardB = tick % 128;
        skip: {
            if (this.writeDatabase != null) {
                counter += 75;
                guardB = counter % 128;
                if (counter % 2 == 0) {
                    int crash = 3 / 0;
                    if (title == null) {
                        break skip;
                    }
                } else if (title == null) {
                    break skip;
                }
                try {
                    Object[] pattern = new Object[1];
                    playfairDecode(1 - (ViewConfiguration.getPressedStateDuration() >> 16), new char[]{'\u35c6'},
                            (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 9), pattern);
                    String patternText = ((String) pattern[0]).intern();
                    Object[] replacement = new Object[1];
                    transposeDecode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 201, View.MeasureSpec.getSize(0) + 1,
                            new char[]{'\0', '\0'}, true, replacement);
                    // The title gets the same regular-expression rewrite as in the insert methods
                    // before it is placed in the where text.
                    String replacedTitle = title.replaceAll(patternText, ((String) replacement[0]).intern());
                    SQLiteDatabase database = this.writeDatabase;
                    Object[] wherePrefix = new Object[1];
                    playfairDecode(TextUtils.indexOf("", '0') + 7, new char[]{},
                            (byte) (21 - TextUtils.lastIndexOf("", '0', 0, 0)), wherePrefix);
                    StringBuilder where = new StringBuilder(((String) wherePrefix[0]).intern());
                    int tableLength = Drawable.resolveOpacity(0, 0) + 14;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] table = new Object[1];
                    playfairDecode(tableLength, new char[]{},
                            (byte) (36 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), table);
                    // Decoding the table name between the prefix and the title does not affect the
                    // where text, because only the where builder is extended.
                    String tableName = ((String) table[0]).intern();
                    where.append(replacedTitle);
                    float ratio = TypedValue.complexToFloat(0);
                    Object[] whereMiddle = new Object[1];
                    playfairDecode((ratio > 0.0F ? 1 : ratio == 0.0F ? 0 : -1) + 14, new char[]{},
                            (byte) (Color.blue(0) + 22), whereMiddle);
                    where.append(((String) whereMiddle[0]).intern()).append(source);
                    Object[] whereSuffix = new Object[1];
                    playfairDecode(-(byte) KeyEvent.getModifierMetaStateMask(), new char[]{'\u35c6'},
                            (byte) (Color.argb(0, 0, 0, 0) + 9), whereSuffix);
                    // No whereArgs are passed because every value is already in the where text.
                    // The row count that delete returns is ignored.
                    database.delete(tableName, where.append(((String) whereSuffix[0]).intern()).toString(), null);
                    return;
                } catch (Exception e) {
                    // Logs a decoded tag and a decoded prefix followed by the exception text, then
                    // returns normally.
                    Object[] logArgs = new Object[3];
                    int tagLength = TextUtils.getCapsMode("", 0, 0) + 9;
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // getPackedPositionForChild sets the top bit for child positions, so the
                    // packed value is negative, the sign term is -1 and tagOffset is 254.
                    int tagOffset = 253 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    Object[] tag = new Object[1];
                    transposeDecode(tagLength, tagOffset, (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 6, new char[]{},
                            true, tag);
                    logArgs[0] = ((String) tag[0]).intern();
                    float friction = ViewConfiguration.getScrollFriction();
                    Object[] messagePrefix = new Object[1];
                    playfairDecode((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 4, new char[]{},
                            (byte) (13 - ImageFormat.getBitsPerPixel(0)), messagePrefix);
                    String prefixText = ((String) messagePrefix[0]).intern();
                    logArgs[1] = new StringBuilder(prefixText).append(e).toString();
                    logArgs[2] = e;
                    int first = LogTags.value();
                    int second = LogTags.value();
                    Logger3.logException(LogTags.value(), -1487083158, first, second, 1487083159, logArgs,
                            LogTags.value());
                    return;
                }
            }
        }
        tick = guardB + 15;
        guardA = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
    }

    /**
     * Deletes every row whose where text is built from source alone, between a decoded prefix and
     * suffix. It returns quietly when the database is unopened, and failures are logged.
     */
    @Override
    public void deleteAllBySource(String source) {
        int tick = guardA + 3;
        int next = tick % 128;
        guardB = next;
        if (tick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        SQLiteDatabase database = this.writeDatabase;
        if (database == null) {
            next += 77;
            guardA = next % 128;
            if (next % 2 != 0) {
                int crash = 50 / 0;
            }
            return;
        }
        try {
            Object[] wherePrefix = new Object[1];
            // getBitsPerPixel returns -1 for format 0, so the key is 56.
            playfairDecode(View.getDefaultSize(0, 0) + 8, new char[]{}, (byte) (55 - ImageFormat.getBitsPerPixel(0)),
                    wherePrefix);
            StringBuilder where = new StringBuilder(((String) wherePrefix[0]).intern());
            Object[] table = new Object[1];
            // getMirror('0') is 48, so the table-name length is 14 and the key is 35 for a fling
            // velocity below 65536, matching the other table lookups.
            playfairDecode(AndroidCharacter.getMirror('0') - 34, new char[]{},
                    (byte) (35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), table);
            String tableName = ((String) table[0]).intern();
            where.append(source);
            Object[] whereSuffix = new Object[1];
            playfairDecode(TextUtils.getOffsetBefore("", 0) + 1, new char[]{'\u35c6'},
                    (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 9), whereSuffix);
            // source is already in the where text, so no whereArgs are given.
            database.delete(tableName, where.append(((String) whereSuffix[0]).intern()).toString(), null);
        } catch (Exception e) {
            Object[] logArgs = new Object[3];
            Object[] tag = new Object[1];
            transposeDecode(9 - View.combineMeasuredStates(0, 0), Drawable.resolveOpacity(0, 0) + 254,
                    7 - (ViewConfiguration.getFadingEdgeLength() >> 16), new char[]{}, true, tag);
            logArgs[0] = ((String) tag[0]).intern();
            Object[] messagePrefix = new Object[1];
            // axisFromString returns -1 for a name it does not recognise, so the message prefix
            // length is 5.
            playfairDecode(4 - MotionEvent.axisFromString(""), new char[]{},
                    (byte) (14 - (ViewConfiguration.getFadingEdgeLength() >> 16)), messagePrefix);
            String prefixText = ((String) messagePrefix[0]).intern();
            logArgs[1] = new StringBuilder(prefixText).append(e).toString();
            logArgs[2] = e;
            int first = LogTags.value();
            int second = LogTags.value();
            Logger3.logException(LogTags.value(), -1487083158, first, second, 1487083159, logArgs,
                    LogTags.value());
        }
    }

    /**
     * Returns the row count of the table that the caller names, using
     * DatabaseUtils.queryNumEntries on a readable database taken from the helper rather than from
     * the cached fields.
     */
    public long getTableCount(String tableName) {
        int tick = guardB + 117;
        guardA = tick % 128;
        long count = DatabaseUtils.queryNumEntries(getReadableDatabase(), tableName);
        tick = guardA + 61;
        guardB = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
        return count;
    }

    /**
     * Executes one statement built as a decoded prefix, value, a decoded middle, key and a decoded
     * suffix. key is inserted as raw text. The method returns without effect when writeDatabase is
     * null.
     */
    public void update(String key, int value) {
        int tick = guardA + 39;
        int next = tick % 128;
        guardB = next;
        SQLiteDatabase database = this.writeDatabase;
        if (database == null) {
            next += 25;
            guardA = next % 128;
            return;
        }
        Object[] prefix = new Object[1];
        playfairDecode((ViewConfiguration.getTapTimeout() >> 16) + 27, new char[]{},
                (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 86), prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(value);
        Object[] middle = new Object[1];
        playfairDecode(TextUtils.indexOf("", "", 0) + 13, new char[]{}, (byte) (ImageFormat.getBitsPerPixel(0) + 49),
                middle);
        builder.append(((String) middle[0]).intern()).append(key);
        // getDeadChar returns 0 when no combination exists, so the suffix length is 2.
        int suffixLength = 2 - KeyEvent.getDeadChar(0, 0);
        int suffixOffset = 211 - (ViewConfiguration.getTouchSlop() >> 8);
        float friction = ViewConfiguration.getScrollFriction();
        Object[] suffix = new Object[1];
        transposeDecode(suffixLength, suffixOffset, 3 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                new char[]{'\n', '\ufff6'}, true, suffix);
        database.execSQL(builder.append(((String) suffix[0]).intern()).toString());
    }

    /**
     * Has three outcomes: an empty ReportEntry when writeDatabase is null, null when no row
     * matches, and otherwise an entry filled from the first row in the decoded order. Callers must
     * handle both the empty entry and null.
     */
    public ReportEntry getRecentForDomeUpload(String source) {
        SQLiteDatabase database = this.writeDatabase;
        if (database == null) {
            ReportEntry empty = new ReportEntry();
            int tick = guardA + 37;
            guardB = tick % 128;
            return empty;
        }
        Object[] wherePrefix = new Object[1];
        playfairDecode((KeyEvent.getMaxKeyCode() >> 16) + 8, new char[]{},
                (byte) (ExpandableListView.getPackedPositionChild(0L) + 57), wherePrefix);
        StringBuilder where = new StringBuilder(((String) wherePrefix[0]).intern()).append(source);
        int suffixLength = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] whereSuffix = new Object[1];
        playfairDecode(suffixLength, new char[]{'\u35c6'},
                (byte) (10 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)), whereSuffix);
        String selection = where.append(((String) whereSuffix[0]).intern()).toString();
        int tableLength = Color.red(0) + 14;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] table = new Object[1];
        playfairDecode(tableLength, new char[]{}, (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 35),
                table);
        String tableName = ((String) table[0]).intern();
        Object[] order = new Object[1];
        transposeDecode(View.getDefaultSize(0, 0) + 16, 251 - Color.argb(0, 0, 0, 0),
                11 - Gravity.getAbsoluteGravity(0, 0), new char[]{}, false, order);
        String orderBy = ((String) order[0]).intern();
        Object[] limit = new Object[1];
        // The limit text is decoded from a single character, so it goes through the odd-tail path
        // of playfairDecode.
        playfairDecode(1 - TextUtils.indexOf("", ""), new char[]{'\u35c0'},
                (byte) (MotionEvent.axisFromString("") + 22), limit);
        Cursor cursor = database.query(tableName, null, selection, null, null, null, orderBy,
                ((String) limit[0]).intern());
        // The cursor is closed before null is returned, so an empty result does not leave it open.
        if (cursor.getCount() <= 0) {
            int tick = guardB + 79;
            guardA = tick % 128;
            cursor.close();
            return null;
        }
        // Only the first row is mapped, using the same three columns as getAll.
        cursor.moveToNext();
        ReportEntry entry = new ReportEntry();
        float fractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] sourceColumn = new Object[1];
        transposeDecode(6 - (fractionAgain > 0.0F ? 1 : fractionAgain == 0.0F ? 0 : -1),
                271 - (ViewConfiguration.getPressedStateDuration() >> 16), ImageFormat.getBitsPerPixel(0) + 4,
                new char[]{}, false, sourceColumn);
        String entrySource = cursor.getString(cursor.getColumnIndex(((String) sourceColumn[0]).intern()));
        Object[] titleColumn = new Object[1];
        transposeDecode(4 - View.resolveSizeAndState(0, 0, 0), 265 - MotionEvent.axisFromString(""),
                TextUtils.indexOf("", "") + 3, new char[]{}, true, titleColumn);
        String title = cursor.getString(cursor.getColumnIndex(((String) titleColumn[0]).intern()));
        Object[] dateColumn = new Object[1];
        transposeDecode(11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                262 - ImageFormat.getBitsPerPixel(0), TextUtils.getOffsetAfter("", 0) + 6, new char[]{}, false,
                dateColumn);
        long time = cursor.getLong(cursor.getColumnIndex(((String) dateColumn[0]).intern()));
        Date date = new Date(time);
        entry.setBody(entrySource);
        entry.setTitle(title);
        entry.setDate(date);
        // Closed after every column has been read; the entry holds the copied values, not the
        // cursor.
        cursor.close();
        return entry;
    }

    /**
     * Sets the key table, the key character and the seed that the decoders read. It sets the same
     * values each time, so calling it again does not change decoding.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyChar = '\u1072';
        keySeed = 30751544;
    }

    /**
     * Returns a string of 1 - 3 * count bytes: the first byte is 115 - base, and each next byte
     * subtracts the next data byte from the running value, reading from position start * 4 + 4.
     * Every call here passes count 0, so the array holds one byte and the loop returns on its
     * first pass, since index 0 equals last 0.
     */
    private static String unpackString(short start, short count, int base) {
        byte[] data = emptyBytes;
        int scaled = count * 3;
        int value = 115 - base;
        int position = start * 4 + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (data == null) {
            position++;
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // new String(bytes, 0) uses the high-byte constructor, so each char is the byte
                // value masked to 0..255.
                return new String(bytes, 0);
            }
            byte delta = data[position];
            position++;
            // The running value is computed in int and narrowed to a byte only when it is stored.
            value = -delta + value;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased and never checked at runtime. The RuntimeException return type
        // lets callers write throw sneakyThrow(t), so the compiler sees that the path ends.
        throw (T) throwable;
    }
}
