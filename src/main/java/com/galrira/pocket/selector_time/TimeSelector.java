/*
 * Shows a dialog with a system DatePicker and a 24-hour TimePicker, bounded by start and end
 * calendars parsed in the constructor. show() seeds both pickers from selectedCalendar. The
 * confirm button rebuilds a Calendar from the pickers, clamps it into the range, stores it back
 * into selectedCalendar and passes the formatted string to the ResultHandler. Reopening the dialog
 * therefore starts at the last confirmed value.
 */
package com.galrira.pocket.selector_time;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time picker dialog limited to [startDate, endDate], both "yyyy-MM-dd HH:mm". The chosen
 * time is handed to the ResultHandler in the same format. MODE.YMD shows the date only; the time
 * part then stays at the start time or 00:00.
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    public enum MODE {
        YMD, YMDHM
    }

    private static final String FORMAT_STR = "yyyy-MM-dd HH:mm";

    private Context context;
    private ResultHandler handler;
    /**
     * Calendar.getInstance() holds the current time, and that is what stays in a bound if its
     * string fails to parse.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar selectedCalendar = Calendar.getInstance();
    private MODE mode = MODE.YMDHM;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_STR, Locale.CHINA);
        try {
            // A ParseException is only printed, which leaves that bound at the current time.
            startCalendar.setTime(sdf.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endCalendar.setTime(sdf.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A reversed range collapses to the single instant startDate, so the pickers' min and max
        // never cross.
        if (endCalendar.before(startCalendar)) {
            endCalendar.setTime(startCalendar.getTime());
        }
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    /**
     * Has no effect: the system date and time pickers used here have no wrap setting.
     */
    public void setIsLoop(boolean isLoop) {
    }

    public void show() {
        // Starts from the last choice, kept inside the range.
        if (selectedCalendar.before(startCalendar) || selectedCalendar.after(endCalendar)) {
            selectedCalendar.setTime(startCalendar.getTime());
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        final DatePicker datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        datePicker.setMinDate(startCalendar.getTimeInMillis());
        datePicker.setMaxDate(endCalendar.getTimeInMillis());
        // Calendar months and DatePicker months are both zero-based, so they pass through
        // unchanged here and in the click handler.
        datePicker.updateDate(selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);

        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(selectedCalendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(selectedCalendar.get(Calendar.MINUTE));
        // In YMD mode the TimePicker is only hidden; the click handler reads it only in YMDHM
        // mode.
        timePicker.setVisibility(mode == MODE.YMDHM ? View.VISIBLE : View.GONE);
        layout.addView(timePicker);

        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar calendar = Calendar.getInstance();
                        // clear() zeroes seconds and milliseconds. With the date-only set the time
                        // is then midnight, and the range checks below compare whole minutes.
                        calendar.clear();
                        if (mode == MODE.YMDHM) {
                            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                    timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                        } else {
                            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        }
                        // A time outside the range is moved to its nearer end.
                        if (calendar.before(startCalendar)) {
                            calendar.setTime(startCalendar.getTime());
                        } else if (calendar.after(endCalendar)) {
                            calendar.setTime(endCalendar.getTime());
                        }
                        selectedCalendar.setTime(calendar.getTime());
                        // The string uses the same pattern the constructor parsed, so it can be
                        // fed back as a bound.
                        handler.handle(new SimpleDateFormat(FORMAT_STR, Locale.CHINA).format(calendar.getTime()));
                    }
                })
                .show();
    }
}
