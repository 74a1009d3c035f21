/*
 * Answers data-binding queries for this package from static lookup tables. getLayoutId reads a
 * tag-to-id map, convertBrIdToString reads a binding-id-to-name table, and collectDependencies
 * returns the sibling mappers. Neither getDataBinder overload creates a binding: each returns null
 * or throws a RuntimeException whose message comes from decode. decode sends characters through
 * static helpers fetched via ReflectionCache and masks them with key. The static initializer must
 * set key through initKey before decode runs, and the nested StringLookup class decodes its own
 * table the first time it is used.
 */
package net.dravonix.ssmarket.core.utils.loginprocessor;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

import app.network.DecodeState5;
import app.network.IndexHolder;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * XORed, together with a fixed constant, into every value that decode produces. Only initKey
   * assigns it, so decode depends on the static initializer having run first.
   */
  private static long key;
  /**
   * Byte table that decodeName reads from. When the length byte is zero, decodeName returns before
   * it reads any entry.
   */
  private static final byte[] encodeds = {};
  private static final int byteBase;
  private static int stepCounter;
  private static int stepMirror;
  private static int flowCounter;
  private static int flowMirror;
  private static int initCounter;
  private static int initMirror;
  /**
   * Layout ids that this mapper has a binding for. Nothing in this class adds entries, so get
   * returns the SparseIntArray default of 0 for every layout id.
   */
  private static final SparseIntArray bindingIds;

  static {
    byteBase = 64;
    stepCounter = 0;
    stepMirror = 1;
    flowCounter = 0;
    flowMirror = 1;
    initCounter = 0;
    initMirror = 1;
    // Sets key before bindingIds is created or any decoding can happen.
    initKey();
    bindingIds = new SparseIntArray(0);
    int next = initCounter + 3;
    initMirror = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Only a view whose layout id has a positive entry in bindingIds and whose tag is null reaches
   * the throw. Because bindingIds is empty, get(layoutId) is 0, the check fails and null is
   * returned, so this mapper reports no binding for the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int unusedMod = 2 % 2;
    int next = flowCounter + 123;
    flowMirror = next % 128;
    int parity = next % 2;
    // The && stops at the layout check, so getTag is read only for layouts registered in
    // bindingIds.
    if (bindingIds.get(layoutId) > 0 && view.getTag() == null) {
      char[] encoded = {};
      int seed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44279;
      Object[] result = new Object[1];
      // decode writes its String into result[0]; the one-element array works as an out parameter.
      decode(encoded, seed, result);
      String message = ((String) result[0]).intern();
      throw new RuntimeException(message);
    }
    int after = flowCounter + 91;
    flowMirror = after % 128;
    int afterParity = after % 2;
    return null;
  }

  /**
   * Array form for layouts made of several root views. A null or empty array returns null without
   * consulting bindingIds, and only the first view's tag is checked before the decoded message is
   * thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int unusedMod = 2 % 2;
    if (views != null) {
      int next = flowCounter + 7;
      flowMirror = next % 128;
      if (next % 2 == 0) {
        int length = views.length;
        ((Object) null).hashCode();
        throw null;
      }
      // The length test comes before views[0] is read, so an empty array cannot raise
      // ArrayIndexOutOfBoundsException.
      if (views.length != 0 && bindingIds.get(layoutId) > 0) {
        int step = flowMirror + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        if (views[0].getTag() == null) {
          char[] encoded = {};
          int seed = (android.os.Process.myPid() >> 22) + 44279;
          Object[] result = new Object[1];
          decode(encoded, seed, result);
          String message = ((String) result[0]).intern();
          throw new RuntimeException(message);
        }
      }
    }
    return null;
  }

  // Decodes an obfuscated string through helpers resolved by reflection.
  private static void decode(char[] encoded, int seed, Object[] result) {
    // Makes two passes over encoded. The first pass turns each char into a long with a
    // three-argument helper and XORs it with the mask. The second pass narrows each long back to a
    // char. If any helper fails, both loops are left and the failure is rethrown after it is
    // unwrapped.
    try {
      int unusedMod = 2 % 2;
      // DecodeState5 holds the seed and the cursor that the helpers share; state.index is reset to
      // 0 before each pass.
      DecodeState5 state = new DecodeState5();
      state.seed = seed;
      int count = encoded.length;
      long[] decoded = new long[count];
      state.index = 0;
      Throwable failure;
      while (true) {
        // Nothing here increments state.index. The loop moves forward only because the
        // two-argument helper invoked at the end of each iteration advances it.
        if (state.index < encoded.length) {
          // position is captured before the first helper runs, so the result goes into the slot it
          // was read from even if the helper touches state.
          int position = state.index;
          char current = encoded[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) current;
            // The helper is first looked up by id; the resolution arguments are built only when
            // that lookup returns null.
            Object method = ReflectionCache.cached(-425555394);
            if (method == null) {
              char tag = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21694);
              int offset = 178 - Color.argb(0, 0, 0, 0);
              int size = 4 - MotionEvent.axisFromString("");
              byte zeroByte = (byte) 0;
              byte nameByte = (byte) zeroByte;
              // decodeName(0, 0, 0) has a last index of 0, so it returns a one-character name
              // without reading encodeds.
              method = ReflectionCache.resolve(tag, offset, size, -710321961, false,
                  decodeName(zeroByte, nameByte, (byte) nameByte),
                  new Class[]{int.class, Object.class, Object.class});
            }
            // invoke with a null receiver calls a static method. Unboxing the returned Long inside
            // the try means a null return raises NullPointerException and takes the failure path.
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          // Example: if the helper returns v, the slot holds v ^ key ^ 0x89740e5633840018L. XOR is
          // its own inverse, so applying the same mask again gives back v.
          decoded[position] = value ^ (key ^ 0x89740e5633840018L);
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.cached(-820789072);
            if (method == null) {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              char tag = (char) (48806
                  - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
              int offset = KeyEvent.keyCodeFromString("") + 240;
              int size = 4 - ImageFormat.getBitsPerPixel(0);
              byte zeroByte = (byte) 0;
              // decodeName(0, 1, 0) also has last 0 and returns one character, but value byte 1
              // makes its starting value two less than the first call's.
              byte nameByte = (byte) (zeroByte + 1);
              method = ReflectionCache.resolve(tag, offset, size, -65531303, false,
                  decodeName(zeroByte, nameByte, (byte) (nameByte - 1)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          int step = stepCounter + 13;
          stepMirror = step % 128;
          if (step % 2 == 0) {
            int filler = 2 % 3;
          }
          continue;
        }
        // The second pass starts only when state.index has reached encoded.length with no failure.
        // It reuses the advance helper with the same cache id and resolve key, built from
        // different platform calls.
        char[] chars = new char[count];
        state.index = 0;
        while (true) {
          if (state.index >= encoded.length) {
            result[0] = new String(chars);
            return;
          }
          int step = stepMirror + 1;
          stepCounter = step % 128;
          int parity = step % 2;
          // The cast keeps only the low 16 bits of each decoded long.
          chars[state.index] = (char) (int) decoded[state.index];
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.cached(-820789072);
            if (method == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              char tag = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 48805);
              int offset = TextUtils.indexOf("", "", 0) + 240;
              int size = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              byte zeroByte = (byte) 0;
              byte nameByte = (byte) (zeroByte + 1);
              method = ReflectionCache.resolve(tag, offset, size, -65531303, false,
                  decodeName(zeroByte, nameByte, (byte) (nameByte - 1)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            // This break leaves the inner loop, and the break after the loop leaves the outer one,
            // so control reaches the unwrap with failure set.
            break;
          }
          int nextStep = stepMirror + 61;
          stepCounter = nextStep % 128;
          int nextParity = nextStep % 2;
        }
        break;
      }
      // failure is assigned on every path that gets here. invoke wraps a helper's exception in
      // InvocationTargetException, so the cause is thrown when there is one, which surfaces the
      // helper's own exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets checked Throwables pass through a method that declares none.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns 0 when the tag is null or missing from LayoutIdLookup.layoutIds; otherwise returns the
   * layout id mapped to it.
   */
  @Override
  public int getLayoutId(String tag) {
    int unusedMod = 2 % 2;
    if (tag == null) {
      int step = flowMirror + 123;
      flowCounter = step % 128;
      int parity = step % 2;
      return 0;
    }
    // HashMap.get returns null for an absent key, which is why the null check comes before
    // intValue.
    Integer localInteger = LayoutIdLookup.layoutIds.get(tag);
    if (localInteger == null) {
      int step = flowCounter + 67;
      flowMirror = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
      return 0;
    }
    int k = localInteger.intValue();
    int step = flowCounter + 41;
    flowMirror = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return k;
  }

  /**
   * Returns the name stored for a binding id in StringLookup.values, or null when the SparseArray
   * has no entry. The first call runs StringLookup's static initializer.
   */
  @Override
  public String convertBrIdToString(int id) {
    int unusedMod = 2 % 2;
    int step = flowCounter + 35;
    flowMirror = step % 128;
    int parity = step % 2;
    String str = StringLookup.values.get(id);
    int after = flowMirror + 35;
    flowCounter = after % 128;
    int afterParity = after % 2;
    return str;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    int unusedMod = 2 % 2;
    // A new list is built on every call, with a capacity of 23 that matches the 23 mappers added
    // below. The list keeps them in the order they are added.
    ArrayList<DataBinderMapper> localArrayList = new ArrayList<>(23);
    localArrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    localArrayList.add(new global.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.data.building.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.data.intro.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.data.login.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.data.membership.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.data.popupbanner.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.utils.app.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.core.utils.surveyhelper.DataBinderMapperImpl());
    localArrayList.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int step = flowMirror + 79;
    flowCounter = step % 128;
    int parity = step % 2;
    return localArrayList;
  }

  /**
   * Called from the static initializer before any decode; decode combines this value with a second
   * constant at its XOR step.
   */
  static void initKey() {
    key = 7753866493268256584L;
  }

  // Builds a member name from the encoded byte table.
  private static String decodeName(byte lengthByte, byte valueByte, byte offsetByte) {
    // Writes lengthByte*3+1 bytes. The first byte is 116 minus twice valueByte, and each later
    // byte subtracts the next table entry, starting at index 4 - 2*offsetByte. Example: lengthByte
    // 0 gives last 0, so one byte is written and the method returns before reading the table.
    int source = 4 - offsetByte * 2;
    int last = lengthByte * 3;
    byte[] table = encodeds;
    int value = 116 - valueByte * 2;
    byte[] bytes = new byte[last + 1];
    int index;
    // encodeds is a final, non-null array, so the else branch is always taken.
    if (table == null) {
      value = -value + last;
      source++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      int nextIndex = index + 1;
      if (index == last) {
        // The two-argument String constructor sets each char's high byte from its second argument,
        // 0 here, so each char equals the byte's value.
        return new String(bytes, 0);
      }
      // Each byte is the running value minus a table entry, so the bytes are cumulative
      // differences rather than direct lookups.
      value = -table[source] + value;
      source++;
      index = nextIndex;
    }
  }

  /**
   * The cast to the type parameter is unchecked, so the Throwable is thrown unchanged. The
   * RuntimeException return type exists only so callers can write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds binding-id names. Its static initializer decodes a single entry and stores it under id
   * 0; this class adds no other ids.
   */
  static final class StringLookup {
    private static int stepCounter;
    private static int stepMirror = 1;
    /**
     * Character table that decode reads a slice of, using offset and count; initTables sets it.
     */
    private static char[] encodedChars;
    private static int flowCounter = 1;
    /**
     * Separate from the outer class's key; it is passed unchanged to the mixing helper for every
     * character.
     */
    private static long key;
    static final SparseArray<String> values;
    private static int flowMirror;

    static {
      // initTables must run first because decode reads encodedChars and key.
      initTables();
      values = new SparseArray<>(1);
      char mix = (char) TextUtils.getOffsetBefore("", 0);
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int offset = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
      int count = 4 - Color.alpha(0);
      Object[] result = new Object[1];
      // The decoded text is interned before it is stored at id 0.
      decode(mix, offset, count, result);
      values.put(0, ((String) result[0]).intern());
      int step = flowCounter + 93;
      flowMirror = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes a slice of the character table through helpers resolved by reflection.
    private static void decode(char mix, int offset, int count, Object[] result) {
      // Reads count chars starting at encodedChars[offset]. Each one goes through a one-argument
      // helper and then a four-argument helper that also receives its position, key and mix. A
      // second pass then narrows each result to a char.
      try {
        int unusedMod = 2 % 2;
        IndexHolder holder = new IndexHolder();
        long[] decoded = new long[count];
        holder.index = 0;
        // As in the outer decode, holder.index grows only through the helper invoked at the end of
        // each iteration.
        while (holder.index < count) {
          int step = stepMirror + 73;
          stepCounter = step % 128;
          int parity = step % 2;
          int position = holder.index;
          // offset + position must stay inside encodedChars; otherwise this access throws before
          // any helper runs.
          char current = encodedChars[offset + position];
          Throwable failure;
          // The labeled block lets a successful iteration continue to the next char and sends
          // every failure to the shared unwrap below.
          decodeStep: {
            long value;
            try {
              Object[] args = {(int) current};
              Object method = ReflectionCache.cached(1068011353);
              if (method == null) {
                method = ReflectionCache.resolve((char) Color.alpha(0), TextUtils.indexOf("", '0', 0) + 6,
                    ImageFormat.getBitsPerPixel(0) + 6, 212032944, false, "",
                    new Class[]{int.class});
              }
              value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decodeStep;
            }
            // The position is widened to long to match the helper's long parameter.
            long longPosition = position;
            long currentKey = StringLookup.key;
            long mixed;
            try {
              Object[] args = new Object[4];
              args[3] = (int) mix;
              args[2] = currentKey;
              args[1] = longPosition;
              args[0] = value;
              Object method = ReflectionCache.cached(-1811229657);
              if (method == null) {
                char tag = (char) ExpandableListView.getPackedPositionGroup(0L);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ReflectionCache.resolve(tag,
                    532 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 5, -1493104946, false,
                    "", new Class[]{long.class, long.class, long.class, int.class});
              }
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decodeStep;
            }
            decoded[position] = mixed;
            try {
              Object[] args = {holder, holder};
              Object method = ReflectionCache.cached(1756743286);
              if (method == null) {
                method = ReflectionCache.resolve((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 62663),
                    10 - Gravity.getAbsoluteGravity(0, 0),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 5, 1539183775, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          }
          // Reached only by breaking out of decodeStep, so failure is always set here.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        char[] chars = new char[count];
        holder.index = 0;
        while (holder.index < count) {
          chars[holder.index] = (char) (int) decoded[holder.index];
          try {
            Object[] args = {holder, holder};
            Object method = ReflectionCache.cached(1756743286);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              method = ReflectionCache.resolve((char) (62663 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10, Color.blue(0) + 5,
                  1539183775, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // This pass unwraps the InvocationTargetException cause in place instead of breaking
            // to a shared handler.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int step = stepMirror + 21;
          stepCounter = step % 128;
          if (step % 2 != 0) {
            int filler = 3 / 5;
          }
        }
        // result[0] is written only after both passes succeed; on failure the array is left
        // unchanged.
        result[0] = new String(chars);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Assigns encodedChars and key; in this class it is called only from the static initializer.
     */
    static void initTables() {
      encodedChars = new char[]{};
      key = -8362389392203479764L;
    }

    /**
     * Works like the outer rethrow: it throws the given Throwable unchanged without declaring
     * checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIdLookup {
    /**
     * Tag-to-layout-id map that getLayoutId reads. It is created empty, and nothing in this class
     * adds entries.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
}
