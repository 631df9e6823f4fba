/**
 * Signed fixed-point number in a long with 32 fraction bits, for CLDC 1.0 phones that have no
 * floating point. Operations change the value in place.
 */
public class FixedPoint
{
	private static final int FRACTION_BITS = 32;
	private static final long ONE = 1L << FRACTION_BITS;
	private static final long PI = 13493037705L; // pi * 2^32
	private static final long HALF_PI = 6746518852L;
	private static final long TWO_PI = 26986075409L;

	private long value;

	public FixedPoint(long whole) {
		value = whole << FRACTION_BITS;
	}

	/**
	 * Parses an optional minus sign, whole digits and any number of fraction digits.
	 */
	public FixedPoint(String decimal) {
		boolean negative = decimal.startsWith("-");
		int start = negative ? 1 : 0;
		int point = decimal.indexOf('.');
		int end = point < 0 ? decimal.length() : point;

		long whole = 0;
		for (int i = start; i < end; i++) {
			whole = whole * 10 + (decimal.charAt(i) - '0');
		}

		// Fraction digits from the last to the first: f = (digit + f) / 10, which never overflows.
		long fraction = 0;
		if (point >= 0) {
			for (int i = decimal.length() - 1; i > point; i--) {
				fraction = ((decimal.charAt(i) - '0') * ONE + fraction) / 10;
			}
		}

		value = (whole << FRACTION_BITS) + fraction;
		if (negative) value = -value;
	}

	/**
	 * Multiplies in 32-bit halves, so the product overflows only when the result itself does.
	 */
	private static long times(long a, long b) {
		boolean negative = (a < 0) != (b < 0);
		if (a < 0) a = -a;
		if (b < 0) b = -b;

		long aHigh = a >>> FRACTION_BITS, aLow = a & (ONE - 1);
		long bHigh = b >>> FRACTION_BITS, bLow = b & (ONE - 1);

		long result = ((aHigh * bHigh) << FRACTION_BITS) + aHigh * bLow + aLow * bHigh
				+ ((aLow * bLow) >>> FRACTION_BITS);
		return negative ? -result : result;
	}

	public void multiply(FixedPoint other) {
		value = times(value, other.value);
	}

	/**
	 * Sine of this value in radians: reduced to -pi/2..pi/2, then the Taylor series.
	 */
	public void sin() {
		long x = value % TWO_PI;
		if (x > PI) x -= TWO_PI;
		else if (x < -PI) x += TWO_PI;

		// sin(pi - x) = sin(x)
		if (x > HALF_PI) x = PI - x;
		else if (x < -HALF_PI) x = -PI - x;

		long xSquared = times(x, x);
		long term = x;
		long sum = x;
		for (int n = 2; term != 0; n += 2) {
			term = -times(term, xSquared) / (n * (n + 1));
			sum += term;
		}
		value = sum;
	}

	/**
	 * The whole part, cut toward zero.
	 */
	public int toInt() {
		return (int) (value < 0 ? -(-value >> FRACTION_BITS) : value >> FRACTION_BITS);
	}
}
