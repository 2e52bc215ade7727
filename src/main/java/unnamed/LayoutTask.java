/*
 * Bundles the data for one of four callbacks: placing a column of items, choosing an animated
 * content transition, placing three rows of measured items, or deciding whether focus can move
 * beyond bounds. A constructor fixes kind and the four slots. invoke then casts the slots and its
 * single argument to the types that branch expects. It returns Unit for the two placement kinds, a
 * transition result for kind 1, and a Boolean or null for the focus branch.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import unnamed.BagInternals.BoundsRect;

/**
 * Each instance does one of four jobs chosen by kind, and invoke reads first, second, third and payload
 * under the types that kind implies. A kind that does not match the constructor used fails on the
 * first cast.
 */
public final class LayoutTask implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Its meaning depends on kind: the container size for alignment in kind 0, the distance for
     * the fixed slide offsets in kind 1, the row height in kind 2, and the first argument to
     * searchChildren in the focus branch.
     */
    public final int availableSpace;
    public final Object payload;

    /**
     * Builds a kind 2 task, storing the width holder in payload and the height in availableSpace
     * rather than in slots matching their names.
     */
    public LayoutTask(ArrayList topRowMeasurable, ArrayList centerRowMeasurable, ArrayList bottomRowMeasurable, IntRef maxRowWidth, int maxRowHeight) {
        this.kind = (byte) 2;
        this.first = topRowMeasurable;
        this.second = centerRowMeasurable;
        this.third = bottomRowMeasurable;
        this.payload = maxRowWidth;
        this.availableSpace = maxRowHeight;
    }

    /**
     * This is the general form for kind 1 and the focus branch. The focus branch takes every byte
     * other than 0, 1 and 2, negative values included.
     */
    public LayoutTask(byte kind, int availableSpace, Object first, Object second, Object third, Object payload) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.availableSpace = availableSpace;
        this.payload = payload;
    }

    /**
     * Builds a kind 0 task, where positions must hold one y value per item, in item order.
     */
    public LayoutTask(Placeable[] items, ColumnPolicy policy, int containerSize, MeasureScope measureScope, int[] positions) {
        this.kind = (byte) 0;
        this.first = items;
        this.second = policy;
        this.availableSpace = containerSize;
        this.third = measureScope;
        this.payload = positions;
    }

    @Override
    public Object invoke(Object other) {
        RowColumnParentData measuredItem;
        switch (kind) {
            case 0: {
                Placeable[] items = (Placeable[]) this.first;
                ColumnPolicy policy = (ColumnPolicy) this.second;
                MeasureScope measureScope = (MeasureScope) this.third;
                int[] positions = (int[]) this.payload;
                PlacementScope placer = (PlacementScope) other;
                // index walks items and i walks positions, and both rise by one per item.
                int index = 0;
                int i = 0;

                for (int length = items.length; index < length; i++) {
                    Placeable item = items[index];
                    // A null entry throws NullPointerException here, before it can be placed.
                    item.getClass();
                    Object parentData = item.getParentData();
                    // Only RowColumnParentData can carry a per-item alignment. Any other or absent
                    // parent data, or a null crossAxisAlignment, falls back to the policy's
                    // alignment.
                    if (parentData instanceof RowColumnParentData) {
                        measuredItem = (RowColumnParentData) parentData;
                    } else {
                        measuredItem = null;
                    }
                    LayoutDirection direction = measureScope.layoutDirection();
                    CrossAxisAlignment itemSpec = measuredItem != null ? measuredItem.crossAxisAlignment : null;
                    int x = 0;
                    if (itemSpec != null) {
                        int placeableWidth = item.width;
                        // The per-item alignment receives the item width, availableSpace and the
                        // scope's direction to produce x.
                        x = itemSpec.horizontal.align(placeableWidth, availableSpace, direction);
                    } else {
                        int placeableWidth = item.width;
                        x = policy.horizontalAlignment.align(placeableWidth, availableSpace, direction);
                    }
                    int position = positions[i];
                    // x comes from the chosen alignment and y from the precomputed positions
                    // entry, so only the cross-axis offset is worked out here.
                    PlacementScope.place(placer, item, x, position);

                    index++;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object slideSpec = this.first;
                Object fadeInSpec = this.second;
                Object fadeOutSpec = this.third;
                Object dragProgress = this.payload;
                AnimatedContentScope scope = (AnimatedContentScope) other;
                ContentTransform transform;
                // The two branches mirror each other. With initial state value 1, entering content
                // uses the size-based offset and leaving content uses the fixed availableSpace
                // offset; otherwise the two offsets swap sides. Both sides also fade.
                if (((DisplayMode) scope.getInitialState()).value == 1) {
                    transform = Transitions.togetherWith(Transitions.slideIn(slideSpec, new SizeSlideOffset((byte) 8)).plus(Transitions.fadeIn(fadeInSpec, 2)),
                            Transitions.fadeOut(fadeOutSpec, 2).plus(Transitions.slideOut(slideSpec, new FixedSlideOffset(availableSpace, (byte) 2))));
                } else {
                    transform = Transitions.togetherWith(Transitions.slideIn(slideSpec, new FixedSlideOffset(availableSpace, (byte) 2)).plus(Transitions.fadeIn(fadeInSpec, 2)),
                            Transitions.slideOut(slideSpec, new SizeSlideOffset((byte) 8)).plus(Transitions.fadeOut(fadeOutSpec, 2)));
                }
                // The payload feeds the size transform that goes with whichever transition was
                // picked.
                SizeAnimationSpec adapter = new SizeAnimationSpec(dragProgress, (byte) 10);
                return scope.using(transform, new SizeTransform(adapter));
            }
            case 2: {
                ArrayList topRowMeasurable = (ArrayList) this.first;
                ArrayList centerRowMeasurable = (ArrayList) this.second;
                ArrayList bottomRowMeasurable = (ArrayList) this.third;
                IntRef maxRowWidth = (IntRef) this.payload;

                PlacementScope placer = (PlacementScope) other;
                int index = 0;
                // Top row items sit side by side at y 0, each maxRowWidth.element apart. With element 40,
                // index 2 lands at x 80.
                for (int topCount = topRowMeasurable.size(); index < topCount; index++) {
                    Placeable btn = (Placeable) topRowMeasurable.get(index);
                    PlacementScope.placeRelative(placer, btn, maxRowWidth.element * index, 0);
                }
                // Center and bottom rows follow the same rule: x 0 and bottom-aligned y. Each of
                // their items therefore starts at the left edge of the row height.
                int centerCount = centerRowMeasurable.size();
                for (int index2 = 0; index2 < centerCount; index2++) {
                    Placeable btn2 = (Placeable) centerRowMeasurable.get(index2);
                    // Bottom-aligned within the row height. With availableSpace 100 and height 30, y is
                    // 70.
                    PlacementScope.placeRelative(placer, btn2, 0, availableSpace - btn2.height);
                }
                int bottomCount = bottomRowMeasurable.size();
                for (int index3 = 0; index3 < bottomCount; index3++) {
                    Placeable btn3 = (Placeable) bottomRowMeasurable.get(index3);
                    PlacementScope.placeRelative(placer, btn3, 0, availableSpace - btn3.height);
                }

                return Unit.INSTANCE;
            }
            default: {
                Boolean canMoveResult = null;
                FocusTargetNode focusedChild = (FocusTargetNode) this.first;
                FocusTargetNode currentNode = (FocusTargetNode) this.second;
                BoundsRect focusRect = (BoundsRect) this.third;
                Object direction = this.payload;
                BeyondBoundsScope policy = (BeyondBoundsScope) other;

                // The active focus target is read from the owner reached through currentNode.
                FocusOwner focusManager = (FocusOwner) ((Owner) FocusNodes.requireOwner(currentNode)).getFocusOwner();
                // If focusedChild is no longer the active target, TRUE is returned without
                // searching.
                if (focusedChild != focusManager.getActiveFocusTargetNode()) {
                    canMoveResult = Boolean.TRUE;
                } else {
                    // Searches currentNode's children from focusRect in the payload direction. A
                    // true result becomes TRUE, and a false result with no more content becomes
                    // FALSE.
                    boolean canMove = FocusNodes.searchChildren(availableSpace, direction, currentNode, focusRect);
                    Boolean canMoveBoxed = canMove;

                    // When canMove is false and policy.hasMoreContent() is true, the result stays null rather
                    // than FALSE.
                    if (canMove || !policy.hasMoreContent()) {
                        canMoveResult = canMoveBoxed;
                    }
                }

                return canMoveResult;
            }
        }
    }
}
