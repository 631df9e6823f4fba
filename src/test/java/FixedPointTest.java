/*
 * Checks parsing, multiplying and sine against plain arithmetic and Math.sin, each read back
 * through toInt.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FixedPointTest {
	private static final String RATE = "0.02101399768287487";

	@Test
	public void parsesSignAndFractionDigitsMultipliesByLargeWholeAndCutsTowardZero() {
		assertEquals(-12, new FixedPoint("-12.75").toInt());
		assertEquals(0, new FixedPoint("-0.9").toInt());

		FixedPoint rate = new FixedPoint("-" + RATE);
		rate.multiply(new FixedPoint(1000000000));
		// About -21013997.68, cut toward zero; 10^9 needs more than 32 whole bits.
		assertEquals(-21013997, rate.toInt());
	}

	@Test
	public void sineOfLargeArgumentsMatchesJavaSE() {
		// 600000 columns give arguments near 12608 radians, far outside one turn.
		long[] columns = { 600000, -600000, 475013, -1 };
		for (int i = 0; i < columns.length; i++) {
			FixedPoint value = new FixedPoint(RATE);
			value.multiply(new FixedPoint(columns[i]));
			value.sin();
			value.multiply(new FixedPoint(1000));
			int expected = (int) (1000 * Math.sin(Double.parseDouble(RATE) * columns[i]));
			assertEquals("column " + columns[i], expected, value.toInt(), 1);
		}
	}
}
