/*
 * Draws a reminder's title as one composable text call: when the composer says to execute, it
 * renders the localized title in SemiBold with default values elsewhere, and otherwise it skips to
 * the end of its group.
 */
package com.jaltenex.misbah.feature.worship;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.FontWeight;
import unnamed.UiComposer;
import unnamed.TextComposables;

/**
 * Composable content that draws a reminder's localized title in semi-bold.
 */
public final class ReminderTitleContent implements Function2 {
    public final Reminder reminder;

    public ReminderTitleContent(Reminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed, and whether its low two bits equal 2, are what shouldExecute uses to
        // decide if the body must run.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text(Reminder.Companion.localizeText(this.reminder.title), null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
