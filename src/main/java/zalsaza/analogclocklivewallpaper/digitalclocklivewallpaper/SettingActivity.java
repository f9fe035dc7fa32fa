/*
 * Runs the clock settings screen. It reads each stored value from ClockSettings into a control and
 * writes every change straight back. The two speak-time toggles and the gradient toggle each flip
 * a stored 0/1 flag: tapping a row only sets its checkbox, and the checkbox listener does the
 * flipping. Each color row opens a picker whose OK button writes one color into either the primary
 * or the second slot of eight clock elements at once, and the gradient flag decides whether the
 * second color follows the first. The four seek bars keep their progress in fields and save it
 * only when a drag ends, while the lifecycle methods keep setting the temp change setting to 1.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.ClockSettings;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import res.Ids;
import res.Layouts;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.CDialSettingActivity;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.DialListActivity;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.WallpaperSettingActivity;

import world.snacks.hub.AdHelper;

/**
 * After onCreate, firstColor and secondColor hold the stored hour primary and second colors, and
 * the four int fields hold each seek bar's current progress until it is saved.
 */
public class SettingActivity extends AppCompatActivity {
    ImageView firstColorView;
    ImageView secondColorView;
    CheckBox secondColorCheck;

    /**
     * These starting values never reach storage, because onCreate replaces each one with the
     * stored setting before any seek bar listener is attached.
     */
    int horizontal = 0;
    int vertical = 0;
    int clockSize = 0;
    int opacity = 255;
    /**
     * Both start as white but are overwritten from the stored hour colors in onCreate; the pickers
     * then use them as their initial colors.
     */
    int firstColor = Color.WHITE;
    int secondColor = Color.WHITE;

    @Override
    public void onBackPressed() {
        // The flag is written after super.onBackPressed() starts finishing the activity, and
        // onPause then writes the same value again.
        super.onBackPressed();
        ClockSettings.setTempChangeSetting(getApplicationContext(), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad helper is initialised before the layout is set, and the banner is placed in the
        // layout's ad container once the content view exists.
        AdHelper.initialize(this);
        setContentView(Layouts.activitySetting);
        AdHelper.showBanner(this, findViewById(Ids.adContainer), 1);
        RelativeLayout speak=findViewById(Ids.speakRow);
        CheckBox speakTime= findViewById(Ids.speakCheck);
        RelativeLayout speakAod=findViewById(Ids.speakAodRow);
        CheckBox speakAodTime= findViewById(Ids.speakAodCheck);

        // The checkboxes are matched to the stored flags here, before their change listeners are
        // attached below, so this first setChecked does not flip any stored value.
        if(ClockSettings.getSpeakService(SettingActivity.this) == 0){
            speakTime.setChecked(false);
        }else {
            speakTime.setChecked(true);
        }
        if(ClockSettings.getAodSpeakService(SettingActivity.this) == 0){
            speakAodTime.setChecked(false);
        }else {
            speakAodTime.setChecked(true);
        }

        findViewById(Ids.customDialButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, CDialSettingActivity.class));
            }
        });



        // Tapping the row sets the checkbox to the opposite of the stored flag. When that changes
        // the checked state, the checkbox listener flips the stored flag to match.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClockSettings.getSpeakService(SettingActivity.this) == 0){
                    speakTime.setChecked(true);
                }else {
                    speakTime.setChecked(false);
                }
            }
        });
        speakAod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClockSettings.getAodSpeakService(SettingActivity.this) == 0){
                    speakAodTime.setChecked(true);
                }else {
                    speakAodTime.setChecked(false);
                }
            }
        });
        // The listener ignores isChecked and inverts the stored flag instead: 0 becomes 1 and any
        // non-zero value becomes 0. Checkbox and flag stay in step only because onCreate matched
        // them before attaching this listener.
        speakTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(ClockSettings.getSpeakService(SettingActivity.this) == 0){
                    ClockSettings.setSpeakService(SettingActivity.this, 1);
                }else {
                    ClockSettings.setSpeakService(SettingActivity.this, 0);
                }
            }
        });
        // This uses the same inversion as the speak flag, applied to the AOD speak flag.
        speakAodTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(ClockSettings.getAodSpeakService(SettingActivity.this) == 0){
                    ClockSettings.setAodSpeakService(SettingActivity.this, 1);
                }else {
                    ClockSettings.setAodSpeakService(SettingActivity.this, 0);
                }
            }
        });

        firstColorView=findViewById(Ids.firstColorPreview);
        secondColorView=findViewById(Ids.secondColorPreview);
        secondColorCheck=findViewById(Ids.gradientCheck);

        // Only the hour colors are read back. This works because every OK handler below writes all
        // eight elements together, so the hour slot stands for the rest.
        firstColor=ClockSettings.getHourPrimaryColor(SettingActivity.this);
        secondColor=ClockSettings.getHourSecondColor(SettingActivity.this);

        firstColorView.setBackgroundColor(firstColor);
        secondColorView.setBackgroundColor(secondColor);

        View colorFirst=findViewById(Ids.firstColorRow);
        colorFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens a flower-wheel picker seeded with the current firstColor.
                // Nothing is stored until OK is pressed; Cancel does nothing, so the fields and
                // stored colors stay as they were.
                Dialog b=ColorPickerDialogBuilder.with(SettingActivity.this)
                        .setTitle("Choose color")
                        .initialColor(firstColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {

                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // The field, the preview and the primary color of hour, minute,
                                // second, day, month, year, AM/PM and week are all set to the
                                // picked color.
                                firstColor=selectedColor;
                                firstColorView.setBackgroundColor(selectedColor);

                                ClockSettings.setHourPrimaryColor(SettingActivity.this,firstColor);
                                ClockSettings.setMinutePrimaryColor(SettingActivity.this,firstColor);
                                ClockSettings.setSecondPrimaryColor(SettingActivity.this,firstColor);
                                ClockSettings.setDayPrimaryColor(SettingActivity.this,firstColor);
                                ClockSettings.setMonthPrimaryColor(SettingActivity.this,firstColor);
                                ClockSettings.setYearPrimaryColor(SettingActivity.this,firstColor);
                                ClockSettings.setAmPmPrimaryColor(SettingActivity.this,firstColor);
                                ClockSettings.setWeekPrimaryColor(SettingActivity.this,firstColor);
                                // With the gradient off, the second colors follow the first.
                                if(ClockSettings.getDialGradientCheck(SettingActivity.this) == 0){
                                    // For example, picking red while the stored gradient flag is 0
                                    // stores red as both the primary and the second color of all
                                    // eight elements.
                                    secondColor=firstColor;
                                    secondColorView.setBackgroundColor(secondColor);
                                    ClockSettings.setHourSecondColor(SettingActivity.this,secondColor);
                                    ClockSettings.setMinuteSecondColor(SettingActivity.this,secondColor);
                                    ClockSettings.setSecondColor(SettingActivity.this,secondColor);
                                    ClockSettings.setDaySecondColor(SettingActivity.this,secondColor);
                                    ClockSettings.setMonthSecondColor(SettingActivity.this,secondColor);
                                    ClockSettings.setYearSecondColor(SettingActivity.this,secondColor);
                                    ClockSettings.setAmPmSecondColor(SettingActivity.this,secondColor);
                                    ClockSettings.setWeekSecondColor(SettingActivity.this,secondColor);
                                }
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build();
                b.show();
            }
        });
        View colorSecond=findViewById(Ids.secondColorRow);
        // This row is GONE while the gradient flag is 0 (see below), so the second-color picker
        // can only be reached with the gradient on.
        colorSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog b=ColorPickerDialogBuilder.with(SettingActivity.this)
                        .setTitle("Choose color")
                        .initialColor(secondColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {

                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // Only the second slot of each of the eight elements is written;
                                // the primary colors are left unchanged.
                                secondColor=selectedColor;
                                secondColorView.setBackgroundColor(selectedColor);

                                ClockSettings.setHourSecondColor(SettingActivity.this,secondColor);
                                ClockSettings.setMinuteSecondColor(SettingActivity.this,secondColor);
                                ClockSettings.setSecondColor(SettingActivity.this,secondColor);
                                ClockSettings.setDaySecondColor(SettingActivity.this,secondColor);
                                ClockSettings.setMonthSecondColor(SettingActivity.this,secondColor);
                                ClockSettings.setYearSecondColor(SettingActivity.this,secondColor);
                                ClockSettings.setAmPmSecondColor(SettingActivity.this,secondColor);
                                ClockSettings.setWeekSecondColor(SettingActivity.this,secondColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build();
                b.show();
            }
        });
        // The second-color row's visibility and the gradient checkbox are set before the gradient
        // listener is attached, so this initial setChecked does not toggle the flag.
        if(ClockSettings.getDialGradientCheck(SettingActivity.this) == 0){
            secondColorCheck.setChecked(false);
            findViewById(Ids.secondColorRow).setVisibility(View.GONE);
        }else {
            secondColorCheck.setChecked(true);
            findViewById(Ids.secondColorRow).setVisibility(View.VISIBLE);
        }

        View gradient = findViewById(Ids.gradientRow);
        // The gradient row follows the same pattern as the speak rows: it sets the checkbox
        // opposite to the stored flag and lets the checkbox listener flip it.
        gradient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClockSettings.getDialGradientCheck(SettingActivity.this) == 0){
                    secondColorCheck.setChecked(true);
                }else {
                    secondColorCheck.setChecked(false);
                }
            }
        });

        // When the flag is 0, turning the gradient on sets it to 1, shows the second-color row,
        // and restores the second color stashed in the temp second color to all eight second
        // slots.
        secondColorCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(ClockSettings.getDialGradientCheck(SettingActivity.this) == 0){
                    ClockSettings.setDialGradientCheck(SettingActivity.this,1);
                    findViewById(Ids.secondColorRow).setVisibility(View.VISIBLE);
                    secondColor=ClockSettings.getTmpSecondColor(SettingActivity.this);
                    secondColorView.setBackgroundColor(secondColor);
                    ClockSettings.setHourSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setMinuteSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setDaySecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setMonthSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setYearSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setAmPmSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setWeekSecondColor(SettingActivity.this,secondColor);
                }else {
                    // Turning the gradient off first stashes the current second color, then copies
                    // the first color in. For example, with first blue and second green, off
                    // stores green as the temp second color and sets every second slot to blue,
                    // and turning it on again brings green back.
                    ClockSettings.setDialGradientCheck(SettingActivity.this,0);
                    findViewById(Ids.secondColorRow).setVisibility(View.GONE);
                    ClockSettings.setTmpSecondColor(SettingActivity.this,secondColor);
                    secondColor=firstColor;
                    secondColorView.setBackgroundColor(secondColor);
                    ClockSettings.setHourSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setMinuteSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setDaySecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setMonthSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setYearSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setAmPmSecondColor(SettingActivity.this,secondColor);
                    ClockSettings.setWeekSecondColor(SettingActivity.this,secondColor);
                }
            }
        });

        findViewById(Ids.wallpaperSettingButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, WallpaperSettingActivity.class));
            }
        });

        findViewById(Ids.dialListButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, DialListActivity.class));
            }
        });
        final SeekBar seekBar = findViewById(Ids.horizontalSeekBar);
        // The max is half the stored width, with integer division done first. A width of 1080
        // gives 1080/4 = 270, times 2 = 540, and a width of 1081 also gives 540.
        seekBar.setMax(ClockSettings.getWidth(SettingActivity.this)/4*2);
        // The stored horizontal value is cast to int, and setProgress clamps it into 0..max.
        horizontal=(int)ClockSettings.getHorizontal(SettingActivity.this);
        seekBar.setProgress(horizontal);
        // onProgressChanged only records the progress in the field. The value is saved once, in
        // onStopTrackingTouch, so a drag does not write a setting at every step.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                horizontal=progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ClockSettings.setHorizontal(SettingActivity.this,horizontal);
            }
        });

        final SeekBar seekBar2 = findViewById(Ids.verticalSeekBar);
        // The max is height/3.2*2, worked out in double and then truncated. A height of 1920 gives
        // 600.0 * 2 = 1200, and a height of 1000 gives 312.5 * 2 = 625.
        seekBar2.setMax((int)(ClockSettings.getHeight(SettingActivity.this)/3.2*2));
        vertical=(int)ClockSettings.getVertical(SettingActivity.this);
        seekBar2.setProgress(vertical);
        // As with the horizontal bar, the progress is kept in vertical during the drag and written
        // to settings only when the touch stops.
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                vertical=progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ClockSettings.setVertical(SettingActivity.this,vertical);
            }
        });
        final SeekBar seekBar3 = findViewById(Ids.clockSizeSeekBar);
        // Fixed range 0..1500.
        seekBar3.setMax(1500);
        // A stored size above 1500 shows as 1500 on the bar, because setProgress clamps to the
        // max; it is only overwritten once the user drags this bar.
        clockSize=ClockSettings.getClockSize(SettingActivity.this);
        seekBar3.setProgress(clockSize);
        seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                clockSize=progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ClockSettings.setClockSize(SettingActivity.this,clockSize);
            }
        });
        final SeekBar alpha = findViewById(Ids.opacitySeekBar);
        // The range 0..255 matches an 8-bit alpha value, and the field's default of 255 is the top
        // of this range.
        alpha.setMax(255);
        opacity=ClockSettings.getDialOpacity(SettingActivity.this);
        alpha.setProgress(opacity);
        alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                opacity=progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Opacity is saved only when the drag ends, so only the final position of each
                // drag is stored.
                ClockSettings.setDialOpacity(SettingActivity.this,opacity);
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume both set the temp change setting to 1, so it is written each time
        // the screen loses focus or comes back to the foreground.
        ClockSettings.setTempChangeSetting(getApplicationContext(), 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ClockSettings.setTempChangeSetting(getApplicationContext(), 1);
    }


}
