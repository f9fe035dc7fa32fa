/*
 * Full-screen activity that loads AdHelper.config.url in a WebView and holds the user there until
 * a countdown of 3, 5 or 7 seconds ends, then shows a close card. onCreate builds everything. A
 * Handler ticks the countdown once per second and sets canClose, which onBackPressed reads. It
 * also clears AppOpenManager_Exclude.adEnabled. Any exception during setup finishes the activity.
 */
package world.snacks.hub;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class WebViewActivirty extends AppCompatActivity {

    WebView webView;
    /**
     * Seconds left. onCreate sets it from the mode, and the Handler lowers it until it reaches 1.
     */
    int countdown = 3;
    /**
     * Becomes true only when the countdown runs out; onBackPressed reads it.
     */
    Boolean canClose = false;



    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. Once none is left, it closes the activity only if
        // the countdown has finished; otherwise the press is ignored.
        if (webView.canGoBack())
            webView.goBack();
        else
        {
            if (canClose)
                super.onBackPressed();
        }
    }

  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

      try {

          // Makes AppOpenManager_Exclude skip its next eligible resume call to
          // AdHelper.showInterstitial; that resume sets the flag back to true.
          AppOpenManager_Exclude.adEnabled = false;

          // requestWindowFeature must run before setContentView, or Android throws; the outer
          // catch would then finish the activity.
          requestWindowFeature(Window.FEATURE_NO_TITLE);
          getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          onWindowFocusChanged(true);
          // Immersive sticky mode hides the status and navigation bars, and a swipe shows them
          // only briefly.
          getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                  | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                  | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                  | View.SYSTEM_UI_FLAG_FULLSCREEN
                  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                  | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

          View decorView = getWindow().getDecorView();
          // When the system shows the bars again (the FULLSCREEN bit is cleared), the listener
          // reapplies the same flags to hide them.
          decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
              // Note that system bars will only be "visible" if none of the
              // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
              if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                  decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                          | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                          | View.SYSTEM_UI_FLAG_FULLSCREEN
                          | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                          | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
              }
          });

          setContentView(LayoutResources.layoutWebView);

          // A mode of "4" gives 5 seconds, "5" gives 7, and any other value gives 3.
          if (ActivityHelper.mode(this).equals("4")) {
              countdown = 5;
          } else if (ActivityHelper.mode(this).equals("5")) {
              countdown = 7;
          } else {
              countdown = 3;
          }

          // If an id in IdResources does not match this layout, the lookup returns null and the
          // first dereference throws into the outer catch.
          RelativeLayout rootLayout = findViewById(IdResources.rootLayoutId);
          CardView closeCard = findViewById(IdResources.closeCardId);
          CardView bottomCard = findViewById(IdResources.bottomCardId);

          webView = findViewById(IdResources.webViewId);
          WebSettings settings = webView.getSettings();
          // JavaScript, DOM storage and file access are turned on for the loaded page.
          settings.setJavaScriptEnabled(true);
          settings.setBuiltInZoomControls(false);
          settings.setLoadWithOverviewMode(true);
          settings.setUseWideViewPort(true);
          settings.setPluginState(WebSettings.PluginState.ON);
          settings.setAllowFileAccess(true);
          settings.setDomStorageEnabled(true);

          ProgressBar progressBar = findViewById(IdResources.progressBarId);
          // The client shows the progress bar now and hides it when the page finishes.
          webView.setWebViewClient(new ProgressWebViewClient(progressBar));

          webView.setVerticalScrollBarEnabled(false);
          webView.setHorizontalScrollBarEnabled(false);

          // The URL is read once here, so a later change to AdHelper.config does not reload the
          // page.
          webView.loadUrl(AdHelper.config.url);

          ImageView imageView = findViewById(IdResources.imageViewId);
          TextView textView = findViewById(IdResources.countdownTextId);

          TextView titleTextView = findViewById(IdResources.titleTextId);

          // The close card stays hidden and the timer card shows until the countdown ends.
          closeCard.setVisibility(View.GONE);
          CardView timerCard = findViewById(IdResources.timerCardId);
          timerCard.setVisibility(View.VISIBLE);

          textView.setText("" + countdown);

          final Handler handler = new Handler();
          // The first tick comes after one second. With 3: tick 1 shows 2, tick 2 shows 1, and
          // tick 3 sees 1 and reveals the close card, so closing opens after 3 seconds. Values of
          // 5 and 7 work the same way. The no-argument Handler posts to the main thread's looper,
          // since onCreate runs there.
          handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                  if (countdown == 1) {
                      canClose = true;
                      closeCard.setVisibility(View.VISIBLE);
                      timerCard.setVisibility(View.GONE);

                  } else {
                      canClose = false;
                      countdown = countdown - 1;
                      textView.setText("" + countdown);
                      handler.postDelayed(this, 1000);
                  }
              }
          }, 1000);

          // The tap finishes without checking canClose, but the card is only visible once canClose
          // is true.
          closeCard.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {

                  finish();
              }
          });

          // Color strings from ActivityHelper go through Color.parseColor, which throws on a
          // malformed or null value. This inner catch keeps the activity open; colors applied
          // before the failing call stay, and the rest keep their layout defaults.
          try {
              rootLayout.setBackgroundColor(Color.parseColor(ActivityHelper.pageColor(this)));
              closeCard.setCardBackgroundColor(Color.parseColor(ActivityHelper.cardColor(this)));
              timerCard.setCardBackgroundColor(Color.parseColor(ActivityHelper.cardColor(this)));
              bottomCard.setCardBackgroundColor(Color.parseColor(ActivityHelper.cardColor(this)));

              // MULTIPLY tints the image with the text color.
              imageView.setColorFilter(Color.parseColor(ActivityHelper.textColor(this)), PorterDuff.Mode.MULTIPLY);

              textView.setTextColor(Color.parseColor(ActivityHelper.textColor(this)));
              titleTextView.setTextColor(Color.parseColor(ActivityHelper.textColor(this)));
          } catch (Exception e) {
          }
      } catch (Exception e) {
          // A setup failure closes the activity. adEnabled was already cleared above, so it stays
          // false.
          finish();
      }

    }

}
