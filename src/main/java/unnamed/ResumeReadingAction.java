package unnamed;

import com.jaltenex.misbah.core.model.SacredText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind takes the same branch, so kind has no effect on where resume goes.
 */
public final class ResumeReadingAction implements Function0 {
    public final byte kind;
    public final ReaderNavigator navigator;
    public final SacredText text;

    public ResumeReadingAction(ReaderNavigator readerNavigator, SacredText sacredText, byte b) {
        this.kind = b;
        this.navigator = readerNavigator;
        this.text = sacredText;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ReaderNavigator readerNavigator = this.navigator;
                SacredText sacredText = this.text;
                String str = sacredText.textId;
                // The route is reader/, then the text id, then ?resume=true. For example, the id
                // abc gives reader/abc?resume=true.
                ReaderNavigator.navigate(readerNavigator, "reader/" + str + "?resume=true");
                return unit;
            case 1:
                ReaderNavigator readerNavigator2 = this.navigator;
                SacredText sacredText2 = this.text;
                String str2 = sacredText2.textId;
                ReaderNavigator.navigate(readerNavigator2, "reader/" + str2 + "?resume=true");
                return unit;
            case 2:
                ReaderNavigator readerNavigator3 = this.navigator;
                SacredText sacredText3 = this.text;
                String str3 = sacredText3.textId;
                ReaderNavigator.navigate(readerNavigator3, "reader/" + str3 + "?resume=true");
                return unit;
            default:
                ReaderNavigator readerNavigator4 = this.navigator;
                SacredText sacredText4 = this.text;
                String str4 = sacredText4.textId;
                ReaderNavigator.navigate(readerNavigator4, "reader/" + str4 + "?resume=true");
                return unit;
        }
    }
}
