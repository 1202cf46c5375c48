/*
 * Computes piecewise curves over CurveParams fields a to g, selected by kind. Kinds 2 and 3 apply
 * a linear segment below threshold e and a power of exponent a from e upward. Kind 6 undoes kind
 * 2, and the default kind has kind 6's shape after subtracting f from inputs on the power branch
 * and g from those on the linear branch. Kinds 0, 1, 4 and 5 delegate to CurveFunctions.
 */
package unnamed;

public final class CurveFunction implements DoubleFunction {
    public final byte kind;
    public final CurveParams params;

    public CurveFunction(CurveParams params, byte kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double evaluate(double value) {
        byte k = this.kind;
        CurveParams ps = this.params;
        switch (k) {
            case 6:
                double ka = ps.d;
                double kb = ps.b;
                double kc = ps.c;
                double kd = ps.e;
                double cx = ps.a;
                // The threshold is e times d, the value kind 2's linear part reaches at e, because
                // the input here is on kind 2's output scale.
                double boundary = kd * ka;
                double result;
                // With a=2, b=1, c=0, d=0.5 and e=0.2, an input of 0.25 meets the 0.1 boundary and
                // gives 0.5, which kind 2 maps back to 0.25.
                if (value >= boundary) {
                    double exp = 1.0 / cx;
                    result = (Math.pow(value, exp) - kc) / kb;
                } else {
                    result = value / ka;
                }
                return result;
            case 5:
                float[] ta5 = CurveFunctions.VALUES;
                return CurveFunctions.secondCurveInverse(ps, value);
            case 4:
                float[] ta4 = CurveFunctions.VALUES;
                return CurveFunctions.firstCurveInverse(ps, value);
            case 3:
                double fa = ps.d;
                double fb = ps.b;
                double fc = ps.c;
                double thresh = ps.e;
                double post = ps.f;
                double offs = ps.g;
                double cw = ps.a;
                double bound3 = fc + fb * value;
                double res;
                // The linear part is g plus d times value, and the power part adds f after
                // raising.
                if (value >= thresh) {
                    res = Math.pow(bound3, cw) + post;
                } else {
                    res = offs + fa * value;
                }
                return res;
            case 2:
                double ga = ps.d;
                double gb = ps.b;
                double gc = ps.c;
                double gthresh = ps.e;
                double cg = ps.a;
                double gbound = gc + gb * value;
                double gres;
                // With the same parameters, 0.5 gives 0.25, while 0.1 lies below e and gives 0.05.
                if (value >= gthresh) {
                    gres = Math.pow(gbound, cg);
                } else {
                    gres = ga * value;
                }
                return gres;
            case 1:
                float[] ta1 = CurveFunctions.VALUES;
                return CurveFunctions.secondCurve(ps, value);
            case 0:
                float[] ta0 = CurveFunctions.VALUES;
                return CurveFunctions.firstCurve(ps, value);
            default:
                double da = ps.d;
                double db = ps.b;
                double dc = ps.c;
                double dthresh = ps.e;
                double dpost = ps.f;
                double doffs = ps.g;
                double cd = ps.a;
                double dbound = dthresh * da;
                double dres;
                if (value >= dbound) {
                    double expd = 1.0 / cd;
                    // f is subtracted before taking the a-th root, and g before the linear
                    // division.
                    dres = (Math.pow(value - dpost, expd) - dc) / db;
                } else {
                    dres = (value - doffs) / da;
                }
                return dres;
        }
    }
}
