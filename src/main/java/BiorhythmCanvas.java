/*
 * Draws an animated full-screen biorhythm chart: three sine curves over a 16-day window starting
 * today, with day and month labels, a highlighted day, that day's scaled values and one advice
 * text chosen from them. The constructor loads the images and calls initialize, which reads the
 * birth and go-to dates from Settings and derives the chart geometry, then starts a thread whose
 * run loop repaints every 50 ms. Each paint moves the wave line and the sliding panels, applies
 * lastKey as set by the key handlers to scroll offsetX by one 13-pixel day, and draws the chart
 * only once both panels have settled. drawCurve fills cached per-column curve arrays, and
 * drawCalendar reads them on the next frame.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.util.Calendar;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BiorhythmCanvas extends FullCanvas implements Runnable {

	/**
	 * Non-leap month lengths indexed by zero-based Calendar month; normalizeDate and toDays add
	 * the February leap day themselves.
	 */
	private int[] daysInMonth;
	private Image finalScreenImage, windowImage, leftArrowImage, rightArrowImage;
	private int firstDay; // the first day of the biorhythm
	private int lastDay; // the last day of the biorhythm
	private int minValue; // the smallest value on the chart
	private int maxValue; // the biggest value on the chart
	private int chartWidth; // the width of the chart in pixels
	private int chartHeight; // the height of the chart in pixels
	private Point origin; // the origin of the coordinate system
	private long pixelsPerValue; // the number of pixels that equal
																// one unit of value
	private String lastKey;
	private Point todayPoint; // chart point whose y is used for the day labels
	private int chartY; // a y-coord of the top left corner of
															// the chart
	private int offsetX;
	private long daysSinceBirth; // how many days passed since birth
	/**
	 * Lowest offsetX; for 15 days 67 - 15 * 13 = -128, the offset that puts the last day under the
	 * highlight column.
	 */
	private int minOffsetX;
	private int cycleLength;
	private long pixelsPerDay;
	/**
	 * y of the line drawn by drawWave, which moves 2 pixels per frame between 37 and 37 + 130.
	 */
	private int waveY;
	private boolean waveFalling;
	private int physicalValue, emotionalValue, intellectualValue;
	/**
	 * x positions of the two sliding panel images. The chart is drawn only after rightPanelX is
	 * below panelSlideStart and leftPanelX is above panelHiddenX.
	 */
	private int leftPanelX, rightPanelX;
	private final int panelSlideStart = 50;
	private final int panelHiddenX = -80;
	private Settings settings;

	/**
	 * Cached curve heights per pixel column, from -50 to 50. A 0 entry counts as not yet computed,
	 * so a column whose value really rounds to 0 is recomputed on every paint. initialize
	 * reallocates the arrays, which empties the cache after the dates change.
	 */
	private int[] physicalCurve;
	private int[] emotionalCurve;
	private int[] intellectualCurve;
	/**
	 * Fifteen texts of display lines, five per curve (physical 0-4, emotional 5-9, intellectual
	 * 10-14), ordered from very low to very high.
	 */
	private String[][] adviceText;
	private int adviceIndex;
	/**
	 * First visible line of the selected text; drawAdvice shows it and the two lines after it.
	 */
	private int adviceLine;

	/**
	 * Carries a day past the month's length into the next month, and a month past December into
	 * January of the next year, recursing until the fields are in range. February counts 29 days
	 * when the year is divisible by 4, so 30 February becomes 1 March in such a year.
	 */
	private Calendar normalizeDate(Calendar date) {
		int year = date.get(Calendar.YEAR);
		int month = date.get(Calendar.MONTH);
		int day = date.get(Calendar.DAY_OF_MONTH);

		int leapDay = (year % 4 == 0 && month == 1 ? 1 : 0);

		if (month > 11) {
			month = month - 12;
			year++;
			date.set(Calendar.DATE, day);
			date.set(Calendar.MONTH, month);
			date.set(Calendar.YEAR, year);
			date = normalizeDate(date);
		}

		if (day > daysInMonth[month] + leapDay || day == 0) {
			day = day - (daysInMonth[month] + leapDay);
			month++;
			date.set(Calendar.DATE, day);
			date.set(Calendar.MONTH, month);
			date.set(Calendar.YEAR, year);
			date = normalizeDate(date);
		}

		return date;
	}

	/**
	 * Plots one pixel per column from 0 to lastDay * pixelsPerDay. Column i uses phase
	 * daysSinceBirth * pixelsPerDay + i, so radiansPerColumn is in radians per pixel column.
	 */
	private void drawCurve(Graphics g, int lineColor, int whichFn,
			String radiansPerColumn) {
		int screenY;
		g.setColor(lineColor);

		FixedPoint value;
		FixedPoint amplitude = new FixedPoint(maxValue);
		// Runs from 0 to lastDay * pixelsPerDay inclusive: 196 columns for 15 days of 13 pixels,
		// which is exactly the array length set in initialize.
		for (int i = 0; i <= lastDay * pixelsPerDay; i++) {
			if (whichFn == 0) {
				if (physicalCurve[i] == 0) {
					// The phase advances one column per pixel, starting from the birth offset
					// daysSinceBirth * 13, so the curve at day 0 continues the cycle that began at
					// birth.
					value = new FixedPoint(radiansPerColumn);
					value.multiply(new FixedPoint(daysSinceBirth * pixelsPerDay + i));
					value.sin(); // sin of radians
					// Scaling by amplitude 50 gives a value from -50 to 50; for example, a sine of
					// 0.5 gives 25, which toScreen maps to y 70 - 25 = 45.
					value.multiply(amplitude);
					physicalCurve[i] = value.toInt();
					screenY = physicalCurve[i];

				} else {
					screenY = physicalCurve[i];
				}
			} else if (whichFn == 1) {
				if (emotionalCurve[i] == 0) {
					value = new FixedPoint(radiansPerColumn);
					value.multiply(new FixedPoint(daysSinceBirth * pixelsPerDay + i));
					value.sin();
					value.multiply(amplitude);
					emotionalCurve[i] = value.toInt();
					screenY = emotionalCurve[i];

				} else {
					screenY = emotionalCurve[i];
				}
			} else if (whichFn == 2) {
				if (intellectualCurve[i] == 0) {
					value = new FixedPoint(radiansPerColumn);
					value.multiply(new FixedPoint(daysSinceBirth * pixelsPerDay + i));
					value.sin();
					value.multiply(amplitude);
					intellectualCurve[i] = value.toInt();
					screenY = intellectualCurve[i];
				} else {
					screenY = intellectualCurve[i];

				}
			} else {
				screenY = 0;
			}

			// Only the y coordinate of the result is used. The x coordinate is drawn directly as i
			// + origin.xCoord, so each column gets one pixel.
			Point chartPoint = toScreen(new Point(
					(int) ((i + origin.xCoord) / pixelsPerDay), screenY));
			g.drawLine(i + origin.xCoord, chartPoint.yCoord, i + origin.xCoord,
					chartPoint.yCoord);
			// The first and last columns get a 6x6 dot that marks where the curve ends.
			if (i == 0 || i == lastDay * pixelsPerDay) {
				g.fillArc(i + origin.xCoord, chartPoint.yCoord - 3, 6, 6, 0, 360);
			}
		}
	}


	public void initialize() {
		settings = Settings.getInstance();
		settings.load();

		// Fixed at 15 here, so only the first branch below applies, and minOffsetX is -128.
		cycleLength = 15;

		if (cycleLength == 15) {
			minOffsetX = -128;
		} else if (cycleLength == 30) {
			minOffsetX = -323;
		} else if (cycleLength == 60) {
			minOffsetX = -713;
		} else if (cycleLength == 90) {
			minOffsetX = -1103;
		}

		Calendar cal = Calendar.getInstance();

                // The fields are set one at a time on a Calendar that holds the current time.
                // Months are zero-based, as SettingsForm stores them.
                cal.set(Calendar.DATE, settings.getSetting(Settings.BIRTH_DAY));
                cal.set(Calendar.MONTH, settings.getSetting(Settings.BIRTH_MONTH));
                cal.set(Calendar.YEAR, settings.getSetting(Settings.BIRTH_YEAR));

                Calendar goToDate = Calendar.getInstance();
                goToDate.set(Calendar.DATE, settings.getSetting(Settings.GO_TO_DAY));
                goToDate.set(Calendar.MONTH, settings.getSetting(Settings.GO_TO_MONTH));
                goToDate.set(Calendar.YEAR, settings.getSetting(Settings.GO_TO_YEAR));

                // determine if we need to start at normal position or jump into future
                long todayDays = toDays(Calendar.getInstance());
                long goToDays = toDays(goToDate);

                long todayToGoToDateDifference = goToDays - todayDays;

                // Equals 67 - 13 * days, the same position as pressing RIGHT once per day ahead: 3
                // days gives 28. Go-to dates that are not in the future start at 67, with the
                // current date highlighted, and ones past the last day stop at minOffsetX.
                if(todayToGoToDateDifference > 0)
                    offsetX = Math.max(minOffsetX, 67 - (int) todayToGoToDateDifference * 13);
                    // formula: print normal curve, then offset by number of days in future
                else
                    offsetX = 67;

                chartY = 34;
                // Only differences of toDays values are used, so its fixed base cancels out. For
                // example, a birth on 28 Feb 2024 and a today of 1 Mar 2024 give 61 - 59 = 2.
                daysSinceBirth = todayDays - toDays(cal);

		// 15 days * 13 pixels = 195 pixels.
		chartWidth = cycleLength * 13;
		chartHeight = 100;

		maxValue = 50;
		minValue = -50;

		lastDay = cycleLength;

		firstDay = 0;

		todayPoint = new Point(0, 0);
		origin = new Point(0, 0);
		waveY = 37;
		leftPanelX = panelHiddenX * 2;
		rightPanelX = 185;

		// Integer division gives 195 / 15 = 13 and 100 / 100 = 1. Both are exact only because of
		// the constants chosen above.
		pixelsPerDay = chartWidth / (lastDay - firstDay);
		pixelsPerValue = chartHeight / (maxValue - minValue);

		// The origin is (20, 70), so value 50 maps to y 20, 0 maps to y 70 and -50 maps to y 120
		// before the chart translation.
		origin.xCoord = (int) (-firstDay * pixelsPerDay) + 20;
		origin.yCoord = (int) (maxValue * pixelsPerValue) + 20;

		waveFalling = true;

		lastKey = "";

		physicalCurve = new int[(int) (lastDay * pixelsPerDay) + 1];
		emotionalCurve = new int[(int) (lastDay * pixelsPerDay) + 1];
		intellectualCurve = new int[(int) (lastDay * pixelsPerDay) + 1];

	}

	/**
	 * Gregorian rule: 2024 and 2000 are leap years, but 1900 is not.
	 */
	private boolean isLeapYear(int year) {
		boolean isLeap;

		if (year % 4 != 0) {
			isLeap = false;
		} else if (year % 100 != 0) {
			isLeap = true;
		} else if (year % 400 == 0) {
			isLeap = true;
		} else {
			isLeap = false;
		}

		return isLeap;
	}

        /**
         * Counts days from a base near year 1; callers only subtract the results. For example, 28
         * Feb 2024 gives the base plus 59, and 1 Mar 2024 gives the base plus 61, because the leap
         * day is added once the month is past February.
         */
        private long toDays(Calendar cal) {
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DATE);

            long daysCounter = 0;

			if (year > 1) {
				// days in all full years before this one
				daysCounter = 365 * (year - 1) + ((year - 1) / 4)
						+ ((year == 100 && month > 1) ? 1 : 0);
			}

			for (int i = 0; i < month; i++) {
				daysCounter += daysInMonth[i];
			}

			daysCounter += day + (isLeapYear(year) && month > 1 ? 1 : 0);

                        return daysCounter;
        }

	/**
	 * Called when a key is pressed. 
	 */
	public void keyPressed(int keyCode) {

		// Code -6 opens the settings form and -7 exits the app. Every other key goes through
		// getGameAction, and paint acts on the stored lastKey.
		if (keyCode == -6) { // left soft key

                    BiorhythmMIDlet.instance.showSettings();

		} else if (keyCode == -7) {

                    BiorhythmMIDlet.instance.exitApp();

		} else {
			int gameAction = getGameAction(keyCode);

			switch (gameAction) {
			case LEFT:
				lastKey = "LEFT";
				break;
			case RIGHT:
				lastKey = "RIGHT";
				break;
			case UP:
				// UP stops at the first line.
				if (adviceLine != 0) {
					adviceLine--;
				}
				lastKey = "UP";
				break;
			case DOWN:
				try {
					if (adviceLine + 2 < adviceText[adviceIndex].length - 1)
						adviceLine++;
					lastKey = "DOWN";
				} catch (Exception e) {

				}
				break;
			default:
				lastKey = "";
			}
		}

	}

        public void clearKey() {
            lastKey = "";
        }

	/**
	 * Holding LEFT or RIGHT keeps scrolling one day per repeat event. Repeats of any other key
	 * clear lastKey.
	 */
	public void keyRepeated(int keyCode) {
		int gameAction = getGameAction(keyCode);

		switch (gameAction) {
		case LEFT:
			lastKey = "LEFT";
			break;
		case RIGHT:
			lastKey = "RIGHT";
			break;
		default:
			lastKey = "";
		}

	}

	public void paint(Graphics g) {
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		g.drawImage(finalScreenImage, 0, 0, Graphics.TOP | Graphics.LEFT);

		// Any offset below 60 is past the first day (67). LEFT steps back 13 pixels and scrolls
		// the advice back to its top.
		if (offsetX < 60) {
			if (lastKey.equals("LEFT")) {
				offsetX += 13;
				adviceLine = 0;
			}
			g.drawImage(leftArrowImage, 2, 55, Graphics.TOP | Graphics.LEFT);
		}

		// RIGHT steps are allowed until offsetX reaches minOffsetX; 15 presses from 67 land
		// exactly on -128.
		if (offsetX > minOffsetX) {
			if (lastKey.equals("RIGHT")) {
				offsetX -= 13;
				adviceLine = 0;
			}
			g.drawImage(rightArrowImage, 160, 140, Graphics.TOP | Graphics.LEFT);
		}

		drawWave(g);
		drawPanels(g);

		// rightPanelX goes from 185 to exactly 50 in nine 15-pixel steps and then stops. It fails
		// the strict test, so the else branch nudges it to 49, and the chart appears on the
		// following frame.
		if (rightPanelX < panelSlideStart && leftPanelX > panelHiddenX) {
			// The calendar and all three curves are drawn under the offsetX translation, so they
			// scroll together.
			g.translate(offsetX, chartY);
			drawCalendar(g);
			drawCurve(g, 0xff0000, 0, "0.02101399768287487");
			drawCurve(g, 0x7ACCC8, 1, "0.01726149809664722");
			drawCurve(g, 0xFFff00, 2, "0.01464611959715521");
			// The two translations add up to (67, 34), so the advice and legend stay fixed while
			// the chart scrolls.
			g.translate(-offsetX + 67, 0);
			drawAdvice(g);
			drawLegend(g);
		} else {
			if (rightPanelX == panelSlideStart) {
				rightPanelX--;
			} else if (leftPanelX == panelHiddenX) {
				leftPanelX++;
			}
		}

		// Clearing the key here means each key event causes at most one scroll step.
		lastKey = "";
	}

	/**
	 * Paint advances the wave, the panels and the scrolling, so this loop drives all of the
	 * animation. It never stops.
	 */
	public void run() {
		while (true) {
			repaint();

			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}

	}

	/**
	 * Converts a (day, value) pair to pixels: day 2, value 10 gives (2 * 13 + 20, 70 - 10) = (46,
	 * 60).
	 */
	private Point toScreen(Point p) {
		int newX = (int) (p.xCoord * pixelsPerDay) + origin.xCoord;
		int newY = origin.yCoord - (int) (p.yCoord * pixelsPerValue);

		return new Point(newX, newY);
	}

	private void drawAdvice(Graphics g) {
		try {
			g.setColor(0xffffff);
			// The clip box relative to the chart translation limits the three 15-pixel-spaced
			// lines to the advice area. The clip is reset afterwards so later drawing is not cut
			// off.
			g.setClip(-10, 126, 115, 45);
			g.drawString(adviceText[adviceIndex][adviceLine], -10, 126,
					Graphics.TOP | Graphics.LEFT);
			g.drawString(adviceText[adviceIndex][adviceLine + 1], -10, 141,
					Graphics.TOP | Graphics.LEFT);
			g.drawString(adviceText[adviceIndex][adviceLine + 2], -10, 156,
					Graphics.TOP | Graphics.LEFT);
		} catch (Exception e) {
		}

		g.setClip(0, 0, getWidth(), getHeight());
	}

	private void drawWave(Graphics g) {
		g.setColor(0x93b7d6);
		g.drawLine(0, waveY, 176, waveY);
		// Starting at 37 and stepping by 2 against a span of 130 keeps waveY even-offset, so the
		// equality tests at 37 and 167 are reached and the direction flips.
		if (waveY >= 37 && waveFalling)
		{
			waveY += 2;
		}
		if (waveY == 37 + 130) {
			waveFalling = false;
		}
		if (waveY <= 37 + 130 && !waveFalling)
		{
			waveY -= 2;
		}
		if (waveY == 37) {
			waveFalling = true;
		}
	}

	private void drawLegend(Graphics g) {
		// Names and values share one clip box. The values are printed at x -4, after the padded
		// names.
		g.setClip(-63, -27, 100, 40);
		g.setColor(0xff0000);
		g.drawString("Physical      ", -62, -27, Graphics.TOP | Graphics.LEFT);
		g.setColor(0xffffff);
		g.drawString("" + physicalValue, -4, -27,
				Graphics.TOP | Graphics.LEFT);
		g.setColor(0x7accc8);
		g.drawString("Emotional     ", -62, -12, Graphics.TOP | Graphics.LEFT);
		g.setColor(0xffffff);
		g.drawString("" + emotionalValue, -4, -12,
				Graphics.TOP | Graphics.LEFT);
		g.setColor(0xffff00);
		g.drawString("Intellectual  ", -62, 3, Graphics.TOP | Graphics.LEFT);
		g.setColor(0xffffff);
		g.drawString("" + intellectualValue, -4, 3,
				Graphics.TOP | Graphics.LEFT);

		g.setClip(0, 0, getWidth(), getHeight());
	}

	/**
	 * Two copies of the same image slide in by 15 pixels per frame: the right one from 185 until
	 * it stops at 50, and the left one from -160 until -70.
	 */
	private void drawPanels(Graphics g) {
		// draw the panels
		g.drawImage(windowImage, leftPanelX, 1, Graphics.TOP | Graphics.LEFT);
		g.drawImage(windowImage, rightPanelX, 154, Graphics.TOP | Graphics.LEFT);

		if (rightPanelX > panelSlideStart) {
			rightPanelX -= 15;
		}

		if (leftPanelX < panelHiddenX) {
			leftPanelX += 15;
		}
	}

	private void drawCalendar(Graphics g) {

		g.setColor(0x93b7d6);

		// The labels always start from today; the go-to date only affects where offsetX starts.
		Calendar date = Calendar.getInstance();
		date = normalizeDate(date);
		int viewCount = 0;
		for (int i = firstDay; i <= lastDay; i++) {
			int day = date.get(Calendar.DATE);
			// Day i is placed at x = i * 13 + 20. Its y is 70 because todayPoint has y 0.
			Point p = toScreen(new Point(i, todayPoint.yCoord));
			// The day whose column lands at screen x 87 is the highlighted one: i = 0 when offsetX
			// is 67, and i = k when offsetX is 67 - 13k.
			if (p.xCoord + offsetX == 87) {
				if (physicalCurve != null && emotionalCurve != null
						&& intellectualCurve != null) {

					// scale the curve values
					physicalValue = physicalCurve[viewCount] * 2;
					emotionalValue = emotionalCurve[viewCount] * 2;
					intellectualValue = intellectualCurve[viewCount] * 2;

					// The remainder of the sum mod 3 picks the curve, and five bands pick the
					// text. For example, 60, -20 and 10 sum to 50, remainder 2, so the
					// intellectual curve is used; 10 is not above 10, so the middle text 12 is
					// chosen.
					switch (Math.abs((physicalValue + emotionalValue + intellectualValue) % 3)) {
					case 0:
						if (physicalValue >= -100 && physicalValue < -50) // VERY
																			// LOW
						{
							adviceIndex = 0;
						} else if (physicalValue <= 100 && physicalValue > 50) // VERY
																					// HIGH
						{
							adviceIndex = 4;
						} else if (physicalValue >= -50 && physicalValue < -10) {
							adviceIndex = 1;
						} else if (physicalValue <= 50 && physicalValue > 10) {
							adviceIndex = 3;
						} else {
							adviceIndex = 2;
						}

						break;
					case 1:
						if (emotionalValue >= -100 && emotionalValue < -50) // VERY
																			// LOW
						{
							adviceIndex = 5;
						} else if (emotionalValue <= 100
								&& emotionalValue > 50) // VERY HIGH
						{
							adviceIndex = 9;
						} else if (emotionalValue >= -50
								&& emotionalValue < -10) {
							adviceIndex = 6;
						} else if (emotionalValue <= 50
								&& emotionalValue > 10) {
							adviceIndex = 8;
						} else {
							adviceIndex = 7;
						}

						break;
					case 2:
						if (intellectualValue >= -100 && intellectualValue < -50) // VERY
																					// LOW
						{
							adviceIndex = 10;
						} else if (intellectualValue <= 100
								&& intellectualValue > 50) // VERY HIGH
						{
							adviceIndex = 14;
						} else if (intellectualValue >= -50
								&& intellectualValue < -10) {
							adviceIndex = 11;
						} else if (intellectualValue <= 50
								&& intellectualValue > 10) {
							adviceIndex = 13;
						} else {
							adviceIndex = 12;
						}
						break;
					}
				}

				g.drawString(day + "", p.xCoord + 1, p.yCoord + 2,
						Graphics.TOP | Graphics.HCENTER);
			} else if (i == 0 || day % 5 == 0) {
				g.drawString(day + "", p.xCoord + 1,
						p.yCoord + 2, Graphics.TOP | Graphics.HCENTER);
			}

			// After this step, viewCount is the first column of the next day (i * 13).
			viewCount += pixelsPerDay;

			// A month name is drawn 20 pixels above the first day when that day is before the
			// 25th, and above every 1st. The font is switched to bold for it and then back.
			if ((i == firstDay && (day < 25)) || day == 1) {
				String month = "";
				switch (1 + date.get(Calendar.MONTH)) {
				case 1:
					month = "January";
					break;
				case 2:
					month = "February";
					break;
				case 3:
					month = "March";
					break;
				case 4:
					month = "April";
					break;
				case 5:
					month = "May";
					break;
				case 6:
					month = "June";
					break;
				case 7:
					month = "July";
					break;
				case 8:
					month = "August";
					break;
				case 9:
					month = "September";
					break;
				case 10:
					month = "October";
					break;
				case 11:
					month = "November";
					break;
				case 12:
					month = "December";
					break;
				}

				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));
				g.drawString(month, p.xCoord - 6, p.yCoord - 20,
						Graphics.TOP | Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
						Font.SIZE_SMALL));
			}

			// The next day is set by adding 1 to DATE, and normalizeDate carries any overflow into
			// the next month.
			date.set(Calendar.DATE, 1 + date.get(Calendar.DATE));

			date = normalizeDate(date);
		}
	}

	/**
	 * initialize runs before adviceText is assigned, and the worker thread starts last, so the
	 * first repaint sees all state set.
	 */
	public BiorhythmCanvas() 
        {
		daysInMonth = new int[] { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

		try 
                {
			finalScreenImage = Image.createImage("/finalscreen.png");
			windowImage = Image.createImage("/window.png");
			leftArrowImage = Image.createImage("/arrowleft.png");
			rightArrowImage = Image.createImage("/arrowright.png");

		} catch (IOException e) 
                {
		}

		Thread biorhythmWorker;
		initialize();
		adviceText = new String[][] {
				{
						"Your energy seems to",
						"be gone. You suddenly",
						"feel listless."
				},

				{
						"You feel tired and sort",
						"of drained. Avoid",
						"exerting yourself."
				},

				{
						"If you have planned big",
						"physical activities for",
						"today, you'd better",
						"defer them till the day",
						"after tomorrow. Just ",
						"relax!"
				},

				{
						"Your fitness for today",
						"and motivation are",
						"increasing. You don't",
						"feel lazy anymore."
				},

				{
						"Your efficiency is high.",
						"Use it to its fullest",
						"potential."
				},

				{
						"You are unsure about",
						"your emotions. All good",
						"things come to an end."
				},

				{
						"Inside you may feel a",
						"certain restlessness.",
						"That's just the way it",
						"is for now."
				},

				{
						"Don't plan on serious",
						"affairs of the heart.",
						"You are in a critical",
						"stage emotionally."
				},

				{
						"You have an even",
						"temper and are in an",
						"emotional balance.",
						"Go mix with the",
						"crowds; it's easy to",
						"meet people today."
				},

				{
						"You feel well and are",
						"in a good mood. It",
						"doesn't get any better",
						"than this!"
				},

				{
						"You can't concentrate",
						"today. Your thinking",
						"is muddy."
				},

				{
						"You are irresolute and",
						"don't know where to",
						"start. Just start -",
						"anywhere!"
				},

				{
						"Making resolutions?",
						"Even if you could, you",
						"better put them off",
						"for a few days, you'll",
						"see much more clearly",
						"by then."
				},

				{
						"If you have some work",
						"to do which requires a",
						"lot of concentration,",
						"today might be a good",
						"day to do it."
				},

				{
						"You are quick at",
						"repartee and see",
						"everything clearly.",
						"You are at your",
						"creative peak."
				}
		};

		biorhythmWorker = new Thread(this);
		biorhythmWorker.start();
	}

}
