/*
 * Shows one ClockView as the whole content and drives it from a main-thread Handler. onResume
 * starts a self-rescheduling redraw task and onPause removes it, so nothing redraws while the
 * screen is hidden. A double tap creates a fresh TextToSpeech engine, and its onInit callback
 * decides whether to speak.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.aod;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.ClockSettings;

import java.util.Calendar;
import java.util.Locale;

import watch.face.ClockView;
import watch.face.TimeFormatter;

/**
 * Always-on-display screen that ClockService1 opens when the screen goes off. It shows the clock
 * full screen over the lock screen (see the manifest), redraws it on the wallpaper's schedule and
 * speaks the time after a double tap when the AOD speak setting is 1.
 */
public class AmoledScreen extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, the
     * main thread. The redraws and the tap timeout therefore run there and may touch views
     * directly.
     */
    private final Handler handler = new Handler();

    ClockView clockView;

    // Set by a first tap; a second tap within 700 ms speaks the time
    Boolean awaitingSecondTap = false;

    TextToSpeech tts;

    /**
     * Redraws every 900 ms while seconds are shown, else every 54 s, as the wallpaper does.
     */
    private final Runnable drawTask = new Runnable() {
        @Override
        public void run() {
            clockView.invalidate();
            // Removing before posting keeps at most one redraw pending, even when onResume posts
            // while one is already queued.
            handler.removeCallbacks(drawTask);
            // The show-seconds setting is read on every run, so a change applies from the next
            // redraw. Any value other than 1 gives the 54 s interval.
            handler.postDelayed(drawTask, ClockSettings.getShowSecond(getApplicationContext()) == 1 ? 900 : 54000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clockView = new ClockView(this);
        // ClockView draws nothing until it has a paint.
        clockView.setPaint(new Paint());
        setContentView(clockView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted rather than run directly, so the first redraw happens after resume completes.
        handler.post(drawTask);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(drawTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (awaitingSecondTap) {
                // The flag is not cleared on the second tap, so every further tap within the same
                // 700 ms window also replaces the engine. The old engine is shut down first.
                if (tts != null) tts.shutdown();
                tts = new TextToSpeech(this, this);
            } else {
                awaitingSecondTap = true;
                // This timeout is never cancelled; it clears the flag 700 ms after the first tap
                // in every case.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        awaitingSecondTap = false;
                    }
                }, 700);
            }
        }
        // Returns the default result, so the tap handling never claims the event.
        return super.onTouchEvent(event);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);
            // The AOD speak setting is read only when the English voice is usable. Any value but 1
            // leaves the engine created but silent.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("AmoledScreen", "This Language is not supported");
            } else if (ClockSettings.getAodSpeakService(this) == 1) {
                Calendar cal = Calendar.getInstance();
                // Calendar.HOUR runs 0 to 11, so twelve o'clock passes "0". Minutes are not
                // padded: 9:05 PM passes "9", "5", "PM" to TimeFormatter.
                String amPm = cal.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM";
                tts.setSpeechRate(0.8f);
                // QUEUE_FLUSH replaces anything still queued on this engine.
                tts.speak(TimeFormatter.formatTime(String.valueOf(cal.get(Calendar.HOUR)),
                        String.valueOf(cal.get(Calendar.MINUTE)), amPm), TextToSpeech.QUEUE_FLUSH, null, "aod");
            }
        }
    }
}
