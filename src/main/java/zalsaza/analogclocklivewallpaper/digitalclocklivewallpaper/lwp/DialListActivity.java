/*
 * Shows a two-column grid of clock designs fetched as JSON through Retrofit. When one is tapped,
 * it makes sure that design's background image, dial image and eight font files are on local
 * storage, then copies the design into ClockSettings. onCreate fills parallel URL and File lists
 * indexed like clocks, and onItemClick rebuilds the font lists for the tapped index and starts at
 * the first missing step. The steps form a chain of AsyncTasks (background, then dial, then fonts
 * one at a time), each callback starting the next on the main thread. The chain runs one task at a
 * time because the tasks share the position, downloadUrl, downloadFile and progressDialog fields.
 * applyDial stores the settings and opens the system live-wallpaper screen unless
 * ClockWallpaperService is already active.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clock.ClockSettings;
import app.config.ResourceIdsD;
import app.config.ResourceIdsE;
import adapter.ClockAdapter;
import adapter.OnItemClickListener;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import progress.ProgressDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.ClockWallpaperService;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MyApp;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.model.Clock;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.model.ClockOther;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.model.ClockApi;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.model.SmartClockModel;

import world.snacks.hub.AdHelper;

/**
 * Acts as the adapter's click listener; onResponse registers it only after every per-clock list is
 * filled, so any clicked position indexes valid entries.
 */
public class DialListActivity extends AppCompatActivity implements OnItemClickListener {
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    /**
     * Static, so it is shared across instances of this activity and stays null until the first
     * fetch succeeds; each successful response replaces it.
     */
    public static List<Clock> clocks;
    /**
     * bgUrls, bgFiles, dialUrls, dialFiles and imgUrls are parallel lists: entry i of each belongs
     * to clocks.get(i), appended in one loop in onResponse.
     */
    List<String> bgUrls = new ArrayList<>();
    List<File> bgFiles = new ArrayList<>();
    List<String> dialUrls = new ArrayList<>();
    List<File> dialFiles = new ArrayList<>();
    List<String> imgUrls = new ArrayList<>();
    /**
     * Rebuilt on each tap with eight entries in a fixed order (hour, minute, second, day, month,
     * year, week, AM/PM); fontFiles matches it index for index.
     */
    List<String> fontUrls = new ArrayList<>();
    List<File> fontFiles = new ArrayList<>();
    /**
     * Inputs of FontDownloadTask, which ignores its execute argument; the font scan sets both to
     * the first missing font before each execute.
     */
    String downloadUrl;
    File downloadFile;
    /**
     * Index of the tapped clock; the download tasks read it on their worker threads and in their
     * callbacks, so it must keep pointing at the tapped clock until the chain ends.
     */
    int position;
    /**
     * Index 0..7 into fontUrls/fontFiles of the font being checked or fetched.
     */
    int fontIndex = 0;

    /**
     * Rebuilds the font lists for the tapped clock, then starts the chain at its first missing
     * step: a background download, a dial download, or applyDial at once when both files are
     * present.
     */
    @Override
    public void onItemClick(View view, int position) {
        this.position = position;
        fontUrls = new ArrayList<>();
        fontFiles = new ArrayList<>();
        // Each URL is baseUrl + "font/font" + font id + ".ttf", so a font id of "3" gives baseUrl
        // + "font/font3.ttf". Two parts with the same id yield two entries naming the same URL and
        // file, so one download satisfies both.
        fontUrls.add(MyApp.baseUrl + "font/font" + clocks.get(position).getFontHour() + ".ttf");
        fontUrls.add(MyApp.baseUrl + "font/font" + clocks.get(position).getFontMinute() + ".ttf");
        fontUrls.add(MyApp.baseUrl + "font/font" + clocks.get(position).getFontSecond() + ".ttf");
        fontUrls.add(MyApp.baseUrl + "font/font" + clocks.get(position).getFontDay() + ".ttf");
        fontUrls.add(MyApp.baseUrl + "font/font" + clocks.get(position).getFontMonth() + ".ttf");
        fontUrls.add(MyApp.baseUrl + "font/font" + clocks.get(position).getFontYear() + ".ttf");
        fontUrls.add(MyApp.baseUrl + "font/font" + clocks.get(position).getfont_week() + ".ttf");
        fontUrls.add(MyApp.baseUrl + "font/font" + clocks.get(position).getfont_AMPM() + ".ttf");

        // Local copy at the same index, inside the font folder that onResponse creates.
        fontFiles.add(new File("data/data/" + getPackageName() + "/files/font/font" + clocks.get(position).getFontHour() + ".ttf"));
        fontFiles.add(new File("data/data/" + getPackageName() + "/files/font/font" + clocks.get(position).getFontMinute() + ".ttf"));
        fontFiles.add(new File("data/data/" + getPackageName() + "/files/font/font" + clocks.get(position).getFontSecond() + ".ttf"));
        fontFiles.add(new File("data/data/" + getPackageName() + "/files/font/font" + clocks.get(position).getFontDay() + ".ttf"));
        fontFiles.add(new File("data/data/" + getPackageName() + "/files/font/font" + clocks.get(position).getFontMonth() + ".ttf"));
        fontFiles.add(new File("data/data/" + getPackageName() + "/files/font/font" + clocks.get(position).getFontYear() + ".ttf"));
        fontFiles.add(new File("data/data/" + getPackageName() + "/files/font/font" + clocks.get(position).getfont_week() + ".ttf"));
        fontFiles.add(new File("data/data/" + getPackageName() + "/files/font/font" + clocks.get(position).getfont_AMPM() + ".ttf"));

        // Without the background nothing else is checked here; BackgroundDownloadTask fetches it
        // and its callback moves on to the dial.
        if (bgFiles.get(this.position).exists()) {
            if (dialFiles.get(this.position).exists()) {
                // Both images already exist, so no download or dialog starts.
                applyDial();
                return;
            } else {
                // The dial first: onDialDownloaded then fetches each missing font, one at a time,
                // and applies the dial once all eight exist.
                new DialDownloadTask().execute(dialUrls.get(this.position));
                return;
            }
        }

        // Reached only when the background file is missing.
        new BackgroundDownloadTask().execute(bgUrls.get(this.position));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.initialize(this);
        setContentView(ResourceIdsE.activityDialList);

        AdHelper.showBanner(this, findViewById(ResourceIdsD.adFrame1), 1);
        AdHelper.showNativeAd(this, findViewById(ResourceIdsD.adFrame2), 2);

        // Shown until the catalogue callback runs; both onResponse and onFailure dismiss it.
        progressDialog = new ProgressDialog.ProgressDialogBuilder(this).setMode(100).setThemeColor(Color.WHITE).setText("Loading Data").setSecondaryColor(Color.DKGRAY).build();
        this.progressDialog.show();
        this.recyclerView = findViewById(ResourceIdsD.dialList);
        // Fetches the clock catalogue asynchronously; on Android, Retrofit delivers onResponse and
        // onFailure on the main thread, which lets them touch the views directly.
        new Retrofit.Builder().baseUrl(MyApp.baseUrl).client(new OkHttpClient()).addConverterFactory(GsonConverterFactory.create()).build().create(ClockApi.class).getJson().enqueue(new Callback<SmartClockModel>() {
            @Override
            public void onResponse(Call<SmartClockModel> call, Response<SmartClockModel> response) {
                // An error status brings no body: handled as a failed fetch.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.e("vvvvvv", "" + response.body());
                SmartClockModel model = response.body();
                // clocks drives the loop below and every later lookup by position.
                clocks = model.getClock();

                List<ClockOther> dd = model.getItem();
                // Only the first item is read. Its total_bg must be a decimal integer string,
                // because Integer.parseInt throws NumberFormatException otherwise; for example
                // "12" is stored as 12.
                String tot = dd.get(0).gettotal_bg();
                int total = Integer.parseInt(tot);

                Log.e("tot", "" + total);

                ClockSettings.setTotalBg(DialListActivity.this, total);
                // Every path is built as "data/data/" + package name + "/files/...", the same base
                // the font files use in onItemClick, so downloads and exists() checks name the
                // same files.
                File bgFldr = new File("data/data/" + getPackageName() + "/files/bg");
                File dialFldr = new File("data/data/" + getPackageName() + "/files/dial");
                File fontFldr = new File("data/data/" + getPackageName() + "/files/font");
                // The folders are created before any download because FileOutputStream cannot
                // create missing parent directories; mkdirs only returns false when they already
                // exist.
                bgFldr.mkdirs();
                dialFldr.mkdirs();
                fontFldr.mkdirs();
                // For clock i with a bg link of "a.jpg", the URL is baseUrl + "bg/a.jpg" and the
                // local file is files/bg/a.jpg, so local names match server names; dials follow
                // the same pattern under dial/.
                for (int i = 0; i < clocks.size(); i++) {
                    bgUrls.add(MyApp.baseUrl + "bg/" + clocks.get(i).getBgLink());
                    bgFiles.add(new File("data/data/" + getPackageName() + "/files/bg/" + clocks.get(i).getBgLink()));
                    dialUrls.add(MyApp.baseUrl + "dial/" + clocks.get(i).getClockDial());
                    dialFiles.add(new File("data/data/" + getPackageName() + "/files/dial/" + clocks.get(i).getClockDial()));
                    // imgUrls has no File counterpart; these URLs are handed to ClockAdapter and
                    // never saved here.
                    imgUrls.add(MyApp.baseUrl + "img/" + clocks.get(i).getImgLink());
                }

                // Two-column grid. The adapter gets only imgUrls, so its positions are the clock
                // indices that onItemClick uses.
                recyclerView.setLayoutManager(new GridLayoutManager(DialListActivity.this, 2));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                ClockAdapter adapter = new ClockAdapter(DialListActivity.this, imgUrls);
                recyclerView.setAdapter(adapter);
                // The listener is attached after the lists are complete, so no tap can arrive
                // while they are half built.
                adapter.setOnItemClickListener(DialListActivity.this);
                Log.e("list_clock", clocks.size() + "");
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<SmartClockModel> call, Throwable t) {
                Log.e("list_clock error", "error" + t.getMessage());
                progressDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Downloads the font named by the downloadUrl and downloadFile fields, then continues the font
     * chain; the string given to execute is never read.
     */
    class FontDownloadTask extends AsyncTask<String, String, String> {
        /**
         * Streams the response into the file in 1 KB chunks and returns the file's path, or null
         * after any exception.
         */
        protected String download(String... params) {
            int count;
            try {
                URL url = new URL(downloadUrl);
                // The connection is used only to read the content length; the bytes come from a
                // second stream opened with url.openStream.
                URLConnection connection = url.openConnection();
                connection.connect();
                int lengthOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(downloadFile);
                byte[] data = new byte[1024];
                long total = 0;
                // read returns -1 at end of stream; each chunk is written only up to count bytes,
                // since the last read may fill just part of the buffer.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage of bytes so far: for example, 2048 of 8192 bytes gives 25.
                    publishProgress("" + (int) (100 * total / lengthOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // The path is returned only after the file is closed, so a non-null result means
                // the whole body was written.
                return downloadFile.getPath();
            } catch (Exception e) {
                // A partial file would pass for a downloaded one.
                downloadFile.delete();
                Log.e("Error: ", "" + e.getMessage());
            }
            // null when the download failed; onPostExecute then stops the chain.
            return null;
        }

        protected void updateProgress(String... progressUpdate) {
        }

        /**
         * Runs on the main thread after each font download. It scans the eight fonts from index 0,
         * so fonts fetched by earlier passes are skipped. The first missing font is loaded into
         * downloadUrl/downloadFile and fetched by a new FontDownloadTask; when none is missing,
         * applyDial runs.
         */
        protected void onFontDownloaded(String file_url) {
            // Dismissed first because the next task's onPreExecute overwrites the shared
            // progressDialog field, which would otherwise lose track of this open dialog.
            progressDialog.dismiss();
            // A failed download ends the chain; a later tap tries again.
            if (file_url == null) {
                return;
            }

            // Example: fonts 0 to 2 exist and 3 is missing, so the scan stops at index 3 and that
            // font is fetched. The next callback rescans from 0 and stops at the next gap,
            // reaching applyDial after at most eight successful downloads.
            fontIndex = 0;
            downloadUrl = fontUrls.get(fontIndex);
            downloadFile = fontFiles.get(fontIndex);


            if (downloadFile.exists()) {

                fontIndex = 1;
                downloadUrl = fontUrls.get(fontIndex);
                downloadFile = fontFiles.get(fontIndex);


                if (downloadFile.exists()) {

                    fontIndex = 2;
                    downloadUrl = fontUrls.get(fontIndex);
                    downloadFile = fontFiles.get(fontIndex);


                    if (downloadFile.exists()) {

                        fontIndex = 3;
                        downloadUrl = fontUrls.get(fontIndex);
                        downloadFile = fontFiles.get(fontIndex);


                        if (downloadFile.exists()) {

                            fontIndex = 4;
                            downloadUrl = fontUrls.get(fontIndex);
                            downloadFile = fontFiles.get(fontIndex);


                            if (downloadFile.exists()) {

                                fontIndex = 5;
                                downloadUrl = fontUrls.get(fontIndex);
                                downloadFile = fontFiles.get(fontIndex);


                                if (downloadFile.exists()) {

                                    fontIndex = 6;
                                    downloadUrl = fontUrls.get(fontIndex);
                                    downloadFile = fontFiles.get(fontIndex);


                                    if (downloadFile.exists()) {

                                        fontIndex = 7;
                                        downloadUrl = fontUrls.get(fontIndex);
                                        downloadFile = fontFiles.get(fontIndex);


                                        if (downloadFile.exists()) {
                                            applyDial();
                                            return;
                                        } else {
                                            // This and each later else branch start a task for
                                            // downloadUrl/downloadFile as last set, which is the
                                            // first font found missing.
                                            new FontDownloadTask().execute("");
                                            return;
                                        }
                                    } else {
                                        new FontDownloadTask().execute("");
                                        return;
                                    }
                                } else {
                                    new FontDownloadTask().execute("");
                                    return;
                                }
                            } else {
                                new FontDownloadTask().execute("");
                                return;
                            }
                        } else {
                            new FontDownloadTask().execute("");
                            return;
                        }
                    } else {
                        new FontDownloadTask().execute("");
                        return;
                    }
                } else {
                    new FontDownloadTask().execute("");
                    return;
                }
            } else {
                new FontDownloadTask().execute("");
                return;
            }
        }

        @Override
        protected String doInBackground(String... params) {
            return download(params);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog.ProgressDialogBuilder(DialListActivity.this).setMode(100).setThemeColor(Color.WHITE).setText("Download Data").setSecondaryColor(Color.DKGRAY).build();
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String file_url) {
            onFontDownloaded(file_url);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            updateProgress(values);
        }
    }

    /**
     * Downloads the tapped clock's dial from the URL passed to execute into
     * dialFiles.get(position), then starts the font scan.
     */
    class DialDownloadTask extends AsyncTask<String, String, String> {
        protected String download(String... params) {
            int count;
            try {
                URL url = new URL(params[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int lengthOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // The target file comes from position, not from the argument, so position must
                // still be the tapped clock while this runs.
                OutputStream output = new FileOutputStream(dialFiles.get(position));
                byte[] data = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress("" + (int) (100 * total / lengthOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                return dialFiles.get(position).getPath();
            } catch (Exception e) {
                // Deleting on failure keeps every existing dial file a complete one, which the
                // exists() checks in onItemClick and onBackgroundDownloaded rely on.
                dialFiles.get(position).delete();
                Log.e("Error: ", "" + e.getMessage());
            }
            return null;
        }

        protected void updateProgress(String... progressUpdate) {
        }

        /**
         * Once the dial is on disk, it runs the same scan as onFontDownloaded: the font chain
         * starts at the first missing font, or applyDial runs when all eight are present.
         */
        protected void onDialDownloaded(String file_url) {
            progressDialog.dismiss();
            // A failed download ends the chain; a later tap tries again.
            if (file_url == null) {
                return;
            }

            // If every font of this clock was fetched for an earlier tap, no download starts and
            // applyDial runs directly.
            fontIndex = 0;
            downloadUrl = fontUrls.get(fontIndex);
            downloadFile = fontFiles.get(fontIndex);


            if (downloadFile.exists()) {

                fontIndex = 1;
                downloadUrl = fontUrls.get(fontIndex);
                downloadFile = fontFiles.get(fontIndex);


                if (downloadFile.exists()) {

                    fontIndex = 2;
                    downloadUrl = fontUrls.get(fontIndex);
                    downloadFile = fontFiles.get(fontIndex);


                    if (downloadFile.exists()) {

                        fontIndex = 3;
                        downloadUrl = fontUrls.get(fontIndex);
                        downloadFile = fontFiles.get(fontIndex);


                        if (downloadFile.exists()) {

                            fontIndex = 4;
                            downloadUrl = fontUrls.get(fontIndex);
                            downloadFile = fontFiles.get(fontIndex);


                            if (downloadFile.exists()) {

                                fontIndex = 5;
                                downloadUrl = fontUrls.get(fontIndex);
                                downloadFile = fontFiles.get(fontIndex);


                                if (downloadFile.exists()) {

                                    fontIndex = 6;
                                    downloadUrl = fontUrls.get(fontIndex);
                                    downloadFile = fontFiles.get(fontIndex);


                                    if (downloadFile.exists()) {

                                        fontIndex = 7;
                                        downloadUrl = fontUrls.get(fontIndex);
                                        downloadFile = fontFiles.get(fontIndex);


                                        if (downloadFile.exists()) {
                                            applyDial();
                                            return;
                                        } else {
                                            new FontDownloadTask().execute("");
                                            return;
                                        }
                                    } else {
                                        new FontDownloadTask().execute("");
                                        return;
                                    }
                                } else {
                                    new FontDownloadTask().execute("");
                                    return;
                                }
                            } else {
                                new FontDownloadTask().execute("");
                                return;
                            }
                        } else {
                            new FontDownloadTask().execute("");
                            return;
                        }
                    } else {
                        new FontDownloadTask().execute("");
                        return;
                    }
                } else {
                    new FontDownloadTask().execute("");
                    return;
                }
            } else {
                new FontDownloadTask().execute("");
                return;
            }
        }

        @Override
        protected String doInBackground(String... params) {
            return download(params);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog.ProgressDialogBuilder(DialListActivity.this).setMode(100).setThemeColor(Color.WHITE).setText("Download Data").setSecondaryColor(Color.DKGRAY).build();
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String file_url) {
            onDialDownloaded(file_url);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            updateProgress(values);
        }
    }

    /**
     * First link of the chain, used when the tapped clock's background is missing; it writes to
     * bgFiles.get(position) while reading the URL from its argument.
     */
    class BackgroundDownloadTask extends AsyncTask<String, String, String> {
        protected String download(String... params) {
            int count;
            try {
                URL url = new URL(params[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int lengthOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(bgFiles.get(position));
                byte[] data = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress("" + (int) (100 * total / lengthOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                return bgFiles.get(position).getPath();
            } catch (Exception e) {
                // Deleted for the same reason as the dial, so onItemClick's exists() check sees a
                // background only once it has fully arrived.
                bgFiles.get(position).delete();
                Log.e("Error: ", "" + e.getMessage());
            }
            return null;
        }

        protected void updateProgress(String... progressUpdate) {
        }

        /**
         * After the background arrives, the dial is fetched only when missing; with the dial
         * already present, the chain goes straight to applyDial.
         */
        protected void onBackgroundDownloaded(String file_url) {
            progressDialog.dismiss();
            // A failed download ends the chain; a later tap tries again.
            if (file_url == null) {
                return;
            }
            if (dialFiles.get(position).exists()) {
                applyDial();
            } else {
                new DialDownloadTask().execute(dialUrls.get(position));
            }
        }

        @Override
        protected String doInBackground(String... params) {
            return download(params);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog.ProgressDialogBuilder(DialListActivity.this).setMode(100).setThemeColor(Color.WHITE).setText("Download Data").setSecondaryColor(Color.DKGRAY).build();
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String file_url) {
            onBackgroundDownloaded(file_url);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            updateProgress(values);
        }
    }

    /**
     * Copies the tapped clock's design into ClockSettings, then makes sure ClockWallpaperService
     * is the live wallpaper. Numeric fields must parse with Integer.parseInt and colour strings
     * with Color.parseColor, which accepts forms such as "#FF0000" or "#80FF0000". Either call
     * throws on other input, which stops the method before the wallpaper step.
     */
    void applyDial() {

        // Both files have already been checked or downloaded by the chain.
        ClockSettings.setDialPath(this, dialFiles.get(position));
        ClockSettings.setBgPath(this, bgFiles.get(position));

        // Each of the eight parts (hour, minute, second, day, month, year, week, AM/PM) gets a
        // show flag, x and y position, size, font id, rotation and two colours; all but minute and
        // second also get a format string.
        ClockSettings.setShowHour(this, Integer.parseInt(clocks.get(position).getHourShow()));
        ClockSettings.setHourPosX(this, Integer.parseInt(clocks.get(position).getHourPosX()));
        ClockSettings.setHourPosY(this, Integer.parseInt(clocks.get(position).getHourPosY()));
        ClockSettings.setHourSize(this, Integer.parseInt(clocks.get(position).getHourSize()));
        // The font id stored here is the same value that named the font file in onItemClick: "3"
        // becomes 3, matching files/font/font3.ttf.
        ClockSettings.setHourFont(this, Integer.parseInt(clocks.get(position).getFontHour()));
        ClockSettings.setHourRotation(this, Integer.parseInt(clocks.get(position).getRotationHour()));
        ClockSettings.setHourPrimaryColor(this, Color.parseColor(clocks.get(position).getpHourColor()));
        ClockSettings.setHourSecondColor(this, Color.parseColor(clocks.get(position).getsHourColor()));
        ClockSettings.setHourFormat(this, clocks.get(position).gethour_formate());

        ClockSettings.setShowMinute(this, Integer.parseInt(clocks.get(position).getMinuteShow()));
        ClockSettings.setMinutePosX(this, Integer.parseInt(clocks.get(position).getMinutePosX()));
        ClockSettings.setMinutePosY(this, Integer.parseInt(clocks.get(position).getMinutePosY()));
        ClockSettings.setMinuteSize(this, Integer.parseInt(clocks.get(position).getMinuteSize()));
        ClockSettings.setMinuteFont(this, Integer.parseInt(clocks.get(position).getFontMinute()));
        ClockSettings.setMinuteRotation(this, Integer.parseInt(clocks.get(position).getRotationMinute()));
        ClockSettings.setMinutePrimaryColor(this, Color.parseColor(clocks.get(position).getpMinuteColor()));
        ClockSettings.setMinuteSecondColor(this, Color.parseColor(clocks.get(position).getsMinuteColor()));

        ClockSettings.setShowSecond(this, Integer.parseInt(clocks.get(position).getSecondShow()));
        ClockSettings.setSecondPosX(this, Integer.parseInt(clocks.get(position).getSecondPosX()));
        ClockSettings.setSecondPosY(this, Integer.parseInt(clocks.get(position).getSecondPosY()));
        ClockSettings.setSecondSize(this, Integer.parseInt(clocks.get(position).getSecondSize()));
        ClockSettings.setSecondFont(this, Integer.parseInt(clocks.get(position).getFontSecond()));
        ClockSettings.setSecondRotation(this, Integer.parseInt(clocks.get(position).getRotationSecond()));
        ClockSettings.setSecondPrimaryColor(this, Color.parseColor(clocks.get(position).getpSecondColor()));
        ClockSettings.setSecondColor(this, Color.parseColor(clocks.get(position).getsSecondColor()));

        ClockSettings.setShowDay(this, Integer.parseInt(clocks.get(position).getDayShow()));
        ClockSettings.setDayPosX(this, Integer.parseInt(clocks.get(position).getDayPosX()));
        ClockSettings.setDayPosY(this, Integer.parseInt(clocks.get(position).getDayPosY()));
        ClockSettings.setDaySize(this, Integer.parseInt(clocks.get(position).getDaySize()));
        ClockSettings.setDayFont(this, Integer.parseInt(clocks.get(position).getFontDay()));
        ClockSettings.setDayRotation(this, Integer.parseInt(clocks.get(position).getRotationDay()));
        ClockSettings.setDayPrimaryColor(this, Color.parseColor(clocks.get(position).getpDayColor()));
        ClockSettings.setDaySecondColor(this, Color.parseColor(clocks.get(position).getsDayColor()));
        ClockSettings.setDayFormat(this, clocks.get(position).getday_formate());

        ClockSettings.setShowMonth(this, Integer.parseInt(clocks.get(position).getMonthShow()));
        ClockSettings.setMonthPosX(this, Integer.parseInt(clocks.get(position).getMonthPosX()));
        ClockSettings.setMonthPosY(this, Integer.parseInt(clocks.get(position).getMonthPosY()));
        ClockSettings.setMonthSize(this, Integer.parseInt(clocks.get(position).getMonthSize()));
        ClockSettings.setMonthFont(this, Integer.parseInt(clocks.get(position).getFontMonth()));
        ClockSettings.setMonthRotation(this, Integer.parseInt(clocks.get(position).getRotationMonth()));
        ClockSettings.setMonthPrimaryColor(this, Color.parseColor(clocks.get(position).getpMonthColor()));
        ClockSettings.setMonthSecondColor(this, Color.parseColor(clocks.get(position).getsMonthColor()));
        ClockSettings.setMonthFormat(this, clocks.get(position).getmonth_formate());

        ClockSettings.setShowYear(this, Integer.parseInt(clocks.get(position).getYearShow()));
        ClockSettings.setYearPosX(this, Integer.parseInt(clocks.get(position).getYearPosX()));
        ClockSettings.setYearPosY(this, Integer.parseInt(clocks.get(position).getYearPosY()));
        ClockSettings.setYearSize(this, Integer.parseInt(clocks.get(position).getYearSize()));
        ClockSettings.setYearFont(this, Integer.parseInt(clocks.get(position).getFontYear()));
        ClockSettings.setYearRotation(this, Integer.parseInt(clocks.get(position).getRotationYear()));
        ClockSettings.setYearPrimaryColor(this, Color.parseColor(clocks.get(position).getpYearColor()));
        ClockSettings.setYearSecondColor(this, Color.parseColor(clocks.get(position).getsYearColor()));
        ClockSettings.setYearFormat(this, clocks.get(position).getyear_formate());

        ClockSettings.setShowWeek(this, Integer.parseInt(clocks.get(position).getWeekShow()));
        ClockSettings.setWeekPosX(this, Integer.parseInt(clocks.get(position).getWeekPosX()));
        ClockSettings.setWeekPosY(this, Integer.parseInt(clocks.get(position).getWeekPosY()));
        ClockSettings.setWeekSize(this, Integer.parseInt(clocks.get(position).getWeekSize()));
        ClockSettings.setWeekFont(this, Integer.parseInt(clocks.get(position).getfont_week()));
        ClockSettings.setWeekRotation(this, Integer.parseInt(clocks.get(position).getRotationWeek()));
        ClockSettings.setWeekPrimaryColor(this, Color.parseColor(clocks.get(position).getpWeekColor()));
        ClockSettings.setWeekSecondColor(this, Color.parseColor(clocks.get(position).getsWeekColor()));
        ClockSettings.setWeekFormat(this, clocks.get(position).getweek_formate());

        ClockSettings.setShowAmPm(this, Integer.parseInt(clocks.get(position).getAMPMShow()));
        ClockSettings.setAmPmPosX(this, Integer.parseInt(clocks.get(position).getAMPMPosX()));
        ClockSettings.setAmPmPosY(this, Integer.parseInt(clocks.get(position).getAMPMPosY()));
        ClockSettings.setAmPmSize(this, Integer.parseInt(clocks.get(position).getAMPMSize()));
        ClockSettings.setAmPmFont(this, Integer.parseInt(clocks.get(position).getfont_AMPM()));
        ClockSettings.setAmPmRotation(this, Integer.parseInt(clocks.get(position).getRotationAMPM()));
        ClockSettings.setAmPmPrimaryColor(this, Color.parseColor(clocks.get(position).getpAMPMColor()));
        ClockSettings.setAmPmSecondColor(this, Color.parseColor(clocks.get(position).getsAMPMColor()));
        ClockSettings.setAmPmFormat(this, clocks.get(position).getAMPM_formate());

        ClockSettings.setChangeBg(this, 1);

        // getWallpaperInfo returns null when the current wallpaper is not a live one, so that case
        // also leads to the chooser.
        WallpaperManager manager = (WallpaperManager) getSystemService(Context.WALLPAPER_SERVICE);
        WallpaperInfo info = manager.getWallpaperInfo();
        // Compared by component, so any other live wallpaper also leads to the chooser.
        if (info == null || !info.getComponent().equals(new ComponentName(this, ClockWallpaperService.class))) {
            Intent intent = new Intent();
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            // Opens the system live-wallpaper preview for ClockWallpaperService, where the user
            // confirms it; the method then returns without the toast.
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(ClockWallpaperService.class.getPackage().getName(), ClockWallpaperService.class.getCanonicalName()));
            startActivityForResult(intent, 0);
            return;
        }
        // ClockWallpaperService is already the live wallpaper, so only a toast is shown.
        Toast.makeText(this, "Apply Live Wallpaper", Toast.LENGTH_SHORT).show();
    }
}
