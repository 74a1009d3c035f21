/*
 * Data-binding mapper for a module that maps no layouts of its own. Both the layout-tag map and
 * the tag-required table are empty, so getDataBinder always returns null and getLayoutId always
 * returns 0. Binding-id names come from a table filled once in a static initializer. One name in
 * it is computed by decodeString, which reads a char table and shift key through reflectively
 * resolved methods and then builds a string from one of three source arrays. collectDependencies
 * lists the mappers of the other modules so lookups can be delegated to them.
 */
package net.dravonix.ssmarket.feature.dome.settlement;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.DecodeState2;
import app.network.ReflectionCache;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Map from view tag to layout id; created with capacity 0 and filled nowhere in this file, so
   * every lookup misses.
   */
  static final class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * Names of binding ids, looked up by convertBrIdToString. The table is built once when this
   * class is first loaded.
   */
  static final class BrIdNames {
    static final SparseArray<String> names;
    /**
     * Counters rewritten modulo 128 during decoding, so their values stay between 0 and 127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int shiftKey;
    /**
     * Lookup table that decodeString indexes by each source value adjusted by the offset; set in
     * initTables.
     */
    private static char[] charTable;

    /**
     * Checked first in decodeString; when true, the byte-array branch runs and the other branches
     * are skipped.
     */
    private static boolean useForwardOrder;

    /**
     * Step values that decodeFragment subtracts from its running value.
     */
    private static final byte[] keyBytes;

    private static int stateSuspended;

    private static int stateConnected;

    private static final int keyLength;

    /**
     * Checked only when useForwardOrder is false; it selects the char-array branch over the
     * int-array branch.
     */
    private static boolean useReverseOrder;

    static {
      // The assignments run in order, and initTables must run before decodeString because
      // decodeString reads charTable, shiftKey and both order flags.
      keyBytes = new byte[]{};
      keyLength = 7;
      cursorA = 0;
      cursorB = 1;
      stateSuspended = 0;
      stateConnected = 1;
      initTables();
      // Capacity 3 for binding ids 0, 1 and 2.
      names = new SparseArray<String>(3);

      names.put(0, "_all");

      byte[] source = {};
      float maxVolume = AudioTrack.getMaxVolume();
      // Offset is the sign of the maximum volume plus 126: a positive volume gives 127, zero gives
      // 126 and a negative one gives 125.
      int offset = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 126;
      Object[] result = new Object[1];
      // The decoded string is returned through the one-element out array rather than a return
      // value.
      decodeString(source, null, null, offset, result);
      // The decoded string is interned before it is stored under id 1.
      names.put(1, ((String) result[0]).intern());

      names.put(2, "");
      // With stateConnected at 1, this gives 112, and stateSuspended becomes 112 % 128 = 112.
      int intermediary=stateConnected+111;
      stateSuspended = intermediary % 128;
      int intermediary0 = intermediary % 2;
    }

    /**
     * Generic cast that lets any throwable, checked or not, escape without being declared. Callers
     * write "throw sneakyThrow(e)" so the compiler sees the branch end.
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable throwable) throws T {
      throw (T) throwable;
    }

    /**
     * Builds a byte array of length 1 - 3*lengthSeed, starting from 117 - 3*valueSeed and
     * subtracting one keyBytes entry per later byte. The bytes are turned into chars with a zero
     * high byte.
     */
    private static String decodeFragment(short lengthSeed, byte indexSeed, short valueSeed) {
      int current=117-valueSeed*3;
      byte[] source=keyBytes;
      int b0 = lengthSeed*3;

      int intermediary=3-indexSeed*2;
      byte[] output=new byte[1-b0];

      int last = 0-b0;
      int i;

      // When keyBytes is null, the start value becomes intermediary minus current instead.
      if (source==null) {
        i = 0;
        current=intermediary+-current;
      } else {
        i = 0;
      }

      // The index is incremented before each write, so the first step is read from index 4 -
      // 2*indexSeed. The loop returns as soon as the slot at index last has been written.
      while (true) {
        intermediary++;
        output[i] = (byte)current;
        int next = i + 1;

        if (i == last) {
          return new String(output, 0);
        }
        byte step = source[intermediary];
        i = next;
        current+=-step;
      }
    }

    /**
     * Sets the char table, the raw shift key and both order flags; both flags are true, so the
     * byte-array branch of decodeString is the one taken.
     */
    static void initTables() {
      charTable = new char[]{};
      shiftKey = 1991763594;
      useReverseOrder=true;
      useForwardOrder=true;
    }

    /**
     * First maps each char-table entry through a reflectively resolved method, then transforms
     * shiftKey the same way. It then fills a char array from the first enabled source and writes
     * the string to obj[0]. Any failure is rethrown unchecked.
     */
    private static void decodeString(byte[] byteSource,
        int[] intSource, char[] charSource, int offset, Object[] obj) {
      try {
        int intermediary=2%2;
        DecodeState2 decodeState2=new DecodeState2();
        char[] table=charTable;

        // A null table skips the per-entry mapping and is used as it is.
        if (table != null)
        {
          int length = table.length;
          char[] decodedTable = new char[length];

          for (int i = 0; i < length; i++) {
            int intermediary0=cursorB+81;
            cursorA=intermediary0%128;
            int intermediary1 = intermediary0 % 2;
            char encoded = table[i];
            char decoded;
            try {
              Object[] args = {(int) encoded};
              // A cached method is looked up by numeric id. On a miss it is resolved with
              // arguments computed from runtime values, with a single int parameter type.
              Object method = ReflectionCache.lookup(382460861);
              if (method == null) {
                char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21694);
                int start = 177 - MotionEvent.axisFromString("");
                int count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.resolve(key, start, count, 633352532, false,
                    decodeFragment(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
              }
              // Invoked with a null receiver, so the resolved method must be static; its boxed
              // Character result becomes the mapped entry.
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
              // Reflective calls wrap thrown exceptions, so the cause is rethrown when present to
              // surface the original error.
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
            decodedTable[i] = decoded;
          }
          table = decodedTable;
        }

        int shift=shiftKey;
        try {
          Object[] args = {shift};
          Object method = ReflectionCache.lookup(1069620067);
          // The shift key is replaced by the result of another static method that takes and
          // returns an int.
          shift = (Integer) ((Method) (method == null
              ? ReflectionCache.resolve((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                  View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                  5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 214616458, false, "",
                  new Class[]{int.class})
              : method)).invoke(null, args);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }

        if (useForwardOrder)
        {
          decodeState2.length = byteSource.length;
          char[] decoded = new char[decodeState2.length];
          decodeState2.position = 0;
          int intermediary0 = cursorA + 73;
          cursorB = intermediary0 % 128;
          int intermediary1 = intermediary0 % 2;

          // Position is never incremented in this loop; it advances only through the reflective
          // call that receives decodeState2, so the loop ends only if that method moves position.
          while (decodeState2.position < decodeState2.length)
          {
            int intermediary2=cursorB+47;
            cursorA=intermediary2%128;
            // The parity of the updated counter picks which of the two index formulas is used for
            // this character.
            if ((intermediary2%2)!=0)
            {
              decoded[decodeState2.position] = (char) (table[byteSource[decodeState2.length / 0 >>> decodeState2.position] - offset] >> shift);
              try {
                Object[] args = {decodeState2, decodeState2};
                Object instance = ReflectionCache.lookup(563878649);

                if (instance == null)
                {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  float pointLength = PointF.length(0.0f, 0.0f);
                  instance = ReflectionCache.resolve((char) ((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 20485),
                      73 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)),
                      5 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)), 311937040, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) instance).invoke(null, args);
              } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw throwable;
              }
            } else {
              // Reads byteSource from the end, so position 0 takes the last byte. The char is
              // table[value + offset] minus the shift.
              decoded[decodeState2.position] = (char) (table[byteSource[decodeState2.length - 1 - decodeState2.position] + offset] - shift);

              try {
                Object[] args = {decodeState2, decodeState2};
                Object instance = ReflectionCache.lookup(563878649);

                if (instance == null)
                {
                  char key = (char) (20486 - KeyEvent.keyCodeFromString(""));
                  float minVolume = AudioTrack.getMinVolume();
                  instance = ReflectionCache.resolve(key, (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 72,
                      (ViewConfiguration.getWindowTouchSlop() >> 8) + 5, 311937040, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) instance).invoke(null, args);
              } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw throwable;
              }
            }
          }

          obj[0] = new String(decoded);
          return;
        }

        if (useReverseOrder)
        {
          // Same backward reading over charSource, but the offset is subtracted from each value
          // before the table lookup.
          decodeState2.length = charSource.length;
          char[] decoded = new char[decodeState2.length];
          decodeState2.position = 0;

          while (decodeState2.position < decodeState2.length)
          {
            decoded[decodeState2.position] = (char) (table[charSource[decodeState2.length - 1 - decodeState2.position] - offset] - shift);

            try {
              Object[] args = {decodeState2, decodeState2};
              Object instance = ReflectionCache.lookup(563878649);

              if (instance==null)
              {
                instance = ReflectionCache.resolve((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 20486),
                    (android.os.Process.myPid() >> 22) + 72,
                    5 - (ViewConfiguration.getFadingEdgeLength() >> 16), 311937040, false, "",
                    new Class[]{Object.class, Object.class});
              }

              ((Method) instance).invoke(null, args);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
          }

          obj[0] = new String(decoded);
          return;
        }

        // Last branch, used when neither flag is set: it reads intSource backwards and advances
        // position locally instead of through a reflective call.
        int index = 0;
        decodeState2.length = intSource.length;
        char[] decoded = new char[decodeState2.length];
        while (true)
        {
          decodeState2.position = index;
          if (decodeState2.position >= decodeState2.length)
          {
            break;
          }
          decoded[decodeState2.position] = (char) (table[intSource[decodeState2.length - 1 - decodeState2.position] - offset] - shift);
          index = decodeState2.position + 1;
        }
        obj[0] = new String(decoded);
      } catch (Throwable exception) {
        // Wraps the whole body so checked throwables from the reflective calls leave without a
        // throws clause.
        throw sneakyThrow(exception);
      }
    }
  }

  /**
   * Empty table, so get always returns the default -1 and neither getDataBinder ever checks a view
   * tag.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The default of -1 fails the check below for any layout id not in the table.
    int localizedLayoutId = tagRequiredIds.get(layoutId, -1);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId, -1);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id other than 0, 1 and 2.
    String tmpVal = BrIdNames.names.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 22 matches the number of mappers added below. Their order is the order in which
    // they are listed to the caller.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.downloader.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }
}
