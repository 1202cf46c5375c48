/*
 * Wraps one Boolean, Number or String and converts it on demand to a boolean, int, String, Number
 * or BigInteger. Each constructor rejects null, so the value field is never null. Equality and
 * hashing compare by numeric value across number types: integral types compare as long or
 * BigInteger, BigDecimal pairs compare by compareTo, and other numbers compare as doubles.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends ElementBase {
    public final Serializable value;

    public final boolean getAsBoolean() {
        Serializable value = this.value;
        boolean result;
        if (this.value instanceof Boolean) {
            result = ((Boolean) value);
        } else {
            // Strings go through Boolean.parseBoolean, so only "true", in any letter case, gives
            // true. For a Number value, getAsString returns its text, which never parses as true.
            result = Boolean.parseBoolean(this.getAsString());
        }

        return result;
    }

    public final int getAsInt() {
        int result;
        if (this.value instanceof Number) {
            result = ((Number) this.getAsNumber()).intValue();
        } else {
            // A String value must be a plain integer. Text such as "1.5" makes parseInt throw
            // NumberFormatException.
            result = Integer.parseInt(this.getAsString());
        }

        return result;
    }

    /**
     * Counts BigInteger, Long, Integer, Short and Byte as integral. Floating types, BigDecimal and
     * any other Number subclass are not counted, and neither is a String, even when its text is
     * numeric.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        Serializable value = primitive.value;
        boolean integral;
        if (!(value instanceof Number)) {
            integral = false;
        } else {
            integral = value instanceof BigInteger || value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
        }

        return integral;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && PrimitiveValue.class == obj.getClass()) {
            PrimitiveValue other = (PrimitiveValue) obj;
            Serializable otherValue = other.value;
            // Integral pairs compare exactly. Integer 5 equals Long 5 through their long values,
            // and BigInteger is used only when either side is one, so values beyond the long range
            // cannot be truncated.
            if (isIntegral(this) && isIntegral(other)) {
                if (!(this.value instanceof BigInteger) && !(otherValue instanceof BigInteger)) {
                    if (((Number) this.getAsNumber()).longValue() == ((Number) other.getAsNumber()).longValue()) {
                        return true;
                    }
                } else {
                    if (this.getAsBigInteger().equals(other.getAsBigInteger())) {
                        return true;
                    }
                }
            } else {
                Serializable thisValue = this.value;
                if (!(thisValue instanceof Number) || !(otherValue instanceof Number)) {
                    // A Boolean or String on either side falls back to the value's own equals. For
                    // example, the String "1" is not equal to the Integer 1.
                    return thisValue.equals(otherValue);
                }

                // Mixed number types compare as doubles. Integer 1 equals Double 1.0, because
                // isIntegral is false for the Double, so the integral branch is skipped.
                if (!(thisValue instanceof BigDecimal) || !(otherValue instanceof BigDecimal)) {
                    double thisDouble;
                    if (thisValue instanceof Number) {
                        thisDouble = ((Number) this.getAsNumber()).doubleValue();
                    } else {
                        thisDouble = Double.parseDouble(this.getAsString());
                    }

                    double otherDouble;
                    if (otherValue instanceof Number) {
                        otherDouble = ((Number) other.getAsNumber()).doubleValue();
                    } else {
                        otherDouble = Double.parseDouble(other.getAsString());
                    }

                    // NaN is treated as equal to NaN
                    if (thisDouble == otherDouble || Double.isNaN(thisDouble) && Double.isNaN(otherDouble)) {
                        return true;
                    }
                } else {
                    BigDecimal thisDecimal;
                    if (thisValue instanceof BigDecimal) {
                        thisDecimal = (BigDecimal) thisValue;
                    } else {
                        thisDecimal = NumberUtils.parseBigDecimal(this.getAsString());
                    }

                    BigDecimal otherDecimal;
                    if (otherValue instanceof BigDecimal) {
                        otherDecimal = (BigDecimal) otherValue;
                    } else {
                        otherDecimal = NumberUtils.parseBigDecimal(other.getAsString());
                    }

                    // compareTo ignores scale, so 1.0 and 1.00 are equal here even though
                    // BigDecimal.equals would say they differ.
                    if (thisDecimal.compareTo(otherDecimal) == 0) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public final String getAsString() {
        Serializable value = this.value;
        String result;
        if (this.value instanceof String) {
            result = (String) value;
        } else if (this.value instanceof Number) {
            result = this.getAsNumber().toString();
        } else {
            if (!(this.value instanceof Boolean)) {
                // Only Boolean, Number and String are expected, because those are the only types
                // the constructors accept.
                throw new AssertionError("Unexpected value type: " + value.getClass());
            }

            result = ((Boolean) value).toString();
        }

        return result;
    }

    public final BigInteger getAsBigInteger() {
        Serializable value = this.value;
        BigInteger result;
        if (this.value instanceof BigInteger) {
            result = (BigInteger) value;
        } else if (isIntegral(this)) {
            // Integral values that are not already BigInteger widen through their long value, so
            // no digits are lost.
            result = BigInteger.valueOf(this.getAsNumber().longValue());
        } else {
            // Other values go through their text. A floating value such as "3.0" is not accepted
            // by the BigInteger constructor.
            String text = this.getAsString();
            NumberUtils.validate(text);
            result = new BigInteger(text);
        }

        return result;
    }

    public final int hashCode() {
        long bits;
        if (isIntegral(this)) {
            bits = Double.doubleToLongBits(((Number) this.getAsNumber()).doubleValue());
            // The double bits are folded by XOR-ing their high and low halves, as in the branch
            // below, because equals compares mixed number types as doubles.
            return (int) (bits ^ bits >>> 32);
        } else {
            Serializable value = this.value;
            if (!(value instanceof Number)) {
                return this.value.hashCode();
            } else {
                // Non-integral numbers hash the folded bits of their double value. Adding 0.0
                // turns -0.0 into 0.0, which equals treats as the same value.
                bits = Double.doubleToLongBits(this.getAsNumber().doubleValue() + 0.0);
                return (int) (bits ^ bits >>> 32);
            }
        }
    }

    public final Number getAsNumber() {
        Serializable value = this.value;
        Number result;
        if (this.value instanceof Number) {
            result = (Number) value;
        } else if (this.value instanceof String) {
            // String values are wrapped in a LazyNumber over the text, so the numeric view is not
            // parsed here.
            result = new LazyNumber((String) value);
        } else {
            Diagnostics.report("Primitive is neither a number nor a string");
            result = null;
        }

        return result;
    }

    public PrimitiveValue(Boolean value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public PrimitiveValue(Number value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public PrimitiveValue(String value) {
        Objects.requireNonNull(value);
        this.value = value;
    }
}
