/*
 * Maps this module's one data-binding layout to its binding class, and supplies BR names and
 * dependent mappers to the DataBinderMapper machinery. A layout resource id becomes a local index
 * through layoutIndexes. The view's tag is checked against the expected tag string, and only then
 * is ActivityAdditionalPayBindingImpl built. LayoutIds holds the reverse tag-to-layout map.
 * convertBrIdToString reads a SparseArray filled once by StringTableDecoder's static initializer,
 * which builds one entry by running decodeString. decodeString finds methods through MethodCache,
 * invokes them by reflection, and uses shared static step counters whose parity selects branches.
 */
package net.dravonix.ssmarket.feature.payment.additionalpay;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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

import net.dravonix.ssmarket.feature.payment.additionalpay.databinding.ActivityAdditionalPayBindingImpl;

import app.network.DecodeState;
import app.network.MethodCache;
import net.dravonix.ssmarket.R;
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local indexes starting at 1. A missing key reads
   * as 0, which getDataBinder treats as a layout this mapper does not handle.
   */
  private static final SparseIntArray layoutIndexes;

  static {
    // Capacity 1 matches the single layout registered below.
    SparseIntArray indexes = new SparseIntArray(1);
    layoutIndexes = indexes;
    indexes.put(R.layout.activity_additional_pay, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id, so a layout this mapper does not know
    // falls through to the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view is rejected before the switch, because the tag is what gets compared with
      // the expected string below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the string LayoutIds stores for this layout. A different tag on a
          // known layout id throws instead of returning null.
          if("layout/activity_additional_pay_0".equals(tag)) {
            return new ActivityAdditionalPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_additional_pay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout with a tagged first view still returns
      // null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also yields 0 through the null
    // check on the boxed lookup.
    if(tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIds.keys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int id) {
    // First use loads StringTableDecoder, whose static initializer fills names. Ids outside 0 to 2
    // get null from SparseArray.get.
    return StringTableDecoder.names.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the 22 mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.building.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.domain.payment.sinsangpaycheck.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR-name table and the state decodeString reads: key integers, the byte and short
   * tables, and step counters that persist between calls.
   */
  static final class StringTableDecoder {
    private static int seedKey;

    private static byte[] byteTable;

    private static short[] shortTable;

    private static int indexKey;
    private static int lengthKey;

    private static final byte[] emptyTable = {};
    private static final int salt;

    /**
     * stepA and stepB are updated modulo 128 at many points in decodeString, and the parity of
     * each updated sum picks which branch runs, so the path taken depends on the counters' current
     * values.
     */
    private static int stepA;
    private static int stepB;
    private static int flagIndex;
    private static int flagBase;
    static final SparseArray<String> names;

    static {
      salt = 113;
      stepA = 0;
      stepB = 1;
      flagIndex = 0;
      flagBase = 1;
      Object[] decoded = new Object[1];
      // Must run before decodeString, because decodeString reads indexKey, lengthKey, seedKey and
      // byteTable.
      initConstants();
      names = new SparseArray<>(3);
      names.put(0, "_all");
      // Each argument mixes a constant with an Android framework call on fixed inputs; lengthSeed
      // also depends on the current process id.
      byte mask = (byte) (TextUtils.getOffsetAfter("", 0) - 69);
      int lengthSeed = (android.os.Process.myPid() >> 22) - 126;
      int key = -1745524909 + ExpandableListView.getPackedPositionGroup(0L);
      short shift = (short) (ViewConfiguration.getTouchSlop() >> 8);
      int offset = View.MeasureSpec.getSize(0) + 709752173;
      // decodeString returns void and writes its result into decoded[0]; the value is interned
      // before being stored as entry 1.
      decodeString(mask, lengthSeed, key, shift, offset, decoded);
      names.put(1, ((String) decoded[0]).intern());
      names.put(2, "");
      // With flagBase at 1 the sum is 28, so flagIndex becomes 28 and the even parity skips the
      // branch below.
      int step = flagBase + 27;
      flagIndex = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(byte mask, int lengthSeed, int key, short shift, int offset, Object[] out) {
      // The outer catch sends every throwable through rethrow, so checked exceptions from
      // reflection leave the method without a throws clause.
      try {
        int unusedParity = 2 % 2;
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // This value is passed together with lengthSeed to the method cached under the first id,
        // which yields length.
        int lengthKey = StringTableDecoder.lengthKey;
        Throwable failure;
        // Each reflective failure stores its throwable and breaks out of this labeled block, which
        // skips the write to out and reaches the unwrap code at the end.
        failed: {
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = lengthKey;
            args[0] = lengthSeed;
            // MethodCache.get is tried first. Only when it yields null is MethodCache.resolve
            // called, with locally computed arguments and the target's parameter types.
            Object method = MethodCache.get(-1118253316);
            if (method == null) {
              char c = (char) (ImageFormat.getBitsPerPixel(0) + 38523);
              int base = 198 - View.MeasureSpec.getMode(0);
              long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              int span = 4 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              method = MethodCache.resolve(c, base, span, -1907155947, false, decodeName(zero, one, (byte) (one - 1)),
                  new Class[]{int.class, int.class});
            }
            // invoke with a null receiver calls a static method, and the boxed Integer result is
            // unboxed into length.
            length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          int useTable;
          // A length of -1 switches to deriving the length from the tables instead of using the
          // reflected value.
          if (length == -1) {
            useTable = 1;
          } else {
            useTable = 0;
          }
          if (useTable != 0) {
            // On a first call stepB is still 1, so step is 28, stepA becomes 28 and the even
            // branch is taken.
            int step = stepB + 27;
            stepA = step % 128;
            byte[] table;
            copy: {
              if (step % 2 != 0) {
                table = StringTableDecoder.byteTable;
                int unusedDivision = 37 / 0;
                if (table == null) {
                  break copy;
                }
              } else {
                table = StringTableDecoder.byteTable;
                if (table == null) {
                  break copy;
                }
              }
              // Every table byte goes through the method cached under the second id. The returned
              // bytes form a new array that replaces the local table, while the shared byteTable
              // field is not reassigned.
              int tableLength = table.length;
              byte[] copied = new byte[tableLength];
              int index = 0;
              while (true) {
                if (index < tableLength) {
                  int loopStep = stepA + 3;
                  stepB = loopStep % 128;
                  int loopParity = loopStep % 2;
                  byte value = table[index];
                  byte byteValue;
                  try {
                    Object[] args = {(int) value};
                    Object method = MethodCache.get(983226167);
                    if (method == null) {
                      char c = (char) KeyEvent.getDeadChar(0, 0);
                      long threadTime = SystemClock.currentThreadTimeMillis();
                      method = MethodCache.resolve(c,
                          (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 558,
                          5 - TextUtils.getOffsetBefore("", 0), 160499166, false, "",
                          new Class[]{int.class});
                    }
                    byteValue = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown when present, which surfaces the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                  copied[index] = byteValue;
                  index++;
                  continue;
                }
                table = copied;
                break;
              }
            }
            // With a table, the byte at the reflected position combined with lengthKey gives the
            // length. Without one, the short table at an index built from offset and indexKey is
            // used.
            if (table != null) {
              int tableStep = stepB + 31;
              stepA = tableStep % 128;
              int decodedLength;
              if (tableStep % 2 != 0) {
                byte[] source = StringTableDecoder.byteTable;
                int keyIndex = StringTableDecoder.indexKey;
                int position;
                try {
                  Object[] args = new Object[2];
                  args[1] = keyIndex;
                  args[0] = offset;
                  Object method = MethodCache.get(-1118253316);
                  if (method == null) {
                    char c = (char) (38522 - View.MeasureSpec.getSize(0));
                    float complexValue = TypedValue.complexToFloat(0);
                    int base = 198 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                    int span = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    method = MethodCache.resolve(c, base, span, -1907155947, false, decodeName(zero, one, (byte) (one - 1)),
                        new Class[]{int.class, int.class});
                  }
                  position = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
                // lengthKey divided by the long constant is 0 because its magnitude is smaller, so
                // the unsigned shift is by zero and only the narrowed difference remains.
                decodedLength = (byte) (int) (source[position] - -7062771142951220501L)
                    >>> (int) (StringTableDecoder.lengthKey / -7062771142951220501L);
              } else {
                byte[] source = StringTableDecoder.byteTable;
                int keyIndex = StringTableDecoder.indexKey;
                int position;
                try {
                  Object[] args = new Object[2];
                  args[1] = keyIndex;
                  args[0] = offset;
                  Object method = MethodCache.get(-1118253316);
                  if (method == null) {
                    char c = (char) (TextUtils.lastIndexOf("", '0') + 38523);
                    int base = 198 - TextUtils.getOffsetBefore("", 0);
                    int span = ExpandableListView.getPackedPositionType(0L) + 5;
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    method = MethodCache.resolve(c, base, span, -1907155947, false, decodeName(zero, one, (byte) (one - 1)),
                        new Class[]{int.class, int.class});
                  }
                  position = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
                // Both terms are XORed with the same long constant. The sum is then narrowed to
                // byte below, so only its low eight bits survive.
                decodedLength = (byte) (int) (source[position] ^ 0x9dfbff10ce834aebL)
                    + (int) (StringTableDecoder.lengthKey ^ 0x9dfbff10ce834aebL);
              }
              length = (byte) decodedLength;
            } else {
              length = (short) ((short) (int) (shortTable[offset
                  + (int) (StringTableDecoder.indexKey ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                  + (int) (StringTableDecoder.lengthKey ^ 0x9dfbff10ce834aebL));
            }
          }
          // A length of zero or below skips decoding and leaves builder empty, so out[0] receives
          // the empty builder's contents.
          if (length > 0) {
            // The loop below decrements state.index after each read, so characters are taken from
            // the table backward starting from this index.
            int start = offset + length - 2 + (int) (StringTableDecoder.indexKey ^ 0x9dfbff10ce834aebL);
            int adjust;
            // adjust is 1 only when the table path was used and the updated step is odd; it moves
            // the start one slot later.
            if (useTable != 0) {
              int step = stepA + 95;
              stepB = step % 128;
              if (step % 2 != 0) {
                adjust = 1;
              } else {
                adjust = 0;
              }
            } else {
              adjust = 0;
            }
            state.index = start + adjust;
            int seed = seedKey;
            Object result;
            try {
              // The method cached under the third id receives state, key, seedKey and builder, and
              // returns the builder. state.current is then appended to it as the first character.
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = seed;
              args[1] = key;
              args[0] = state;
              Object method = MethodCache.get(472781643);
              if (method == null) {
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                char c = (char) (48806
                    - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
                int base = 240 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int span = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                method = MethodCache.resolve(c, base, span, 791003554, false, decodeName(zero, same, (byte) same),
                    new Class[]{Object.class, int.class, int.class, Object.class});
              }
              result = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            ((StringBuilder) result).append(state.current);
            // previous keeps the last character, because each following character is computed
            // relative to it.
            state.previous = state.current;
            byte[] table = StringTableDecoder.byteTable;
            if (table != null) {
              int tableLength = table.length;
              byte[] copied = new byte[tableLength];
              for (int index = 0; index < tableLength; index++) {
                // Each byte is XORed with the long constant, and narrowing back to byte keeps only
                // the low eight bits of the result.
                copied[index] = (byte) (int) (table[index] ^ 0x9dfbff10ce834aebL);
              }
              table = copied;
            }
            int fromTable;
            // fromTable records whether byteTable exists, which chooses byte or short table reads
            // for the whole loop.
            if (table != null) {
              int step = stepA + 75;
              stepB = step % 128;
              int stepParity = step % 2;
              fromTable = 1;
            } else {
              fromTable = 0;
            }
            // position counts characters already produced. Starting at 1 accounts for the one
            // appended above, so the loop adds length minus 1 more.
            state.position = 1;
            while (state.position < length) {
              int step = stepA + 13;
              stepB = step % 128;
              int stepParity = step % 2;
              if (fromTable != 0) {
                byte value = (byte) (int) (StringTableDecoder.byteTable[state.index--] ^ 0x9dfbff10ce834aebL);
                // Each character is the previous one plus the shifted table value XORed with mask,
                // so every output depends on all earlier ones. For example, a previous 'a' (97)
                // and a term of 2 give 'c' (99).
                state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
              } else {
                short value = (short) (int) (shortTable[state.index--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
              }
              builder.append(state.current);
              state.previous = state.current;
              state.position++;
            }
          }
          // out[0] is written on both the empty and the decoded path; a failure skips this and
          // rethrows instead.
          out[0] = builder.toString();
          return;
        }
        // Failures from reflection are unwrapped to their cause when one exists, as in the
        // byte-copy loop.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Sets the three keys and an empty byteTable; shortTable is not assigned here.
     */
    static void initConstants() {
      indexKey = 456212600;
      lengthKey = -830256490;
      seedKey = -1500916739;
      byteTable = new byte[]{};
    }

    /**
     * Fills result one byte per round and returns once count reaches length. source is read only
     * before the second and later bytes, so a length of 1 returns without reading it.
     */
    private static String decodeName(byte indexSeed, short valueSeed, int lengthSeed) {
      int index = 3 - indexSeed * 3;
      // Every call in this class passes lengthSeed 0, which makes length 1.
      int length = 1 - lengthSeed * 4;
      int value = 109 - valueSeed * 5;
      byte[] source = emptyTable;
      byte[] result = new byte[length];
      int count;
      if (source == null) {
        value = index + value;
        count = 0;
      } else {
        count = 0;
      }
      while (true) {
        index++;
        result[count] = (byte) value;
        if (++count == length) {
          // The String(byte[], int) constructor uses the second argument, here 0, as the high byte
          // of every char, so each byte becomes one char.
          return new String(result, 0);
        }
        value += source[index];
      }
    }

    /**
     * Erasure makes the cast unchecked at runtime, so thrown propagates unchanged without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIds {
    /**
     * Reverse of layoutIndexes: maps the tag string checked in getDataBinder back to its layout
     * resource id for getLayoutId.
     */
    static final HashMap<String, Integer> keys = new HashMap<>(1);

    static {
      keys.put("layout/activity_additional_pay_0", R.layout.activity_additional_pay);
    }
  }
}
