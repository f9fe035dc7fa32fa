/*
 * Draws a clock face as a live wallpaper and speaks the time after a double tap. Each engine keeps
 * one ClockView and one stroke Paint. A Runnable on the engine's Handler redraws the surface and
 * then reposts itself, every 900 ms when ClockSettings reports seconds shown and every 54 s
 * otherwise, but only while the wallpaper is visible. A temp-change flag in ClockSettings makes
 * the next draw rebuild the ClockView whenever it reads 1. Taps feed a 700 ms double-tap window,
 * and the second tap starts a TextToSpeech engine whose onInit callback reads the clock aloud.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import app.clock.ClockSettings;
import app.clock.ClockView;
import app.clock.HourLabels;

import java.util.Calendar;
import java.util.Locale;

/**
 * Only hands out engines; all drawing, timing and speech state live in each ClockEngine.
 */
public class ClockWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new ClockEngine();
    }

    /**
     * The preference callback has an empty body, so settings reach the engine only through the
     * ClockSettings reads made on each draw.
     */
    private class ClockEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener, TextToSpeech.OnInitListener {

        /**
         * Built with no looper argument, so it is bound to the thread that creates the engine. All
         * scheduling goes through this one Handler so that removeCallbacks can cancel a queued
         * redraw.
         */
        private final Handler handler = new Handler();

        /**
         * Starts as true so the first posted draw reschedules itself before any visibility
         * callback arrives; refresh reposts only while this is true.
         */
        private boolean visible = true;

        private Paint paint;

        private ClockView dial;

        /**
         * When the flag reads 1, the dial is rebuilt and the flag is reset to 0, so each raising
         * of the flag causes exactly one rebuild before drawing continues.
         */
        private final Runnable drawTask = new Runnable() {
            @Override
            public void run() {
                if (ClockSettings.getTempChangeSetting(getApplicationContext()) == 1) {
                    dial = new ClockView(getApplicationContext());
                    ClockSettings.setTempChangeSetting(getApplicationContext(), 0);
                }
                refresh();
            }
        };

        // Set by a first tap; a second tap within 700 ms speaks the time
        Boolean awaitingSecondTap = false;

        TextToSpeech tts;

        public ClockEngine() {
            // Without it the engine's window is not touchable and no double tap arrives.
            setTouchEventsEnabled(true);

            // Raising the flag here makes the first drawTask run build a fresh ClockView,
            // replacing the one created below.
            ClockSettings.setTempChangeSetting(getApplicationContext(), 1);

            // A single antialiased stroke paint of width 5 is handed to the dial before every
            // draw.
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);

            dial = new ClockView(getApplicationContext());

            // Posted rather than called, so the first draw runs on a later looper pass after the
            // constructor returns; if no canvas can be locked then, refresh skips drawing but
            // still schedules the next run.
            handler.post(drawTask);
        }

        /**
         * Calendar.HOUR is 0–11, so noon and midnight give "0", and the minute is not zero-padded.
         * For example, 3:07 PM gives "3", "7" and "PM", which HourLabels turns into the spoken
         * text. QUEUE_FLUSH drops anything still being spoken.
         */
        private void speakTime() {
            Calendar cal = Calendar.getInstance();
            String hour = String.valueOf(cal.get(Calendar.HOUR));
            String minute = String.valueOf(cal.get(Calendar.MINUTE));
            int amPm = cal.get(Calendar.AM_PM);
            String strAmPm = amPm == Calendar.AM ? "AM" : amPm == Calendar.PM ? "PM" : "0";
            String speakTime1 = HourLabels.formatHourLabel(hour, minute, strAmPm);
            tts.speak(speakTime1, TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);
        }

        private void refresh() {

            final SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = null;
            // The unlock sits in finally so a locked canvas is posted back even if drawing throws;
            // any exception from the unlock itself is swallowed.
            try {
                canvas = holder.lockCanvas();
                if (canvas != null)
                    drawDial(canvas);
            } finally {
                if (canvas != null)
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {

                    }
            }
            // Clearing any pending run before reposting keeps at most one redraw queued, even when
            // refresh is reached both from a timer and from onVisibilityChanged.
            handler.removeCallbacks(drawTask);
            if (visible) {
                if (ClockSettings.getShowSecond(getApplicationContext()) == 1) {
                    handler.postDelayed(drawTask, 900);
                } else {
                    handler.postDelayed(drawTask, 54000);
                }
            }
        }

        /**
         * The paint is set on every draw because drawTask can replace the dial between draws.
         */
        private void drawDial(Canvas canvas) {
            dial.setPaint(paint);
            dial.draw(canvas);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        }

        /**
         * Runs when the engine built on a double tap is ready. A failure status, missing language
         * data or an unsupported language means nothing is spoken. Otherwise the time is read at
         * 0.8 speed, but only when the speak setting is 1.
         */
        @Override
        public void onInit(int i) {
            if (i == TextToSpeech.SUCCESS) {
                int result = tts.setLanguage(Locale.ENGLISH);
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    // This Language is not supported
                    Log.e("IPC_BUNDLE_KEY", "This Language is not supported");
                } else {
                    if (ClockSettings.getSpeakService(ClockWallpaperService.this) == 1) {
                        tts.setSpeechRate(0.8f);
                        speakTime();
                    }
                }
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {

                    }

                    @Override
                    public void onDone(String s) {

                    }

                    @Override
                    public void onError(String s) {

                    }
                });
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
        }

        /**
         * Stops the redraw loop, since there is no surface left to lock.
         */
        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            visible = false;
            handler.removeCallbacks(drawTask);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // A second tap within 700 ms makes a new engine each time, after shutting down the
                // previous one. The speech itself happens in onInit.
                if (awaitingSecondTap) {
                    if (tts != null) tts.shutdown();
                    tts = new TextToSpeech(ClockWallpaperService.this, ClockEngine.this);
                } else {
                    awaitingSecondTap = true;
                    // A new Handler on the current thread clears the flag after 700 ms. The second
                    // tap does not clear it, so a third tap inside the same window restarts speech
                    // again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            awaitingSecondTap = false;
                        }
                    }, 700);
                }
            }
        }

        /**
         * Becoming visible posts an immediate redraw, and the removeCallbacks in refresh keeps it
         * to one queued run.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                handler.post(drawTask);
            } else {
                handler.removeCallbacks(drawTask);
            }
        }
    }

}
