/*
 * Maps this module's three data-binding layouts to their generated binding classes and back.
 * getDataBinder turns a layout resource id into a local case number 1 to 3 through layoutIndex,
 * checks the root view's tag against the expected "layout/<name>_0" string, and only then
 * constructs the binding. getLayoutId goes the other way through LayoutIdHolder, and
 * convertBrIdToString reads names from BrIdStrings. BrIdStrings fills its table when the class
 * loads, producing one entry through decodeString, which calls methods looked up or resolved
 * through ReflectionCache. collectDependencies supplies the mappers of other modules for the data
 * binding library to consult.
 */
package net.dravonix.ssmarket.feature.some.ranksetting;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.ranksetting.databinding.ActivitySomeRankSettingBindingImpl;
import net.dravonix.ssmarket.feature.some.ranksetting.databinding.ViewholderSomeRankSettingCategoryItemBindingImpl;
import net.dravonix.ssmarket.feature.some.ranksetting.databinding.ViewholderSomeRankSettingHeaderBindingImpl;

import app.network.DecodeState3;
import app.network.ReflectionCache;
import app.network.ResourceIds31.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers used in getDataBinder;
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here.
   */
  private static final SparseIntArray layoutIndex;

  static {
    layoutIndex = new SparseIntArray(3);
    layoutIndex.put(LayoutIds.activity_some_rank_setting, 1);
    layoutIndex.put(LayoutIds.viewholder_some_rank_setting_category_item, 2);
    layoutIndex.put(LayoutIds.viewholder_some_rank_setting_header, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.viewholder_some_rank_setting_header maps to 3 and selects case 3
    // below, while an id from another module maps to 0 and skips straight to returning null.
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than a miss, because
      // the tag is the only check that the view came from the matching data-binding layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; any other non-null tag for this layout throws
          // instead of returning null.
          if ("layout/activity_some_rank_setting_0".equals(tag)) {
            return new ActivitySomeRankSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_rank_setting is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/viewholder_some_rank_setting_category_item_0".equals(tag)) {
            return new ViewholderSomeRankSettingCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_rank_setting_category_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/viewholder_some_rank_setting_header_0".equals(tag)) {
            return new ViewholderSomeRankSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_rank_setting_header is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before layoutIndex is consulted, so views[0] is never
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndex.get(layoutId);
    // For a known layout, an untagged first view still throws. In every other case null is
    // returned, since no case here builds a binding from several root views.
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
    // Both a null tag and a tag absent from the map give 0, the value the other lookups use for
    // "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the three keys 0, 1 and 2 that
    // BrIdStrings stores.
    String tmpVal = BrIdStrings.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.rank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names keyed by id, filled once in the static initializer. The static
   * fields below hold the inputs that decodeString reads while it builds entry 1.
   */
  static final class BrIdStrings {
    private static int seed;

    private static int key;

    private static short[] shortData;

    private static int dataOffset;

    private static byte[] data;

    private static final byte[] encodedBytes = new byte[]{};

    private static final int mask = -18 + 189;

    private static int loopCounterA;

    private static int loopCounterB;

    private static int counterA;

    private static int counterB;

    static final SparseArray<String> names = new SparseArray<String>(3);

    static {
      // The counters are reset before decoding because decodeString reads and updates loopCounterA
      // and loopCounterB during its loops.
      loopCounterA = 0;
      loopCounterB = 1;
      counterA = 0;
      counterB = 1;
      // init must run before decodeString, which reads seed, key, data and dataOffset.
      init();
      BrIdStrings.names.put(0, "_all");
      // Each argument is a fixed constant adjusted by a platform call on fixed input. For example,
      // Color.alpha(0) is 0, so xorKey is -59, and Color.argb(0, 0, 0, 0) is 0, so lengthKey is
      // -86.
      byte xorKey = (byte) (-59 - Color.alpha(0));
      int lengthKey = Color.argb(0, 0, 0, 0) - 86;
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int seedKey = 553975797 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
      short delta = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
      int startIndex = 48158504 - TextUtils.indexOf("", "", 0, 0);
      Object[] decoded = new Object[1];
      // Entry 1 is stored encoded and decoded when the class loads.
      decodeString(xorKey, lengthKey, seedKey, delta, startIndex, decoded);
      // decodeString leaves its result in slot 0 of the array, which is why decoded is a
      // one-element Object array cast back to String here.
      BrIdStrings.names.put(1, ((String) decoded[0]).intern());
      BrIdStrings.names.put(2, "");
      // counterA is still 0 here, so i is 33. That makes counterB 33, and since 33 is odd the
      // ArithmeticException is not thrown on class load.
      int i = counterA + 33;
      counterB = i % 128;
      if (i % 2 == 0) {
        throw new ArithmeticException();
      }
    }

    /**
     * Sets the values that decodeString combines with its arguments; data is set to an empty
     * array.
     */
    static void init() {
      BrIdStrings.dataOffset = 866279987;
      BrIdStrings.seed = -830256463;
      BrIdStrings.key = 276318879;
      BrIdStrings.data = new byte[]{};
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown from a method that
     * declares none. Because of erasure the original object propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
      throw (T) th;
    }

    // Decodes an encoded string and stores it in result[0].
    private static void decodeString(byte xorKey, int lengthKey, int seedKey, short delta, int startIndex, Object[] result) {
      try {
        int parity = 2 % 2;
        DecodeState3 state = new DecodeState3();
        StringBuilder sb = new StringBuilder();
        int seedValue = BrIdStrings.seed;
        Throwable error;
        // Every reflective failure below stores its throwable in error and breaks out of this
        // labelled block to the unwrapping code after it. A normal run returns from inside the
        // block.
        decode: {
          int count;
          try {
            Object[] args = new Object[2];
            args[1] = seedValue;
            args[0] = lengthKey;
            // The Method is fetched from ReflectionCache by its numeric id; if the lookup gives
            // null, ReflectionCache.resolve is asked for it using the given parameters and
            // parameter types.
            Object method = ReflectionCache.get(-1118253316);
            if (method == null) {
              char id = (char) (38522 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
              int position = (ViewConfiguration.getFadingEdgeLength() >> 16) + 198;
              int size = 4 - TextUtils.indexOf("", '0', 0);
              byte nameBase = (byte) 0;
              byte nameArg = (byte) nameBase;
              method = ReflectionCache.resolve(id, position, size, -1907155947, false,
                  buildName(nameBase, nameArg, (byte) nameArg), new Class[]{int.class, int.class});
            }
            // The static method is invoked with lengthKey and seed, and its Integer result becomes
            // count, the number of characters to produce.
            count = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decode;
          }
          int adjust;
          // A count of -1 switches to reading the real length from the stored data. adjust is also
          // added to the start index later.
          if (count == -1) {
            adjust = 1;
          } else {
            adjust = 0;
          }
          // Builds a copy of data in which each byte is passed through a reflectively invoked
          // single-int method.
          if (adjust != 0) {
            byte[] bytes = BrIdStrings.data;
            if (bytes != null) {
              int step = loopCounterB + 31;
              loopCounterA = step % 128;
              int length;
              byte[] copy;
              if (step % 2 != 0) {
                length = bytes.length;
                copy = new byte[length];
              } else {
                length = bytes.length;
                copy = new byte[length];
              }
              for (int j = 0; j < length; j++) {
                int tick = loopCounterA + 85;
                loopCounterB = tick % 128;
                int tickParity = tick % 2;
                byte raw = bytes[j];
                byte value;
                try {
                  Object[] args = {(int) raw};
                  Object method = ReflectionCache.get(983226167);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                        Gravity.getAbsoluteGravity(0, 0) + 559,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, 160499166,
                        false, "", new Class[]{int.class});
                  }
                  value = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                copy[j] = value;
              }
              bytes = copy;
            }
            // With byte data present, the length comes from the byte at a reflectively computed
            // index; otherwise it comes from shortData at startIndex plus the masked offset.
            if (bytes != null) {
              byte[] source = BrIdStrings.data;
              int offset = BrIdStrings.dataOffset;
              int index;
              try {
                Object[] args = new Object[2];
                args[1] = offset;
                args[0] = startIndex;
                Object method = ReflectionCache.get(-1118253316);
                if (method == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  char id = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38521);
                  int position = 198 - Color.argb(0, 0, 0, 0);
                  int size = TextUtils.lastIndexOf("", '0', 0) + 6;
                  byte nameBase = (byte) 0;
                  byte nameArg = (byte) nameBase;
                  method = ReflectionCache.resolve(id, position, size, -1907155947, false,
                      buildName(nameBase, nameArg, (byte) nameArg), new Class[]{int.class, int.class});
                }
                index = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              count = (byte) ((byte) (int) (source[index] ^ 0x9dfbff10ce834aebL)
                  + (int) (BrIdStrings.seed ^ 0x9dfbff10ce834aebL));
            } else {
              count = (short) ((short) (int) (shortData[startIndex
                  + (int) (BrIdStrings.dataOffset ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                  + (int) (BrIdStrings.seed ^ 0x9dfbff10ce834aebL));
            }
          }
          // A count of 0 or below skips character building, so result[0] is set to an empty
          // string.
          if (count > 0) {
            // state.index is the position of the last character's source; later reads step
            // backwards through the data with index--.
            state.index = startIndex + count - 2 + (int) (BrIdStrings.dataOffset ^ 0x9dfbff10ce834aebL) + adjust;
            int keyValue = BrIdStrings.key;
            Object target;
            try {
              Object[] args = new Object[4];
              args[3] = sb;
              args[2] = keyValue;
              args[1] = seedKey;
              args[0] = state;
              Object method = ReflectionCache.get(472781643);
              if (method == null) {
                char id = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 48806);
                int position = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 240;
                int size = 5 - Color.green(0);
                byte nameBase = (byte) (mask & 5);
                byte nameArg = (byte) (nameBase - 1);
                method = ReflectionCache.resolve(id, position, size, 791003554, false,
                    buildName(nameBase, nameArg, (byte) nameArg),
                    new Class[]{Object.class, int.class, int.class, Object.class});
              }
              // The invoked method's return value is used as a StringBuilder; the first character
              // is appended to it and also becomes state.previous.
              target = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            ((StringBuilder) target).append(state.current);
            state.previous = state.current;
            byte[] bytes = BrIdStrings.data;
            if (bytes != null) {
              int length = bytes.length;
              byte[] copy = new byte[length];
              for (int j = 0; j < length; j++) {
                copy[j] = (byte) (int) (bytes[j] ^ 0x9dfbff10ce834aebL);
              }
              bytes = copy;
            }
            int useBytes = bytes != null ? 1 : 0;
            state.count = 1;
            // Because state.count starts at 1 and the first character is already appended, this
            // loop adds count - 1 more characters. Each one is the previous character plus the
            // shifted and XORed stored value.
            while (state.count < count) {
              if (useBytes != 0) {
                byte encoded = (byte) (int) (BrIdStrings.data[state.index--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((byte) (encoded + delta) ^ xorKey));
              } else {
                short encodedShort = (short) (int) (shortData[state.index--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((short) (encodedShort + delta) ^ xorKey));
              }
              sb.append(state.current);
              state.previous = state.current;
              state.count++;
              int tick = loopCounterA + 81;
              loopCounterB = tick % 128;
              int tickParity = tick % 2;
            }
          }
          // Only a normal run reaches this assignment, so result[0] is never set on a failure.
          result[0] = sb.toString();
          return;
        }
        // A reflective call wraps the callee's exception in InvocationTargetException, so its
        // cause is thrown when present and the caught throwable is thrown otherwise.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable e) {
        // Because decodeString runs from the static initializer, an exception escaping here makes
        // class initialization fail with ExceptionInInitializerError.
        throw rethrow(e);
      }
    }

    /**
     * Starts from value = base * 5 + 104 and writes one byte per step into out, subtracting the
     * next byte of source after each write. It stops once index reaches -4 * lengthArg, so out has
     * 1 - 4 * lengthArg bytes. When lengthArg is 0, one byte is written and the method returns
     * without reading source.
     */
    private static String buildName(short base, int start, short lengthArg) {
      byte[] source = encodedBytes;
      int value = base * 5 + 104;
      int scaledLength = lengthArg * 4;
      int position = 4 - start * 4;
      byte[] out = new byte[1 - scaledLength];
      int last = 0 - scaledLength;
      int index;
      if (source == null) {
        int next = position;
        next++;
        value += -position;
        position = next;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        out[index] = (byte) value;
        if (index == last) {
          // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each byte
          // into the char with the same low 8 bits, treating the byte as unsigned.
          return new String(out, 0);
        }
        index++;
        byte current = source[position];
        position++;
        value += -current;
      }
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key must match exactly the tag string tested
   * there, or getLayoutId returns 0 for a view that getDataBinder would accept.
   */
  static final class LayoutIdHolder {
    static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<String, Integer>(3);
      LayoutIdHolder.tagToLayoutId.put("layout/activity_some_rank_setting_0", LayoutIds.activity_some_rank_setting);
      LayoutIdHolder.tagToLayoutId.put("layout/viewholder_some_rank_setting_category_item_0", LayoutIds.viewholder_some_rank_setting_category_item);
      LayoutIdHolder.tagToLayoutId.put("layout/viewholder_some_rank_setting_header_0", LayoutIds.viewholder_some_rank_setting_header);
    }
  }
}
