/*
 * Wraps a Double as an evaluated value with boolean, string and equality rules; null becomes NaN
 * at construction, so no method needs a null check. asString prints numbers in plain digits and
 * switches to e-notation outside a fixed exponent range; toString and the only callable target,
 * "toString", both use it.
 */
package app.network;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public final class NumberValue implements EvaluatedValue {
  private final Double value;

  public NumberValue(Double value) {
    if (value == null) {
      this.value = Double.NaN;
    } else {
      this.value = value;
    }
  }

  @Override
  public final Double getValue() {
    return value;
  }

  @Override
  public final Boolean asBoolean() {
    // NaN and zero are false, including -0.0, since -0.0 != 0 is false; any other value,
    // infinities included, is true.
    return !value.isNaN() && value != 0;
  }

  @Override
  public final String asString() {
    if (value.isNaN()) {
      return "NaN";
    } else if (value.isInfinite()) {
      return value > 0 ? "Infinity" : "-Infinity";
    } else {
      BigDecimal bigDecimal = BigDecimal.valueOf(value).stripTrailingZeros();
      // Exponential notation is used for exponents of -7 or less and of 21 or more
      DecimalFormat formatter = new DecimalFormat("0E0");
      formatter.setRoundingMode(RoundingMode.HALF_UP);
      // Every value uses its precision, so all significant digits are kept.
      // For 1.5, precision 2 gives exp 2, which keeps 1 fraction digit: "1.5E0". For
      // 100, precision 1 keeps no fraction digits: "1E2".
      int exp = bigDecimal.precision();
      formatter.setMinimumFractionDigits(exp - 1);
      String str = formatter.format(bigDecimal);
      int index = str.indexOf("E");
      if (index > 0) {
        exp = Integer.parseInt(str.substring(index + 1));
        if ((exp < 0 && exp > -7) || (exp >= 0 && exp < 21)) {
          // Inside the range plain digits are returned: 1.5 gives exponent 0 and returns "1.5",
          // and 0.0 or -0.0 strip to zero and return "0".
          return bigDecimal.toPlainString();
        }
        // Outside the range the marker becomes lowercase with an explicit sign: 1e21 formats as
        // "1E21" and returns "1e+21", while 1e-7 formats as "1E-7" and returns "1e-7".
        return str.replace("E-", "e-").replace("E", "e+");
      }
      return str;
    }
  }

  @Override
  public final Iterator iterator() {
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NumberValue)) {
      return false;
    }
    NumberValue other = (NumberValue) o;
    // Double.equals compares bit patterns, so two NaN values are equal and 0.0 differs from -0.0;
    // hashCode follows the same rule.
    return value.equals(other.value);
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }

  @Override
  public final EvaluatedValue copy() {
    return new NumberValue(value);
  }

  @Override
  public final EvaluatedValue call(String target, SettingsScope scope, List args) {
    if ("toString".equals(target)) {
      return new StringValue(asString());
    }

    throw new IllegalArgumentException(
        String.format("%s.%s is not a function.", asString(), target));
  }

  @Override
  public final String toString() {
    return asString();
  }
}
