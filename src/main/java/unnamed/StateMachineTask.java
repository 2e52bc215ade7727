/*
 * Bundles many small no-argument actions into one Function0. Each instance stores a state index, a
 * receiver and two arguments, and invoke switches on the index to cast them and run one action.
 * The actions include launching view-model coroutines, toggling audio playback, writing
 * MutableState holders, resuming pending scroll requests, draining a composer against another
 * target and navigating to reader routes. Most branches return Unit, while some return a computed
 * value or null. Holders are read at invoke time rather than at construction, and any throwable is
 * rethrown unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.View;

import com.jaltenex.misbah.core.model.Reflection;
import com.jaltenex.misbah.core.model.ReflectionContent;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.User;
import com.jaltenex.misbah.feature.worship.Reminder;
import com.jaltenex.misbah.feature.worship.ReminderRepository;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BagInternals.*;

/**
 * The runtime types of receiver, firstArg and secondArg depend on stateIndex. If a constructor is
 * called with arguments that do not suit the index, the cast in invoke throws ClassCastException.
 */
public final class StateMachineTask implements Function0 {
    /**
     * Chooses the branch in invoke: indices 0 to 27 have their own cases, and any other value runs
     * the default branch that detaches a view listener.
     */
    public final byte stateIndex;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Always uses index 11; the marker argument is accepted but not stored.
     */
    public StateMachineTask(ComposerState receiver, ChangeTarget firstArg, ScopeMap secondArg, PendingMarker marker) {
        this.stateIndex = 11;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public StateMachineTask(Object receiver, Object firstArg, Object secondArg, byte stateIndex) {
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Index 8: firstArg is the flag that gets cleared, secondArg is the result that is read, and
     * receiver is the text holder that is written.
     */
    public StateMachineTask(MutableState firstArg, MutableState secondArg, MutableState receiver) {
        this.stateIndex = 8;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.receiver = receiver;
    }

    /**
     * Index 7: receiver is the audio URL, firstArg holds the MediaPlayer and secondArg holds the
     * playing flag.
     */
    public StateMachineTask(MutableState firstArg, String receiver, MutableState secondArg) {
        this.stateIndex = 7;
        this.firstArg = firstArg;
        this.receiver = receiver;
        this.secondArg = secondArg;
    }

    /**
     * Same fields as the generic constructor, but the third parameter must be a MutableState and
     * is stored as firstArg.
     */
    public StateMachineTask(Object receiver, Object secondArg, MutableState firstArg, byte stateIndex) {
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.stateIndex) {
                // Both text holders are read when the action runs, not when it was built, so the
                // coroutine gets the latest input.
                case 0:
                    AuthViewModel authViewModel = (AuthViewModel) this.receiver;
                    String firstValue = (String) ((MutableState) this.firstArg).getValue();
                    String secondValue = (String) ((MutableState) this.secondArg).getValue();
                    authViewModel.launchAction(new AuthCoroutine(firstValue, authViewModel, secondValue));
                    return Unit.INSTANCE;
                // Unlike case 0, the string argument is fixed at construction and only firstArg is
                // read on each call; the trailing byte selects a different AuthCoroutine
                // constructor.
                case 1:
                    AuthViewModel authModel = (AuthViewModel) this.receiver;
                    String argument = (String) this.secondArg;
                    String heldValue = (String) ((MutableState) this.firstArg).getValue();
                    authModel.launchAction(new AuthCoroutine(authModel, argument, heldValue, (byte) 0));
                    return Unit.INSTANCE;
                // Releases the handle first, then lowers the shared counter only for the tag
                // captured in the IntRef, so a counter already moved to another tag is left as it
                // is.
                case 2:
                    ((TaskHandle) this.receiver).release();
                    AtomicInteger atomicInteger = (StateCounter) ((TaskRecord) this.firstArg).state;
                    int tag = ((IntRef) this.secondArg).element;
                    // Decrement only while the 4-bit tag in bits 27-30 still matches.
                    while (true) {
                        int current = atomicInteger.get();
                        // Example: tag 3 with count 5 stored, tag = 3, gives tag 3 with count 4.
                        // With any other tag the same value is written back, which changes
                        // nothing. The loop repeats only when another thread changed the value
                        // between get and compareAndSet.
                        if (atomicInteger.compareAndSet(current, ((current >>> 27) & 15) == tag ? current - 1 : current)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                // Acts only when the sheet is visible: the hide animation is launched in the given
                // scope, and the visible flag is cleared at once without waiting for the animation
                // to finish.
                case 3:
                    SheetState sheetController = (SheetState) this.receiver;
                    CoroutineScope coroutineScope = (CoroutineScope) this.secondArg;
                    MutableState visibleHolder = (MutableState) this.firstArg;
                    if (sheetController.isVisible()) {
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetHideTask(sheetController));
                        visibleHolder.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                // Returns the requested rectangle shifted by the negated scroll destination
                // offset, or null when no bounds are available. A viewport size equal to -1 means
                // the parents are not yet placed, which is reported as an illegal state.
                case 4:
                    BringIntoViewResponder responder = (BringIntoViewResponder) this.receiver;
                    BoundsRect bounds = BringIntoViewResponder.boundsFor(responder, (LayerNode) this.firstArg, (Callback) this.secondArg);
                    if (bounds != null) {
                        ScrollNode scrollNode = responder.scrollNode;
                        if (SizeUtils.isSame(scrollNode.viewportSize, -1L)) {
                            Preconditions.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // Flip the sign of both packed float components.
                        return bounds.translate(scrollNode.destinationOffset(bounds, scrollNode.containerSize(), 0L) ^ (-9223372034707292160L));
                    }
                    return null;
                // Toggles the like optimistically when the UI state holds a loaded reflection: the
                // state is replaced at once with the flipped flag and adjusted count, then a
                // coroutine is launched with the reflection as it was before the toggle. A null
                // isLiked counts as not liked.
                case 5:
                    ReflectionDetailViewModel detailViewModel = (ReflectionDetailViewModel) this.receiver;
                    ReaderNavigator navigator = (ReaderNavigator) this.firstArg;
                    Reflection reflection = (Reflection) this.secondArg;
                    MutableStateFlow state = detailViewModel.uiState;
                    Object current = state.getValue();
                    Success success = current instanceof Success ? (Success) current : null;
                    if (success != null) {
                        Reflection loaded = (Reflection) success.data;
                        if (loaded != null) {
                            boolean liked = Intrinsics.areEqual(loaded.isLiked, Boolean.TRUE);
                            boolean nowLiked = !liked;
                            Integer likeCount = loaded.likeCount;
                            // Example: liked with 7 likes becomes not liked with 6, and not liked
                            // with a null count becomes liked with 1.
                            int likes = likeCount != null ? likeCount.intValue() : 0;
                            int change = liked ? -1 : 1;
                            Reflection toggled = new Reflection(loaded.id, Integer.valueOf(likes + change), loaded.commentCount, Boolean.valueOf(nowLiked), loaded.user, loaded.verse, loaded.content, loaded.createdAt, loaded.comments);
                            state.setValue(new Success(toggled));
                            BuildersKt.launch(detailViewModel.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PagedVersesCoroutine(detailViewModel, loaded, (byte) 25));
                        }
                    }
                    // Runs whether or not a reflection was loaded.
                    ReflectionComponents.notifyVerseChanged(navigator, reflection);
                    return Unit.INSTANCE;
                // Submits the edited text without surrounding whitespace, so "  hi " is sent as
                // "hi". The success callback wraps the edit-state holder.
                case 6:
                    ReflectionDetailViewModel viewModel = (ReflectionDetailViewModel) this.receiver;
                    ValueState inputHolder = (MutableState) this.firstArg;
                    MutableState editState = (MutableState) this.secondArg;
                    String input = StringsKt.trim((CharSequence) inputHolder.getValue()).toString();
                    HolderLambda onSuccess = new HolderLambda(editState, (byte) 12);
                    BuildersKt.launch(viewModel.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitTask(viewModel, input, onSuccess));
                    return Unit.INSTANCE;
                case 7:
                    // Each call either creates the player, ignores the click while preparing,
                    // pauses, or starts playback, depending on the player holder and the
                    // three-valued playing flag.
                    MutableState playerHolder = (MutableState) this.firstArg;
                    String url = (String) this.receiver;
                    MutableState playingHolder = (MutableState) this.secondArg;
                    MediaPlayer mediaPlayer = (MediaPlayer) playerHolder.getValue();
                    // The first call creates the player and stores it before prepareAsync
                    // completes; the playing flag is null until then, so a later call leaves the
                    // preparing player to its prepared listener.
                    if (mediaPlayer == null) {
                        MediaPlayer newPlayer = new MediaPlayer();
                        newPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
                        newPlayer.setDataSource(url);
                        newPlayer.setOnCompletionListener(new CompletionHandler(playingHolder));
                        newPlayer.setOnPreparedListener(new PreparedHandler(playingHolder));
                        playingHolder.setValue(null);
                        newPlayer.prepareAsync();
                        // The player is stored only after prepareAsync has been started, so a
                        // later click sees the null playing flag and falls into the preparing
                        // branch.
                        playerHolder.setValue(newPlayer);
                    } else if (playingHolder.getValue() == null) {
                        // Still preparing.
                    } else if (((Boolean) playingHolder.getValue()).booleanValue()) {
                        mediaPlayer.pause();
                        // Setting the flag to false makes the next call take the start branch.
                        playingHolder.setValue(Boolean.FALSE);
                    } else {
                        try {
                            mediaPlayer.start();
                            playingHolder.setValue(Boolean.TRUE);
                        } catch (Throwable th) {
                            // A player that cannot start leaves the playing flag unchanged.
                        }
                    }
                    return Unit.INSTANCE;
                // Clears the first flag, then seeds the text holder with the loaded reflection's
                // content text. Anything other than a loaded success with non-null content text
                // writes an empty string.
                case 8:
                    ((MutableState) this.firstArg).setValue(Boolean.FALSE);
                    ResultState value = (ResultState) ((MutableState) this.secondArg).getValue();
                    Success loadedResult = value instanceof Success ? (Success) value : null;
                    Object contentText = null;
                    if (loadedResult != null) {
                        Reflection loadedReflection = (Reflection) loadedResult.data;
                        if (loadedReflection != null) {
                            ReflectionContent reflectionContent = loadedReflection.content;
                            contentText = reflectionContent != null ? reflectionContent.text : null;
                        }
                    }
                    ((MutableState) this.receiver).setValue(contentText == null ? "" : contentText);
                    return Unit.INSTANCE;
                // Returns the client's query result for the request key and the provider's current
                // items, which are read on each call.
                case 9:
                    ClientSession session = (ClientSession) this.receiver;
                    ListProvider listProvider = (ListProvider) this.firstArg;
                    RequestHolder requestHolder = (RequestHolder) this.secondArg;
                    ClientApi client = session.client;
                    List list = listProvider.items();
                    return client.query(requestHolder.request.key, list);
                // Resumes pending requests from the end of the vector, one at a time, while their
                // bounds are null or already in view, and stops at the first one still out of
                // view. Focus tracking then ends if the focused bounds are in view, and the next
                // scroll delta is stored for the animator.
                case 10:
                    ScrollNode scrollNode = (ScrollNode) this.receiver;
                    ScrollDelta scrollDelta = (ScrollDelta) this.firstArg;
                    ScrollAnimator animator = (ScrollAnimator) this.secondArg;
                    RequestQueue queue = scrollNode.requestQueue;
                    // Resume the newest pending requests while their bounds are already in view.
                    while (((ObjectVector) queue.vector).size != 0) {
                        ObjectVector vector = (ObjectVector) queue.vector;
                        int size = vector.size;
                        if (size == 0) {
                            ReleaseListener.fail("MutableVector is empty.");
                            return null;
                        }
                        BoundsRect pendingBounds = (BoundsRect) ((PendingRequest) vector.content[size - 1]).boundsProvider.invoke();
                        // A null result from the bounds provider counts as in view, so that
                        // request is resumed.
                        if (!(pendingBounds == null ? true : ScrollNode.isInView(scrollNode, pendingBounds, 0L, 0L, 3))) {
                            break;
                        }
                        ObjectVector latest = (ObjectVector) queue.vector;
                        ((PendingRequest) latest.removeAt(latest.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                    }
                    if (scrollNode.trackingFocus) {
                        BoundsRect focused = (BoundsRect) scrollNode.focusedBoundsProvider.invoke();
                        BoundsRect boundsRect = focused != null ? focused : null;
                        if (boundsRect != null && ScrollNode.isInView(scrollNode, boundsRect, 0L, 0L, 3)) {
                            scrollNode.trackingFocus = false;
                        }
                    }
                    // Computed after any resumed requests and the focus check, so it reflects the
                    // remaining work.
                    scrollDelta.value = scrollNode.scrollDelta(animator, 0L);
                    return Unit.INSTANCE;
                // Points the recorder at the given target, clears the group slots and provider
                // cache, installs the given scopes and disables recording, then drains. The nested
                // finally blocks restore the flag, then the scopes, slots and cache, then the
                // target, in that order, even when drain throws.
                case 11:
                    ComposerState composer = (ComposerState) this.receiver;
                    ChangeTarget target = (ChangeTarget) this.firstArg;
                    ScopeMap scopes = (ScopeMap) this.secondArg;
                    ChangeRecorder recorder = composer.recorder;
                    ChangeTarget previousTarget = recorder.target;
                    // Drain against the given target, restoring every swapped field afterwards.
                    try {
                        recorder.target = target;
                        int[] previousGroupSlots = composer.groupSlots;
                        Cache previousCache = composer.providerCache;
                        ScopeMap previousScopes = composer.currentScopes;
                        composer.groupSlots = null;
                        composer.providerCache = null;
                        try {
                            composer.currentScopes = scopes;
                            boolean wasEnabled = recorder.enabled;
                            recorder.enabled = false;
                            try {
                                composer.drain(null, null);
                                recorder.enabled = wasEnabled;
                                try {
                                    composer.currentScopes = previousScopes;
                                    composer.groupSlots = previousGroupSlots;
                                    composer.providerCache = previousCache;
                                    recorder.target = previousTarget;
                                    return Unit.INSTANCE;
                                } catch (Throwable th2) {
                                    recorder.target = previousTarget;
                                    throw th2;
                                }
                            } finally {
                                recorder.enabled = wasEnabled;
                            }
                        } finally {
                            composer.currentScopes = previousScopes;
                            composer.groupSlots = previousGroupSlots;
                            composer.providerCache = previousCache;
                        }
                    } finally {
                        recorder.target = previousTarget;
                    }
                // Stores the picked text, then closes the dialog.
                case 12:
                    SacredText selected = (SacredText) this.receiver;
                    MutableState selectionHolder = (MutableState) this.firstArg;
                    MutableState dialogHolder = (MutableState) this.secondArg;
                    selectionHolder.setValue(selected);
                    dialogHolder.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                // Builds measured items from the deferred measure info and the density current at
                // call time, so later changes to either are picked up.
                case 13:
                    DeferredValue deferred = (DeferredValue) this.receiver;
                    LazyListSource source = (LazyListSource) this.firstArg;
                    ItemCallbacks callbacks = (ItemCallbacks) this.secondArg;
                    MeasureInfo measureInfo = (MeasureInfo) deferred.getValue();
                    DensityInfo density = (DensityInfo) source.scope.densityState.getValue();
                    MeasureContext context = new MeasureContext(density, measureInfo);
                    return new MeasuredItems(source, measureInfo, callbacks, context);
                // Starts the queue task in the shared model's scope and navigates at once without
                // waiting for it. Example: text id 42 gives the route "reader/42?resume=false".
                case 14:
                    SharedModel sharedModel = (SharedModel) this.receiver;
                    ReaderNavigator readerNavigator = (ReaderNavigator) this.firstArg;
                    SacredText sacredText = (SacredText) this.secondArg;
                    BuildersKt.launch(sharedModel.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueueTask(sharedModel));
                    String textId = sacredText.textId;
                    ReaderNavigator.navigate(readerNavigator, "reader/" + textId + "?resume=false");
                    return Unit.INSTANCE;
                // The callback runs before the open flag is cleared, so it still sees the picker
                // as open.
                case 15:
                    Function1 callback = (Function1) this.receiver;
                    String selection = (String) this.secondArg;
                    MutableState openHolder = (MutableState) this.firstArg;
                    callback.invoke(selection);
                    openHolder.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                // Applies the page request held at call time, then calls the completion callback.
                case 16:
                    Function1 onApply = (Function1) this.receiver;
                    Function0 onDone = (Function0) this.secondArg;
                    onApply.invoke((PageRequest) ((MutableState) this.firstArg).getValue());
                    onDone.invoke();
                    return Unit.INSTANCE;
                // Closes the dialog before navigating. Example: text id 42 gives
                // "invite/42?live=false".
                case 17:
                    ReaderNavigator inviteNavigator = (ReaderNavigator) this.receiver;
                    SacredText text = (SacredText) this.secondArg;
                    ((MutableState) this.firstArg).setValue(Boolean.FALSE);
                    String invitedTextId = text.textId;
                    ReaderNavigator.navigate(inviteNavigator, "invite/" + invitedTextId + "?live=false");
                    return Unit.INSTANCE;
                // Joins only when both the live state's text and the token store's user are
                // non-null; otherwise it does nothing.
                case 18:
                    AppContainer repository = (AppContainer) this.receiver;
                    LiveCallController controller = (LiveCallController) this.secondArg;
                    SacredText liveText = ((LiveState) ((MutableState) this.firstArg).getValue()).text;
                    User user = (User) repository.tokenStore.getUser().getValue();
                    if (liveText != null && user != null) {
                        controller.joinSession(liveText, user);
                    }
                    return Unit.INSTANCE;
                // Looks up the child scope for the key, creating the owner's map on first use and
                // the scope on a miss, so repeated keys reuse the same scope. The scope is marked
                // inactive before the block runs with it.
                case 19:
                    Function2 block = (Function2) this.receiver;
                    ValueRef scopeRef = (ValueRef) this.firstArg;
                    ScopeKey key = (ScopeKey) this.secondArg;
                    ScopeOwner owner = (ScopeOwner) scopeRef.element;
                    KeyedMap childScopes = owner.childScopes;
                    if (childScopes == null) {
                        long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
                        childScopes = new KeyedMap();
                        owner.childScopes = childScopes;
                    }
                    Object existing = childScopes.get(key);
                    if (existing == null) {
                        existing = new ChildScope(owner);
                        childScopes.set(key, existing);
                    }
                    ChildScope childScope = (ChildScope) existing;
                    childScope.active = false;
                    block.invoke(childScope, key);
                    return Unit.INSTANCE;
                // Launches the expand animation only when an Expanded anchor exists, and returns
                // true either way.
                case 20:
                    AnchoredSheetState sheetState = (AnchoredSheetState) this.receiver;
                    CoroutineScope sheetScope = (CoroutineScope) this.firstArg;
                    AnchoredSheetState targetState = (AnchoredSheetState) this.secondArg;
                    if ((Boolean) sheetState.draggable.anchors.hasAnchorFor(SheetValue.Expanded)) {
                        BuildersKt.launch(sheetScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandTask(targetState));
                    }
                    return Boolean.TRUE;
                // Applies the configuration to the shared layer scope and compares the result with
                // the node's last shape, clip and outline bounds. The BooleanRef reports only
                // whether the bounds changed.
                case 21:
                    Function1 configure = (Function1) this.receiver;
                    LayerNode layerNode = (LayerNode) this.firstArg;
                    BooleanRef changedRef = (BooleanRef) this.secondArg;
                    LayerScope scope = LayerNode.sharedScope;
                    configure.invoke(scope);
                    boolean sameShape = Intrinsics.areEqual(layerNode.lastShape, scope.shape);
                    boolean clipChanged = layerNode.lastClip != scope.clip;
                    // The outline is stored on the scope so the cached bounds below are taken from
                    // the same outline.
                    ShapeOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                    scope.outline = outline;
                    boolean sameBounds = Intrinsics.areEqual(layerNode.lastBounds, outline != null ? outline.bounds() : null);
                    changedRef.element = !sameBounds;
                    // When anything changed, the cached shape, clip, bounds and rounded-out bounds
                    // are all updated together; a missing outline caches ZERO for both bounds.
                    if (!sameShape || clipChanged || !sameBounds) {
                        layerNode.lastShape = scope.shape;
                        layerNode.lastClip = scope.clip;
                        ShapeOutline outline2 = scope.outline;
                        BoundsRect newBounds = outline2 != null ? outline2.bounds() : null;
                        if (newBounds == null) {
                            newBounds = BoundsRect.ZERO;
                        }
                        layerNode.lastBounds = newBounds;
                        BoundsRect roundedBounds = BoundsRect.ZERO;
                        ShapeOutline outline3 = scope.outline;
                        if (outline3 != null) {
                            BoundsRect outlineBounds = outline3.bounds();
                            if (outlineBounds != null) {
                                RoundedRect rounded = RectUtils.roundOut(outlineBounds);
                                roundedBounds = new BoundsRect(rounded.left, rounded.top, rounded.right, rounded.bottom);
                            }
                        }
                        layerNode.lastRoundedBounds = roundedBounds;
                        // The layer is invalidated only for an already attached node whose clip
                        // flag changed, or whose shape changed while clipping is on. The first
                        // call only marks the node attached.
                        if (layerNode.attached && (clipChanged || (layerNode.lastClip && !sameShape))) {
                            layerNode.owner.invalidateLayer();
                        }
                    }
                    layerNode.attached = true;
                    return Unit.INSTANCE;
                // Scrolls to the anchor, if one is given, relative to the pager offset, then
                // appends pending entries after the loaded ones. Example: loaded entries ending in
                // group 5 and pending [a, b] give loaded plus [a in group 5, b]. With no loaded
                // entries, or none with a group, pending is used unchanged.
                case 22:
                    Anchor anchor = (Anchor) this.receiver;
                    Pager pager = (Pager) this.firstArg;
                    PendingSource pendingSource = (PendingSource) this.secondArg;
                    if (anchor != null) {
                        pager.scrollTo(pager.positionOf(anchor) - pager.offset);
                    }
                    List loadedEntries = EntryLists.build(pager, null, pager.offset, null);
                    ListEntry lastEntry = (ListEntry) CollectionsKt.lastOrNull(loadedEntries);
                    Integer groupId = lastEntry != null ? lastEntry.groupId : null;
                    List pending = pendingSource.entriesAfter(groupId);
                    // The first pending entry joins the group of the last loaded entry.
                    if (groupId != null && !pending.isEmpty()) {
                        ListEntry firstPending = (ListEntry) CollectionsKt.first(pending);
                        List rest = CollectionsKt.drop(pending, 1);
                        pending = CollectionsKt.plus(CollectionsKt.listOf(new ListEntry(firstPending.index, null, groupId)), rest);
                    }
                    List merged = CollectionsKt.plus(loadedEntries, pending);
                    boolean hasMore = pendingSource.hasMore();
                    return new EntriesResult(merged, hasMore);
                // Interprets the selected millis in UTC, so the device time zone does not shift
                // the stored day. The picker is closed even when nothing is selected.
                case 23:
                    DatePickerState dateSelection = (DatePickerState) this.receiver;
                    MutableState dateHolder = (MutableState) this.firstArg;
                    MutableState pickerHolder = (MutableState) this.secondArg;
                    Number selectedMillis = dateSelection.getSelectedDateMillis();
                    if (selectedMillis != null) {
                        dateHolder.setValue(Instant.ofEpochMilli(selectedMillis.longValue()).atZone(ZoneOffset.UTC).toLocalDate());
                    }
                    pickerHolder.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                // Keeps every reminder whose id differs from the given one, so duplicates of that
                // id are all removed. It saves the rest, then navigates back.
                case 24:
                    ReminderRepository reminderRepository = (ReminderRepository) this.receiver;
                    Reminder reminder = (Reminder) this.firstArg;
                    ReaderNavigator remindersNavigator = (ReaderNavigator) this.secondArg;
                    Iterable iterable = (Iterable) reminderRepository.remindersState.getValue();
                    ArrayList remaining = new ArrayList();
                    for (Object item : iterable) {
                        if (!Intrinsics.areEqual(((Reminder) item).id, reminder.id)) {
                            remaining.add(item);
                        }
                    }
                    reminderRepository.save(remaining);
                    remindersNavigator.goBack();
                    return Unit.INSTANCE;
                // Runs the callback first, then reapplies the locale to the activity only when the
                // chosen language differs from the current one.
                case 25:
                    Function0 onChosen = (Function0) this.receiver;
                    AppLanguage language = (AppLanguage) this.firstArg;
                    Activity activity = (Activity) this.secondArg;
                    onChosen.invoke();
                    if (language != LocaleFormatter.language) {
                        LocaleFormatter.applyTo(language, activity);
                    }
                    return Unit.INSTANCE;
                // Persists the method key with apply, which writes asynchronously, then sets the
                // in-memory state before notifying the caller, so observers see the new method
                // without waiting for the write.
                case 26:
                    PrayerSettings settings = (PrayerSettings) this.receiver;
                    CalculationMethod method = (CalculationMethod) this.firstArg;
                    Function0 onSaved = (Function0) this.secondArg;
                    SharedPreferences.Editor editor = settings.preferences.edit();
                    editor.putString("prayer.method", method.key);
                    editor.apply();
                    settings.methodState.setValue(method);
                    onSaved.invoke();
                    return Unit.INSTANCE;
                // Converts the layout's root position through the density scope, then offsets the
                // held bounds by the converted point.
                case 27:
                    PositionedLayout layout = (PositionedLayout) this.receiver;
                    DensityScope densityScope = (DensityScope) this.secondArg;
                    ValueState boundsHolder = (MutableState) this.firstArg;
                    long p = LayoutUtils.positionInRoot(layout);
                    // The packed position keeps x in the high 32 bits and y in the low 32 bits,
                    // each as raw float bits; the result is repacked the same way.
                    float x = densityScope.convert(Float.intBitsToFloat((int) (p >> 32)));
                    float y = densityScope.convert(Float.intBitsToFloat((int) (p & 4294967295L)));
                    long packedX = Float.floatToRawIntBits(x);
                    long packed = (Float.floatToRawIntBits(y) & 4294967295L) | (packedX << 32);
                    return ((BoundsRect) boundsHolder.getValue()).offsetBy(packed);
                // Detaches the attach-state listener from the view and removes the release
                // listener from the view's tag holder.
                default:
                    ((View) this.receiver).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this.firstArg);
                    ViewTags.holderFor((View) ((View) this.receiver)).listeners.remove((ReleaseListener) this.secondArg);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped even though invoke declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail and the original throwable
        // propagates. The return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
