package unnamed;

import com.jaltenex.misbah.core.model.SacredText;

/**
 * Kind 0 opens the reader for the current text. Every other kind opens the live invite route for
 * it.
 */
public final class JoinLinkAction implements Task {
    public final byte kind;
    public final MutableListState state;
    public final RouteNavigator navigator;

    public JoinLinkAction(byte kind, MutableListState mutableListState, RouteNavigator navigator) {
        this.kind = kind;
        this.state = mutableListState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        RouteNavigator navigator = this.navigator;
        StateHolder stateHolder = this.state;
        switch (kind) {
            case 0:
                {
                    SacredText sacredText = ((LiveState) stateHolder.getValue()).text;
                    // Does nothing when the live state has no text. The result is UnitResult
                    // either way.
                    if (sacredText != null) {
                        String textId = sacredText.textId;
                        // For example, textId "abc" gives the route "reader/abc?resume=false".
                        RouteNavigator.navigate(navigator, "reader/" + textId + "?resume=false");
                    }
                    return unit;
                }
            default:
                {
                    SacredText sacredText = ((LiveState) stateHolder.getValue()).text;
                    if (sacredText != null) {
                        String textId = sacredText.textId;
                        RouteNavigator.navigate(navigator, "invite/" + textId + "?live=true");
                    }
                    return unit;
                }
        }
    }
}
