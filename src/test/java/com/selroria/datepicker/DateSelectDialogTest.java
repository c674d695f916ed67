/*
 * Drives the date-select dialog inside a Robolectric activity. Each test builds the dialog through
 * its Builder on the activity's fragment manager, drains the main looper so the dialog is on
 * screen, and then works it by tapping text that findText locates. The first test reads the DAY
 * dialog's views and checks what a 确定 tap hands the shared listener. The second recreates the
 * activity and checks that no dialog is shown afterwards. The listener's callback writes
 * pickedType and pickedText, which stay null until it runs.
 */
package com.selroria.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The date picker dialog: its wheels come from the layout found by its hard-coded id. */
@RunWith(RobolectricTestRunner.class)
public class DateSelectDialogTest {
    /**
     * Set only by the listener's onDateSelectComplete, so it stays null in a test whose dialog
     * never confirms.
     */
    private WheelMainFragment.DateType pickedType;
    private String pickedText;

    /**
     * Keeps the last type and shown text it receives; the two millisecond bounds and onDismiss are
     * ignored.
     */
    private final DateSelectDialog.DateSelectListener picked = new DateSelectDialog.DateSelectListener() {
        @Override
        public void onDateSelectComplete(WheelMainFragment.DateType dateType, String showStr,
                                         long startDateMillis, long endDateMillis) {
            pickedType = dateType;
            pickedText = showStr;
        }

        @Override
        public void onDismiss() {
        }
    };

    @Test
    public void confirmHandsTheChosenDayToTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Calendar day = Calendar.getInstance();
        // Calendar months count from zero, so MARCH is 2, yet the expected text reads 03. The hour
        // and minute play no part in the DAY text.
        day.set(2024, Calendar.MARCH, 15, 10, 30);
        DateSelectDialog dialog = new DateSelectDialog.Builder(activity.getSupportFragmentManager())
                .setDateType(WheelMainFragment.DateType.DAY)
                .isInit(true)
                .setStartStamp(day.getTimeInMillis())
                .setDateSelectListener(picked)
                .build();
        // Runs the queued main-thread work; the getView call below relies on it having run.
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getView();
        assertNotNull(root.findViewById(R.id.day));
        assertEquals(View.GONE, root.findViewById(R.id.ll_costom).getVisibility());
        com.selroria.myluban.AppDriver.tap(findText(root, "确定"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(WheelMainFragment.DateType.DAY, pickedType);
        assertEquals("2024年03月15日", pickedText);
    }

    @Test
    public void aPickerOpenWhenTheScreenTurnsLeavesNoDeadDialog() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new DateSelectDialog.Builder(screen.get().getSupportFragmentManager())
                .setShowType(DateSelectDialog.ShowType.CUSTOM)
                .isInit(true)
                .setStartStamp(System.currentTimeMillis())
                .setEndStamp(System.currentTimeMillis())
                .setDateSelectListener(picked)
                .build();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(com.selroria.myluban.AppDriver.shownDialog().getWindow().getDecorView(), "确定"));

        screen.recreate();   // the screen turns: the system recreates it and the dialog over it
        shadowOf(Looper.getMainLooper()).idle();

        // the caller's listener is not in the saved state: a picker shown now would take 确定 to no one
        assertNull(com.selroria.myluban.AppDriver.shownDialog());
    }

    /**
     * Depth-first search from the given view: it checks the view itself first, then each child in
     * index order, and returns the first TextView whose text has exactly these characters, or
     * null. contentEquals compares against any CharSequence, so styled text matches too.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
