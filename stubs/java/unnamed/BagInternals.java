// Stands in for the Compose runtime/foundation/ui internals (and the AndroidX pooling-container tag) that R8 merged
// into the app's lambda bags (StateMachineTask cases 2, 4, 9-11, 13, 19-22, 27 and its default). No screen builds
// those cases; these types only give their names and members a shape. Import with `import unnamed.BagInternals.*`.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class BagInternals {
    private BagInternals() {
    }

    /** A packed rectangle (androidx.compose.ui.geometry.Rect). */
    public static final class BoundsRect {
        public static final BoundsRect ZERO = new BoundsRect(0f, 0f, 0f, 0f);
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public BoundsRect(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /** Offset packed as two float bits (x high, y low). */
        public BoundsRect offsetBy(long packed) {
            float x = Float.intBitsToFloat((int) (packed >> 32));
            float y = Float.intBitsToFloat((int) packed);
            return new BoundsRect(left + x, top + y, right + x, bottom + y);
        }

        public BoundsRect translate(long packed) {
            return offsetBy(packed);
        }
    }

    public static final class RoundedRect {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public RoundedRect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    public static final class RectUtils {
        public static RoundedRect roundOut(BoundsRect r) {
            return new RoundedRect((int) Math.floor(r.left), (int) Math.floor(r.top), (int) Math.ceil(r.right), (int) Math.ceil(r.bottom));
        }
    }

    public static final class SizeUtils {
        public static boolean isSame(long a, long b) {
            return a == b;
        }
    }

    public static final class Preconditions {
        public static void illegalState(String message) {
            throw new IllegalStateException(message);
        }
    }

    public static final class RequestQueue {
        public final Object vector = new ObjectVector();
    }

    public static final class ScrollAnimator {
    }

    public static final class ScrollDelta {
        public float value;
    }

    /** ContentInViewNode. */
    public static final class ScrollNode {
        public long viewportSize = -1L;
        public final RequestQueue requestQueue = new RequestQueue();
        public boolean trackingFocus;
        public Function0 focusedBoundsProvider;

        public long containerSize() {
            return viewportSize;
        }

        public long destinationOffset(BoundsRect bounds, long containerSize, long offset) {
            return offset;
        }

        public float scrollDelta(ScrollAnimator animator, long offset) {
            return 0f;
        }

        public static boolean isInView(ScrollNode node, BoundsRect bounds, long offset, long size, int mask) {
            return true;
        }
    }

    public static final class Callback {
    }

    public static final class BringIntoViewResponder {
        public ScrollNode scrollNode;

        public static BoundsRect boundsFor(BringIntoViewResponder responder, LayerNode node, Callback callback) {
            return null;
        }
    }

    public static final class TaskHandle {
        public void release() {
        }
    }

    public static final class StateCounter extends AtomicInteger {
    }

    public static final class TaskRecord {
        public Object state = new StateCounter();
    }

    public static final class KeyedRequest {
        public Object key;
    }

    public static final class RequestHolder {
        public KeyedRequest request;
    }

    public static final class ClientApi {
        public Object query(Object key, List list) {
            return null;
        }
    }

    public static final class ClientSession {
        public ClientApi client;
    }

    public interface ListProvider {
        List items();
    }

    /** The composer's change-recording internals. */
    public static final class ChangeTarget {
    }

    public static final class ChangeRecorder {
        public ChangeTarget target;
        public boolean enabled = true;
    }

    public static final class Cache {
    }

    public static final class ScopeMap {
    }

    public static final class PendingMarker {
    }

    public static final class ComposerState {
        public final ChangeRecorder recorder = new ChangeRecorder();
        public int[] groupSlots;
        public Cache providerCache;
        public ScopeMap currentScopes;

        public void drain(Object changes, Object slots) {
        }
    }

    public interface DeferredValue {
        Object getValue();
    }

    public static final class MeasureInfo {
    }

    public static final class DensityInfo {
    }

    public static final class ListScope {
        public ValueState densityState;
    }

    public static final class LazyListSource {
        public ListScope scope;
    }

    public static final class ItemCallbacks {
    }

    public static final class MeasureContext {
        public MeasureContext(DensityInfo density, MeasureInfo info) {
        }
    }

    public static final class MeasuredItems {
        public MeasuredItems(LazyListSource source, MeasureInfo info, ItemCallbacks callbacks, MeasureContext context) {
        }
    }

    public static final class ValueRef {
        public Object element;
    }

    public static final class ScopeKey {
    }

    public static final class KeyedMap {
        private final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();

        public Object get(Object key) {
            return map.get(key);
        }

        public void set(Object key, Object value) {
            map.put(key, value);
        }
    }

    public static final class ScatterDefaults {
        public static final long[] EMPTY_GROUP = new long[0];
    }

    public static final class ScopeOwner {
        public KeyedMap childScopes;
    }

    public static final class ChildScope {
        public final ScopeOwner owner;
        public boolean active = true;

        public ChildScope(ScopeOwner owner) {
            this.owner = owner;
        }
    }

    public enum SheetValue {
        Hidden, Expanded, PartiallyExpanded
    }

    public static final class Anchors {
        public Object hasAnchorFor(SheetValue value) {
            return Boolean.FALSE;
        }
    }

    public static final class Draggable {
        public final Anchors anchors = new Anchors();
    }

    /** The sheet state's anchored-draggable holder. */
    public static final class FloatSetter {
        public final Draggable draggable = new Draggable();
    }

    public static final class ShapeOutline {
        public BoundsRect bounds() {
            return null;
        }
    }

    public interface Shape {
        ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Object density);
    }

    public static final class LayerScope {
        public Shape shape;
        public boolean clip;
        public long size;
        public LayoutDirection layoutDirection = LayoutDirection.Ltr;
        public Object density;
        public ShapeOutline outline;
    }

    public static final class LayerOwner {
        public void invalidateLayer() {
        }
    }

    public static final class LayerNode {
        public static final LayerScope sharedScope = new LayerScope();
        public Object lastShape;
        public boolean lastClip;
        public BoundsRect lastBounds;
        public BoundsRect lastRoundedBounds;
        public boolean attached;
        public LayerOwner owner;
    }

    public static final class Anchor {
    }

    public static final class ListEntry {
        public final int index;
        public final Integer groupId;

        public ListEntry(int index, Object key, Integer groupId) {
            this.index = index;
            this.groupId = groupId;
        }
    }

    public static final class Pager {
        public int offset;

        public void scrollTo(int position) {
        }

        public int positionOf(Anchor anchor) {
            return 0;
        }
    }

    public static final class EntryLists {
        public static List build(Pager pager, Object from, int offset, Object to) {
            return new ArrayList();
        }
    }

    public interface PendingSource {
        List entriesAfter(Integer groupId);

        boolean hasMore();
    }

    public static final class EntriesResult {
        public final List entries;
        public final boolean hasMore;

        public EntriesResult(List entries, boolean hasMore) {
            this.entries = entries;
            this.hasMore = hasMore;
        }
    }

    public static final class PositionedLayout {
    }

    public static final class LayoutUtils {
        public static long positionInRoot(PositionedLayout layout) {
            return 0L;
        }
    }

    public interface DensityScope {
        float convert(float value);
    }

    /** The pooling container's listener and its view tag holder. */
    public interface ReleaseListener {
        void onRelease();

        static void fail(String message) {
            throw new IllegalStateException(message);
        }
    }

    public static final class ListenerHolder {
        public final ArrayList<ReleaseListener> listeners = new ArrayList<>();
    }

    public static final class ViewTags {
        public static ListenerHolder holderFor(View view) {
            return new ListenerHolder();
        }
    }

    /** material3's launch { sheetState.hide() }: the sheet is no longer shown. */
    public static final class SheetHideTask implements kotlin.jvm.functions.Function2 {
        private final SheetState state;

        public SheetHideTask(SheetState state) {
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            state.visible = false;
            return kotlin.Unit.INSTANCE;
        }
    }

    /** material3's launch { sheetState.expand() } for the anchored sheet. */
    public static final class ExpandTask implements kotlin.jvm.functions.Function2 {
        public ExpandTask(FloatSetter state) {
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** material3's DatePickerState: the picked day as UTC millis, or null. */
    public static final class DateSelection {
        public Long selectedMillis;

        public Long selectedMillis() {
            return selectedMillis;
        }
    }
}
