/*
 * Follows startup in the emulator: the splash, then on a new record store the settings form with
 * 1970-01-01 and today as defaults. After saving and restarting, the chart follows the splash
 * directly, and About shows an info alert that OK closes.
 */
import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import org.junit.Test;

public class StartupTest {
	@Test
	public void splashThenSettingsOnFirstRunThenChartOnceSaved() throws Exception {
		Phone.start();
		Phone.waitFor(SplashCanvas.class);
		SettingsForm form = Phone.waitFor(SettingsForm.class);
		Phone.assertDate(LocalDate.of(1970, 1, 1), form.get(0));
		Phone.assertDate(LocalDate.now(), form.get(1));

		LocalDate birthday = LocalDate.of(1984, 7, 9), goToDay = LocalDate.now().plusDays(2);
		Phone.save(birthday, goToDay);

		// Restarting keeps the record store, so the saved dates come back in the form.
		Phone.restart();
		Phone.waitFor(SplashCanvas.class);
		Phone.waitFor(BiorhythmCanvas.class);
		Phone.key(-6);
		form = Phone.waitFor(SettingsForm.class);
		Phone.assertDate(birthday, form.get(0));
		Phone.assertDate(goToDay, form.get(1));
	}

	@Test
	public void aboutShowsTheInfoAlertAndReturnsToTheForm() throws Exception {
		Phone.start();
		Phone.waitFor(SettingsForm.class);
		Phone.command("About");
		Alert about = Phone.waitFor(Alert.class);
		assertEquals("Biorhythm by Sample Software", about.getString());
		assertEquals(AlertType.INFO, about.getType());
		Phone.command("OK");
		Phone.waitFor(SettingsForm.class);
	}
}
