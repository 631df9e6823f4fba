/*
 * Checks the biorhythm chart on the emulated phone: dates are saved through the settings form,
 * then its pixels are compared with the expected curves and advice while keys are sent. With the
 * go-to day today or earlier the first day sits at offset 67, and each day scrolled moves it 13
 * pixels left.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import java.time.LocalDate;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ChartTest {
	private static final LocalDate TODAY = LocalDate.now();
	private static final LocalDate BIRTHDAY = LocalDate.of(1950, 6, 15);

	@Test
	public void curvesFollowTheStoredBirthday() throws Exception {
		Phone.start();
		Phone.assertCurves(Phone.save(BIRTHDAY, TODAY), BIRTHDAY, 67);
		// The left soft key, -6, reopens the settings form so another birthday can be saved.
		Phone.key(-6);
		LocalDate recent = LocalDate.of(2001, 2, 3);
		Phone.assertCurves(Phone.save(recent, TODAY), recent, 67);
	}

	@Test
	public void goToDayAheadOpensTheChartScrolledAndAPastDayDoesNot() throws Exception {
		Phone.start();
		// Three days ahead opens the chart scrolled by 3 × 13 = 39 pixels; five days back leaves
		// it unscrolled.
		Phone.assertCurves(Phone.save(BIRTHDAY, TODAY.plusDays(3)), BIRTHDAY, 67 - 39);
		Phone.key(-6);
		Phone.assertCurves(Phone.save(BIRTHDAY, TODAY.minusDays(5)), BIRTHDAY, 67);
	}

	@Test
	public void arrowKeysScrollOneDayAndStopAtBothEnds() throws Exception {
		Phone.start();
		BiorhythmCanvas chart = Phone.save(BIRTHDAY, TODAY);
		Phone.press(Canvas.RIGHT);
		Phone.assertCurves(chart, BIRTHDAY, 67 - 13);
		// Sixteen presses in all, but scrolling stops at fifteen days; sixteen LEFT presses then
		// return to 67 and stop.
		for (int i = 0; i < 15; i++) Phone.press(Canvas.RIGHT);
		Phone.assertCurves(chart, BIRTHDAY, 67 - 15 * 13);
		for (int i = 0; i < 16; i++) Phone.press(Canvas.LEFT);
		Phone.assertCurves(chart, BIRTHDAY, 67);
	}

	private static int[] advice(BiorhythmCanvas chart) {
		// White text pixels in the 115 by 45 advice area become 1, all others 0.
		int[] pixels = Phone.paint(chart, 57, 160, 115, 45);
		for (int i = 0; i < pixels.length; i++) pixels[i] = pixels[i] == 0xffffff ? 1 : 0;
		return pixels;
	}

	private static boolean hasThirdLine(int[] advice) {
		// Text from row 30 on means the last shown line is still filled.
		for (int i = 30 * 115; i < advice.length; i++) if (advice[i] == 1) return true;
		return false;
	}

	@Test
	public void downAndUpScrollTheAdviceOneLineWithinItsLines() throws Exception {
		Phone.start();
		BiorhythmCanvas chart = Phone.save(BIRTHDAY, TODAY);
		int[] firstLines = null;
		int scrolled = 0;
		// Goes day by day until one's advice has more than the three lines shown.
		for (int day = 0; day < 15 && scrolled == 0; day++) {
			if (day > 0) Phone.press(Canvas.RIGHT);
			firstLines = advice(chart);
			int[] shown = firstLines;
			// Presses DOWN until a press changes nothing, counting each change as one line.
			for (Phone.press(Canvas.DOWN); !Arrays.equals(shown, advice(chart)); Phone.press(Canvas.DOWN)) {
				shown = advice(chart);
				assertTrue("scrolled past the last line", ++scrolled <= 3 && hasThirdLine(shown));
			}
		}
		assertTrue("no advice scrolled", scrolled > 0);
		for (int i = 0; i < scrolled; i++) Phone.press(Canvas.UP);
		assertArrayEquals(firstLines, advice(chart));
		// UP at the top changes nothing.
		Phone.press(Canvas.UP);
		assertArrayEquals(firstLines, advice(chart));
	}

	@Test
	public void softKeysOpenTheSettingsAndEndTheMidlet() throws Exception {
		Phone.start();
		Phone.save(BIRTHDAY, TODAY);
		Phone.key(-6);
		Phone.waitFor(SettingsForm.class);
		Phone.command("Save");
		Phone.waitFor(BiorhythmCanvas.class);
		Phone.key(-7);
		assertNull(BiorhythmMIDlet.instance);
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof BiorhythmMIDlet);
	}
}
