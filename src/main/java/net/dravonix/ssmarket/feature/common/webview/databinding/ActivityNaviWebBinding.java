/*
 * Wraps the navigation web layout: a CoordinatorLayout root holding a bottom bar with five
 * FrameLayout buttons, a SwipeRefreshLayout and a NestedWebView. bind looks the eight children up
 * in a fixed order and throws on the first one absent; inflate feeds it a freshly inflated root
 * that has no parent. A private routine also configures TamperDetector through reflectively found
 * setters whose names decodeString builds from a shared byte table, then calls
 * ReadStateStore.read(true). Any failure in that routine reaches the caller unchecked through
 * rethrow.
 */
package net.dravonix.ssmarket.feature.common.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.webview.presentation.util.NestedWebView;

import net.dravonix.ssmarket.R;
import app.network.ReadStateStore;
import app.network.TamperDetector;

public final class ActivityNaviWebBinding implements ViewBinding {
  /**
   * Assigned once in the static initializer; its only use masks it with 0x68 to give a name base,
   * and 176 & 0x68 is 32.
   */
  private static final int ObfuscationOffset;

  /**
   * Shared table from which applyReflectionSetters reads name keys and decodeString reads the step
   * added for each character.
   */
  private static final byte[] emptyBytes = {};

  static {
    ObfuscationOffset = 176;
  }

  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomNavi;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flForward;

  @NonNull
  public final FrameLayout flGoBrowser;

  @NonNull
  public final FrameLayout flOut;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final NestedWebView webView;

  private ActivityNaviWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clBottomNavi, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flForward, @NonNull FrameLayout flGoBrowser, @NonNull FrameLayout flOut,
      @NonNull FrameLayout flRefresh, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.clBottomNavi = clBottomNavi;
    this.flBack = flBack;
    this.flForward = flForward;
    this.flGoBrowser = flGoBrowser;
    this.flOut = flOut;
    this.flRefresh = flRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviWebBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so on a break it names the first child
    // that is missing; the lookup order therefore decides which id is reported when several are
    // absent.
    int id;
    missingId: {
      id = R.id.clBottomNavi;
      ConstraintLayout clBottomNavi = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNavi == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flForward;
      FrameLayout flForward = ViewBindings.findChildViewById(rootView, id);
      if (flForward == null) {
        break missingId;
      }

      id = R.id.flGoBrowser;
      FrameLayout flGoBrowser = ViewBindings.findChildViewById(rootView, id);
      if (flGoBrowser == null) {
        break missingId;
      }

      id = R.id.flOut;
      FrameLayout flOut = ViewBindings.findChildViewById(rootView, id);
      if (flOut == null) {
        break missingId;
      }

      id = R.id.flRefresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException here
      // even when all children were found.
      return new ActivityNaviWebBinding((CoordinatorLayout) rootView, clBottomNavi, flBack, flForward, flGoBrowser, flOut, flRefresh, swipeRefreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Configures the detector through reflectively looked-up setters, then calls read(true) on the store.
  // A failure is rethrown unchecked, unwrapped to its cause when it has one.
  private static void applyReflectionSetters(long low, long high) {
    try {
      // The high word is shifted into the top 32 bits and XORed with low; for a non-negative low
      // this equals concatenation, so low=5 and high=1 give 0x100000005, while a negative low
      // sign-extends and flips the high bits.
      long combined = low ^ (high << 32);
      // The field is static, so get(null) reads it without an instance.
      Object detector = TamperDetector.class.getField("").get(null);
      Throwable failure;
      // Both the setter calls and the read call leave this labeled block only on failure,
      // recording the Throwable in failure; a successful read returns directly from inside.
      invocation: {
        try {
          // Setters are resolved on TamperDetector.ReflectionSetters by decoded name and one
          // primitive parameter type, then invoked on the detector in this order: boolean true,
          // the combined long, and int 3.
          Object[] booleanArgs = {true};
          byte[] table = emptyBytes;
          byte booleanBase = (byte) (table[6] - 1);
          byte booleanStart = (byte) -table[14];
          byte booleanLength = table[15];
          Object[] booleanName = new Object[1];
          decodeString(booleanBase, booleanStart, booleanLength, booleanName);
          Method booleanSetter = TamperDetector.ReflectionSetters.class.getMethod((String) booleanName[0], boolean.class);
          booleanSetter.setAccessible(true);
          booleanSetter.invoke(detector, booleanArgs);
          Object[] longArgs = {combined};
          byte longBase = (byte) (ObfuscationOffset & 0x68);
          byte longStart = (byte) -table[4];
          byte longLength = (byte) -table[14];
          Object[] longName = new Object[1];
          decodeString(longBase, longStart, longLength, longName);
          Method longSetter = TamperDetector.ReflectionSetters.class.getMethod((String) longName[0], long.class);
          longSetter.setAccessible(true);
          longSetter.invoke(detector, longArgs);
          Object[] intArgs = {3};
          byte intKey = table[1];
          Object[] intName = new Object[1];
          // For the int setter a single table byte serves as base, start and length key.
          decodeString(intKey, intKey, intKey, intName);
          Method intSetter = TamperDetector.ReflectionSetters.class.getMethod((String) intName[0], int.class);
          intSetter.setAccessible(true);
          intSetter.invoke(detector, intArgs);
        } catch (Throwable caught) {
          failure = caught;
          break invocation;
        }
        // The store is fetched only after all three setters succeed; a failure in this getField is
        // not caught by the inner handlers, so it goes straight to the outer catch without being
        // unwrapped.
        Object store = ReadStateStore.class.getField("INSTANCE").get(null);
        try {
          Object[] readArgs = {true};
          Method read = ReadStateStore.class.getMethod("read", boolean.class);
          read.setAccessible(true);
          read.invoke(store, readArgs);
          return;
        } catch (Throwable caught) {
          failure = caught;
        }
      }
      // Method.invoke wraps a setter's own exception in InvocationTargetException, so throwing the
      // cause surfaces the original error; reflection failures with no cause are thrown as they
      // are.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow never returns; writing throw lets the compiler treat this path as ending, and the
      // original Throwable, checked or not, reaches the caller unchanged.
      throw rethrow(thrown);
    }
  }

  // Builds a string from running sums over the byte table, starting at an offset derived from start.
  private static void decodeString(byte base, int start, short lengthKey, Object[] out) {
    // The string has 28 - 6 * lengthKey characters, e.g. lengthKey 2 gives 16. The first character
    // is base + 82, and each later one adds the next table byte, starting after position 15 - 3 *
    // start, so start 1 reads table[13] first.
    int current = base + 82;
    int position = 15 - start * 3;
    byte[] table = emptyBytes;
    int shrink = lengthKey * 6;
    byte[] chars = new byte[28 - shrink];
    int last = 27 - shrink;
    int index = -1;
    if (table == null) {
      current = last + position;
      index = -1;
    }
    while (true) {
      index++;
      chars[index] = (byte) current;
      // The loop stops right after writing index last, which is the final slot, so the array is
      // filled exactly.
      if (index == last) {
        // This String constructor uses the high byte 0, so each character is its byte value masked
        // to 0 to 255.
        out[0] = new String(chars, 0);
        return;
      }
      position++;
      current += table[position];
    }
  }

  @NonNull
  public static ActivityNaviWebBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_navi_web, null, false));
  }

  /**
   * At the throw site T is inferred as an unchecked exception, and the cast is erased, so any
   * Throwable escapes without being declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Declared after the methods but still assigned in the constructor; being private, the swipe
   * container cannot be reached through the binding.
   */
  private SwipeRefreshLayout swipeRefreshLayout;
}
