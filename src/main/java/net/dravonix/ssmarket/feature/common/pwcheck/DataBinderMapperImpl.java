/*
 * Supplies this module's data-binding mapper. Both getDataBinder overloads look up the layout id
 * in layoutSizes and return null; the tag check runs only for positive entries. getLayoutId
 * resolves names through LayoutIdHolder, and convertBrIdToString reads StringDecoder's three-entry
 * table. collectDependencies returns a fixed list of other modules' mappers. StringDecoder fills
 * its table once, in its static initializer, which calls initKeyChars before decode because decode
 * copies from keyChars; decode's branches are chosen by static counters that every call reads and
 * updates.
 */
package net.dravonix.ssmarket.feature.common.pwcheck;

import android.graphics.PointF;
import android.os.SystemClock;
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

import reflection.IndexHolder2;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing in this class adds entries to this table after it is created with capacity 0, so every
   * lookup falls back to SparseIntArray's default of 0.
   */
  private static final SparseIntArray layoutSizes;
  static {
    layoutSizes = new SparseIntArray(0);
  }

    /**
     * Return a ViewDataBinding that is bound via the corresponding layout binder.
     *
     * @param bindingComponent The binding component to use.
     * @param view             The View which needs to be bound
     * @param layoutId         The id of the layout being bound
     * @return A binding or {@code null} if the layout id is not valid or there is no binder.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
      // SparseIntArray.get returns 0 for a missing key, and the > 0 test treats 0 as "no binder",
      // so an absent id skips the tag check entirely.
      int localizedLayoutId = layoutSizes.get(layoutId);
      if(localizedLayoutId > 0) {
        // For a layout with a positive entry, an untagged view is rejected with a RuntimeException
        // instead of yielding null.
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }

      // Null is the documented result when this mapper has no binder for the id.
      return null;
    }

    /**
     * Returns a ViewDataBinding for a root view that is acquired from a <merge>.
     *
     * @param bindingComponent The binding component to use.
     * @param view             The Views which need to be bound.
     * @param layoutId         The layoutId that is currently being inflated.
     *
     * @return A binding or {@code null} if the layout id is not valid, the view hierarchy could not
     * be bound, or there is no binder.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view ,
        int layoutId) {
      // A null or empty array has no root to inspect, and returning here keeps view[0] below from
      // failing with an index error.
      if(view == null || view.length == 0) {
        return null;
      }
      int localizedLayoutId = layoutSizes.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first root view's tag is checked.
        final Object tag = view[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }


  /**
   * Maps a Layout file name to its layoutId.
   *
   * @param tag The layout file name.
   * @return The layout id for the provided layout file, or 0 if the layout file name is not valid
   * or there is no layout for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null name maps straight to 0, the "no layout" value, without consulting the map.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdHolder.ids.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent name is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;

  }

  /**
   * Converts a br id into its String version.
   *
   * @param id The id in the BR file.
   * @return The String representation of the id, or {@code null} if it cannot be converted.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than the keys 0 to 2, which gives the
    // documented null result.
    String tmpVal = StringDecoder.names.get(id);
    return tmpVal;
  }

  /**
   * Provides an instance of {@link DataBinderMapper} when the user is using Data Binding in a
   * library module. The provided instance of {@link DataBinderMapper} will be able to map layout
   * resources belonging to the library and the corresponding layout resources in the application.
   *
   * @return A list containing the valid DataBinderMappers for the involved modules/libraries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 equals the number of mappers added below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // Entries are returned in insertion order, beginning with the base adapters mapper from the
    // data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * StringDecoder owns the BR id to name table; its static block runs once, on first use from
   * convertBrIdToString, and stores entries 0, 1 and 2.
   */
  static final class StringDecoder {
    /**
     * decode copies a slice of these characters, so initKeyChars has to assign the array before
     * decode is first called.
     */
    private static char[] keyChars;
    /**
     * Byte table read by decodeString, which steps forward through it from position onward.
     */
    private static final byte[] encodedKey = new byte[] {
    };
    private static final int seed;
    /**
     * Shared modular counters: each update stores a sum reduced modulo 128, and decode uses the
     * parity of that sum to choose between branches.
     */
    private static int cursorA;
    private static int cursorB;
    private static int stateIndex;
    private static int stateStep;
    /**
     * BR id to name table read by convertBrIdToString.
     */
    static final SparseArray<String> names;

    static {
      seed = 156;
      cursorA = 0;
      cursorB = 1;
      stateIndex = 0;
      stateStep = 1;
      // Must precede decode, which copies from keyChars.
      initKeyChars();
      names = new SparseArray<String>(3);
      names.put(0, "_all");
      byte[] str = {};
      int[] intParts = {};
      final Object[] objs = new Object[1];
      // decode returns nothing and writes its result into objs[0]; the cast on the next line
      // expects a String there.
      decode(str, intParts, true, objs);
      // intern makes the stored name share the JVM's pooled instance of an equal string.
      names.put(1, ((String) objs[0]).intern());
      names.put(2, "");
      // With stateStep at 1, step is 96, so stateIndex becomes 96.
      int step = stateStep + 95;
      stateIndex = step % 128;
      int parity = step % 2;
    }

    /**
     * Assigns a freshly allocated empty array to keyChars.
     */
    static void initKeyChars() {
      char[] arr = new char[0];
      keyChars = arr;
    }

    // Decodes the characters selected by intParts into destObjs[0], resolving helper methods reflectively.
    private static void decode(byte[] str, int[] intParts, boolean extraField, Object[] destObjs) {
      try {
          int keyCharsLen = 2 % 2;
          IndexHolder2 holder = new IndexHolder2();
          // intParts layout: [0] is the start index within the key, [1] the number of characters,
          // [2] the amount subtracted per character in the final shift, and [3] the rotation
          // distance; the shift loop can also read [5].
          int len = intParts[0];
          int offset = intParts[1];
          int decodeStart = intParts[2];
          int indexMod = intParts[3];
          char[] newKeyChars = keyChars;
          Throwable failure;
          // Any helper failure stores the throwable in failure and breaks out of this labeled
          // block; the code after the block unwraps and throws it. A successful decode returns
          // from inside the block.
          decoding: {
              if (newKeyChars != null) {
                  // The first pass maps each key character through a one-argument static helper
                  // resolved by reflection, filling a new array of the same length.
                  int keyLength = newKeyChars.length;
                  char[] newCharArr = new char[keyLength];
                  int i = 0;
                  while (i < keyLength) {
                      // The parity of cursorB + 39 chooses between two paths that both look up
                      // cached method id 468139777.
                      int step = cursorB + 39;
                      cursorA = step % 128;
                      if (step % 2 != 0) {
                          char keyChar = newKeyChars[i];
                          char charValue;
                          try {
                              Object[] args = {(int) keyChar};
                              // getCachedMethod returns a previously loaded Method or null, and
                              // loadMethod is consulted only on null.
                              Object method = ReflectionCache.getCachedMethod(468139777);
                              if (method == null) {
                                  // currentThreadTimeMillis is never negative, so the comparison
                                  // yields 1 and kind becomes 0.
                                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                  char kind = (char) ((currentThreadTimeMillis < -1L ? -1
                                          : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                                  // Packed position 0 has a group type, so getPackedPositionChild
                                  // returns -1 and nameOffset is 193, the same value the other
                                  // branch gets from getKeyRepeatDelay() >> 16 plus 193.
                                  int nameOffset = 192 - ExpandableListView.getPackedPositionChild(0L);
                                  // getOffsetAfter on an empty string at offset 0 returns 0, so
                                  // nameLength is 5, matching the other branch.
                                  int nameLength = TextUtils.getOffsetAfter("", 0) + 5;
                                  byte first = (byte) 0;
                                  byte second = (byte) first;
                                  method = ReflectionCache.loadMethod(kind, nameOffset, nameLength, 686616040, false,
                                          decodeString(first, second, (byte) second), new Class[]{int.class});
                              }
                              // Invoking with a null receiver requires the helper to be static;
                              // its boxed Character result is unboxed into charValue.
                              charValue = (Character) ((Method) method).invoke(null, args);
                          } catch (Throwable ex) {
                              failure = ex;
                              break decoding;
                          }
                          newCharArr[i] = charValue;
                      } else {
                          char keyChar = newKeyChars[i];
                          char charValue;
                          try {
                              Object[] args = {(int) keyChar};
                              Object method = ReflectionCache.getCachedMethod(468139777);
                              if (method == null) {
                                  float pointLength = PointF.length(0.0F, 0.0F);
                                  char kind = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                  int nameOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 193;
                                  int nameLength = TextUtils.getTrimmedLength("") + 5;
                                  byte first = (byte) 0;
                                  byte second = (byte) first;
                                  method = ReflectionCache.loadMethod(kind, nameOffset, nameLength, 686616040, false,
                                          decodeString(first, second, (byte) second), new Class[]{int.class});
                              }
                              charValue = (Character) ((Method) method).invoke(null, args);
                          } catch (Throwable ex) {
                              // Reflection wraps a helper's exception in
                              // InvocationTargetException, so the cause is thrown when present to
                              // surface the helper's own exception.
                              Throwable cause = ex.getCause();
                              if (cause != null) {
                                  throw cause;
                              }
                              throw ex;
                          }
                          newCharArr[i] = charValue;
                          i++;
                      }
                      int nextStep = cursorB + 69;
                      cursorA = nextStep % 128;
                      int i2 = nextStep % 2;
                  }
                  // Only the local reference is replaced; the static keyChars array itself is left
                  // as it was.
                  newKeyChars = newCharArr;
              }
              char[] decodeBuf = new char[offset];
              // Copies offset characters starting at index len, for example len 2 and offset 3
              // copy key positions 2 to 4; len plus offset must not exceed the key length or
              // arraycopy throws IndexOutOfBoundsException.
              System.arraycopy(newKeyChars, len, decodeBuf, 0, offset);
              // Each byte of str selects the two-argument helper for that position, one for byte 1
              // and another for any other value, so str needs at least offset entries.
              if (str != null) {
                  char[] blockBuf = new char[offset];
                  holder.index = 0;
                  // Chaining value: each character's helper receives the previous output
                  // character, starting from the null character.
                  char currentC = '\0';
                  while (holder.index < offset) {
                      if (str[holder.index] == 1) {
                          int step = cursorB + 9;
                          cursorA = step % 128;
                          int i3 = step % 2;
                          int target = holder.index;
                          char source = decodeBuf[holder.index];
                          char charValue;
                          try {
                              Object[] args = new Object[2];
                              args[1] = (int) currentC;
                              args[0] = (int) source;
                              Object method = ReflectionCache.getCachedMethod(213176364);
                              if (method == null) {
                                  method = ReflectionCache.loadMethod((char) (android.os.Process.myPid() >> 22),
                                          225 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                          ExpandableListView.getPackedPositionGroup(0L) + 5, 1069482693, false,
                                          "", new Class[]{int.class, int.class});
                              }
                              charValue = (Character) ((Method) method).invoke(null, args);
                          } catch (Throwable ex) {
                              failure = ex;
                              break decoding;
                          }
                          blockBuf[target] = charValue;
                      } else {
                          int target = holder.index;
                          char source = decodeBuf[holder.index];
                          char charValue;
                          try {
                              Object[] args = new Object[2];
                              args[1] = (int) currentC;
                              args[0] = (int) source;
                              Object method = ReflectionCache.getCachedMethod(-281300307);
                              if (method == null) {
                                  char kind = (char) (android.os.Process.myTid() >> 22);
                                  int nameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 77;
                                  int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                                  byte first = (byte) 0;
                                  byte second = (byte) (first + 1);
                                  method = ReflectionCache.loadMethod(kind, nameOffset, nameLength, -600809404, false,
                                          decodeString(first, second, (byte) (second - 1)),
                                          new Class[]{int.class, int.class});
                              }
                              charValue = (Character) ((Method) method).invoke(null, args);
                          } catch (Throwable ex) {
                              failure = ex;
                              break decoding;
                          }
                          blockBuf[target] = charValue;
                      }
                      // Stores this output so the next position's helper receives it.
                      currentC = blockBuf[holder.index];
                      // Advances the shared index through the reflectively resolved helper.
                      try {
                          // The holder is passed twice to a helper that advances holder.index; the
                          // while condition reads that index, so the loop's progress depends on
                          // this call.
                          Object[] args = {holder, holder};
                          Object method = ReflectionCache.getCachedMethod(-2065653792);
                          if (method == null) {
                              method = ReflectionCache.loadMethod((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                      android.os.Process.getGidForName("") + 26,
                                      5 - (android.os.Process.myPid() >> 22), -1209316087, false, "",
                                      new Class[]{Object.class, Object.class});
                          }
                          ((Method) method).invoke(null, args);
                      } catch (Throwable ex) {
                          failure = ex;
                          break decoding;
                      }
                  }
                  // The chained output replaces the sliced characters for the later steps.
                  decodeBuf = blockBuf;
              }
              int position = 0;
              // Rotates left by indexMod: with offset 5 and indexMod 2, "abcde" becomes "cdeab",
              // since tmp[0..2) lands at positions 3 and 4 and tmp[2..5) lands at positions 0 to
              // 2; indexMod must not exceed offset.
              if (indexMod > 0) {
                  char[] tmpBuf = new char[offset];
                  System.arraycopy(decodeBuf, 0, tmpBuf, 0, offset);
                  int tail = offset - indexMod;
                  System.arraycopy(tmpBuf, 0, decodeBuf, tail, indexMod);
                  System.arraycopy(tmpBuf, indexMod, decodeBuf, 0, tail);
              }
              if (extraField) {
                  char[] tmp = new char[offset];
                  while (true) {
                      holder.index = position;
                      if (holder.index >= offset) {
                          break;
                      }
                      int step = cursorA + 33;
                      cursorB = step % 128;
                      if (step % 2 == 0) {
                          tmp[holder.index] = decodeBuf[(offset >> holder.index) % 1];
                          position = holder.index >>> 1;
                          continue;
                      }
                      // The odd-parity path reverses the buffer, for example "cdeab" becomes
                      // "baedc".
                      tmp[holder.index] = decodeBuf[offset - holder.index - 1];
                      position = holder.index + 1;
                  }
                  decodeBuf = tmp;
              }
              // decodeStart is intParts[2] itself, so the shift runs only for a positive amount;
              // on the odd path a character of value 100 with intParts[2] equal to 3 becomes 97.
              if (decodeStart > 0) {
                  int step = cursorA + 107;
                  cursorB = step % 128;
                  int i5 = step % 2;
                  int i6 = 0;
                  while (true) {
                      holder.index = i6;
                      if (holder.index >= offset) {
                          break;
                      }
                      int nextStep = cursorA + 99;
                      cursorB = nextStep % 128;
                      if (nextStep % 2 == 0) {
                          decodeBuf[holder.index] = (char) (decodeBuf[holder.index] + intParts[5]);
                          i6 = holder.index;
                          continue;
                      }
                      decodeBuf[holder.index] = (char) (decodeBuf[holder.index] - intParts[2]);
                      i6 = holder.index + 1;
                  }
              }
              String newString = new String(decodeBuf);
              int finalStep = cursorA + 117;
              cursorB = finalStep % 128;
              if (finalStep % 2 == 0) {
                  throw null;
              }
              // The result goes out through destObjs[0] because the method returns void.
              destObjs[0] = newString;
              return;
          }
          // Helper failures arrive wrapped by reflection, so the cause is thrown when present;
          // otherwise the recorded throwable is thrown.
          Throwable cause = failure.getCause();
          if (cause != null) {
              throw cause;
          }
          throw failure;
      } catch (Throwable th) {
          // rethrow lets a checked Throwable leave decode even though decode declares no throws
          // clause.
          throw rethrow(th);
      }
  }
    /**
     * decodeString starts from dataIndex = 110 - 3 * start and position = 3 - 3 * index, stores
     * each running value as a byte, and subtracts the next encodedKey byte after each store. The
     * output holds 1 - 4 * len bytes, so len 0 yields one byte and returns before any table read.
     */
    private static String decodeString(short index, short start, short len) {
      final int HALF_LENGTH = len * 4;
      int position = 3 - index * 3;
      int dataIndex = 110 - start * 3;
      byte[] str = encodedKey;
      byte[] result = new byte[1 - HALF_LENGTH];
      final int END_INDEX = 0 - HALF_LENGTH;
      int i = 0;
      final byte XOR_BITS = 0;
      if (str == null) {
        dataIndex = position + -dataIndex;
      }
      while (true) {
        result[i] = (byte) dataIndex;
        if (i == END_INDEX) {
          // The String(byte[], int) constructor with high byte 0 turns each byte into a char whose
          // upper byte is zero.
          return new String(result, XOR_BITS);
        }
        dataIndex = dataIndex + -str[++position];
        i++;
      }
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
      // declared RuntimeException return type lets callers write throw rethrow(th) to satisfy flow
      // analysis.
      throw (T) th;
    }

  }

  /**
   * LayoutIdHolder is initialized on the first getLayoutId call with a non-null name. Its map
   * receives no entries, so every lookup yields 0.
   */
  static final class LayoutIdHolder {
    static final HashMap<String, Integer> ids;
    static {
      // The map is filled in a local variable and only then assigned to the final field.
      final HashMap<String, Integer> tmpIds = new HashMap<String, Integer>(0);
      ids = tmpIds;
    }
  }
}
