package com.jaltenex.misbah.feature.worship;

import static com.jaltenex.misbah.Screens.*;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;

import com.jaltenex.misbah.MainActivity;
import com.jaltenex.misbah.SignedIn;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarScreenTest extends SignedIn {
    @Test
    public void thePickedDayShowsItsHijriMonthWithItsOccasions() {
        ActivityController<MainActivity> app = open("worship/calendar");
        tap(app, LocalDate.now().toString());
        // 16 July 2024 is 10 Muharram 1446 (Umm al-Qura).
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) search(dialog.getWindow().getDecorView(), DatePicker.class)).updateDate(2024, 6, 16);
        View ok = find(dialog.getWindow().getDecorView(), "OK");
        while (!ok.isClickable()) {
            ok = (View) ok.getParent();
        }
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shows(app, "Muharram 1446"));
        assertNotNull(findPart(app.get().getWindow().getDecorView(), "Day of Ashura"));
    }

    private static View search(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = search(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
