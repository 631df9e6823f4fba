/*
 * Form that edits the birth date and go-to date and saves them through Settings. The constructor
 * loads the stored values into two DateFields and registers About and Save commands. Save reads
 * both dates back into Calendars, stores their day, zero-based month and year with a cycle length
 * of 15, and then opens the chart, whose initialize rereads the settings. About shows an alert
 * that stays until dismissed.
 */
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

public class SettingsForm extends Form implements CommandListener {
    private Command cancelCommand;
    private Command aboutCommand;
    private Command saveCommand;

    private DateField birthdayField = new DateField("Enter your birthday", DateField.DATE);
    private DateField goToDayField = new DateField("Go to day", DateField.DATE);

    private Settings settings;

    /** Creates a new instance of SettingsForm */
    public SettingsForm() {
        super("Settings");

        settings = Settings.getInstance();
        settings.load();

        // A single Calendar is reused: the birth fields are set and read out with getTime before
        // it is overwritten with the go-to date.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE, settings.getSetting(Settings.BIRTH_DAY));
        cal.set(Calendar.MONTH, settings.getSetting(Settings.BIRTH_MONTH));
        cal.set(Calendar.YEAR, settings.getSetting(Settings.BIRTH_YEAR));
        birthdayField.setDate(cal.getTime());

        cal.set(Calendar.DATE, settings.getSetting(Settings.GO_TO_DAY));
        cal.set(Calendar.MONTH, settings.getSetting(Settings.GO_TO_MONTH));
        cal.set(Calendar.YEAR, settings.getSetting(Settings.GO_TO_YEAR));
        goToDayField.setDate(cal.getTime());

        Image iBirthday = null;
        Image iGoToDay = null;
        Image iCycle = null;
        try {
            iBirthday = Image.createImage("");
            iGoToDay = Image.createImage("");
            iCycle = Image.createImage("");
        } catch (IOException ex) { }

        // Each optional image is added only if it was created, just before its date field.
        if(iBirthday != null) append(iBirthday);
        append(birthdayField);
        if(iGoToDay != null) append(iGoToDay);
        append(goToDayField);

        aboutCommand = new Command("About", Command.SCREEN, 1);
        // Save is a BACK command with priority 0, so on most devices it sits on a soft key ahead
        // of About.
        saveCommand = new Command("Save", Command.BACK, 0);

        addCommand(aboutCommand);
        addCommand(saveCommand);

        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        if(c == cancelCommand) {
        } else if (c == aboutCommand) {
            Alert a = new Alert(null, "Biorhythm by Sample Software", null, AlertType.INFO);
            a.setTimeout(Alert.FOREVER);
            Display.getDisplay(BiorhythmMIDlet.instance).setCurrent(a);
        } else if (c == saveCommand) {
            // Calendars break each Date into the fields that Settings stores, with the month kept
            // zero-based.
            Date dtBirthday = birthdayField.getDate();
            Calendar calBirthday = Calendar.getInstance();
            calBirthday.setTime(dtBirthday);

            Date dtGoToDay = goToDayField.getDate();
            Calendar calGoToDay = Calendar.getInstance();
            calGoToDay.setTime(dtGoToDay);

            // The stored cycle length is always 15 here.
            int cycleLength = 15;

            // A failed save is shown and the form stays, since showChart reloads from the store.
            try {
	            settings.saveSettings(calBirthday.get(Calendar.DATE), calBirthday.get(Calendar.MONTH), calBirthday.get(Calendar.YEAR),
                                      calGoToDay.get(Calendar.DATE), calGoToDay.get(Calendar.MONTH), calGoToDay.get(Calendar.YEAR),
                                      cycleLength);
              } catch (Exception e) {
                  Display.getDisplay(BiorhythmMIDlet.instance).setCurrent(new Alert(null, "Settings could not be saved", null, AlertType.ERROR), this);
                  return;
              }

            // show the chart
            BiorhythmMIDlet.instance.showChart();
        }
    }

}
