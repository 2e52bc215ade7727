// Stands in for material3's Text: a TextView styled from its arguments, the style and the theme.
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextComposables {
    /** The colour that Text takes when neither it nor its style gives one (LocalContentColor). */
    public static final LocalKey LocalContentColor = new LocalKey(() -> Colors.UNSPECIFIED);

    private TextComposables() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration or textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style); mask bit 14 leaves maxLines unlimited.
     */
    public static void Text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object alignOrDecoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, UiComposer c, int changed, int changed1, int mask) {
        TextView view = (TextView) Layouts.open(c, 1527401045, TextView::new, modifier);
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
        Palette palette = Theme.colors(c);
        long content = (Long) c.consume(LocalContentColor);
        long shown = color != 0 && color != Colors.UNSPECIFIED ? color
                : style != null && style.color != Colors.UNSPECIFIED ? style.color : content != Colors.UNSPECIFIED ? content : palette.onSurface;
        view.setTextColor(Colors.argb(shown));
        long size = fontSize != 0 ? fontSize : style != null ? style.fontSize : Theme.typography(c).bodyLarge.fontSize;
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnit.value(size));
        FontWeight weight = fontWeight != null ? fontWeight : style != null ? style.fontWeight : null;
        Typeface face = fontFamily instanceof FontFamily ? ((FontFamily) fontFamily).typeface(view.getContext(), weight) : Typeface.DEFAULT;
        view.setTypeface(Typeface.create(face, weight != null ? weight.weight : FontWeight.Normal.weight, false));
        // Only the lineHeight argument sets line height; style.lineHeight is ignored, while
        // Compose's Text falls back to the style's.
        if (lineHeight != 0 && TextUnit.value(lineHeight) > 0) {
            view.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TextUnit.value(lineHeight), view.getResources().getDisplayMetrics())));
        }
        TextAlignment align = alignOrDecoration instanceof TextAlignment ? (TextAlignment) alignOrDecoration : style != null ? style.textAlign : null;
        view.setGravity(align != null ? align.gravity() : android.view.Gravity.START);
        // softWrap, letterSpacing and any text decoration are never applied here, while Compose's
        // Text honours each of them.
        boolean limited = (mask & 1 << 14) == 0 && maxLines > 0;
        if (view.getMaxLines() != (limited ? maxLines : Integer.MAX_VALUE)) {
            view.setMaxLines(limited ? maxLines : Integer.MAX_VALUE);
        }
        view.setEllipsize(limited && overflow == 2 ? TextUtils.TruncateAt.END : null);
        if (minLines > 0 && view.getMinLines() != minLines) {
            view.setMinLines(minLines);
        }
        Layouts.close(c);
    }

    /**
     * Foundation's LayoutWithLinksAndInlineContent (the body of BasicText): the text as a Text with the style, overflow,
     * softWrap and line limits given; the colour producer, when given, gives the colour. Links and inline content are
     * not laid out.
     */
    public static void LayoutWithLinksAndInlineContent(UiModifier modifier, CharSequence text, kotlin.jvm.functions.Function1 onTextLayout, boolean hasInlineContent,
            java.util.Map inlineContent, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function0 color,
            kotlin.jvm.functions.Function1 onShowTranslation, UiComposer c, int changed, int changed1) {
        // onTextLayout is never invoked here, while Compose calls it with each new layout result.
        Text(text.toString(), modifier, color != null ? (Long) color.invoke() : 0L, 0L, null, null, 0L, null, 0L, overflow, softWrap, maxLines, minLines, style, c, changed, 0, 0);
    }
}
