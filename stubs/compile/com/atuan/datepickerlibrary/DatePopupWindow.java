// Stand-in for the date-range picker library com.atuan.datepickerlibrary, which no registry here serves:
// a popup of month grids from the given day on; the first tap picks check-in, a later day picks check-out.
// A group is a month (0 = the given day's month), a child is a day of that month (0 = the 1st).
package com.atuan.datepickerlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePopupWindow extends PopupWindow {
    private static final int MONTHS = 6;
    private static final int SELECTED = 0xFF2F7CF6, IN_RANGE = 0xFFD6E6FF;

    private final Calendar firstDay = Calendar.getInstance();
    private final List<TextView[]> cells = new ArrayList<>();
    private final DateOnClickListener listener;
    private int startGroup, startChild, endGroup, endChild;

    private DatePopupWindow(Builder builder) {
        super(builder.activity);
        listener = builder.listener;
        firstDay.setTime(builder.date);
        startGroup = builder.startGroup;
        startChild = builder.startChild;
        endGroup = builder.endGroup;
        endChild = builder.endChild;
        if (startGroup < 0 && builder.initDay) {
            startGroup = 0;
            startChild = firstDay.get(Calendar.DAY_OF_MONTH) - 1;
            Calendar tomorrow = month(0);
            tomorrow.set(Calendar.DAY_OF_MONTH, startChild + 2);
            endGroup = tomorrow.get(Calendar.MONTH) == firstDay.get(Calendar.MONTH) ? 0 : 1;
            endChild = tomorrow.get(Calendar.DAY_OF_MONTH) - 1;
        }
        Activity activity = builder.activity;
        LinearLayout months = new LinearLayout(activity);
        months.setOrientation(LinearLayout.VERTICAL);
        for (int group = 0; group < MONTHS; group++) {
            Calendar month = month(group);
            TextView title = new TextView(activity);
            title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 20, 0, 20);
            months.addView(title);
            GridLayout grid = new GridLayout(activity);
            grid.setColumnCount(7);
            for (int blank = 1; blank < month.get(Calendar.DAY_OF_WEEK); blank++) {
                grid.addView(cell(activity, ""));
            }
            TextView[] days = new TextView[month.getActualMaximum(Calendar.DAY_OF_MONTH)];
            for (int child = 0; child < days.length; child++) {
                final int g = group, c = child;
                days[child] = cell(activity, String.valueOf(child + 1));
                days[child].setTag(dateText(group, child));
                days[child].setEnabled(group > 0 || child + 1 >= firstDay.get(Calendar.DAY_OF_MONTH));
                days[child].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(g, c);
                    }
                });
                grid.addView(days[child]);
            }
            cells.add(days);
            months.addView(grid);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(months);
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(activity.getResources().getDisplayMetrics().heightPixels * 2 / 3);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        paint();
    }

    private Calendar month(int group) {
        Calendar month = (Calendar) firstDay.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, group);
        return month;
    }

    private String dateText(int group, int child) {
        Calendar month = month(group);
        return month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1) + "-" + (child + 1);
    }

    private static TextView cell(Activity activity, String text) {
        TextView cell = new TextView(activity);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.height = 110;
        cell.setLayoutParams(params);
        return cell;
    }

    private void onDayClick(int group, int child) {
        boolean afterStart = group > startGroup || (group == startGroup && child > startChild);
        if (startGroup < 0 || endGroup >= 0 || !afterStart) {
            startGroup = group;
            startChild = child;
            endGroup = endChild = -1;
            paint();
            return;
        }
        endGroup = group;
        endChild = child;
        paint();
        dismiss();
        if (listener != null) {
            listener.getDate(dateText(startGroup, startChild), dateText(endGroup, endChild), startGroup, startChild, endGroup, endChild);
        }
    }

    private void paint() {
        int start = startGroup * 100 + startChild, end = endGroup < 0 ? start : endGroup * 100 + endChild;
        for (int group = 0; group < cells.size(); group++) {
            TextView[] days = cells.get(group);
            for (int child = 0; child < days.length; child++) {
                int key = group * 100 + child;
                boolean edge = startGroup >= 0 && (key == start || key == end);
                days[child].setText((child + 1) + (edge ? (key == start ? "\n入住" : "\n离店") : ""));
                days[child].setBackgroundColor(edge ? SELECTED : startGroup >= 0 && key > start && key < end ? IN_RANGE : Color.WHITE);
                days[child].setTextColor(edge ? Color.WHITE : days[child].isEnabled() ? Color.BLACK : Color.LTGRAY);
            }
        }
    }

    public interface DateOnClickListener {
        void getDate(String startDate, String endDate, int startGroupIndex, int startChildIndex, int endGroupIndex, int endChildIndex);
    }

    public static class Builder {
        private final Activity activity;
        private final Date date;
        private final View parentView;
        private int startGroup = -1, startChild = -1, endGroup = -1, endChild = -1;
        private boolean initDay;
        private DateOnClickListener listener;

        public Builder(Activity activity, Date date, View parentView) {
            this.activity = activity;
            this.date = date;
            this.parentView = parentView;
        }

        public Builder setInitSelect(int startGroup, int startChild, int endGroup, int endChild) {
            this.startGroup = startGroup;
            this.startChild = startChild;
            this.endGroup = endGroup;
            this.endChild = endChild;
            return this;
        }

        /** With true and no selection given, today and tomorrow start selected. */
        public Builder setInitDay(boolean initDay) {
            this.initDay = initDay;
            return this;
        }

        public Builder setDateOnClickListener(DateOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** Builds the popup and shows it at the bottom of the parent view's window. */
        public DatePopupWindow builder() {
            DatePopupWindow window = new DatePopupWindow(this);
            window.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            return window;
        }
    }
}
