/*
 * Connects data-binding layout ids and BR ids for this module to their bindings and names, and
 * hands the framework the mappers of seven other modules through collectDependencies. Both
 * getDataBinder overloads return null on every path that does not throw. getLayoutId reads
 * LayoutIdTable and convertBrIdToString reads BrIdTable.names. The names table is filled once in
 * BrIdTable's static initializer, where id 1's name is built by decodeBrName from charTable and
 * seed through methods found by reflection and cached in ClassLookup.lookupCache.
 */
package net.dravonix.ssmarket.feature.common.missingpermission;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import x.Cursor;
import x.ClassLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids are considered known only when they map to a positive value; this array is created
   * empty and nothing here adds to it, so both getDataBinder overloads take their first early
   * return.
   */
  private static final SparseIntArray layoutIdLookup;

  static {
    layoutIdLookup = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so an unregistered id returns null before the
    // view is ever inspected.
    if (layoutIdLookup.get(layoutId) <= 0) {
      return null;
    }
    // A registered layout needs a tagged root view, else a RuntimeException; even with a tag the
    // result is still null.
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The array is checked before views[0] is read, so a null or empty array returns null instead
    // of throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutIdLookup.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views are not examined.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdTable.layoutIds.get(tag);
    // The null check guards the unboxing, which would throw on a tag missing from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in BrIdTable's static block, so only ids 0,
    // 1 and 2 have names.
    return BrIdTable.names.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below; each call builds fresh instances in this
    // fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id names; its static block runs the first time convertBrIdToString touches names.
   */
  static final class BrIdTable {
    /**
     * Filled by initTables together with seed; decodeBrName reads both, so initTables has to run
     * before it.
     */
    private static char[] charTable;

    private static long seed;

    /**
     * Read by buildLookupName as a table of byte differences.
     */
    private static final byte[] encodedData = {};

    private static final int encodedLength;

    /**
     * stateIndex is recomputed from stateStep on each decode step; stateStep is only set to 1
     * here, so loopStep is 1 + 31 = 32 on every iteration.
     */
    private static int stateIndex;

    private static int stateStep;

    private static int initCounter;

    private static int readIndex;

    static final SparseArray<String> names;

    static {
      encodedLength = 140;
      stateIndex = 0;
      stateStep = 1;
      initCounter = 0;
      readIndex = 1;
      // Must precede decodeBrName, which indexes charTable and reads seed.
      initTables();
      names = new SparseArray<String>(3);
      names.put(0, "_all");
      // start, length and key for decodeBrName are derived from these platform calls rather than
      // written as constants.
      long elapsedNanos = SystemClock.elapsedRealtimeNanos();
      int start = 1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
      int length = ImageFormat.getBitsPerPixel(0) + 5;
      float minVolume = AudioTrack.getMinVolume();
      char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
      // A one-slot array serves as the out-parameter that decodeBrName fills.
      Object[] decodedName = new Object[1];
      decodeBrName(start, length, key, decodedName);
      // intern makes the stored name the canonical String instance for its contents.
      names.put(1, ((String) decodedName[0]).intern());
      names.put(2, "");
      int counter = initCounter + 125;
      readIndex = counter % 128;
      if (counter % 2 == 0) {
        int i6 = 31 / 0;
      }
    }

    static void initTables() {
      charTable = new char[]{};
      seed = -1155491919036758743L;
    }

    // Decodes `length` chars of charTable through reflectively resolved helpers into out[0].
    private static void decodeBrName(int start, int length, char key, Object[] out) {
      // The body sits in one try so any Throwable, checked or not, leaves through rethrow
      // unchanged without a throws clause.
      try {
        int ignored = 2 % 2;
        // cursor.value is the shared loop index; nothing in the loop writes it except the third
        // reflected call, which receives the cursor twice, so the loop ends only if that call
        // advances it.
        Cursor cursor = new Cursor();
        // One long per output char, filled by the first loop and narrowed to chars by the second.
        long[] buff = new long[length];
        cursor.value = 0;
        int step = stateStep + 79;
        stateIndex = step % 128;
        int parity = step % 2;
        while (cursor.value < length) {
          int loopStep = stateStep + 31;
          stateIndex = loopStep % 128;
          Throwable error;
          // Every failing call stores its Throwable in error and breaks to the rethrow code after
          // the block; every successful iteration ends in continue, so that code runs only on
          // failure.
          failed: {
            if (loopStep % 2 != 0) {
              int index = cursor.value;
              // This branch reads charTable backwards from start, at start - i; the other branch
              // reads forwards at start + i. An index out of range escapes to the outer catch.
              char encoded = charTable[start - cursor.value];
              long mapped;
              try {
                Object[] args = {(int) encoded};
                // Methods are cached by integer key, so lookupClass and getMethod run at most once
                // per key; both branches and the second loop share the same three keys.
                Object method = ClassLookup.lookupCache.get(576501384);
                if (method == null) {
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  method = ((Class) ClassLookup.lookupClass((packedPosition < 0L ? -1
                      : packedPosition == 0L ? 0 : 1) + 6, (char) Color.alpha(0),
                      45 - TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
                  ClassLookup.lookupCache.put(576501384, method);
                }
                // First step maps the char to a long.
                mapped = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break failed;
              }
              long position = cursor.value;
              long currentSeed = seed;
              long decodedValue;
              try {
                // Second step combines the mapped value, the position, seed and key into the
                // decoded value.
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = currentSeed;
                args[1] = position;
                args[0] = mapped;
                Object method = ClassLookup.lookupCache.get(257218489);
                if (method == null) {
                  Class lookedUp = (Class) ClassLookup.lookupClass(AndroidCharacter.getMirror('0')
                      - 43, (char) ExpandableListView.getPackedPositionType(0L),
                      TextUtils.getTrimmedLength("") + 139);
                  byte first = (byte) 0;
                  byte second = (byte) (first + 1);
                  method = lookedUp.getMethod(buildLookupName(first, second, (byte) (second - 1)),
                      long.class, long.class, long.class, int.class);
                  ClassLookup.lookupCache.put(257218489, method);
                }
                decodedValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break failed;
              }
              // index was captured before the advance call, so the value lands at the current
              // position.
              buff[index] = decodedValue;
              try {
                Object[] args = {cursor, cursor};
                Object method = ClassLookup.lookupCache.get(1517886126);
                if (method == null) {
                  long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class lookedUp = (Class) ClassLookup.lookupClass((keyTimeout < 0L
                      ? -1 : keyTimeout == 0L ? 0 : 1) + 4, (char) Color.red(0),
                      ExpandableListView.getPackedPositionGroup(0L) + 114);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = lookedUp.getMethod(buildLookupName(first, second, (byte) second),
                      Object.class, Object.class);
                  ClassLookup.lookupCache.put(1517886126, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable t) {
                error = t;
              }
            } else {
              // With loopStep fixed at 32, which is even, this is the branch taken on each
              // iteration.
              int index = cursor.value;
              char encoded = charTable[start + cursor.value];
              long mapped;
              try {
                Object[] args = {(int) encoded};
                Object method = ClassLookup.lookupCache.get(576501384);
                if (method == null) {
                  method = ((Class) ClassLookup.lookupClass(5
                      - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                      (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 45))
                      .getMethod("", int.class);
                  ClassLookup.lookupCache.put(576501384, method);
                }
                mapped = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break failed;
              }
              long position = cursor.value;
              long currentSeed = seed;
              long decodedValue;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = currentSeed;
                args[1] = position;
                args[0] = mapped;
                Object method = ClassLookup.lookupCache.get(257218489);
                if (method == null) {
                  int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class lookedUp = (Class) ClassLookup.lookupClass(classId,
                      (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                      View.MeasureSpec.makeMeasureSpec(0, 0) + 139);
                  byte first = (byte) 0;
                  byte second = (byte) (first + 1);
                  method = lookedUp.getMethod(buildLookupName(first, second, (byte) (second - 1)),
                      long.class, long.class, long.class, int.class);
                  ClassLookup.lookupCache.put(257218489, method);
                }
                decodedValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break failed;
              }
              buff[index] = decodedValue;
              try {
                Object[] args = {cursor, cursor};
                Object method = ClassLookup.lookupCache.get(1517886126);
                if (method == null) {
                  int classId = 5 - ExpandableListView.getPackedPositionGroup(0L);
                  char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                  long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class lookedUp = (Class) ClassLookup.lookupClass(classId, classKey,
                      (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 113);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = lookedUp.getMethod(buildLookupName(first, second, (byte) second),
                      Object.class, Object.class);
                  ClassLookup.lookupCache.put(1517886126, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable t) {
                error = t;
              }
            }
          }
          // Method.invoke wraps the callee's exception in InvocationTargetException; the cause is
          // rethrown when present, otherwise the reflection error itself.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        // Second pass keeps the low 16 bits of each long as a char.
        char[] chars = new char[length];
        cursor.value = 0;
        // Again the loop relies on the reflected call to move cursor.value forward.
        while (cursor.value < length) {
          chars[cursor.value] = (char) (int) buff[cursor.value];
          try {
            Object[] args = {cursor, cursor};
            Object method = ClassLookup.lookupCache.get(1517886126);
            if (method == null) {
              Class lookedUp = (Class) ClassLookup.lookupClass(5
                  - (ViewConfiguration.getLongPressTimeout() >> 16),
                  (char) ExpandableListView.getPackedPositionGroup(0L),
                  (ViewConfiguration.getLongPressTimeout() >> 16) + 114);
              byte first = (byte) 0;
              byte second = (byte) first;
              method = lookedUp.getMethod(buildLookupName(first, second, (byte) second),
                  Object.class, Object.class);
              ClassLookup.lookupCache.put(1517886126, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Same unwrapping as in the first loop, so callers see the callee's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        out[0] = new String(chars);
      } catch (Throwable undeclared) {
        // rethrow never returns; the throw keyword only satisfies the compiler.
        throw rethrow(undeclared);
      }
    }

    /**
     * With lengthFactor 0, as in each call here, nameLength is 1 - 0 * 4 = 1, so the loop writes
     * one byte and returns before it reads data.
     */
    private static String buildLookupName(byte lengthFactor, int valueOffset, short positionFactor) {
      int value = 105 - valueOffset;
      int nameLength = 1 - lengthFactor * 4;
      int position = 3 - positionFactor * 4;
      byte[] data = encodedData;
      byte[] name = new byte[nameLength];
      int index;
      if (data == null) {
        value = -value + position;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        // new String(bytes, 0) turns each byte into a char with high byte 0, so each char is the
        // byte's value from 0 to 255.
        name[index] = (byte) value;
        index++;
        position++;
        if (index == nameLength) {
          return new String(name, 0);
        }
        // Each later byte is the previous value minus the next table entry, starting at index
        // position.
        value = -data[position] + value;
      }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it; the
     * RuntimeException return type exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
    }
  }

  static final class LayoutIdTable {
    /**
     * Created empty and never written in this class, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
