/*
 * A no-argument Kotlin callback that sends the navigator to the reader route for one text with
 * resume turned on, then returns Unit.
 */
package unnamed;

import com.jaltenex.misbah.core.model.SacredText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeReadingAction implements Function0 {
    public final byte kind;
    public final ReaderNavigator navigator;
    public final SacredText text;

    public ResumeReadingAction(ReaderNavigator navigator, SacredText text, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every kind, the default branch included, builds the same route and returns Unit, so the
        // kind value does not change the result.
        switch (this.kind) {
            case 0:
                // The route is built from textId; for a textId of 42 the call gets
                // "reader/42?resume=true".
                ReaderNavigator.navigate(this.navigator, "reader/" + this.text.textId + "?resume=true");
                return unit;
            case 1:
                ReaderNavigator.navigate(this.navigator, "reader/" + this.text.textId + "?resume=true");
                return unit;
            case 2:
                ReaderNavigator.navigate(this.navigator, "reader/" + this.text.textId + "?resume=true");
                return unit;
            default:
                ReaderNavigator.navigate(this.navigator, "reader/" + this.text.textId + "?resume=true");
                return unit;
        }
    }
}
