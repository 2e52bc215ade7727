/*
 * Maps a value through a power curve after clamping negatives to zero: inverse 0 takes the
 * exponent-th root, and any other inverse value raises to the exponent.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;


public final class PowerCurve implements DoubleUnaryOperator {
    public final byte inverse;
    public final double exponent;

    @Override
    public final double applyAsDouble(double value) {
        switch (inverse) {
            case 0:
                if (value < 0.0d) {
                    value = 0.0d;
                }
                // Example: exponent 2.2 and value 0.5 give 0.5^(1/2.2), about 0.73; value -1
                // becomes 0 and gives 0.
                return Math.pow(value, 1.0d / this.exponent);
            default:
                return Math.pow(value < 0.0d ? 0.0d : value, this.exponent);
        }
    }

    public PowerCurve(double exponent, byte inverse) {
        this.inverse = inverse;
        this.exponent = exponent;
    }
}
