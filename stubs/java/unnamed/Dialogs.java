// Stands in for material3's AlertDialog, ModalBottomSheet and DropdownMenu (+ DropdownMenuItem): an Android Dialog or
// PopupWindow whose content is a node of the same composition, kept out of the parent view. The window shows when the
// call enters the composition and is dismissed when it leaves.
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Dialogs {
    private Dialogs() {
    }

    static final int DIALOG = 0;
    private static final int SHEET = 1;
    private static final int MENU = 2;

    private static final class WindowHost implements UiComposer.RememberObserver {
        final int kind;
        Function0 onDismiss;
        LayoutNode content;
        View anchor;
        Dialog dialog;
        PopupWindow popup;

        WindowHost(int kind) {
            this.kind = kind;
        }

        @Override
        public void onRemembered() {
            if (kind == MENU) {
                // As for a dialog below: the node keeps NodeParams, which only a LayoutNode parent lays out.
                LayoutNode frame = new LayoutNode(content.getContext());
                frame.addView(content);
                popup = new PopupWindow(frame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popup.setBackgroundDrawable(new ColorDrawable(0));
                popup.setOnDismissListener(() -> {
                    if (popup != null && onDismiss != null) {
                        onDismiss.invoke();
                    }
                });
                Runnable show = () -> {
                    if (popup != null) {
                        popup.showAsDropDown(anchor);
                    }
                };
                if (anchor.isAttachedToWindow()) {
                    show.run();
                } else {
                    anchor.post(show);
                }
                return;
            }
            // As in Compose, back or a touch outside only asks (onDismissRequest); the window closes when the composition drops it.
            dialog = new Dialog(content.getContext()) {
                @Override
                public void cancel() {
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                }
            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The node keeps NodeParams, which only a LayoutNode parent lays out.
            LayoutNode frame = new LayoutNode(content.getContext());
            frame.addView(content);
            dialog.setContentView(frame);
            if (kind == SHEET) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
        }

        @Override
        public void onForgotten() {
            if (popup != null) {
                PopupWindow p = popup;
                popup = null;
                p.dismiss();
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
        }
    }

    static void window(UiComposer c, int key, int kind, Function0 onDismiss, UiModifier modifier, Function2 content) {
        View anchor = c.currentNode();
        c.startReplaceGroup(key);
        Object value = c.rememberedValue();
        if (value == UiComposer.Empty) {
            value = new WindowHost(kind);
            c.updateRememberedValue(value);
        }
        WindowHost host = (WindowHost) value;
        host.onDismiss = onDismiss;
        host.anchor = anchor;
        c.startReusableNode();
        c.detachNextNode();
        if (c.inserting) {
            c.createNode(NodeFactory.LAYOUT_NODE);
        } else {
            c.useNode();
        }
        LayoutNode node = (LayoutNode) c.currentNode();
        Palette p = Theme.colors(c);
        UiModifier.applyTo(node, Modifiers.padding(Modifiers.background(modifier == null ? EmptyModifier.INSTANCE : modifier, p.surface,
                kind == MENU ? ShapeSpec.rounded(4) : ShapeSpec.rounded(16)), kind == MENU ? 0 : 24, kind == MENU ? 8 : 24));
        node.setLayoutParams(new NodeParams());
        Updaters.set(NodeSetter.SET_MEASURE_POLICY, c, new ColumnPolicy(new SpacedArrangement(kind == MENU ? 0 : 16, null), Alignment.Start));
        content.invoke(c, 0);
        c.end(true);
        host.content = node;
        c.end(false);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor,
     * titleColor, textColor, properties): title, text, then the buttons in AlertDialogFlowRow.
     */
    public static void AlertDialog(Function0 onDismiss, Object confirmButton, UiModifier modifier, Object dismissButton, Object title, Object text, Object shape,
            long container, long iconColor, long titleColor, long textColor, Object properties, UiComposer c, int changed, int mask) {
        // Shape, the four colours and properties go unused, so the window always takes the theme's
        // surface colour and a 16 dp corner, whereas material3's AlertDialog applies the given
        // arguments.
        window(c, -2105198052, DIALOG, onDismiss, modifier, (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            if (title != null) {
                ComposableLambda.call(title, null, null, cc, 0);
            }
            if (text != null) {
                ComposableLambda.call(text, null, null, cc, 0);
            }
            Layouts.layout(cc, 1098475987, new WrapMeasurePolicy(8, 12), Modifiers.FILL_MAX_WIDTH, (Function2) (c3, h) -> {
                if (dismissButton != null) {
                    ComposableLambda.call(dismissButton, null, null, (UiComposer) c3, 0);
                }
                ComposableLambda.call(confirmButton, null, null, (UiComposer) c3, 0);
                return null;
            });
            return null;
        });
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, ..., content): a dialog at the bottom of the window. */
    public static void ModalBottomSheet(Function0 onDismiss, UiModifier modifier, SheetState state, float maxWidth, boolean gestures, Object shape, long container,
            long content, long scrim, Object dragHandle, Object insets, Object properties, Object body, UiComposer c, int changed, int mask) {
        // The sheet state, drag handle, scrim and gesture flag go unused, so the sheet can't be
        // dragged and shows no handle, whereas material3 animates it through sheetState and draws
        // a default drag handle.
        window(c, 1278410765, SHEET, onDismiss, modifier, (composer, ch) -> ComposableLambda.call(body, null, null, (UiComposer) composer, 0));
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, elevation, content). */
    public static void DropdownMenu(boolean expanded, Function0 onDismiss, UiModifier modifier, long offset, Object scroll, Object properties, Object shape, long container,
            float elevation, Object content, UiComposer c, int changed, int mask) {
        c.startReplaceGroup(-1086063522);
        if (expanded) {
            // Offset, scroll state, shape, colour and elevation go unused, and the popup closes at
            // once when expanded turns false, whereas material3 shifts the menu by the offset,
            // scrolls its content and animates it out.
            window(c, 1017296516, MENU, onDismiss, modifier, (composer, ch) -> ComposableLambda.call(content, null, null, (UiComposer) composer, 0));
        }
        c.end(false);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, ...): a clickable row. */
    public static void DropdownMenuItem(Object text, Function0 onClick, UiModifier modifier, Object leading, Object trailing, boolean enabled, UiComposer c, int changed,
            int mask) {
        UiModifier m = Modifiers.padding(Modifiers.heightIn(Modifiers.clickable(modifier == null ? EmptyModifier.INSTANCE : modifier, enabled, null, onClick, mask >> 5 & 1),
                48, 0, 2), 12, 0);
        Layouts.row(m, new SpacedArrangement(12, null), Alignment.CenterVertically, (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            if (leading != null) {
                ComposableLambda.call(leading, null, null, cc, 0);
            }
            ComposableLambda.call(text, null, null, cc, 0);
            if (trailing != null) {
                ComposableLambda.call(trailing, null, null, cc, 0);
            }
            return null;
        }, c);
    }
}
