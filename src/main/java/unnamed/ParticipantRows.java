/*
 * Draws one participant as a full-width clickable row. A weighted column holds the name, bold for
 * the viewing user, and one line of status labels; a trailing icon button follows it. The labels
 * are built before layout, in a fixed order: role and microphone always come first, then hand,
 * speaking, call and reconnecting only when they apply. Tapping the row calls onClick, and the
 * button calls onSecondary.
 */
package unnamed;

import com.getmisbah.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One person in a live circle: name, role, microphone, hand, speaking and presence; the row opens them, the trailing
 * button selects them.
 */
public final class ParticipantRows {
    private ParticipantRows() {
    }

    public static void ParticipantRow(Participant participant, Participant self, Function0 onClick, Function0 onSecondary, UiComposer c, int changed) {
        // self may be null, in which case no row is bold; users are matched by userId, not uid.
        boolean isSelf = self != null && self.userId.equals(participant.userId);
        List<String> flags = new ArrayList<>();
        // Every role other than Host is labelled as a listener.
        flags.add(StringResources.get(participant.role == ClientRole.Host ? R.string.live_host : R.string.live_listener, c));
        flags.add(StringResources.get(participant.mic ? R.string.live_mic_on : R.string.live_mic_off, c));
        if (participant.hand) {
            flags.add(StringResources.get(R.string.live_hand_raised, c));
        }
        if (participant.speaking) {
            flags.add(StringResources.get(R.string.live_speaking, c));
        }
        if (participant.onCall) {
            flags.add(StringResources.get(R.string.live_on_call, c));
        }
        if (participant.status == ConnectionState.Reconnecting) {
            flags.add(StringResources.get(R.string.live_reconnecting, c));
        }
        UiModifier modifier = Modifiers.padding(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, onClick, 0), 16, 8);
        Layouts.row(modifier, new SpacedArrangement(12, null), Alignment.CenterVertically, (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            // A weight of 1 with fill gives the text column all the width the button leaves, which
            // keeps the button at the row's end.
            Layouts.column(new WeightModifier(1f, true), new SpacedArrangement(4, null), Alignment.Start, (c1, ch1) -> {
                UiComposer cc1 = (UiComposer) c1;
                TextComposables.Text(participant.username, null, 0L, 0L, isSelf ? FontWeight.Bold : null, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(cc1).titleSmall,
                        cc1, 0, 0, 262138);
                // A listener with the mic off and the hand raised, for example, gets three labels
                // joined by " · ".
                TextComposables.Text(String.join(" · ", flags), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(cc1).bodySmall, cc1, 0, 0, 262138);
                return null;
            }, cc);
            Buttons.IconButton(onSecondary, null, true, null, null, (kotlin.jvm.functions.Function2) (c2, h) -> {
                Widgets.Icon("more", "more", null, 0L, (UiComposer) c2, 0, 12);
                return null;
            }, cc, 0, 0);
            return null;
        }, c);
    }
}
