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

        /**
         * Always true, so every bounds counts as visible and no scroll follows; Compose's
         * ContentInViewNode tests the bounds against the viewport.
         */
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
            // Always FALSE, whatever value is asked; Compose's draggable anchors answer whether
            // that value has an anchor.
            return Boolean.FALSE;
        }
    }

    public static final class Draggable {
        public final Anchors anchors = new Anchors();
    }

    /** The sheet state's anchored-draggable holder. */
    public static final class AnchoredSheetState {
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
        /**
         * Always 0L, the packed origin; Compose computes the layout's actual position in the root.
         */
        public static long positionInRoot(PositionedLayout layout) {
            return 0L;
        }
    }

    public interface DensityScope {
        float convert(float value);
    }

    /** The pooling container's listener and its view tag holder. */
    public interface ReleaseListener {
        static void fail(String message) {
            throw new IllegalStateException(message);
        }
    }

    public static final class ListenerHolder {
        public final ArrayList<ReleaseListener> listeners = new ArrayList<>();
    }

    public static final class ViewTags {
        public static ListenerHolder holderFor(View view) {
            // A new, empty holder on every call, stored nowhere; the AndroidX pooling container
            // keeps one holder in the view's tag and gives back that same holder later.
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
            // Hides at once and returns without suspending; material3's hide() animates the sheet
            // to Hidden first.
            state.visible = false;
            return kotlin.Unit.INSTANCE;
        }
    }

    /** material3's launch { sheetState.expand() } for the anchored sheet. */
    public static final class ExpandTask implements kotlin.jvm.functions.Function2 {
        public ExpandTask(AnchoredSheetState state) {
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Does nothing; material3's expand() animates the sheet to its Expanded anchor.
            return kotlin.Unit.INSTANCE;
        }
    }

    // LibraryScreenContent cases 2, 3, 8-10, 15-21 and its default, and PairLambda cases 3, 5-13, 15-27 and its
    // default: no screen constructs them, so the composables and objects they pass on only have a shape here.

    /** The composables those restart cases call again (foundation/material3 internals and unbuilt app dialogs). */
    public static final class LibComposables {
        public static void lifecycleContent(Object owner, kotlin.jvm.functions.Function1 onChange, Function0 onClick, UiComposer c, int changed) {
        }

        public static void clickContent(Function0 onClick, Object model, Object content, UiComposer c, int changed) {
        }

        public static void optionsContent(Object model, Object options, Object content, UiComposer c, int changed) {
        }

        public static void scopedContent(UiModifier modifier, Object model, Object content, UiComposer c, int changed) {
        }

        public static void weightedContent(Object model, Object weight, Function0 onClick, UiComposer c, int changed) {
        }

        public static void searchField(String text, kotlin.jvm.functions.Function1 onChange, UiModifier modifier, UiComposer c, int changed) {
        }

        public static void pickerContent(Object model, Function0 onClick, kotlin.jvm.functions.Function1 onChange, UiComposer c, int changed) {
        }

        public static void contextMenu(Object anchor, Object data, UiComposer c, int changed) {
        }

        public static void listContent(List list, java.util.Collection collection, UiComposer c, int changed) {
        }

        public static void clickableContent(Function0 onClick, Object content, UiComposer c, int changed) {
        }

        public static void scopeContent(Object scope, Object content, UiComposer c, int changed) {
        }

        public static void itemContent(Object items, Object holder, int index, Object key, UiComposer c, int changed) {
        }

        public static void provideLocals(Object[] values, Object content, UiComposer c, int changed) {
        }
    }

    /** An opaque model or option object handed through unchanged. */
    public static class Model {
    }

    /** A restartable composable taking one scope (ColumnScope, RowScope...). */
    public static final class ScopedContent extends Model {
        public void invoke(Object scope, UiComposer c, int changed) {
        }
    }

    /** Compose UI's ProvideAndroidCompositionLocals, called by WrappedComposition's content. */
    public static final class LocalsProvider {
        /**
         * Never calls content, so nothing below it composes; Compose's
         * ProvideAndroidCompositionLocals provides the Android locals and then composes content.
         */
        public void provide(Object owner, Object content, UiComposer c, int changed) {
        }
    }

    /** The two effects WrappedComposition's content starts (keyboard and inspection bookkeeping). */
    public static final class HostEffect implements kotlin.jvm.functions.Function2 {
        public HostEffect(Object host, Object continuation, byte kind) {
        }

        public Object invoke(Object scope, Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** navigation-compose's predictive-back animate step. */
    public static final class BackAnimateTask implements kotlin.jvm.functions.Function2 {
        public BackAnimateTask(float value, Object transition, Object entry, Object continuation) {
        }

        public Object invoke(Object scope, Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** foundation's animateScrollBy progress: the part already applied. */
    public static final class ScrollProgress {
        public float applied;
    }

    /** foundation's ScrollingLogic, in packed offsets. */
    public static final class ScrollingLogic {
        public int source;

        /**
         * Every conversion here gives zero and dispatchScroll consumes nothing; Compose's
         * ScrollingLogic maps values along its orientation and returns the delta it consumed.
         */
        public long toOffset(float value) {
            return 0L;
        }

        public float toFloat(long offset) {
            return 0F;
        }

        public long reverse(long offset) {
            return offset;
        }

        public long dispatchScroll(int source, long delta, int kind) {
            return 0L;
        }
    }

    /** Holds the ScrollingLogic the animate step scrolls. */
    public static final class ScrollHolder {
        public ScrollingLogic logic;
    }

    /** A plain click action of an unbuilt app dialog. */
    public static final class DialogAction implements Function0 {
        public DialogAction(Object first, Object second, Object third) {
        }

        public DialogAction(Object first, Object second, byte kind) {
        }

        public DialogAction(Object first, byte kind) {
        }

        public Object invoke() {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A label or icon body of an unbuilt app dialog. */
    public static final class DialogContent implements kotlin.jvm.functions.Function2 {
        public DialogContent(Object first, byte kind) {
        }

        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A keyed item of a snapshot list diff. */
    public static final class KeyedItem {
        public Object key;
    }

    /** The keys a list diff already holds. */
    public static final class KeyRegistry {
        public java.util.Set keys = new java.util.HashSet();
    }

    /** The list a diff adds to, and the signal it sends after an add. */
    public static final class ItemAdapter {
        public final ChangeSignal changed = new ChangeSignal();

        public void add(int index, Object item) {
        }
    }

    public static final class ChangeSignal {
        public void emit(Object value) {
        }
    }

    /** foundation's text context menu state; data() is read through a derived state. */
    public static final class ContextMenuState extends Model {
        public Object data() {
            return null;
        }
    }

    /** The property reference ContextMenuState::data (a Kotlin PropertyReference0). */
    public static final class MenuDataReference implements Function0 {
        private final ContextMenuState receiver;

        public MenuDataReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
            this.receiver = (ContextMenuState) receiver;
        }

        public Object invoke() {
            return receiver.data();
        }
    }

    /** A navigation back-stack entry and its destination. */
    public static final class BackStackEntry extends Model {
        public Object destination;
    }

    /** navigation-compose's dialog / composable destination: its content. */
    public static final class ComposableDestination {
        public ScopedContent content;
        public DestinationContent destinationContent;
    }

    public static final class DestinationContent {
        public void invoke(Object scope, Object entry, Object composer, int changed) {
        }
    }

    /** The composition's remember bookkeeping: forgotten observers and released nodes. */
    public static final class RememberTracker {
        public final List forgotten = new ArrayList();

        public void release(Object node) {
        }
    }

    public static final class RememberedHolder {
    }

    public static final class ScopeRef {
    }

    public static final class NodeLifecycle {
    }

    public static final class ReleasableNode {
        public void release() {
        }
    }

    public static final class SlotWriter {
    }

    public static final class SlotOps {
        public static void clear(Object slots, int index, Object value) {
        }

        public static void removeRange(Object invalidations, int start, int end) {
        }
    }

    /** The composer of ReusableContentHost's body: its reader, change list and reuse flags. */
    public static final class ReusableComposer {
        public boolean inserting;
        public int groupNodeCount;
        public SlotReader reader = new SlotReader();
        public ChangeListWriter changeListWriter = new ChangeListWriter();
        public Object invalidations;
        public boolean reusing;
        public int reusingGroup = -1;

        public boolean shouldExecute(int flags, boolean parametersChanged) {
            return true;
        }

        public void startReusableGroup(Object key) {
        }

        /**
         * Always true, so every parameter counts as changed; Compose's composer compares the value
         * with the one stored in the slot table.
         */
        public boolean changed(boolean value) {
            return true;
        }

        public void skipReaderToGroupEnd() {
        }

        public void end(boolean node) {
        }

        public void skipToGroupEnd() {
        }
    }

    public static final class SlotReader {
        public int currentGroup;
        public int currentEnd;
        public int position;

        public void skipToGroupEnd() {
        }
    }

    public static final class ChangeListWriter {
        public final ChangeList changeList = new ChangeList();

        public void pushPending(boolean flag) {
        }
    }

    public static final class ChangeList {
        public final Operations operations = new Operations();
    }

    public static final class Operations {
        public static final Object DEACTIVATE_CURRENT_GROUP = new Object();

        public void push(Object operation) {
        }
    }

    public static final class Checks {
        public static void fail(String message) {
            throw new IllegalStateException(message);
        }
    }

    /** foundation's lazy layout item provider, the item's saved state and its key index. */
    public static final class LazyItemProvider {
        public Object saveableHolder;
        public Function0 items;
    }

    public static final class LazyItemState {
        public Object key;
        public int index;
    }

    public static final class LazyItems {
        public int count() {
            return 0;
        }

        public Object key(int index) {
            return null;
        }

        public int indexOf(Object key) {
            return -1;
        }
    }

    /** The DisposableEffect of a lazy item (its pinning). */
    public static final class ItemDisposer implements kotlin.jvm.functions.Function1 {
        public ItemDisposer(Object state, byte kind) {
        }

        public Object invoke(Object scope) {
            return null;
        }
    }

    public static final class LazyMeasurer {
        public Object measure(Object scope, long constraints) {
            return null;
        }
    }

    public static final class PackedConstraints {
        public long value;
    }

    public static final class LazyMeasureScope {
        public LazyMeasureScope(Object provider, Object scope) {
        }
    }

    /** A CompositionLocal of navigation-compose's LocalOwnersProvider. */
    public static final class OwnerLocal {
        public static final OwnerLocal lifecycleOwner = new OwnerLocal();
        public static final OwnerLocal viewModelStoreOwner = new OwnerLocal();
        public static final OwnerLocal savedStateOwner = new OwnerLocal();

        /**
         * Returns the value alone; Compose's provides pairs it with its CompositionLocal in a
         * ProvidedValue.
         */
        public Object provides(Object value) {
            return value;
        }
    }

    /** ui's NodeCoordinator draw-layer block: the layer draws under observed reads. */
    public static final class Coordinator {
        public static final Object onCommitAffectingLayer = new Object();
        public OwnerNode layoutNode = new OwnerNode();
        public Object canvas;
        public Object parentLayer;
        public boolean lastLayerDrawingWasSkipped;
    }

    public static final class OwnerNode {
        public boolean isAttached() {
            return false;
        }
    }

    public static final class NodeOwner {
        public static OwnerView requireOwner(Object node) {
            // Always a fresh owner, even for a detached node; Compose's requireOwner throws when
            // the node has no owner.
            return new OwnerView();
        }
    }

    public static final class OwnerView {
        public SnapshotObserver getSnapshotObserver() {
            return new SnapshotObserver();
        }
    }

    public static final class SnapshotObserver {
        public final SnapshotObserver observer = this;

        /**
         * Never runs block; Compose's OwnerSnapshotObserver runs it while recording its state
         * reads for onChanged.
         */
        public void observeReads(Object scope, Object onChanged, Object block) {
        }
    }
}
