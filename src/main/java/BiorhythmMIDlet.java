/*
 * Switches between the splash screen, the settings form and the chart. startApp shows
 * SplashCanvas, which calls showStartScreen; that opens the settings form when nothing is stored,
 * and the chart otherwise. The static instance lets the screens change the display and exit.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class BiorhythmMIDlet extends MIDlet {
    private SettingsForm settingsForm;
    private BiorhythmCanvas chartCanvas;

    public static BiorhythmMIDlet instance;

    /** Creates a new instance of BiorhythmMIDlet */
    public BiorhythmMIDlet() {
        instance = this;
    }

    public void destroyApp(boolean unconditional) {
    }

    public void pauseApp() {
    }

    public void exitApp() {
        instance.notifyDestroyed();
        instance = null;
    }

    /**
     * One canvas is reused, but initialize runs on every call, so newly saved dates reset the
     * offset, panels and curve cache. A new canvas runs initialize twice.
     */
    public void showChart() {
        if (chartCanvas == null)
            chartCanvas = new BiorhythmCanvas();
        chartCanvas.initialize();
        Display.getDisplay(this).setCurrent(chartCanvas);
    }

    public void showSettings() {
        if (settingsForm == null)
            settingsForm = new SettingsForm();

        Display.getDisplay(this).setCurrent(settingsForm);
    }

    public void showStartScreen() {
		Settings settings = Settings.getInstance();
		settings.load();

		if (!settings.hasSavedRecord()) {
            showSettings();
		} else {
			showChart();
        }
    }

    public void startApp() {
        Display.getDisplay(this).setCurrent(new SplashCanvas());
    }

}
