package com.jaltenex.misbah.feature.worship;

import unnamed.AppColors;
import unnamed.UiComposer;
import unnamed.TwoArgFunction;
import unnamed.TextComposables;
import unnamed.UnitValue;

/**
 * Composable content that draws a reminder's localized title in the accent color.
 */
public final class ReminderTitleContent implements TwoArgFunction {
    public final Reminder reminder;

    public ReminderTitleContent(Reminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // Draws only when the composer says this group must run; otherwise the group is skipped
        // and the previous output is kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Reminder.Companion.getClass();
            TextComposables.ReminderText(Reminder.Companion.localizeText(this.reminder.title), null, 0L, 0L, AppColors.accent, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
