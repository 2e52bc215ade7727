/*
 * Draws one notification as a full-width, padded, clickable column whose tap calls onClick. The
 * first line joins the sender's display name and the message; a relative time follows under it in
 * the muted caption style.
 */
package unnamed;

import com.jaltenex.misbah.core.model.AppNotification;

import kotlin.jvm.functions.Function0;

/** One notification: who and its message (bold while unseen) and when it came; a tap opens what it is about. */
public final class NotificationCard {
    private NotificationCard() {
    }

    public static void notificationCard(AppNotification notification, Function0 onClick, UiComposer c, int changed) {
        UiModifier m = Modifiers.padding(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, onClick, 0), 16, 12);
        // seen is a nullable Boolean, so null counts as unseen just like false.
        boolean unseen = !Boolean.TRUE.equals(notification.seen);
        Layouts.column(m, new SpacedArrangement(4, null), Alignment.Start, (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            // With no sender or profile only the message shows; with no message the name is
            // followed by a trailing space.
            String who = notification.who == null || notification.who.profile == null ? null : notification.who.profile.getDisplayName();
            TextComposables.Text((who == null ? "" : who + " ") + (notification.message == null ? "" : notification.message), null, 0L, 0L, unseen ? FontWeight.Bold : null, null, 0L, null, 0L, 0,
                    false, 0, 0, Theme.typography(cc).body, cc, 0, 0, 131066);
            String date = ScreenMetrics.formatRelativeTime(notification.createdAt);
            // The time line is left out whenever formatRelativeTime returns null.
            if (date != null) {
                TextComposables.Text(date, null, Theme.colors(cc).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(cc).caption,
                        cc, 0, 0, 131066);
            }
            return null;
        }, c);
    }
}
