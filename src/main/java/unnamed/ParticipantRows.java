package unnamed;

import kotlin.jvm.functions.Function0;

/** One person in a live circle: name, raised hand and microphone; the row opens them, the trailing button selects them. */
public final class ParticipantRows {
    private ParticipantRows() {
    }

    public static void ParticipantsRow(Participant participant, Participant self, Function0 onClick, Function0 onSecondary, UiComposer c, int changed) {
        boolean isSelf = self != null && self.userId.equals(participant.userId);
        UiModifier m = Modifiers.padding(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, onClick, 0), 16, 8);
        Layouts.row(m, new SpacedArrangement(12, null), Alignment.CenterVertically, (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            TextComposables.Text(participant.username, new WeightModifier(1f, true), 0L, 0L, isSelf ? FontWeight.Bold : null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    cc, 0, 0, 262138);
            if (participant.hand) {
                Widgets.Icon("hand", "hand", null, 0L, cc, 0, 12);
            }
            Widgets.Icon(participant.mic ? "mic" : "mic_off", participant.mic ? "mic" : "mic_off", null, 0L, cc, 0, 12);
            Buttons.IconButton(onSecondary, null, true, null, null, (kotlin.jvm.functions.Function2) (c2, h) -> {
                Widgets.Icon("more", "more", null, 0L, (UiComposer) c2, 0, 12);
                return null;
            }, cc, 0, 0);
            return null;
        }, c);
    }
}
