/*
 * Composes the live circle screen from the controller's state flow, collected so that each new
 * LiveState recomposes it. Two remembered states sit beside it: the selected participant and the
 * list of circles live now. show lays out a title bar and a scrolling column that content fills
 * with status text, participant rows, the selected participant's actions and the bottom buttons.
 * Every action either calls the controller or publishes a "type|:|userId" channel message.
 */
package unnamed;

import android.content.Context;

import com.getmisbah.R;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Route "live" (RouteLambda 18): the live circle the user is in. The text, each participant (ListItemLambda 3: a tap
 * opens their profile, the trailing button selects them); for the selected one, the user's own microphone or hand, or
 * for the admin its microphone, promotion, lowered hand and removal; open the text, invite, and Retry or Leave. In no
 * circle, the circles live now (ListLoadCall 2); a tap joins one.
 */
public final class LiveScreen {
    private LiveScreen() {
    }

    public static void show(ReaderNavigator navigator, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1976699765);
        // The controller comes from the app container, read through the composition's context;
        // this screen only reads its state and calls it.
        AppContainer repository = AppContainer.of((Context) composer.consume(AndroidLocals.context));
        LiveCallController live = repository.liveController;
        // stateHolder is also handed to the row and button helpers below, alongside the unwrapped
        // state.
        MutableState stateHolder = States.collectAsState(live.state, composer);
        LiveState state = (LiveState) stateHolder.getValue();
        // The two remembered values are read in this fixed order on every composition. Reordering
        // them or making one conditional would give each the other's slot.
        Object selection = composer.rememberedValue();
        if (selection == UiComposer.Empty) {
            selection = new MutableState(null);
            composer.updateRememberedValue(selection);
        }
        Object liveTexts = composer.rememberedValue();
        if (liveTexts == UiComposer.Empty) {
            // Starts empty; the effect in liveTexts fills it.
            liveTexts = new MutableState(new ArrayList<>());
            composer.updateRememberedValue(liveTexts);
        }
        MutableState selected = (MutableState) selection;
        MutableState texts = (MutableState) liveTexts;
        UiModifier fill = Modifiers.FILL_MAX_SIZE;
        Layouts.column(fill, Arrangement.Top, Alignment.Start, (Function2) (c, ch) -> {
            UiComposer cc = (UiComposer) c;
            TitleBars.topTitleBar(StringResources.get(R.string.live_title, cc), navigator, null, cc, 0, 4);
            UiModifier body = Modifiers.padding(Modifiers.verticalScroll(fill, ScrollState.remember(cc)), 16.0F);
            Layouts.column(body, new SpacedArrangement(12.0F, null), Alignment.Start, (Function2) (c2, ch2) -> {
                content(live, repository, state, stateHolder, selected, texts, navigator, (UiComposer) c2);
                return Unit.INSTANCE;
            }, cc);
            return Unit.INSTANCE;
        }, composer);
        composer.end(false);
    }

    private static void content(LiveCallController live, AppContainer repository, LiveState state, MutableState stateHolder, MutableState selected, MutableState texts,
            ReaderNavigator navigator, UiComposer c) {
        TypeScale type = Theme.typography(c);
        // Three cases. In a circle, the text's name shows. In no circle and with no error, the
        // not-in-circle note and the live circles show. With an error and no text, only the error
        // below shows.
        if (state.text != null) {
            text(state.text.displayName(), type.titleMedium, c);
        } else if (state.error == null) {
            text(StringResources.get(R.string.live_not_in_circle, c), type.bodyMedium, c);
            liveTexts(live, repository, texts, c);
        }
        // The spinner shows during a join, beside whatever text the branch above chose.
        if (state.connecting) {
            Widgets.CircularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, c, 0, 127);
        }
        if (state.error != null) {
            text(state.error, type.bodyMedium, c);
        }
        Participant self = state.self;
        // One row builder, given the whole list, composes the row at each index.
        ListItemLambda row = new ListItemLambda(state.participants, stateHolder, navigator, selected);
        for (int i = 0; i < state.participants.size(); i++) {
            // Each row's group is keyed by its user id's hash, so rows keep their remembered state
            // when participants join, leave or move.
            c.startReplaceGroup(state.participants.get(i).userId.hashCode());
            row.invoke(null, i, c, 0);
            c.end(false);
        }
        // The selected participant as the circle has them now; one who left shows no actions.
        Participant chosen = (Participant) selected.getValue();
        // The selection is never cleared here, so if a selected participant leaves and rejoins,
        // their actions come back.
        for (Participant participant : state.participants) {
            if (chosen != null && participant.userId.equals(chosen.userId)) {
                participant(live, self, participant, c);
            }
        }
        Layouts.row(null, new SpacedArrangement(8.0F, null), Alignment.Top, (Function2) (c2, ch) -> {
            UiComposer cc = (UiComposer) c2;
            // Open and invite show only while in a circle.
            if (state.text != null) {
                button(R.string.live_open_text, new JoinLinkAction((byte) 0, stateHolder, navigator), cc);
                button(R.string.live_invite, new JoinLinkAction((byte) 1, stateHolder, navigator), cc);
            }
            // Retry joins the same text again, as the user the app is signed in with (StateMachineTask 18).
            if (state.text != null && (state.error != null || state.status == CallConnectionState.Failed)) {
                // A failure with no text, as LiveState.failed makes, offers no Retry.
                new LibraryScreenContent(stateHolder, repository, live, (byte) 13).invoke(cc, 0);
            }
            if (state.text != null) {
                // Leave shows for any circle, also while connecting or after a failure.
                Buttons.TextButton(() -> {
                    live.leaveSession();
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new ComposableLambda(-1406398222, false, new ComposeContentLambda((byte) 10)), cc, 0, 0);
            }
            return Unit.INSTANCE;
        }, c);
    }

    /** The selected participant's name and the actions the user has for them. */
    private static void participant(LiveCallController live, Participant self, Participant p, UiComposer c) {
        // isSelf and admin exclude each other: an admin on its own row gets the self actions, not
        // the admin ones.
        boolean isSelf = self != null && self.userId.equals(p.userId);
        boolean admin = self != null && self.isAdmin && !isSelf;
        Layouts.column(Modifiers.FILL_MAX_WIDTH, new SpacedArrangement(4.0F, null), Alignment.Start, (Function2) (c1, ch1) -> {
            UiComposer cc1 = (UiComposer) c1;
            text(p.username, Theme.typography(cc1).titleSmall, cc1);
            Layouts.row(null, new SpacedArrangement(8.0F, null), Alignment.Top, (Function2) (c2, ch2) -> {
                UiComposer cc = (UiComposer) c2;
                // The microphone: one's own as a host, anyone's for the admin.
                if ((isSelf && p.canSpeak()) || (admin && p.role == ClientRole.Host)) {
                    // The label names the action, opposite to the current flag: with the mic on,
                    // it reads mute.
                    button(p.mic ? R.string.live_mute : R.string.live_unmute, () -> {
                        live.toggleMic(p);
                        return Unit.INSTANCE;
                    }, cc);
                }
                // A user who cannot speak gets the hand toggle instead, which sets the opposite of
                // the current hand flag.
                if (isSelf && !p.canSpeak()) {
                    button(p.hand ? R.string.live_lower_hand : R.string.live_raise_hand, () -> {
                        live.setHand(!p.hand);
                        return Unit.INSTANCE;
                    }, cc);
                }
                // Admin actions go out as channel messages; the named user's client acts on them
                // when its own id matches.
                if (admin && p.role == ClientRole.Audience) {
                    button(R.string.live_make_host, () -> {
                        live.publishMessage("changeRole|:|" + p.userId);
                        return Unit.INSTANCE;
                    }, cc);
                }
                // Offered for any raised hand, host or audience.
                if (admin && p.hand) {
                    button(R.string.live_lower_hand, () -> {
                        live.publishMessage("adminToggleHand|:|" + p.userId);
                        return Unit.INSTANCE;
                    }, cc);
                }
                // Removal is offered for every other participant. The named user leaves on
                // receipt, and the rest drop them from their lists.
                if (admin) {
                    button(R.string.live_remove, () -> {
                        live.publishMessage("admin-remove|:|" + p.userId);
                        return Unit.INSTANCE;
                    }, cc);
                }
                return Unit.INSTANCE;
            }, cc1);
            return Unit.INSTANCE;
        }, c);
    }

    /** The circles live now (ListLoadCall 2); a tap joins one as the signed-in user, as the text page's "Join live circle" does. */
    private static void liveTexts(LiveCallController live, AppContainer repository, MutableState texts, UiComposer c) {
        // Keyed on Unit, so the list loads once when this part enters the composition, not on each
        // recomposition.
        Effects.launchedEffect((Function2) (scope, cont) -> new ListLoadCall((byte) 2, repository, texts).invoke((Continuation) cont), c, Unit.INSTANCE);
        for (Object text : (List) texts.getValue()) {
            MisbahComposables.TextItemCard((SacredText) text, null, false, () -> {
                // The user is read at tap time; with no one signed in, the tap does nothing.
                User user = (User) repository.tokenStore.getUser().getValue();
                if (user != null) {
                    live.joinSession((SacredText) text, user);
                }
                return Unit.INSTANCE;
            }, c, 0, 6);
        }
    }

    private static void text(String value, TextStyleSpec style, UiComposer c) {
        TextComposables.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, style, c, 0, 0, 1 << 14);
    }

    private static void button(int label, Function0 onClick, UiComposer c) {
        // Every action button is an enabled text button whose label is resolved from its resource
        // when it composes.
        Buttons.TextButton(onClick, null, true, null, null, null, (Function2) (c2, ch) -> {
            text(StringResources.get(label, (UiComposer) c2), null, (UiComposer) c2);
            return Unit.INSTANCE;
        }, c, 0, 0);
    }
}
