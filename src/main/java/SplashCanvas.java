/*
 * Plays a splash animation that reveals a wave image from left to right over a background, and
 * then opens the main screen. A worker thread repaints every 50 ms until paint reports that the
 * reveal is complete, waits two seconds and calls showStartScreen on the MIDlet.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashCanvas extends FullCanvas implements Runnable {
    private Image backgroundImage;
    private Image waveImage;
    private int waveX;
    private boolean animationDone;
    private boolean launched;

    public SplashCanvas() {
        waveX = 0;

        try {
            backgroundImage = Image.createImage("/splashbkgrnd.png");
            waveImage = Image.createImage("/wave.png");
        } catch (IOException ex) {
        }

        Thread splashWorker = new Thread(this);
        splashWorker.start();
    }

    private void openMainScreen() {
        if(!launched) {
            BiorhythmMIDlet.instance.showStartScreen();
        }
    }

    public void paint(Graphics g) {
        // waveX grows by 10 per paint, so the flag is set on the frame where waveX is 180; that
        // frame still draws the full 176-pixel width.
        if(waveX > 176) animationDone = true;
        g.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        // Clipping to waveX pixels shows only the part of the wave revealed so far.
        g.setClip(0, 0, waveX, 208);
        g.drawImage(waveImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, getWidth(), getHeight());
        waveX += 10;
    }

    public void run() {
        while(true) {
            if(animationDone) break;
            repaint();

            try {
                Thread.sleep(50);
            } catch(InterruptedException ex) {
            }
        }
        // Holds the finished splash for two seconds before switching screens.
        try { Thread.sleep(2000); } catch (InterruptedException ie) { }
        openMainScreen();
        // The flag is set after the call, so the guard in openMainScreen only lets the first call
        // from this thread through.
        launched = true;
    }

}
