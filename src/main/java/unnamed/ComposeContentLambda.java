/*
 * Draws one piece of composable UI, chosen by the byte kind fixed at construction, for callers
 * that pass a scope, a composer and boxed change flags to invoke. There are thirty branches. Most
 * resolve one string resource through the composer and show it as text, while kind 8 draws a
 * filter icon, kind 18 a caption and kind 20 a divider. Each branch casts the arguments,
 * null-checks the scope, asks the composer whether to run, then either emits its content or skips
 * to the group end, and returns Unit.INSTANCE. The only static field written is the icon cache
 * used by kind 8.
 */
package unnamed;

import com.getmisbah.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Composable content lambdas; kind selects which content is shown.
public final class ComposeContentLambda implements Function3 {

    /**
     * Final and set only by the constructor, so an instance renders the same branch on every call
     * for its whole life. Two instances with equal kind behave identically, since this is the only
     * instance state.
     */
    public final byte kind;

    /**
     * Stores the byte as given with no range check, so a bad value is only noticed when invoke
     * runs.
     */
    public ComposeContentLambda(byte kind) {
        this.kind = kind;
    }


    /**
     * scopeArg must be the scope type the chosen branch casts to (row, column or box), composerArg the
     * composition context and changedArg a boxed Integer of change flags. A wrong type throws
     * ClassCastException and a null changedArg throws NullPointerException when unboxed. Every branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Copied into a local once. Because the field is final, this cannot change which branch
        // runs partway through a call.
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                // All three casts run before anything is drawn, so a wrong argument type fails
                // before the composer records any content for this call.
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Called only for its side effect: a null scope throws NullPointerException here,
                // before the composer is consulted. No branch otherwise uses the scope, so
                // changing the scope type only matters for the cast above.
                scope.getClass();
                // Bit 0 of changed and the pair of bits 0 and 4 feed the composer's decision. For
                // example, changed 0 gives (0, true), 17 gives (1, true) and 16 gives (0, false).
                // Bit 4 set with bit 0 clear is the only pattern of those two bits that makes the
                // second argument false.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Resolves hifz_add through the composer and passes only the text, leaving
                    // every other Text argument at its default. Every text-only branch uses 0, 0
                    // and 262142 here. Those numbers change in other branches exactly where a
                    // modifier, a color or a style is also supplied, so copy them from a branch
                    // with the same extra arguments when editing.
                    TextComposables.Text(StringResources.get(R.string.hifz_add, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false. Nothing is emitted this time, but
                    // the branch still returns Unit.INSTANCE like the running path.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing hifz_reveal.
            case 1: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.hifz_reveal, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Column scope rather than row, so the caller passes the ContentScope of a column for
                // kind 2.
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Resolved before the color and modifier are built, in the same composer as
                    // every other string here.
                    String text = StringResources.get(R.string.hijri_no_occasions, composer);
                    // mutedTextColor comes from the Palette that Theme.LocalColors provides at
                    // this point in the composition, so it follows whatever palette an enclosing
                    // theme supplies. A provided value that is not a Palette throws
                    // ClassCastException.
                    long color = ((Palette) composer.consume(Theme.LocalColors)).mutedTextColor;
                    // A padding of 16 built on EmptyModifier.INSTANCE, so no modifier from the
                    // caller is combined into it.
                    UiModifier paddedModifier = Modifiers.padding(EmptyModifier.INSTANCE, 16.0f);
                    // Passes a modifier and a color, which changes the trailing numbers to 48 and
                    // 262136. Kinds 25 and 28 also pass 48 whenever they supply a padded modifier.
                    TextComposables.Text(text, paddedModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing home_see_all.
            case 3: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.home_see_all, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing library_clear_filters.
            case 4: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.library_clear_filters, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing library_apply.
            case 5: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.library_apply, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing library_reset.
            case 6: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.library_reset, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing library_read.
            case 7: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.library_read, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Filter list icon, built on first use and cached
                    ImageVector imageVector = Icons.filterList;
                    // The cache is a static field shared by all instances, so the path below is
                    // built on the first kind 8 composition and reused after that.
                    if (imageVector == null) {
                        // Named Filled.FilterList, with all four size arguments at 24, which
                        // contains the path coordinates below (x from 3 to 21, y from 6 to 18).
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ImageVector.DEFAULT_FILL_TYPE;
                        // Solid black is baked into the path as its fill.
                        ImageVector.SolidColor fill = new ImageVector.SolidColor(Colors.BLACK);
                        ImageVector.PathBuilder pathBuilder = new ImageVector.PathBuilder();
                        // First bar: from (10,18) right 4, up 2, left 4 and down 2 back to the
                        // start, a 4 by 2 rectangle covering x 10 to 14 and y 16 to 18.
                        pathBuilder.moveTo(10.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // Second bar: (3,6) down to (3,8), across 18 to (21,8), up to (21,6) and
                        // back to (3,6), an 18 by 2 rectangle.
                        pathBuilder.moveTo(3.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(18.0f);
                        pathBuilder.lineTo(21.0f, 6.0f);
                        pathBuilder.lineTo(3.0f, 6.0f);
                        pathBuilder.close();
                        // Third bar: (6,13) across 12 to (18,13), up to (18,11), back to (6,11)
                        // and down to the start. Read by rising y, the three bars are 18, then 12,
                        // then 4 units wide.
                        pathBuilder.moveTo(6.0f, 13.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.lineTo(6.0f, 11.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // Adds all three closed subpaths as one path with the black fill. The cast
                        // requires nodes to be an ArrayList at run time.
                        ImageVector.Builder.addPath(builder, (ArrayList) pathBuilder.nodes, fill);
                        ImageVector icon = builder.build();
                        // Stored in the static cache so later kind 8 calls on any instance skip
                        // the build. The local keeps this call using the icon it just made.
                        Icons.filterList = icon;
                        imageVector = icon;
                    }
                    // library_filter is resolved through the composer like the text strings and
                    // handed to the icon alongside the vector.
                    Widgets.Icon(imageVector, StringResources.get(R.string.library_filter, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing live_retry.
            case 9: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.live_retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing live_leave.
            case 10: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.live_leave, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 11, 12, 17 and 22 have identical bodies that show cancel, so choosing among
            // them changes nothing on screen.
            case 11: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing sign_out.
            case 13: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.sign_out, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing update_later.
            case 14: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.update_later, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing update_action.
            case 15: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.update_action, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String text = StringResources.get(R.string.people_block, composer);
                    // errorColor from the theme Palette replaces the default color. With the color
                    // as the only extra argument, the final number becomes 262138, matching kind
                    // 26.
                    long color = ((Palette) composer.consume(Theme.LocalColors)).errorColor;
                    TextComposables.Text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Shows people_reading_same_texts through SharedComposables.caption instead of
                    // Text, so its look comes from that helper rather than from arguments here.
                    SharedComposables.caption(StringResources.get(R.string.people_reading_same_texts, composer), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing prayer_update.
            case 19: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.prayer_update, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The only branch that resolves no string: it emits a divider from
                    // SharedComposables and nothing else.
                    SharedComposables.divider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing save.
            case 21: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing prayer_open_settings.
            case 23: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.prayer_open_settings, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing reader_show_earlier.
            case 24: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.reader_show_earlier, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String text = StringResources.get(R.string.reader_contents, composer);
                    // titleStyle is read from the TypeScale that Theme.LocalTypography provides. A
                    // provided value of another type throws ClassCastException.
                    TextStyleSpec textStyle = ((TypeScale) composer.consume(Theme.LocalTypography)).titleStyle;
                    UiModifier paddedModifier = Modifiers.padding(EmptyModifier.INSTANCE, 16.0f);
                    // Passes the padded modifier and the style but keeps the default color, giving
                    // 48 and 131068.
                    TextComposables.Text(text, paddedModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Same error-color pattern and mask 262138 as kind 16.
                    TextComposables.Text(StringResources.get(R.string.delete, composer), null, ((Palette) composer.consume(Theme.LocalColors)).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, showing close.
            case 27: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text(StringResources.get(R.string.close, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String text = StringResources.get(R.string.reminders_notifications_off, composer);
                    long color = ((Palette) composer.consume(Theme.LocalColors)).errorColor;
                    // Reads both theme values in one call, so this branch depends on both
                    // LocalColors and LocalTypography being provided with the expected types.
                    TextStyleSpec textStyle = ((TypeScale) composer.consume(Theme.LocalTypography)).bodyStyle;
                    UiModifier paddedModifier = Modifiers.padding(EmptyModifier.INSTANCE, 16.0f);
                    // Combines the error color of kind 16, a body style like kind 25's title
                    // style, and the 16 padding of kind 2. With all three extra arguments, the
                    // numbers are 48 and 131064.
                    TextComposables.Text(text, paddedModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and for any byte not listed above, so an out-of-range kind shows
            // reminders_exact_allow rather than throwing.
            default: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Same steps as kind 0, showing reminders_exact_allow.
                    TextComposables.Text(StringResources.get(R.string.reminders_exact_allow, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
