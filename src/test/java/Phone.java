import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.ui.CommandUI;

/**
 * Drives the MIDlet in MicroEmulator's headless host as a phone user does: screens are read and
 * commands and keys sent through the MIDlet's DisplayAccess.
 */
class Phone {
	private static final String[] ARGS = { "--rms", "memory", "--appclassloader", "system", "BiorhythmMIDlet" };

	/** Starts the MIDlet on a new, empty record store. */
	static void start() {
		Headless.main(ARGS);
	}

	/** Starts the MIDlet again on the record store it used before. */
	static void restart() {
		Common emulator = (Common) MIDletBridge.getMicroEmulator();
		emulator.initParams(new Vector(Arrays.asList(ARGS)),
				new DeviceEntry("Default device", null, DeviceImpl.DEFAULT_LOCATION, true, false), J2SEDevice.class);
		emulator.initMIDlet(true);
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	/** Waits up to ten seconds for a screen of the given class to be shown. */
	static <T> T waitFor(Class<T> screen) throws InterruptedException {
		Displayable shown = null;
		for (int i = 0; i < 200; i++) {
			MIDletAccess access = MIDletBridge.getMIDletAccess();
			shown = access == null || access.getDisplayAccess() == null ? null : access.getDisplayAccess().getCurrent();
			if (screen.isInstance(shown)) return screen.cast(shown);
			Thread.sleep(50);
		}
		fail(screen.getName() + " not shown, but " + shown);
		return null;
	}

	static void command(String label) {
		Displayable screen = display().getCurrent();
		Vector commands = display().getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++) {
			Command c = ((CommandUI) commands.elementAt(i)).getCommand();
			if (c.getLabel().equals(label)) {
				display().commandAction(c, screen);
				return;
			}
		}
		fail("no command " + label);
	}

	static void key(int keyCode) throws InterruptedException {
		display().keyPressed(keyCode);
		Thread.sleep(150);
	}

	static void press(int gameAction) throws InterruptedException {
		key(((Canvas) display().getCurrent()).getKeyCode(gameAction));
	}

	static Date date(LocalDate day) {
		return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	static void assertDate(LocalDate expected, Object dateField) {
		assertEquals(expected, ((DateField) dateField).getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
	}

	/** Saves both dates through the settings form and waits for the chart's panels to slide in. */
	static BiorhythmCanvas save(LocalDate birthday, LocalDate goToDay) throws InterruptedException {
		SettingsForm form = waitFor(SettingsForm.class);
		((DateField) form.get(0)).setDate(date(birthday));
		((DateField) form.get(1)).setDate(date(goToDay));
		command("Save");
		BiorhythmCanvas chart = waitFor(BiorhythmCanvas.class);
		Thread.sleep(1500);
		return chart;
	}

	static int[] paint(BiorhythmCanvas canvas, int x, int y, int width, int height) {
		Image image = Image.createImage(176, 208);
		canvas.paint(image.getGraphics());
		int[] pixels = new int[width * height];
		image.getRGB(pixels, 0, width, x, y, width, height);
		for (int i = 0; i < pixels.length; i++) pixels[i] &= 0xffffff;
		return pixels;
	}

	/**
	 * Paints the chart and checks each curve's pixels, column by column, against 50 sin for the
	 * birthday, with the chart's first day drawn at offsetX + 20. The end dots are left out.
	 */
	static void assertCurves(BiorhythmCanvas chart, LocalDate birthday, int offsetX) {
		long days = ChronoUnit.DAYS.between(birthday, LocalDate.now());
		double[] rates = { 0.02101399768287487, 0.01726149809664722, 0.01464611959715521 };
		int[] colours = { 0xff0000, 0x7accc8, 0xffff00 };
		int top = 53, height = 103;
		int[] pixels = paint(chart, 0, top, 176, height);
		for (int curve = 0; curve < 3; curve++) {
			int shown = 0;
			for (int x = 0; x < 176; x++) {
				int column = x - offsetX - 20;
				if (column < 7 || column > 188) continue;
				int expectedY = 104 - (int) (50 * Math.sin(rates[curve] * (days * 13 + column)));
				for (int y = 0; y < height; y++) {
					if (pixels[y * 176 + x] != colours[curve]) continue;
					assertEquals("curve " + curve + " at x " + x, expectedY, top + y, 1);
					shown++;
				}
			}
			assertTrue("curve " + curve + " shown in " + shown + " columns", shown > 40);
		}
	}
}
