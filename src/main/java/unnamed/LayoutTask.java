package unnamed;

import java.util.ArrayList;

/**
 * Each instance does one of four jobs chosen by kind, and m reads first, second, third and payload
 * under the types that kind implies. A kind that does not match the constructor used fails on the
 * first cast.
 */
public final class LayoutTask implements ix0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int availableSpace;
    public final Object payload;

    /**
     * The kind 2 constructor stores maxRowWidth in payload and maxRowHeight in availableSpace, so
     * in that branch availableSpace is a row height.
     */
    public LayoutTask(ArrayList topRowMeasurable, ArrayList centerRowMeasurable, ArrayList bottomRowMeasurable, pn2 maxRowWidth, int maxRowHeight) {
        this.kind = (byte) 2;
        this.first = topRowMeasurable;
        this.second = centerRowMeasurable;
        this.third = bottomRowMeasurable;
        this.payload = maxRowWidth;
        this.availableSpace = maxRowHeight;
    }

    public LayoutTask(byte kind, int availableSpace, Object first, Object second, Object third, Object payload) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.availableSpace = availableSpace;
        this.payload = payload;
    }

    public LayoutTask(xd2[] item, lw self, int containerSize, nu1 layoutDirection, int[] positions) {
        this.kind = (byte) 0;
        this.first = item;
        this.second = self;
        this.availableSpace = containerSize;
        this.third = layoutDirection;
        this.payload = positions;
    }

    @Override
    public Object m(Object other) {
        ds2 measuredItem;
        switch (kind) {
            case 0: {
                xd2[] items = (xd2[]) this.first;
                lw alignment = (lw) this.second;
                za1 layoutDirection = (nu1) this.third;
                int[] positions = (int[]) this.payload;
                wd2 placer = (wd2) other;
                int index = 0;
                int i = 0;

                // index and i always advance together, so positions must hold at least
                // items.length entries.
                for (int length = items.length; index < length; i++) {
                    xd2 itemx = items[index];
                    itemx.getClass();
                    Object obj = itemx.l();
                    if (obj instanceof ds2) {
                        measuredItem = (ds2) obj;
                    } else {
                        measuredItem = null;
                    }
                    nf1 direction = layoutDirection.getLayoutDirection();
                    // An item's own spec, when present, overrides the shared alignment for its
                    // horizontal offset. The vertical offset always comes from positions.
                    o60 itemSpec = measuredItem != null ? measuredItem.c : null;
                    int x = 0;
                    if (itemSpec != null) {
                        int placeableWidth = itemx.g;
                        x = itemSpec.h.a(placeableWidth, availableSpace, direction);
                    } else {
                        int placeableWidth = itemx.g;
                        x = alignment.b.a(placeableWidth, availableSpace, direction);
                    }
                    int position = positions[i];
                    wd2.j(placer, itemx, x, position);

                    index++;
                }
                return ll3.a;
            }
            case 1: {
                k53 boxWidth = (k53) this.first;
                k53 totalRows = (k53) this.second;
                k53 maxCol = (k53) this.third;
                k53 dragProgress = (k53) this.payload;
                zb scope = (zb) other;
                y20 flowExpr2;
                // Only whether this value equals 1 selects between the two arrangements. Any other
                // value takes the else branch.
                if (((gg0) scope.d()).a == 1) {
                    flowExpr2 = fu1.l0(nn0.h(boxWidth, new BorderKind((byte) 8)).a(nn0.d(totalRows, 2)),
                            nn0.e(maxCol, 2).a(nn0.i(boxWidth, new IntByteOp(availableSpace, (byte) 2))));
                } else {
                    flowExpr2 = fu1.l0(nn0.h(boxWidth, new IntByteOp(availableSpace, (byte) 2)).a(nn0.d(totalRows, 2)),
                            nn0.i(boxWidth, new BorderKind((byte) 8)).a(nn0.e(maxCol, 2)));
                }
                SessionCallback adapter = new SessionCallback(dragProgress, (byte) 10);
                return scope.a(flowExpr2, new p13(adapter));
            }
            case 2: {
                ArrayList topRowMeasurable = (ArrayList) this.first;
                ArrayList centerRowMeasurable = (ArrayList) this.second;
                ArrayList bottomRowMeasurable = (ArrayList) this.third;
                pn2 maxRowWidth = (pn2) this.payload;

                wd2 placer = (wd2) other;
                int index = 0;
                // Top row items sit side by side at y 0, each maxRowWidth.g apart. With g 40,
                // index 2 lands at x 80.
                for (int j = topRowMeasurable.size(); index < j; index++) {
                    xd2 btn = (xd2) topRowMeasurable.get(index);
                    wd2.l(placer, btn, maxRowWidth.g * index, 0);
                }
                int j = centerRowMeasurable.size();
                for (int index2 = 0; index2 < j; index2++) {
                    xd2 btn2 = (xd2) centerRowMeasurable.get(index2);
                    // Bottom-aligned within the row height. With availableSpace 100 and h 30, y is
                    // 70.
                    wd2.l(placer, btn2, 0, availableSpace - btn2.h);
                }
                int j2 = bottomRowMeasurable.size();
                for (int index3 = 0; index3 < j2; index3++) {
                    xd2 btn3 = (xd2) bottomRowMeasurable.get(index3);
                    wd2.l(placer, btn3, 0, availableSpace - btn3.h);
                }

                return ll3.a;
            }
            default: {
                Boolean canMoveResult = null;
                zt0 focusedChild = (zt0) this.first;
                zt0 currentNode = (zt0) this.second;
                kn2 focusRect = (kn2) this.third;
                i2 direction = (i2) this.payload;
                wl policy = (wl) other;

                st0 focusManager = (st0) ((g6) au1.Y(currentNode)).getFocusOwner();
                // If focusedChild is not what the focus owner reports, TRUE is returned without
                // checking movement.
                if (focusedChild != focusManager.f()) {
                    canMoveResult = Boolean.TRUE;
                } else {
                    boolean canMove = y72.P(availableSpace, direction, currentNode, focusRect);
                    Boolean canMoveBoxed = canMove;

                    // When canMove is false and policy.a() is true, the result stays null rather
                    // than FALSE.
                    if (canMove || !policy.a()) {
                        canMoveResult = canMoveBoxed;
                    }
                }

                return canMoveResult;
            }
        }
    }
}
