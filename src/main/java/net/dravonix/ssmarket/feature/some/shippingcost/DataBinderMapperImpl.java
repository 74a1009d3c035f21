/*
 * Maps data binding layout ids and BR ids for this module and lists thirteen other mappers as
 * dependencies. The module's own layout table has no entries, so both getDataBinder overloads
 * return null. getLayoutId reads a tag map that starts out empty. BR id names come from
 * InnerBrLookup, whose static initializer fills ids 0 to 2 and gets the name for id 1 from
 * BrIdNames.decodeInto. That decoder needs BrIdNames.initTables to run first, reaches its helper
 * methods through ReflectionCache, and shares static counters between calls.
 */
package net.dravonix.ssmarket.feature.some.shippingcost;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.DecodeState3;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and private, and nothing ever puts into it, so get returns the default
   * 0 for every layout id.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // With layoutIds empty this is always 0, so the tag check is skipped and null is returned for
    // every layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any element is read, so views[0] below cannot go out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value returned for an unknown layout, without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the mapped id and falls back to 0 when the tag has no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id that InnerBrLookup did not put, so callers must
    // handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and the capacity 13 equals the number of mappers added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static initializer fills sKeys once, the first time convertBrIdToString touches this
   * class.
   */
  static final class InnerBrLookup {
    private static int initCounter = 0;
    private static int initSeed = 1;
    static final SparseArray<String> sKeys;
    static {
        // Must run before decodeInto, which checks encodedBytes for null to choose between its
        // branches.
        BrIdNames.initTables();
        sKeys = new SparseArray<String>(3);
        sKeys.put(0, "_all");
        // These five values come from platform calls and are passed unchanged to decodeInto as
        // key, limit, seed, short key and start index.
        byte key = (byte) (-1 - android.os.Process.getGidForName(""));
        int limit = -53 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int intSeed = -1488462188 - Color.blue(0);
        short shortKey = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int startIndex = View.getDefaultSize(0, 0) + 1781785614;
        Object[] decoded = new Object[1];
        // Writes its result into decoded[0]. Any throwable it raises escapes the static
        // initializer, so the JVM reports it as a class initialization error.
        BrIdNames.decodeInto(key, limit, intSeed, shortKey, startIndex, decoded);
        // The decoded name is interned, so it shares one String instance with any equal literal.
        sKeys.put(1, ((String) decoded[0]).intern());
        sKeys.put(2, "");
        int next = initSeed + 5;
        initCounter = next % 128;
        int parity = next % 2;
    }
  }

  /**
   * Holds the encoded tables and the decoder that rebuilds a string from them one character at a
   * time.
   */
  static final class BrIdNames {
    private static final int tableSeed = -830256417;
    private static final int lengthSeed = -1774490818;
    private static final int keyLength = 146;
    private static final int keyOffset = 1531924761;
    /**
     * Assigned only by initTables. decodeInto reads it both as data and as the switch between the
     * byte path and the short path.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static final byte[] emptyBytes = {};
    /**
     * Rolling counters kept modulo 128 that persist between decodeInto calls.
     */
    private static int opaqueCounter = 0;
    private static int opaqueSeed = 1;

    // Decodes one string from the encoded tables into output[0].
    private static void decodeInto(final byte key, final int limit, final int intSeed, final short shortKey, final int startIndex, final Object[] output) {
        // Every throwable ends in rethrow and leaves output untouched, including index errors
        // raised outside the guarded reflective calls.
        try {
            int unusedParity = 2 % 2;
            DecodeState3 state = new DecodeState3();
            final StringBuilder sb = new StringBuilder();
            int seed = tableSeed;
            Throwable failure;
            // The normal path leaves this block by returning. A failed reflective call records
            // failure and breaks out to the unwrapping code that follows the block.
            decode: {
                int stringLength;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = limit;
                    // Each helper method is fetched from ReflectionCache by a numeric id, loaded
                    // through the cache only on a miss, and invoked as a static method.
                    Object method = ReflectionCache.lookup(-1118253316);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char loaderKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 38521);
                        int offset = 198 - TextUtils.indexOf("", "");
                        int size = 5 - ExpandableListView.getPackedPositionType(0L);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.load(loaderKey, offset, size, -1907155947, false, buildName(first, second, (byte) (second - 1)),
                                new Class[]{int.class, int.class});
                    }
                    // This first call turns limit and tableSeed into a length, and a result of -1
                    // selects the table path below.
                    stringLength = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useTable;
                if (stringLength == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    // Copies encodedBytes, mapping each byte through a second cached helper. A
                    // failure on any byte aborts the whole decode.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        for (int i = 0; i < count; i++) {
                            byte value = bytes[i];
                            byte mapped;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.lookup(983226167);
                                if (method == null) {
                                    method = ReflectionCache.load((char) (android.os.Process.myTid() >> 22),
                                            TextUtils.getCapsMode("", 0, 0) + 559,
                                            5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 160499166, false,
                                            "", new Class[]{int.class});
                                }
                                mapped = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            copy[i] = mapped;
                        }
                        bytes = copy;
                    }
                    if (bytes != null) {
                        int step = opaqueSeed + 115;
                        opaqueCounter = step % 128;
                        int stepParity = step % 2;
                        byte[] table = encodedBytes;
                        int offsetSeed = keyOffset;
                        int tableIndex;
                        // Calls the same two-int helper again, this time turning startIndex and
                        // keyOffset into the index of the length entry in the table.
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeed;
                            args[0] = startIndex;
                            Object method = ReflectionCache.lookup(-1118253316);
                            if (method == null) {
                                char loaderKey = (char) (38521 - TextUtils.lastIndexOf("", '0', 0));
                                int offset = View.resolveSizeAndState(0, 0, 0) + 198;
                                int size = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.load(loaderKey, offset, size, -1907155947, false, buildName(first, second, (byte) (second - 1)),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Each term is cut to int before the byte cast, so only its low bits
                        // affect the new length.
                        stringLength = (byte) ((byte) (int) (table[tableIndex] ^ 0x9dfbff10ce834aebL)
                                + (int) (tableSeed ^ 0x9dfbff10ce834aebL));
                    } else {
                        // Taken when encodedBytes is null; this branch indexes encodedShorts
                        // instead of the byte table.
                        stringLength = (short) ((short) (int) (encodedShorts[startIndex
                                + (int) (keyOffset ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                                + (int) (tableSeed ^ 0x9dfbff10ce834aebL));
                    }
                }
                // A length of zero or below skips decoding, so output[0] receives the builder
                // while it is still empty.
                if (stringLength > 0) {
                    // Characters are read from this end position downward, because the loop below
                    // decrements state.position after each read.
                    int position = startIndex + stringLength - 2 + (int) (keyOffset ^ 0x9dfbff10ce834aebL);
                    int adjustment;
                    if (useTable != 0) {
                        // Adds 1 to the start position when opaqueSeed + 125 is even, which
                        // happens when opaqueSeed is odd. For example, with opaqueSeed at 1 the
                        // sum is 126, so the start moves up by one.
                        int step = opaqueSeed + 125;
                        opaqueCounter = step % 128;
                        if (step % 2 == 0) {
                            adjustment = 1;
                        } else {
                            adjustment = 0;
                        }
                    } else {
                        adjustment = 0;
                    }
                    state.position = position + adjustment;
                    int charSeed = lengthSeed;
                    Object target;
                    try {
                        // The third helper receives state, intSeed, lengthSeed and the builder.
                        // Whatever it leaves in state.currentChar becomes the first character,
                        // appended to the builder it returns.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = charSeed;
                        args[1] = intSeed;
                        args[0] = state;
                        Object method = ReflectionCache.lookup(472781643);
                        if (method == null) {
                            char loaderKey = (char) (48805 - TextUtils.lastIndexOf("", '0', 0));
                            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 240;
                            int size = KeyEvent.normalizeMetaState(0) + 5;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.load(loaderKey, offset, size, 791003554, false, buildName(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.currentChar);
                    // previousChar holds the running value on which each later character is built.
                    state.previousChar = state.currentChar;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        int i = 0;
                        while (i < count) {
                            int seedValue = opaqueSeed;
                            int before = seedValue + 95;
                            opaqueCounter = before % 128;
                            int beforeParity = before % 2;
                            copy[i] = (byte) (int) (bytes[i] ^ 0x9dfbff10ce834aebL);
                            i++;
                            int after = seedValue + 73;
                            opaqueCounter = after % 128;
                            int afterParity = after % 2;
                        }
                        bytes = copy;
                    }
                    // isExact is 1 exactly when encodedBytes is non-null, and then the loop reads
                    // from the byte table.
                    int isExact = bytes != null ? 1 : 0;
                    // Counting starts at 1 because the first character is already in the builder,
                    // so the loop appends stringLength - 1 more.
                    state.count = 1;
                    while (state.count < stringLength) {
                        if (isExact != 0) {
                            // Each character is the previous one plus (element + shortKey) XOR
                            // key, so a wrong entry shifts every character after it.
                            byte element = (byte) (int) (encodedBytes[state.position--] ^ 0x9dfbff10ce834aebL);
                            state.currentChar = (char) (state.previousChar + ((byte) (element + shortKey) ^ key));
                        } else {
                            short element = (short) (int) (encodedShorts[state.position--] ^ 0x9dfbff10ce834aebL);
                            state.currentChar = (char) (state.previousChar + ((short) (element + shortKey) ^ key));
                        }
                        sb.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.count++;
                        // Feeds opaqueSeed from opaqueCounter, so a later decode can get a
                        // different start adjustment.
                        int step = opaqueCounter + 5;
                        opaqueSeed = step % 128;
                        int stepParity = step % 2;
                    }
                }
                output[0] = sb.toString();
                return;
            }
            // Reflective invoke wraps a helper's exception, so the cause is thrown when there is
            // one, which surfaces the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword lets the compiler treat this path
            // as ending here.
            throw rethrow(thrown);
        }
    }

    static void initTables() {
        // After this runs, encodedBytes is a non-null empty array, so decodeInto takes its
        // byte-table branches.
        encodedBytes = new byte[]{};
    }

    // Builds a short member name from emptyBytes and the given seeds.
    private static String buildName(byte countSeed, int baseSeed, byte indexSeed) {
        // The result holds 1 - 2*countSeed bytes. The first byte is 109 - 5*baseSeed, and each
        // later byte subtracts the next source entry, starting at index indexSeed*3 + 4.
        int current = indexSeed * 3 + 4;
        int base = 109 - baseSeed * 5;
        byte[] source = emptyBytes;
        int size = 1 - countSeed * 2;
        byte[] result = new byte[size];
        build: {
            int step;
            int position;
            int written;
            // With a null source the loop starts at slot 0 and steps by size. Otherwise the first
            // byte is written here, and when size is 1 the build ends before source is read.
            if (source == null) {
                step = size;
                position = current;
                written = 0;
            } else {
                int slot = 0;
                position = current;
                current = base;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == size) {
                    break build;
                }
                step = source[position];
            }
            while (true) {
                current += -step;
                position++;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == size) {
                    break;
                }
                step = source[position];
            }
        }
        // The hibyte form of the String constructor, given 0, turns each byte into the char with
        // the same low eight bits.
        return new String(result, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
  }

  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
