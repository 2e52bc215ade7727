/*
 * Click action that navigates to a route built from the text id in the current live state. Kind 0
 * opens the reader without resuming; any other kind opens an invite link marked live.
 */
package unnamed;

import com.jaltenex.misbah.core.model.SacredText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JoinLinkAction implements Function0<Object> {
    public final byte kind;
    public final MutableState state;
    public final ReaderNavigator navigator;

    public JoinLinkAction(byte kind, MutableState state, ReaderNavigator navigator) {
        this.kind = kind;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ReaderNavigator navigator = this.navigator;
        MutableState stateHolder = this.state;
        // For example, with textId abc, kind 0 navigates to reader/abc?resume=false, and kind 1 or
        // any other value navigates to invite/abc?live=true. The state is read when the action
        // runs, not when it is created.
        switch (kind) {
            case 0:
                {
                    SacredText sacredText = ((LiveState) stateHolder.getValue()).text;
                    // Does nothing when the live state has no text. The result is Unit
                    // either way.
                    if (sacredText != null) {
                        String textId = sacredText.textId;
                        ReaderNavigator.navigate(navigator, "reader/" + textId + "?resume=false");
                    }
                    return unit;
                }
            default:
                {
                    SacredText sacredText = ((LiveState) stateHolder.getValue()).text;
                    if (sacredText != null) {
                        String textId = sacredText.textId;
                        ReaderNavigator.navigate(navigator, "invite/" + textId + "?live=true");
                    }
                    return unit;
                }
        }
    }
}
