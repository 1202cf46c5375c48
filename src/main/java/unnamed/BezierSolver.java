/*
 * Computes an array of ten x,y pairs for a shape controlled by a start and an end parameter, using
 * constants derived from one fixed angle. The constructor precomputes trigonometric terms and four
 * coefficients. solveLeft and solveMiddle pass those coefficients, plus one term that depends on
 * the input, to MathUtil.solveCubic, then build 20-element arrays. getSegment chooses between the
 * two solvers and serves the four combinations of exact 0 and 1 from a table built once.
 */
package unnamed;

public final class BezierSolver {
   public static final BezierSolver INSTANCE = new BezierSolver();
   /**
    * Cosine, sine and cotangent of one fixed angle; every other constant in this class is derived
    * from these three.
    */
   public final double cosValue = Math.cos(0.39269908169872414D);
   public final double sinValue = Math.sin(0.39269908169872414D);
   public final double cotValue = 1.0D / Math.tan(0.39269908169872414D);
   public final double cosSquared;
   public final double sinSquared;
   public final double sinCubed;
   /**
    * coeffG through coeffJ are passed to MathUtil.solveCubic, and only the third argument of that
    * call changes with the input.
    */
   public final double coeffG;
   public final double coeffH;
   public final double coeffI;
   public final double coeffJ;
   /**
    * Indexed [row][column]: row 0 or 1 means start is 0 or 1, and column 0 or 1 means end is 0 or
    * 1.
    */
   public final double[][][] controlTable;

   /**
    * Fields are assigned in dependency order: the square and cube terms exist before the
    * coefficients, and the coefficients exist before controlTable calls the solvers.
    */
   public BezierSolver() {
      this.cosSquared = this.cosValue * this.cosValue;
      this.sinSquared = this.sinValue * this.sinValue;
      this.sinCubed = this.sinSquared * this.sinValue;
      double twoSin = this.sinValue * 2.0D;
      double sinSquaredPlusNine = this.sinSquared + 9.0D;
      this.coeffG = (2.8284271247461903D * this.cosValue * sinSquaredPlusNine
              + ((1.4142135623730951D - twoSin) * 2.0D * this.sinCubed + -9.0D)
              - (this.sinSquared * 2.0D + 9.0D) * (this.cosSquared * 2.0D)) * twoSin
              + (8.485281374238571D * this.cosSquared + (1.4142135623730951D - 6.0D * this.cosValue)
              - this.cosSquared * this.cosValue * 4.0D) * 27.0D * this.cotValue;
      this.coeffH = (this.cosSquared * -1.1715728752538097D + (1.6568542494923806D * this.cosValue + -0.5857864376269049D))
              * -81.0D * this.cotValue
              - (-0.5857864376269049D * this.cosValue * sinSquaredPlusNine
              + (this.sinCubed * 1.4142135623730951D + 3.727922061357857D)) * (4.0D * this.sinValue);
      this.coeffI = (this.sinValue * -0.3431457505076194D
              + (this.cosValue * -0.3431457505076194D + 0.24264068711928566D) * 9.0D * this.cotValue) * 9.0D;
      this.coeffJ = this.cotValue * 2.7136367114850355D;
      // Precomputed segments for the corner cases of getSegment
      this.controlTable = new double[][][]{
         {this.solveLeft(0.0D), this.solveMiddle(0.0D, 1.0D)},
         {this.solveMiddle(1.0D, 0.0D), this.solveLeft(1.0D)}
      };
   }

   /**
    * Scales value by -2/3, takes the cubic's root to place the point (x, y), then solves a
    * quadratic for the length t along the angle's direction; the last five pairs mirror the first
    * five as (1 - y, 1 - x). Example: value 0 gives a first pair of (0, 0) and a last pair of (1,
    * 1).
    */
   public final double[] solveLeft(double value) {
      double scaled = -(0.6666666666666666D * value);
      double linear = 8.0D * scaled * this.sinCubed * this.sinValue + this.coeffH;
      double root = MathUtil.solveCubic(this.coeffJ, this.coeffI, linear, this.coeffG);
      double x = (-0.7071067811865476D + this.sinValue) / root + 0.7071067811865476D;
      double y = (0.7071067811865476D - this.cosValue) / root + 0.2928932188134524D;
      double inner = x - this.cotValue * y;
      double curvature = root * 1.5D;
      double outer = inner - curvature * y * y / this.sinCubed;
      double oneMinusY = 1.0D - y;
      double oneMinusX = 1.0D - x;
      double cosSinDiff = this.cosSquared - this.sinSquared;
      // Quadratic with a = curvature, b = cosSinDiff and c = minus the bracketed cross term,
      // solved with the plus sign before the square root.
      double t = (Math.sqrt(cosSinDiff * cosSinDiff
              - 4.0D * curvature * -((oneMinusX - y) * this.cosValue - (oneMinusY - x) * this.sinValue)) + -cosSinDiff)
              / (curvature * 2.0D);
      double dx = this.cosValue * t;
      double dy = t * this.sinValue;
      return new double[]{scaled, 0.0D, outer, 0.0D, inner, 0.0D, x, y, dx + x, dy + y, oneMinusY - dy, oneMinusX - dx,
              oneMinusY, oneMinusX, 1.0D, 1.0D - inner, 1.0D, 1.0D - outer, 1.0D, 1.0D - scaled};
   }

   /**
    * Works like solveLeft but with independent ends: the first four pairs come from start, the
    * last four mirror the points computed from end, and the two middle pairs come from lengths s
    * and t that are solved together.
    */
   public final double[] solveMiddle(double start, double end) {
      double startScaled = -(0.6666666666666666D * start);
      double startRoot = MathUtil.solveCubic(this.coeffJ, this.coeffI,
              startScaled * 8.0D * this.sinCubed * this.sinValue + this.coeffH, this.coeffG);
      double endScaled = -(0.6666666666666666D * end);
      double endRoot = MathUtil.solveCubic(this.coeffJ, this.coeffI,
              endScaled * 8.0D * this.sinCubed * this.sinValue + this.coeffH, this.coeffG);
      double sinOffset = -0.7071067811865476D + this.sinValue;
      double startX = sinOffset / startRoot + 0.7071067811865476D;
      double cosOffset = 0.7071067811865476D - this.cosValue;
      double startY = cosOffset / startRoot + 0.2928932188134524D;
      double startInner = startX - startY * this.cotValue;
      double startCurvature = startRoot * 1.5D;
      double startOuter = startInner - startCurvature * startY * startY / this.sinCubed;
      double endX = sinOffset / endRoot + 0.7071067811865476D;
      double endY = cosOffset / endRoot + 0.2928932188134524D;
      double endInner = endX - this.cotValue * endY;
      double endCurvature = endRoot * 1.5D;
      double oneMinusEndY = 1.0D - endY;
      double oneMinusEndX = 1.0D - endX;
      double endOuterComplement = 1.0D - (endInner - endCurvature * endY * endY / this.sinCubed);
      double endScaledComplement = 1.0D - endScaled;
      double endInnerComplement = 1.0D - endInner;
      double cosSinDiff = this.cosSquared - this.sinSquared;
      double deltaX = oneMinusEndY - startX;
      double deltaY = oneMinusEndX - startY;
      double cross = deltaY * this.sinValue - deltaX * this.cosValue;
      // Quartic in the end handle length, solved through its resolvent cubic
      double coeffP = cross / endCurvature * 2.0D;
      double denominator = startCurvature * endCurvature * endCurvature;
      double coeffR = cosSinDiff * cosSinDiff * cosSinDiff / denominator;
      double coeffQ = (-(this.cosValue * deltaY - this.sinValue * deltaX) * cosSinDiff * cosSinDiff
              + startCurvature * cross * cross) / denominator;
      double cubicA = -coeffP / 2.0D;
      double cubicB = -coeffQ;
      double depressedP = (cubicB * 3.0D - cubicA * cubicA) / 3.0D;
      double negP = -depressedP;
      // Trigonometric solution of the resolvent cubic; it needs depressedP to be negative and the
      // acos argument to lie in [-1, 1], and otherwise NaN flows into the returned array.
      double angle = Math.acos(-(((coeffQ * coeffP / 2.0D - coeffR * coeffR / 8.0D) * 27.0D
              + (cubicA * 2.0D * cubicA * cubicA - 9.0D * cubicA * cubicB)) / 27.0D)
              / (Math.sqrt(negP * depressedP * depressedP / 27.0D) * 2.0D));
      double amplitude = Math.sqrt(negP / 3.0D) * 2.0D;
      double resolvent = Math.cos(angle / 3.0D) * amplitude - cubicA / 3.0D;
      double sqrtTerm = Math.sqrt(resolvent * 2.0D - coeffP);
      // t is the smaller root of one quadratic factor of the quartic.
      double t = (sqrtTerm - Math.sqrt(sqrtTerm * sqrtTerm - (coeffR / (sqrtTerm * 2.0D) + resolvent) * 4.0D)) / 2.0D;
      // s satisfies cosSinDiff * s + cross + endCurvature * t * t = 0, so it follows directly from
      // t.
      double s = (-cross - endCurvature * t * t) / cosSinDiff;
      return new double[]{startScaled, 0.0D, startOuter, 0.0D, startInner, 0.0D, startX, startY,
              s * this.cosValue + startX, s * this.sinValue + startY,
              oneMinusEndY - this.sinValue * t, oneMinusEndX - t * this.cosValue, oneMinusEndY, oneMinusEndX,
              1.0D, endInnerComplement, 1.0D, endOuterComplement, 1.0D, endScaledComplement};
   }

   /**
    * When both ends are exactly 0 or 1 it returns a shared cached array, so callers must not
    * modify it; equal values go to solveLeft and all other cases to solveMiddle. Example: (0, 1)
    * returns controlTable[0][1], which is solveMiddle(0, 1), and (0.5, 0.5) computes
    * solveLeft(0.5).
    */
   public final double[] getSegment(double start, double end) {
      int row;
      if(start == 0.0D) {
         row = 0;
      } else if(start == 1.0D) {
         row = 1;
      } else if(start == end) {
         return this.solveLeft(start);
      } else {
         return this.solveMiddle(start, end);
      }

      int column;
      if(end == 0.0D) {
         column = 0;
      } else if(end == 1.0D) {
         column = 1;
      } else if(start == end) {
         return this.solveLeft(start);
      } else {
         return this.solveMiddle(start, end);
      }

      return this.controlTable[row][column];
   }
}
