/*
 * Applies a power curve to a double after clamping negatives to 0. Mode 0 takes the exponent-th
 * root, and any other mode raises the value to the exponent. With exponent 2.2, mode 0 maps 0.5 to
 * about 0.73, and the other mode maps 0.73 back to about 0.5.
 */
package unnamed;

public final class PowerFunction implements DoubleOperator {
    public final byte mode;
    public final double exponent;

    public PowerFunction(double d, byte id) {
        mode = id;
        exponent = d;
    }

    @Override
    public final double apply(double d) {
        switch (mode) {
            case 0:
                double value = d;
                // Clamping stops Math.pow from returning NaN for a negative base with a fractional
                // exponent.
                if (d < 0.0) {
                    value = 0.0;
                }
                return Math.pow(value, 1.0 / exponent);
            default:
                double base = d;
                if (d < 0.0) {
                    base = 0.0;
                }
                return Math.pow(base, exponent);
        }
    }
}
