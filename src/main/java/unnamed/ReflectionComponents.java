package unnamed;

import android.content.Context;

import com.jaltenex.misbah.core.model.Comment;
import com.jaltenex.misbah.core.model.MediaFile;
import com.jaltenex.misbah.core.model.OtherUser;
import com.jaltenex.misbah.core.model.Reflection;
import com.jaltenex.misbah.core.model.ReflectionContent;
import com.jaltenex.misbah.core.model.User;
import com.jaltenex.misbah.core.model.UserProfile;
import com.getmisbah.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds only static members, so callers use it as a namespace of composables and helpers rather
 * than creating instances.
 */
public abstract class ReflectionComponents {

    /**
     * Audio player row for a recitation: a play button followed by the "recitation" label.
     *
     * @param url      URL of the audio file.
     * @param composer Compose runtime composer.
     * @param changed  Compose recomposition bitmask.
     */
    public static final void showRecitation(String url, UiComposer composer, int changed) {
        // The key must stay fixed for this call site, and the group is closed by endRestartGroup
        // further down on both the executed and the skipped path.
        composer.startRestartGroup(1333667840);
        // Bits 1 to 3 describe url: 2 means equal to the last composition, 4 means different. For
        // example, a caller passing changed = 0 with a new url gives dirty = 4, so the body runs;
        // the same url gives dirty = 2 and allows skipping.
        int dirty = changed | (composer.changed(url) ? 4 : 2);
        // The whole body is skipped when url is unchanged and no recomposition is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The first remembered slot holds the player state, starting at null; it is created
            // once for this position in the composition and reused on later passes.
            Object playerValue = composer.rememberedValue();
            if (playerValue == UiComposer.Empty) {
                playerValue = States.mutableStateOf(null);
                composer.updateRememberedValue(playerValue);
            }
            MutableState player = (MutableState) playerValue;
            // The second slot holds the playing flag, which the play-button icon lambda reads; the
            // order player, playing, release effect, play action must stay fixed.
            Object playingValue = composer.rememberedValue();
            if (playingValue == UiComposer.Empty) {
                playingValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(playingValue);
            }
            MutableState playing = (MutableState) playingValue;
            Object releaseEffectValue = composer.rememberedValue();
            if (releaseEffectValue == UiComposer.Empty) {
                // Built only once, since it captures nothing but the player state, which itself
                // stays the same object for this slot.
                releaseEffectValue = new StateSetter(player, (byte) 14);
                composer.updateRememberedValue(releaseEffectValue);
            }
            Function1 releaseEffect = (Function1) releaseEffectValue;
            // These are the change bits of url. A value of 4 means url differs from the last
            // composition.
            int urlDirty = dirty & 0xe;
            // url is passed as the effect key together with the remembered release function, so
            // the effect is tied to the current URL.
            Effects.disposableEffect(url, releaseEffect, composer);
            // The row places its children from the start and centres them vertically.
            RowPolicy rowPolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.CENTER_VERTICALLY, composer, 48);
            // The key hash, current locals and materialized modifier are gathered before the node
            // is opened, because the setters below apply them to that node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            UiModifier materialized = UiModifier.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            // On the first composition at this position a new layout node is created; on later
            // passes the existing node is reused and the setters only update what changed.
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, localMap);
            Updaters.set(NodeSetter.SET_KEY_HASH, composer, keyHash);
            // Reconcile runs after the key hash is set and before the modifier is applied; keep
            // this order when editing the node setup.
            Updaters.reconcile(composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, materialized);
            // The play action captures url, so it is rebuilt whenever the URL changes. Otherwise the
            // button would keep the first URL it saw.
            boolean urlChanged = urlDirty == 4;
            Object playAction = composer.rememberedValue();
            if (urlChanged || playAction == UiComposer.Empty) {
                playAction = new StateMachineTask(player, url, playing);
                composer.updateRememberedValue(playAction);
            }
            // The icon lambda receives the playing state, so the button icon can follow playback
            // without rebuilding the play action.
            Buttons.IconButton((Function0) playAction, null, false, null, null, ComposableLambda.composable(-712287042, new StateFlip(playing, (byte) 8), composer), composer, 1572864, 62);
            // The label text comes from a string resource and uses the bodyMedium style from the
            // theme typography.
            TextComposables.Text(StringResources.get(R.string.community_audio_recitation, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, ((TypeScale) composer.consume(Theme.LocalTypography)).bodyMedium, composer, 0, 0, 131070);
            // Closes the row node opened by startReusableNode above; every node opened in this
            // body needs exactly one matching end(true).
            composer.end(true);
        } else {
            // With nothing changed the previous UI for this group is kept as it is.
            composer.skipToGroupEnd();
        }
        // A restart re-runs this method with the caller's original changed, not dirty, so the change bits
        // are worked out again from scratch.
        RestartScope restartScope = composer.endRestartGroup();
        // The scope is null when the group read no state that could invalidate it, and then no
        // restart block is needed.
        if (restartScope != null) {
            // The block holds url and the caller's changed value so a restart can call
            // showRecitation again with the same inputs.
            restartScope.block = new RecitationBlock(url, changed, (byte) 4);
        }
    }

    /**
     * Renders a single comment row: the commenter's avatar and name (both call
     * {@code onUserClick}), the comment text, a like button and, when
     * {@code onReply} is non-null, a reply button.
     *
     * @param comment     The comment to render.
     * @param onLike      Called when the like button is tapped.
     * @param onReply     Called when the reply button is tapped; null hides the button.
     * @param onUserClick Called when the commenter's avatar or name is tapped.
     * @param modifier    Modifier for the row; defaults to an empty modifier.
     */
    public static final void showComment(Comment comment, Function1 onLike, Function1 onReply, Function1 onUserClick, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1219481073);
        // comment gets 4 or 2 in bits 1 to 3 and onLike gets 32 or 16 in bits 4 to 6; the
        // callbacks are compared by instance identity rather than equals.
        int flags = (composer.changed(comment) ? 4 : 2) | changed | (composer.changedInstance(onLike) ? 32 : 16);
        // onReply is compared only when the caller left its slot bits 0x180 empty; onUserClick
        // lands in bits 10 to 12 as 2048 for changed or 1024 for same.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.changedInstance(onReply) ? 256 : 128) : flags) | (composer.changedInstance(onUserClick) ? 2048 : 1024);
        // Bit 16 of defaults means the caller omitted modifier. Setting 24576 = 0x6000 fills its slot so
        // that the omitted argument never blocks skipping.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // When the caller supplied a modifier without change bits, it is compared here: 16384
            // means changed, 8192 means same.
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 keeps the force bit and the "same" bit of each of the five arguments, namely 2,
        // 16, 128, 1024 and 8192. Their sum is 9362, so the body may be skipped only when every
        // argument reports "same" and no recomposition is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiModifier base = EmptyModifier.INSTANCE;
            // An omitted modifier is replaced only inside the executed branch. The restart block
            // still passes defaults, so a restart applies the default again.
            if ((defaults & 16) != 0) {
                modifier = base;
            }
            // The caller's modifier comes first and fill-max-width is appended, so the row spans
            // the width after any padding the caller added.
            UiModifier rowModifier = modifier.then(Modifiers.FILL_MAX_WIDTH);
            // Children are aligned to the top of the row, so the avatar sits level with the first
            // line of the text column.
            RowPolicy rowPolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.TOP, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = UiModifier.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, rowLocals);
            Updaters.set(NodeSetter.SET_KEY_HASH, composer, rowKeyHash);
            Updaters.reconcile(composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, rowMaterialized);
            OtherUser nameUser = comment.user;
            UserProfile nameProfile;
            // The name is null when the comment has no user or the user has no profile; the
            // profile's getDisplayName result is used as it is otherwise.
            String displayName = (nameUser == null || (nameProfile = nameUser.profile) == null) ? null : nameProfile.getDisplayName();
            if (displayName == null) {
                // The fallback text is resolved inside its own group, and the other branch opens
                // an empty group with a different key, so both branches leave the slot table with
                // the same shape.
                displayName = StringResources.resolveString(composer, -1241880937, R.string.community_someone, composer, false);
            } else {
                composer.startReplaceGroup(-1241881929);
                composer.end(false);
            }
            OtherUser imageUser = comment.user;
            UserProfile imageProfile;
            // imageUrl may be null; Avatar also receives the display name.
            String imageUrl = (imageUser == null || (imageProfile = imageUser.profile) == null) ? null : imageProfile.getImageUrl();
            // These masks isolate the change bits of comment (bits 1 to 3) and onUserClick (bits
            // 10 to 12) for the remembered actions below.
            int commentDirty = dirty & 0xe;
            int userClickDirty = dirty & 0x1c00;
            // commentDirty == 4 means comment changed and userClickDirty == 2048 means onUserClick changed. Either
            // one rebuilds the avatar action, so it never holds an old comment or callback.
            boolean avatarInvalid = (commentDirty == 4) | (userClickDirty == 2048);
            Object avatarAction = composer.rememberedValue();
            if (avatarInvalid || avatarAction == UiComposer.Empty) {
                // The avatar and the name each get their own remembered action, told apart by the
                // tag, so each one takes its own slot.
                avatarAction = new CommentAction(comment, onUserClick, (byte) 0);
                composer.updateRememberedValue(avatarAction);
            }
            // The avatar is 28 units in size and is made clickable on the empty base modifier, not
            // on the caller's modifier.
            CommonViews.Avatar(imageUrl, displayName, 28, Modifiers.clickable(base, false, null, (Function0) avatarAction, 15), composer, 384, 0);
            // The text column is padded 8 units from the avatar and given weight 1, so it takes
            // the width left between the avatar and the row end.
            UiModifier textModifier = Modifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14).then(new WeightModifier(1.0f, true));
            ColumnPolicy textColumnPolicy = ColumnPolicy.measurePolicy(Arrangement.Top, ScreenMetrics.START, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textColumnLocals = composer.currentLocals();
            UiModifier textColumnMaterialized = UiModifier.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, textColumnPolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, textColumnLocals);
            // This column sets its key hash through setKeyHash instead of the set-and-reconcile
            // pair used for the outer row.
            Updaters.setKeyHash(textColumnKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, textColumnMaterialized);
            FontWeight nameWeight = FontWeight.SemiBold;
            TextStyleSpec textStyle = ((TypeScale) composer.consume(Theme.LocalTypography)).bodySmall;
            // Uses the same condition as the avatar action, but it reads its own slot, so both are
            // rebuilt together when comment or onUserClick changes.
            boolean nameInvalid = (commentDirty == 4) | (userClickDirty == 2048);
            Object nameAction = composer.rememberedValue();
            if (nameInvalid || nameAction == UiComposer.Empty) {
                nameAction = new CommentAction(comment, onUserClick, (byte) 1);
                composer.updateRememberedValue(nameAction);
            }
            // The name is drawn semi-bold with the bodySmall style and opens the commenter through
            // the same onUserClick callback as the avatar.
            TextComposables.Text(displayName, Modifiers.clickable(base, false, null, (Function0) nameAction, 15), 0L, 0L, nameWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    1572864, 0, 131004);
            String content = comment.content;
            // A null comment body is shown as an empty string, so the text node stays in the tree.
            TextComposables.Text(content == null ? "" : content, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // The like and reply buttons share one row whose children are centred vertically.
            RowPolicy actionRowPolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.CENTER_VERTICALLY, composer, 48);
            int actionRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionRowLocals = composer.currentLocals();
            UiModifier actionRowMaterialized = UiModifier.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, actionRowPolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, actionRowLocals);
            Updaters.setKeyHash(actionRowKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, actionRowMaterialized);
            // (dirty & 0x70) == 32 is the changed state of onLike, so the like action is rebuilt
            // when either the comment or the like callback changes.
            boolean likeInvalid = (commentDirty == 4) | ((dirty & 0x70) == 32);
            Object likeAction = composer.rememberedValue();
            if (likeInvalid || likeAction == UiComposer.Empty) {
                // The like action captures onLike and the comment; tag 2 keeps it apart from the
                // avatar and name actions built from the same class.
                likeAction = new CommentAction(onLike, comment, (byte) 2);
                composer.updateRememberedValue(likeAction);
            }
            // The button content lambda captures the comment, so the label is built from the
            // current comment.
            Buttons.TextButton((Function0) likeAction, null, false, null, null, null, ComposableLambda.composable(-414134378, new CommentContent(comment, (byte) 6), composer), composer,
                    805306368, 510);
            // With no reply callback, an empty group is opened so this position still takes one
            // group; its key differs by one from the reply branch, so switching branches replaces
            // the old content.
            if (onReply == null) {
                composer.startReplaceGroup(-880938409);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-880938408);
                // This asks the composer directly because the caller may have filled this slot
                // itself (see the 384 flag), so dirty can hold no change bit for it.
                boolean replyInvalid = composer.changed(onReply) | (commentDirty == 4);
                Object replyAction = composer.rememberedValue();
                if (replyInvalid || replyAction == UiComposer.Empty) {
                    replyAction = new CommentAction(onReply, comment, (byte) 3);
                    composer.updateRememberedValue(replyAction);
                }
                // The reply button content is a shared lambda object, so it needs no remembering.
                Buttons.TextButton((Function0) replyAction, null, false, null, null, null, LambdaSingletons.replyButtonContent, composer, 805306368, 510);
                composer.end(false);
            }
            // The three end(true) calls close, from the inside out, the action row, the text
            // column and the outer row.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original changed and defaults, so a restart resolves defaults again.
            restartScope.block = new CommentBlock(comment, onLike, onReply, onUserClick, modifier, changed, defaults);
        }
    }

    /**
     * Screen with a top bar and a tab row; the first tab shows the reflections list,
     * the other tab its own content.
     *
     * @param readerNavigator Navigator passed on to the tab contents.
     * @param composer        Compose runtime composer.
     * @param changed         Compose recomposition bitmask.
     */
    public static final void showReflectionContent(ReaderNavigator readerNavigator, UiComposer composer, int changed) {
        composer.startRestartGroup(199429390);
        // The navigator is compared by instance: 4 when the caller passes a different object, 2
        // when it passes the same one.
        int dirty = changed | (composer.changedInstance(readerNavigator) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // An empty key array means the saved tab index is not reset by any key change.
            Object[] keys = new Object[0];
            Object tabInitializer = composer.rememberedValue();
            if (tabInitializer == UiComposer.Empty) {
                // The initializer is remembered once and gives rememberSaveable the starting tab
                // index the first time.
                tabInitializer = new ScopedInitializer((byte) 26);
                composer.updateRememberedValue(tabInitializer);
            }
            // rememberSaveable keeps the selected tab index through saved-state restoration,
            // unlike the plain remembered states elsewhere in this document.
            MutableState selectedTab = (MutableState) States.rememberSaveable(keys, (Function0) tabInitializer, composer, 48);
            ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangement.Top, ScreenMetrics.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            // The column fills the whole available size.
            UiModifier materialized = UiModifier.materialize(composer, Modifiers.FILL_MAX_SIZE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, localMap);
            Updaters.set(NodeSetter.SET_KEY_HASH, composer, keyHash);
            Updaters.reconcile(composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, materialized);
            // The title is a shared lambda object.
            Bars.TopAppBar(LambdaSingletons.tabsTitle, null, null, null, 0.0F, null, null, composer, 6, 254);
            // The tab row shows the current index, and its tab lambda receives the selected-tab
            // state so that tapping a tab can write a new index.
            Bars.TabRow(((Number) selectedTab.getValue()).intValue(), null, 0L, 0L, null, null, ComposableLambda.composable(80435642, new StateFlip(selectedTab, (byte) 9), composer), composer, 1572864);
            // Index 0 shows the feed; every other index shows the secondary tab content.
            if (((Number) selectedTab.getValue()).intValue() == 0) {
                composer.startReplaceGroup(-2107895119);
                // dirty & 14 passes the navigator's change bits on, so the child can skip when the
                // navigator did not change.
                showFeed(readerNavigator, composer, dirty & 14);
            } else {
                // The two branches use different group keys, so switching tabs drops the
                // remembered values of the branch that is left.
                composer.startReplaceGroup(-2107894509);
                CommonViews.SecondaryTabContent(readerNavigator, composer, dirty & 14);
            }
            // Closes whichever replace group was opened above; the end(true) below closes the
            // column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Tag 2 makes the restart block call this screen again; the feed uses the same class
            // with tag 1.
            restartScope.block = new ScreenBlock(readerNavigator, changed, (byte) 2);
        }
    }

    /**
     * Loads the reflections through a {@link FeedViewModel} and shows a loading indicator,
     * an error message with retry, or the loaded content inside a refreshable container.
     *
     * @param readerNavigator Navigator passed on to the loaded content.
     * @param composer        Compose runtime composer.
     * @param changed         Compose recomposition bitmask.
     */
    public static final void showFeed(ReaderNavigator readerNavigator, UiComposer composer, int changed) {
        composer.startRestartGroup(-64509871);
        int dirty = (composer.changedInstance(readerNavigator) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The app container is looked up from the Android context given through the
            // composition locals.
            AppContainer repository = AppContainer.of((Context) composer.consume(AndroidLocals.context));
            // The initializer captures the container, so a different container instance gives a
            // new initializer for the view-model factory.
            boolean repositoryChanged = composer.changedInstance(repository);
            Object initializerValue = composer.rememberedValue();
            if (repositoryChanged || initializerValue == UiComposer.Empty) {
                initializerValue = new FeedViewModelInitializer(repository, (byte) 1);
                composer.updateRememberedValue(initializerValue);
            }
            Function1 initializer = (Function1) initializerValue;
            StoreOwner viewModelStoreOwner = ProviderLookup.getProvider(composer);
            // Without a store owner no view model can be obtained, so composition fails with this
            // exception.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedViewModel.class);
            FactoryBuilder factoryBuilder = new FactoryBuilder();
            factoryBuilder.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedViewModel.class), initializer);
            // No key is passed here, unlike the detail screen, so the store gives back one feed
            // view model for this class within this owner.
            FeedViewModel feedViewModel = (FeedViewModel) ViewModels.viewModel(viewModelClass, viewModelStoreOwner, null, factoryBuilder.build(), ViewModels.creationExtras(viewModelStoreOwner), composer);
            // Collecting the state flow means each new feed state triggers recomposition of this
            // function.
            ValueState feedState = States.collectAsState(feedViewModel.state, composer);
            boolean effectInvalid = composer.changedInstance(feedViewModel);
            Object loadEffect = composer.rememberedValue();
            // The load effect is remembered per view-model instance and passed to launchedEffect
            // with the view model as its key.
            if (effectInvalid || loadEffect == UiComposer.Empty) {
                loadEffect = new ViewModelEffect(feedViewModel, null, (byte) 0);
                composer.updateRememberedValue(loadEffect);
            }
            Effects.launchedEffect((Function2) loadEffect, composer, feedViewModel);
            // The state value is read once and that same value drives all three branches.
            ResultState resultState = (ResultState) feedState.getValue();
            // Idle shows the spinner, a Failure shows its message with a retry, and Success
            // shows the content. Any other state is treated as unreachable.
            if (Intrinsics.areEqual(resultState, Idle.INSTANCE)) {
                composer.startReplaceGroup(-1864434531);
                CommonViews.LoadingIndicator(null, composer, 0);
                composer.end(false);
            } else if (resultState instanceof Failure) {
                composer.startReplaceGroup(-1864433120);
                String message = ((Failure) resultState).message;
                boolean retryInvalid = composer.changedInstance(feedViewModel);
                Object retryAction = composer.rememberedValue();
                if (retryInvalid || retryAction == UiComposer.Empty) {
                    // Tag 0 builds the retry action; the refresh action below uses the same class
                    // with tag 1.
                    retryAction = new RetryAction(feedViewModel, (byte) 0);
                    composer.updateRememberedValue(retryAction);
                }
                CommonViews.ErrorMessage(message, (Function0) retryAction, null, composer, 0, 4);
                composer.end(false);
            } else {
                // A state that is none of Idle, Failure or Success opens and closes a group, then
                // throws NoWhenBranchMatchedException.
                if (!(resultState instanceof Success)) {
                    composer.startReplaceGroup(-1864435225);
                    composer.end(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1864429899);
                // The loading flag is read straight from the view model, not through
                // collectAsState, and drives the refresh indicator.
                boolean refreshing = ((Boolean) feedViewModel.loading.getValue()).booleanValue();
                boolean refreshInvalid = composer.changedInstance(feedViewModel);
                Object refreshAction = composer.rememberedValue();
                if (refreshInvalid || refreshAction == UiComposer.Empty) {
                    refreshAction = new RetryAction(feedViewModel, (byte) 1);
                    composer.updateRememberedValue(refreshAction);
                }
                // The refresh box fills the screen, and its content lambda gets the Success value,
                // the navigator and the view model so the list can be drawn and acted on.
                Widgets.PullToRefreshBox(refreshing, (Function0) refreshAction, Modifiers.FILL_MAX_SIZE, null, null, null,
                        ComposableLambda.composable(851381623, new ContentAction((Success) resultState, readerNavigator, feedViewModel, (byte) 0), composer), composer, 1573248);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenBlock(readerNavigator, changed, (byte) 1);
        }
    }

    /**
     * Full detail screen of one reflection: verse, author, text, media, likes, the comments
     * with their replies and an input row for writing a comment or a reply.
     * Also hosts the delete and edit dialogs and the sheet opened from the top bar.
     *
     * @param readerNavigator Navigator used for back navigation and opening profiles.
     * @param reflectionId    ID of the reflection to display.
     * @param composer        Compose runtime composer.
     * @param changed         Compose recomposition bitmask.
     */
    public static final void showReflectionDetail(ReaderNavigator readerNavigator, String reflectionId, UiComposer composer, int changed) {
        composer.startRestartGroup(-696972288);
        // Change bits: the navigator takes 4 or 2 in bits 1 to 3, and reflectionId takes 32 or 16
        // in bits 4 to 6.
        int dirty = changed | (composer.changedInstance(readerNavigator) ? 4 : 2) | (composer.changed(reflectionId) ? 32 : 16);
        // 0x13 keeps the force bit and the two "same" bits 2 and 16, so the body may be skipped
        // only when the value is exactly 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LocalKey providerKey = AndroidLocals.context;
            AppContainer repository = AppContainer.of((Context) composer.consume(providerKey));
            // The context is taken again from the same provider key for the report callback
            // further down.
            Context context = (Context) composer.consume(providerKey);
            // The view-model key embeds the id, so each reflection gets its own view model in the
            // store; for example id "42" gives "reflection-42". String.concat throws
            // NullPointerException when reflectionId is null.
            String viewModelKey = "reflection-".concat(reflectionId);
            // (dirty & 112) == 32 means the reflection id changed. A new id or repository rebuilds
            // the loader passed to the view-model factory.
            boolean loaderInvalid = composer.changedInstance(repository) | ((dirty & 112) == 32);
            Object initializerValue = composer.rememberedValue();
            if (loaderInvalid || initializerValue == UiComposer.Empty) {
                // The loader captures the container and the id, so the factory below builds the
                // view model for this reflection.
                initializerValue = new KeyedLoader(repository, reflectionId, (byte) 0);
                composer.updateRememberedValue(initializerValue);
            }
            Function1 initializer = (Function1) initializerValue;
            StoreOwner viewModelStoreOwner = ProviderLookup.getProvider(composer);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReflectionDetailViewModel.class);
            FactoryBuilder factoryBuilder = new FactoryBuilder();
            factoryBuilder.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReflectionDetailViewModel.class), initializer);
            // Passing viewModelKey makes the store keep separate detail view models for different
            // reflection ids within the same owner.
            ReflectionDetailViewModel detailViewModel = (ReflectionDetailViewModel) ViewModels.viewModel(viewModelClass, viewModelStoreOwner, viewModelKey, factoryBuilder.build(), ViewModels.creationExtras(viewModelStoreOwner), composer);
            // The comments holder is not collected here; its value is read directly when the list
            // is drawn.
            ValueState comments = detailViewModel.comments;
            MutableState uiState = States.collectAsState(detailViewModel.uiState, composer);
            // The signed-in user comes from the token store flow and is used both for the author
            // check and for opening profiles.
            ValueState currentUser = States.collectAsState(repository.tokenStore.getUser(), composer);
            Object[] keys = new Object[0];
            Object draftInitializer = composer.rememberedValue();
            if (draftInitializer == UiComposer.Empty) {
                draftInitializer = new ScopedInitializer((byte) 25);
                composer.updateRememberedValue(draftInitializer);
            }
            // The draft survives saved-state restoration through rememberSaveable, while the reply
            // target, dialog flags and edit text below are plain remembered states.
            MutableState draft = (MutableState) States.rememberSaveable(keys, (Function0) draftInitializer, composer, 48);
            Object replyTargetValue = composer.rememberedValue();
            if (replyTargetValue == UiComposer.Empty) {
                // A null reply target means the input row writes a new comment; a non-null one
                // shows the reply banner further down.
                replyTargetValue = States.mutableStateOf(null);
                composer.updateRememberedValue(replyTargetValue);
            }
            MutableState replyTarget = (MutableState) replyTargetValue;
            Object deleteDialogValue = composer.rememberedValue();
            if (deleteDialogValue == UiComposer.Empty) {
                // The delete dialog is shown while this flag is true.
                deleteDialogValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteDialogValue);
            }
            MutableState deleteDialog = (MutableState) deleteDialogValue;
            Object editTextValue = composer.rememberedValue();
            if (editTextValue == UiComposer.Empty) {
                // While this holds null no edit dialog is shown; a non-null value opens the edit
                // dialog with that text.
                editTextValue = States.mutableStateOf(null);
                composer.updateRememberedValue(editTextValue);
            }
            MutableState editText = (MutableState) editTextValue;
            Object menuOpenValue = composer.rememberedValue();
            if (menuOpenValue == UiComposer.Empty) {
                // The menu flag is only passed to the top-bar actions lambda.
                menuOpenValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuOpenValue);
            }
            MutableState menuOpen = (MutableState) menuOpenValue;
            Object reportOpenValue = composer.rememberedValue();
            if (reportOpenValue == UiComposer.Empty) {
                reportOpenValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(reportOpenValue);
            }
            // Shows the report sheet while true.
            MutableState reportOpen = (MutableState) reportOpenValue;
            boolean openProfileInvalid = composer.changed(currentUser) | composer.changedInstance(readerNavigator);
            Object openProfileValue = composer.rememberedValue();
            if (openProfileInvalid || openProfileValue == UiComposer.Empty) {
                // The profile action captures the navigator and the current-user state; it is
                // shared by the author row, every comment and every reply.
                openProfileValue = new ObjectAction(readerNavigator, currentUser, (byte) 11);
                composer.updateRememberedValue(openProfileValue);
            }
            Function1 onUserClick = (Function1) openProfileValue;
            ResultState readState = (ResultState) uiState.getValue();
            Success success = readState instanceof Success ? (Success) readState : null;
            // True when the signed-in user wrote this reflection.
            boolean isAuthor = false;
            if (success != null) {
                Reflection reflection = (Reflection) success.data;
                if (reflection != null) {
                    OtherUser author = reflection.user;
                    String authorId = author != null ? author.userId : null;
                    if (authorId != null) {
                        User user = (User) currentUser.getValue();
                        if (authorId.equals(user != null ? user.id : null)) {
                            isAuthor = true;
                        }
                    }
                }
            }
            // The screen column fills the full size and holds the top bar and the state-dependent
            // content.
            ColumnPolicy screenPolicy = ColumnPolicy.measurePolicy(Arrangement.Top, ScreenMetrics.START, composer, 0);
            int screenKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap screenLocals = composer.currentLocals();
            UiModifier screenMaterialized = UiModifier.materialize(composer, Modifiers.FILL_MAX_SIZE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, screenPolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, screenLocals);
            Updaters.setKeyHash(screenKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, screenMaterialized);
            // The top bar gets the back action and the actions lambda, which holds the states for
            // the delete dialog, the edit dialog and the report sheet as well as the author flag.
            Bars.TopAppBar(LambdaSingletons.detailTitle, null, ComposableLambda.composable(-468933776, new ScreenBlock(readerNavigator, (byte) 0), composer),
                    ComposableLambda.composable(1476828135, new DetailTopBarActions(uiState, menuOpen, isAuthor, editText, deleteDialog, reportOpen), composer),
                    0.0F, null, null, composer, 3462, 242);
            // The state is read again here for the branch choice.
            ResultState resultState = (ResultState) uiState.getValue();
            if (Intrinsics.areEqual(resultState, Idle.INSTANCE)) {
                composer.startReplaceGroup(1845942690);
                CommonViews.LoadingIndicator(null, composer, 0);
                composer.end(false);
            } else if (resultState instanceof Failure) {
                composer.startReplaceGroup(1845944229);
                String message = ((Failure) resultState).message;
                boolean retryInvalid = composer.changedInstance(detailViewModel);
                Object retryAction = composer.rememberedValue();
                if (retryInvalid || retryAction == UiComposer.Empty) {
                    // Retry is built per view-model instance with tag 13.
                    retryAction = new ViewModelAction(detailViewModel, (byte) 13);
                    composer.updateRememberedValue(retryAction);
                }
                CommonViews.ErrorMessage(message, (Function0) retryAction, null, composer, 0, 4);
                composer.end(false);
            } else {
                // A state outside Idle, Failure and Success opens and closes a group, then throws.
                if (!(resultState instanceof Success)) {
                    composer.startReplaceGroup(1845945687);
                    composer.end(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1389917965);
                Reflection reflection = (Reflection) ((Success) resultState).data;
                // The weighted, vertically scrolling column takes the height left over by the
                // input area below it and is padded 16 units.
                UiModifier scrollModifier = Modifiers.padding(Modifiers.verticalScroll(new WeightModifier(1.0F, true), ScrollState.remember(composer)), 16.0F);
                // Children of the scroll column are spaced 12 units apart from the top.
                ColumnPolicy scrollColumnPolicy = ColumnPolicy.measurePolicy(new SpacedArrangement(12.0F, Alignment.Top), ScreenMetrics.START, composer, 6);
                int scrollColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap scrollColumnLocals = composer.currentLocals();
                UiModifier scrollColumnMaterialized = UiModifier.materialize(composer, scrollModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, scrollColumnPolicy);
                Updaters.set(NodeSetter.SET_LOCALS, composer, scrollColumnLocals);
                Updaters.setKeyHash(scrollColumnKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, scrollColumnMaterialized);
                Reflection.VerseRef verseRef = reflection.verse;
                ReflectionContent reflectionContent = reflection.content;
                OtherUser author = reflection.user;
                // The verse block appears only when the verse has text; it is formatted first and
                // drawn in the primary colour across the full width.
                String verseText = verseRef != null ? verseRef.verseContent : null;
                if (verseText == null) {
                    composer.startReplaceGroup(-514657067);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-514657066);
                    String formatted = Formatting.formatVerse(verseText);
                    TextStyleSpec textStyle = TextStyleSpec.copy(((TypeScale) composer.consume(Theme.LocalTypography)).titleMedium, 0L, 0L, null, null, 0L, 3, 0L, null, 16711679);
                    long verseColor = ((Palette) composer.consume(Theme.LocalColors)).primary;
                    TextComposables.Text(formatted, Modifiers.FILL_MAX_WIDTH, verseColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    composer.end(false);
                }
                // The author action is rebuilt when the reflection instance or the profile
                // callback changes.
                boolean authorRowInvalid = composer.changedInstance(reflection) | composer.changed(onUserClick);
                Object authorRowAction = composer.rememberedValue();
                if (authorRowInvalid || authorRowAction == UiComposer.Empty) {
                    authorRowAction = new CardAction(reflection, onUserClick, (byte) 12);
                    composer.updateRememberedValue(authorRowAction);
                }
                Function0 onAuthorClick = (Function0) authorRowAction;
                UiModifier base = EmptyModifier.INSTANCE;
                // The whole author row is made clickable through onAuthorClick.
                UiModifier clickable = Modifiers.clickable(base, false, null, onAuthorClick, 15);
                RowPolicy authorRowPolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.CENTER_VERTICALLY, composer, 48);
                int authorRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap authorRowLocals = composer.currentLocals();
                UiModifier authorRowMaterialized = UiModifier.materialize(composer, clickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, authorRowPolicy);
                Updaters.set(NodeSetter.SET_LOCALS, composer, authorRowLocals);
                Updaters.setKeyHash(authorRowKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, authorRowMaterialized);
                UserProfile imageProfile;
                String imageUrl = (author == null || (imageProfile = author.profile) == null) ? null : imageProfile.getImageUrl();
                UserProfile avatarNameProfile;
                // The avatar falls back to "?" when the author or the profile is missing, while
                // the name text below falls back to an empty string.
                String displayName = (author == null || (avatarNameProfile = author.profile) == null) ? "?" : avatarNameProfile.getDisplayName();
                // replyName is declared here but filled only in the reply banner further down; it
                // starts as null on every composition.
                String replyName = null;
                // The author avatar is 36 units in size.
                CommonViews.Avatar(imageUrl, displayName, 36, null, composer, 384, 8);
                UserProfile nameProfile;
                String authorName = (author == null || (nameProfile = author.profile) == null) ? "" : nameProfile.getDisplayName();
                FontWeight nameWeight = FontWeight.SemiBold;
                TextComposables.Text(authorName, Modifiers.padding(base, 12.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, nameWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262076);
                // Closes the author row node.
                composer.end(true);
                String text;
                // Missing or blank text hides the text block; for example "   " counts as blank
                // and nothing is drawn.
                if (reflectionContent == null || (text = reflectionContent.text) == null || StringsKt.isBlank(text)) {
                    text = null;
                }
                if (text == null) {
                    composer.startReplaceGroup(-513812007);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-513812006);
                    TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(Theme.LocalTypography)).bodyLarge, composer, 0, 0,
                            131070);
                    composer.end(false);
                }
                MediaFile mediaFile = reflectionContent != null ? reflectionContent.file : null;
                // The media path may be null here; when resolve returns null, neither image nor
                // audio is shown.
                String mediaUrl = MediaUrls.resolve(mediaFile != null ? mediaFile.mediaPath : null);
                if (mediaUrl != null) {
                    composer.startReplaceGroup(-513588341);
                    String mediaType = mediaFile != null ? mediaFile.mediaType : null;
                    // Only the types "image" and "audio" are drawn; any other type leaves an empty
                    // group.
                    if (Intrinsics.areEqual(mediaType, "image")) {
                        composer.startReplaceGroup(-513537904);
                        // The image fills the width with its height limited to at most 360 units,
                        // is clipped to rounded corners of 8, and is cropped to fit.
                        Widgets.Image(mediaUrl, StringResources.get(R.string.community_photo, composer), Modifiers.clip(Modifiers.heightIn(Modifiers.FILL_MAX_WIDTH, 0.0F, 360.0F, 1), ShapeSpec.rounded(8.0F)),
                                ContentScales.Crop, composer, 1572864);
                        composer.end(false);
                    } else if (Intrinsics.areEqual(mediaType, "audio")) {
                        composer.startReplaceGroup(953275872);
                        // Passing changed = 0 gives showRecitation no change bits, so it compares
                        // the URL itself.
                        showRecitation(mediaUrl, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-513177994);
                        composer.end(false);
                    }
                    // Closes the outer media group that was opened when mediaUrl was non-null.
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-513177994);
                    composer.end(false);
                }
                RowPolicy likeRowPolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.CENTER_VERTICALLY, composer, 48);
                int likeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap likeRowLocals = composer.currentLocals();
                UiModifier likeRowMaterialized = UiModifier.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, likeRowPolicy);
                Updaters.set(NodeSetter.SET_LOCALS, composer, likeRowLocals);
                Updaters.setKeyHash(likeRowKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, likeRowMaterialized);
                // The like action is rebuilt when the view model, the navigator or the reflection
                // instance changes.
                boolean likeInvalid = composer.changedInstance(detailViewModel) | composer.changedInstance(readerNavigator) | composer.changedInstance(reflection);
                Object likeAction = composer.rememberedValue();
                if (likeInvalid || likeAction == UiComposer.Empty) {
                    // The action captures the view model, the navigator and the reflection.
                    likeAction = new StateMachineTask(detailViewModel, readerNavigator, reflection, (byte) 5);
                    composer.updateRememberedValue(likeAction);
                }
                // The like icon lambda captures the reflection, so the icon follows the loaded
                // reflection.
                Buttons.IconButton((Function0) likeAction, null, false, null, null, ComposableLambda.composable(-238766811, new ReflectionLikeIcon(reflection, (byte) 4), composer), composer, 1572864, 62);
                Integer likeCount = reflection.likeCount;
                // A missing like count is shown as 0 through the count string resource.
                TextComposables.Text(StringResources.format(R.string.count, new Object[]{likeCount != null ? likeCount.intValue() : 0}, composer), null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.end(true);
                // The divider separates the like row from the comments.
                Widgets.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                // The comments title is drawn only when the list is non-empty; both branches open
                // a group that the end below closes.
                if (!((List) comments.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-512567449);
                    String commentsTitle = StringResources.get(R.string.community_comments_title, composer);
                    TextStyleSpec commentsTitleStyle = ((TypeScale) composer.consume(Theme.LocalTypography)).titleSmall;
                    TextComposables.Text(commentsTitle, null, ((Palette) composer.consume(Theme.LocalColors)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, commentsTitleStyle, composer, 0, 0,
                            131066);
                } else {
                    composer.startReplaceGroup(-512430026);
                }
                composer.end(false);
                // One group wraps the whole loop, so the remembered values of every comment live
                // inside it.
                composer.startReplaceGroup(953302880);
                // Each iteration adds its slots in list order, so remembered actions are matched
                // to comments by position in the list.
                for (Comment comment : (List<Comment>) comments.getValue()) {
                    boolean commentLikeInvalid = composer.changedInstance(detailViewModel);
                    Object commentLikeValue = composer.rememberedValue();
                    if (commentLikeInvalid || commentLikeValue == UiComposer.Empty) {
                        // Method-reference lambda that calls toggleCommentLike on the view model
                        // with the tapped comment; it is rebuilt only when the view-model instance
                        // changes.
                        commentLikeValue = new MethodRefLambda(1, detailViewModel, ReflectionDetailViewModel.class, "toggleCommentLike",
                                "toggleCommentLike(Lcom/jaltenex/misbah/core/model/Comment;)V", 0, (byte) 1);
                        composer.updateRememberedValue(commentLikeValue);
                    }
                    Function1 onCommentLike = (Function1) commentLikeValue;
                    Object replyValue = composer.rememberedValue();
                    if (replyValue == UiComposer.Empty) {
                        // The reply setter only captures the reply-target state, so it is built
                        // once per comment position and never rebuilt.
                        replyValue = new StateSetter(replyTarget, (byte) 13);
                        composer.updateRememberedValue(replyValue);
                    }
                    Function1 onReply = (Function1) replyValue;
                    // 384 fills the reply-callback slot and 16 selects the default modifier, so
                    // top-level comments take EmptyModifier.INSTANCE.
                    showComment(comment, onCommentLike, onReply, onUserClick, null, composer, 384, 16);
                    // Each comment wraps its replies in its own group, so a change in one
                    // comment's reply count shifts only slots inside that group.
                    composer.startReplaceGroup(953308190);
                    Iterable replies = comment.replies;
                    // A null reply list is treated as empty, so the inner loop simply does
                    // nothing.
                    if (replies == null) {
                        replies = CollectionsKt.emptyList();
                    }
                    for (Comment reply : (Iterable<Comment>) replies) {
                        boolean replyLikeInvalid = composer.changedInstance(detailViewModel);
                        Object replyLikeValue = composer.rememberedValue();
                        if (replyLikeInvalid || replyLikeValue == UiComposer.Empty) {
                            // Same view-model method as for top-level comments, with tag 2, so
                            // reply likes call toggleCommentLike on the reply.
                            replyLikeValue = new MethodRefLambda(1, detailViewModel, ReflectionDetailViewModel.class, "toggleCommentLike",
                                    "toggleCommentLike(Lcom/jaltenex/misbah/core/model/Comment;)V", 0, (byte) 2);
                            composer.updateRememberedValue(replyLikeValue);
                        }
                        Function1 onReplyLike = (Function1) replyLikeValue;
                        boolean replyToParentInvalid = composer.changedInstance(comment);
                        Object replyToParentValue = composer.rememberedValue();
                        if (replyToParentInvalid || replyToParentValue == UiComposer.Empty) {
                            // The reply button on a reply captures the parent comment and the
                            // reply-target state, so it is rebuilt when the parent comment
                            // changes.
                            replyToParentValue = new ObjectAction(comment, replyTarget, (byte) 12);
                            composer.updateRememberedValue(replyToParentValue);
                        }
                        Function1 onReplyToParent = (Function1) replyToParentValue;
                        // Replies are indented under their parent comment.
                        UiModifier replyModifier = Modifiers.padding(base, 36.0f, 0.0f, 0.0f, 0.0f, 14);
                        // 24576 fills the modifier slot so showComment does not compare the
                        // padding modifier, and defaults = 0 means the modifier is supplied, not
                        // defaulted.
                        showComment(reply, onReplyLike, onReplyToParent, onUserClick, replyModifier, composer, 24576, 0);
                    }
                    // Closes the replies group of this comment; the next end closes the loop group
                    // and end(true) closes the scroll column.
                    composer.end(false);
                }
                composer.end(false);
                composer.end(true);
                // The input area sits below the scroll column, outside the scroll, padded 16 and 8
                // units.
                UiModifier paddingHorizontalVertical = Modifiers.padding(base, 16.0f, 8.0f);
                ColumnPolicy inputColumnPolicy = ColumnPolicy.measurePolicy(Arrangement.Top, ScreenMetrics.START, composer, 0);
                int inputColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap inputColumnLocals = composer.currentLocals();
                UiModifier inputColumnMaterialized = UiModifier.materialize(composer, paddingHorizontalVertical);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, inputColumnPolicy);
                Updaters.set(NodeSetter.SET_LOCALS, composer, inputColumnLocals);
                Updaters.setKeyHash(inputColumnKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, inputColumnMaterialized);
                // When a reply target is set, a banner row shows whom the reply goes to, with a
                // button that clears it.
                Comment replyComment = (Comment) replyTarget.getValue();
                if (replyComment == null) {
                    composer.startReplaceGroup(-1996908570);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1996908569);
                    RowPolicy replyBannerPolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.CENTER_VERTICALLY, composer, 48);
                    int replyBannerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap replyBannerLocals = composer.currentLocals();
                    UiModifier replyBannerMaterialized = UiModifier.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactory.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, replyBannerPolicy);
                    Updaters.set(NodeSetter.SET_LOCALS, composer, replyBannerLocals);
                    Updaters.setKeyHash(replyBannerKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
                    Updaters.set(NodeSetter.SET_MODIFIER, composer, replyBannerMaterialized);
                    OtherUser replyUser = replyComment.user;
                    if (replyUser != null) {
                        UserProfile replyProfile = replyUser.profile;
                        if (replyProfile != null) {
                            // The replied-to name comes from the target comment's user profile,
                            // when both exist.
                            replyName = replyProfile.getDisplayName();
                        }
                    }
                    if (replyName == null) {
                        // Without a name a generic resource string is used, resolved inside its
                        // own group just like the other fallback strings.
                        replyName = StringResources.resolveString(composer, 607175117, R.string.community_a_comment, composer, false);
                    } else {
                        composer.startReplaceGroup(607173970);
                        composer.end(false);
                    }
                    // The banner text is built from the community_replying_to resource with the
                    // name as its single argument.
                    String replyingTo = StringResources.format(R.string.community_replying_to, new Object[]{replyName}, composer);
                    TextStyleSpec replyingToStyle = ((TypeScale) composer.consume(Theme.LocalTypography)).labelMedium;
                    // Weight 1 lets the banner text take the width left of the clear button.
                    TextComposables.Text(replyingTo, new WeightModifier(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, replyingToStyle, composer, 0, 0,
                            131068);
                    Object clearReplyAction = composer.rememberedValue();
                    if (clearReplyAction == UiComposer.Empty) {
                        // Remembered once; it captures only the reply-target state, so it never
                        // needs rebuilding.
                        clearReplyAction = new ClearAction(replyTarget, (byte) 13);
                        composer.updateRememberedValue(clearReplyAction);
                    }
                    Buttons.TextButton((Function0) clearReplyAction, null, false, null, null, null, LambdaSingletons.clearReplyIcon, composer, 805306374, 510);
                    // Closes the banner row node; the end(false) after it closes the banner group.
                    composer.end(true);
                    composer.end(false);
                }
                // An error message from the view model is drawn above the input row in the theme's
                // error colour.
                String errorMessage = (String) detailViewModel.errorMessage.getValue();
                if (errorMessage == null) {
                    composer.startReplaceGroup(-1996330203);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1996330202);
                    TextComposables.Text(errorMessage, null, ((Palette) composer.consume(Theme.LocalColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 262138);
                    composer.end(false);
                }
                RowPolicy inputRowPolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.CENTER_VERTICALLY, composer, 48);
                int inputRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap inputRowLocals = composer.currentLocals();
                UiModifier inputRowMaterialized = UiModifier.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, inputRowPolicy);
                Updaters.set(NodeSetter.SET_LOCALS, composer, inputRowLocals);
                Updaters.setKeyHash(inputRowKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, inputRowMaterialized);
                String draftText = (String) draft.getValue();
                WeightModifier fieldModifier = new WeightModifier(1.0f, true);
                // The setter is rebuilt only when the draft state object itself changes, not when
                // its text changes.
                boolean draftSetterInvalid = composer.changed(draft);
                Object draftSetter = composer.rememberedValue();
                if (draftSetterInvalid || draftSetter == UiComposer.Empty) {
                    draftSetter = new StateSetter(draft, (byte) 12);
                    composer.updateRememberedValue(draftSetter);
                }
                // The field shows the draft and writes edits through the setter; one of its
                // lambdas captures the reply target so the field can reflect a reply in progress.
                TextFields.TextField(draftText, (Function1) draftSetter, fieldModifier, false, null, null, ComposableLambda.composable(926900864, new StateFlip(replyTarget, (byte) 4), composer), null, null,
                        null, null, false, null, null, null, false, 4, 0, null, null, composer, 12582912, 100663296, 8126328);
                // Sending is disabled for empty or whitespace-only drafts; for example "  " gives
                // canSend = false.
                boolean canSend = !StringsKt.isBlank((String) draft.getValue());
                UiModifier sendModifier = Modifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                // The send action captures the view model, the draft, the navigator and the
                // reflection, and is rebuilt when any of them changes.
                boolean sendInvalid = composer.changedInstance(detailViewModel) | composer.changed(draft) | composer.changedInstance(readerNavigator) | composer.changedInstance(reflection);
                Object sendAction = composer.rememberedValue();
                if (sendInvalid || sendAction == UiComposer.Empty) {
                    // The send action also captures the reply-target state, so one button serves
                    // both new comments and replies.
                    sendAction = new SubmitAction(detailViewModel, draft, replyTarget, readerNavigator, reflection, (byte) 2);
                    composer.updateRememberedValue(sendAction);
                }
                // canSend sets the button's enabled flag, and the button content is a shared
                // lambda object.
                Buttons.Button((Function0) sendAction, sendModifier, canSend, null, null, null, null, null, LambdaSingletons.sendButtonContent, composer, 805306416, 504);
                // The three ends close the input row, the input column and the Success group.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            }
            // This closes the outer screen column. The dialogs and report sheet below are composed
            // after it, so they are not its children.
            composer.end(true);
            // The delete dialog is composed only while its flag is true; both branches open a
            // group with different keys.
            if (((Boolean) deleteDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1622395794);
                Object dismissDelete = composer.rememberedValue();
                if (dismissDelete == UiComposer.Empty) {
                    // Dismissing through the dialog's outside action uses this remembered action
                    // built on the dialog flag.
                    dismissDelete = new ClearAction(deleteDialog, (byte) 3);
                    composer.updateRememberedValue(dismissDelete);
                }
                // The confirm lambda captures the UI state, the view model, the navigator and the
                // dialog flag; the other lambda captures only the flag, and the title and text are
                // shared lambda objects.
                Dialogs.AlertDialog((Function0) dismissDelete, ComposableLambda.composable(1732925203, new ScreenContentLambda(uiState, detailViewModel, readerNavigator, deleteDialog), composer), null,
                        ComposableLambda.composable(409746257, new StateFlip(deleteDialog, (byte) 5), composer), LambdaSingletons.deleteDialogTitle, LambdaSingletons.deleteDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1621638526);
                composer.end(false);
            }
            // A non-null edit text opens the edit dialog.
            String editSource = (String) editText.getValue();
            if (editSource == null) {
                composer.startReplaceGroup(-1621603931);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1621603930);
                // The dialog edits a copy of the text, re-created only when the source value
                // changes. Typing changes the copy, and editText is left as it was.
                boolean editSourceChanged = composer.changed(editSource);
                Object editCopyValue = composer.rememberedValue();
                if (editSourceChanged || editCopyValue == UiComposer.Empty) {
                    editCopyValue = States.mutableStateOf(editSource);
                    composer.updateRememberedValue(editCopyValue);
                }
                MutableState editCopy = (MutableState) editCopyValue;
                Object dismissEdit = composer.rememberedValue();
                if (dismissEdit == UiComposer.Empty) {
                    // Dismissing clears the edit text, which closes the dialog on the next
                    // composition.
                    dismissEdit = new ClearAction(editText, (byte) 4);
                    composer.updateRememberedValue(dismissEdit);
                }
                // The confirm lambda gets the view model, the copy and the edit-text state; the
                // text lambda gets only the copy, which it edits.
                Dialogs.AlertDialog((Function0) dismissEdit, ComposableLambda.composable(275301962, new LibraryScreenContent(detailViewModel, editCopy, editText, (byte) 7), composer), null,
                        ComposableLambda.composable(398583628, new StateFlip(editText, (byte) 6), composer), LambdaSingletons.editDialogTitle, ComposableLambda.composable(-1563977521, new StateFlip(editCopy, (byte) 0), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            }
            if (((Boolean) reportOpen.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1620938856);
                // The report is about this reflection.
                ReportTarget reportTarget = new ReportTarget(reflectionId);
                Object dismissReport = composer.rememberedValue();
                if (dismissReport == UiComposer.Empty) {
                    // Remembered once; it captures only the report flag.
                    dismissReport = new ClearAction(reportOpen, (byte) 5);
                    composer.updateRememberedValue(dismissReport);
                }
                Function0 onReportDismiss = (Function0) dismissReport;
                // The completion callback captures the context and the report flag, and is rebuilt
                // when the context instance changes.
                boolean reportDoneInvalid = composer.changedInstance(context);
                Object onReportDone = composer.rememberedValue();
                if (reportDoneInvalid || onReportDone == UiComposer.Empty) {
                    onReportDone = new ReportSentAction(context, reportOpen, (byte) 0);
                    composer.updateRememberedValue(onReportDone);
                }
                // The sheet gets the target, the dismiss action and the completion callback.
                ReportSheet.show(reportTarget, onReportDismiss, (Function1) onReportDone, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1620744734);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block passes the navigator, the id and the caller's changed value back to this
            // method on restart.
            restartScope.block = new ReflectionDetailRestart(readerNavigator, reflectionId, changed, (byte) 0);
        }
    }

    /**
     * Card showing a reflection with its author, book name, date, text and media.
     * When expanded it also shows the verse snippet and the like, comment-count and share row.
     *
     * @param reflection The reflection to show.
     * @param expanded   Whether the card is expanded; defaults to false.
     * @param onClick    Called when the card is tapped.
     */
    public static final void showReflectionCard(Reflection reflection, boolean expanded, Function0 onClick, UiComposer composer, int changed, int defaults) {
        // These fields are read before the restart group begins, so they are read on every call,
        // even when the body is skipped; reflection must not be null.
        String id = reflection.id;
        OtherUser author = reflection.user;
        ReflectionContent reflectionContent = reflection.content;
        Reflection.VerseRef verseRef = reflection.verse;
        composer.startRestartGroup(1589543594);
        // The reflection takes 4 when it differs from the last composition, 2 when it is equal.
        int flags = changed | (composer.changed(reflection) ? 4 : 2);
        // Bit 2 of defaults means expanded was omitted. Its slot is then filled with 0x30, and expanded is forced to
        // false inside the body.
        int expandedOmitted = defaults & 2;
        if (expandedOmitted != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // With expanded given and no caller bits for its slot, it is compared here: 32 means
            // changed, 16 means same.
            flags |= composer.changed(expanded) ? 32 : 16;
        }
        // onClick is compared by instance: 256 for a new instance, 128 for the same one.
        int dirty = flags | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 covers the force bit and the "same" bits of reflection, expanded and onClick. It is
        // 146 = 2 + 16 + 128 only when none of them changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (expandedOmitted != 0) {
                expanded = false;
            }
            Context context = (Context) composer.consume(AndroidLocals.context);
            AppContainer repository = AppContainer.of(context);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == UiComposer.Empty) {
                // Each card remembers its own main-thread coroutine scope, which the like action
                // below runs on.
                scopeValue = CoroutineScopeKt.MainScope();
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            UserProfile nameProfile;
            String displayName;
            if (author != null && (nameProfile = author.profile) != null) {
                displayName = nameProfile.getDisplayName();
            } else {
                displayName = null;
            }
            if (displayName == null) {
                // Without a display name, the generic name resource is resolved inside its own
                // group.
                displayName = StringResources.resolveString(composer, -1456955788, R.string.community_someone, composer, false);
            } else {
                composer.startReplaceGroup(-1456956780);
                composer.end(false);
            }
            boolean likedInvalid = composer.changed(id);
            Object likedValue = composer.rememberedValue();
            if (likedInvalid || likedValue == UiComposer.Empty) {
                // The liked flag is copied from the reflection and recreated only when the id
                // changes; a null isLiked counts as not liked. The like action can then change
                // this local copy without a new reflection.
                likedValue = States.mutableStateOf(Intrinsics.areEqual(reflection.isLiked, Boolean.TRUE));
                composer.updateRememberedValue(likedValue);
            }
            MutableState likedState = (MutableState) likedValue;
            boolean likeCountInvalid = composer.changed(id);
            Object likeCountValue = composer.rememberedValue();
            if (likeCountInvalid || likeCountValue == UiComposer.Empty) {
                // The like count is copied the same way, with null shown as 0, and recreated only
                // when the id changes.
                Integer likeCount = reflection.likeCount;
                int count = likeCount != null ? likeCount.intValue() : 0;
                likeCountValue = new IntState(count);
                composer.updateRememberedValue(likeCountValue);
            }
            IntState likeCountState = (IntState) likeCountValue;
            // The whole card is clickable through onClick and padded 16 and 10 units inside the
            // full width.
            UiModifier cardModifier = Modifiers.padding(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, false, null, onClick, 15), 16.0F, 10.0F);
            // Children of the card column are spaced 6 units apart from the top.
            ColumnPolicy cardPolicy = ColumnPolicy.measurePolicy(new SpacedArrangement(6.0F, Alignment.Top), ScreenMetrics.START, composer, 6);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap cardLocals = composer.currentLocals();
            UiModifier cardMaterialized = UiModifier.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, cardPolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, cardLocals);
            Updaters.set(NodeSetter.SET_KEY_HASH, composer, cardKeyHash);
            Updaters.reconcile(composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, cardMaterialized);
            RowPolicy headerPolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.CENTER_VERTICALLY, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocals();
            // The shared empty modifier is the base for every child modifier built below.
            UiModifier base = EmptyModifier.INSTANCE;
            UiModifier headerMaterialized = UiModifier.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, headerPolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, headerLocals);
            Updaters.setKeyHash(headerKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, headerMaterialized);
            UserProfile imageProfile;
            String imageUrl;
            if (author != null && (imageProfile = author.profile) != null) {
                imageUrl = imageProfile.getImageUrl();
            } else {
                imageUrl = null;
            }
            // The avatar is 40 units in size for an expanded card and 32 otherwise.
            CommonViews.Avatar(imageUrl, displayName, expanded ? 40 : 32, null, composer, 0, 8);
            // The name column is padded 10 units on both horizontal sides and weighted to take the
            // width between avatar and date.
            UiModifier nameModifier = Modifiers.paddingSymmetric(base, 10.0F, 0.0F, 2).then(new WeightModifier(1.0F, true));
            ColumnPolicy nameColumnPolicy = ColumnPolicy.measurePolicy(Arrangement.Top, ScreenMetrics.START, composer, 0);
            int nameColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap nameColumnLocals = composer.currentLocals();
            UiModifier nameColumnMaterialized = UiModifier.materialize(composer, nameModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, nameColumnPolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, nameColumnLocals);
            Updaters.setKeyHash(nameColumnKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, nameColumnMaterialized);
            TextComposables.Text(displayName, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).bodyMedium, composer, 1572864, 0, 131006);
            AppLanguage persian = AppLanguage.Persian;
            // The Persian book name is only used while the app language is Persian.
            Reflection.BookRef book;
            String bookName;
            // Choosing the book name: with a Persian name and Persian app language that name is
            // used; otherwise book.name is used. With no verse or no book nothing is shown.
            if (verseRef != null && (book = verseRef.book) != null) {
                bookName = book.persianName;
                if (bookName != null) {
                    if (LocaleFormatter.language != persian) {
                        bookName = null;
                    }
                    if (bookName == null) {
                        bookName = book.name;
                    }
                } else {
                    bookName = book.name;
                }
            } else {
                bookName = null;
            }
            if (bookName == null) {
                composer.startReplaceGroup(334966742);
                composer.end(false);
            } else {
                composer.startReplaceGroup(334966743);
                TextStyleSpec labelSmall = Theme.typography(composer).labelSmall;
                TextComposables.Text(bookName, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
                composer.end(false);
            }
            // Closes the name column node.
            composer.end(true);
            // The date text appears only when formatRelativeTime returns a value; each branch
            // opens a group and the single end after the branches closes whichever one was opened.
            String date = ScreenMetrics.formatRelativeTime(reflection.createdAt);
            if (date == null) {
                composer.startReplaceGroup(1956384681);
            } else {
                composer.startReplaceGroup(1956384682);
                TextStyleSpec labelSmall = Theme.typography(composer).labelSmall;
                TextComposables.Text(date, null, Theme.colors(composer).outline, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
            }
            composer.end(false);
            // Closes the header row node.
            composer.end(true);
            String text;
            // Missing or blank text hides the text block, in the same way as on the detail screen.
            if (reflectionContent == null || (text = reflectionContent.text) == null || StringsKt.isBlank(text)) {
                text = null;
            }
            if (text == null) {
                composer.startReplaceGroup(-594119989);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-594119988);
                // Collapsed cards cap the text at 3 lines, while expanded ones pass
                // Integer.MAX_VALUE, so no cap applies.
                TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, expanded ? Integer.MAX_VALUE : 3, 0, null, composer, 0,
                        384, 241662);
                composer.end(false);
            }
            MediaFile mediaFile;
            if (reflectionContent != null) {
                mediaFile = reflectionContent.file;
            } else {
                mediaFile = null;
            }
            // A reflection without a media file leaves only an empty group.
            if (mediaFile == null) {
                composer.startReplaceGroup(-593985046);
                composer.end(false);
            } else {
                String mediaPath = mediaFile.mediaPath;
                composer.startReplaceGroup(-593985045);
                String mediaType = mediaFile.mediaType;
                if (Intrinsics.areEqual(mediaType, "image")) {
                    composer.startReplaceGroup(-979394929);
                    // Images fill the width at 220 units tall when expanded and 120 when
                    // collapsed, with rounded corners of 8, fitted rather than cropped.
                    Widgets.Image(MediaUrls.resolve(mediaPath), StringResources.get(R.string.community_photo, composer),
                            Modifiers.clip(Modifiers.height(Modifiers.FILL_MAX_WIDTH, expanded ? 220.0F : 120.0F), ShapeSpec.rounded(8.0F)), ContentScales.Fit, composer, 1572864);
                    composer.end(false);
                } else if (Intrinsics.areEqual(mediaType, "audio")) {
                    composer.startReplaceGroup(-170129351);
                    // The audio row is shown only when the path resolves to a URL; both branches
                    // open a group that the first end below closes, and the second closes the
                    // audio group.
                    String audioUrl = MediaUrls.resolve(mediaPath);
                    if (audioUrl == null) {
                        composer.startReplaceGroup(-979042584);
                    } else {
                        composer.startReplaceGroup(-979042583);
                        showRecitation(audioUrl, composer, 0);
                    }
                    composer.end(false);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-979006592);
                    composer.end(false);
                }
                composer.end(false);
            }
            // The verse snippet appears only on expanded cards, and only when the formatted verse
            // text is non-blank.
            if (expanded) {
                composer.startReplaceGroup(-1127521317);
                String verseContent;
                String snippet;
                if (verseRef == null || (verseContent = verseRef.verseContent) == null || (snippet = Formatting.formatVerse(verseContent)) == null || StringsKt.isBlank(snippet)) {
                    snippet = null;
                }
                if (snippet == null) {
                    composer.startReplaceGroup(-593422458);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-593422457);
                    TextStyleSpec bodySmall = Theme.typography(composer).bodySmall;
                    long snippetColor = Theme.colors(composer).onSurfaceVariant;
                    // The snippet sits on a rounded primaryContainer background, padded 8 units
                    // and limited to 3 lines.
                    TextComposables.Text(snippet, Modifiers.padding(Modifiers.background(Modifiers.clip(Modifiers.FILL_MAX_WIDTH, ShapeSpec.rounded(6.0F)), Theme.colors(composer).primaryContainer, ShapeSpec.RECTANGLE), 8.0F), snippetColor, 0L, null, null, 0L,
                            null, 0L, 2, false, 3, 0, bodySmall, composer, 0, 24960, 110584);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-593046706);
                composer.end(false);
            }
            // The like, comment-count and share row is also shown only on expanded cards.
            if (expanded) {
                composer.startReplaceGroup(-1127506828);
                RowPolicy actionRowPolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.CENTER_VERTICALLY, composer, 48);
                int actionRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap actionRowLocals = composer.currentLocals();
                UiModifier actionRowMaterialized = UiModifier.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, actionRowPolicy);
                Updaters.set(NodeSetter.SET_LOCALS, composer, actionRowLocals);
                Updaters.setKeyHash(actionRowKeyHash, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, actionRowMaterialized);
                // (dirty & 0xe) == 4 means the reflection changed. The like action is rebuilt then,
                // or when the states, scope or repository change, so it never writes to stale
                // states.
                boolean likeInvalid = composer.changed(likedState) | composer.changed(likeCountState) | composer.changedInstance(scope) | composer.changedInstance(repository) | (dirty & 0xe) == 4;
                Object likeAction = composer.rememberedValue();
                if (likeInvalid || likeAction == UiComposer.Empty) {
                    // The like action captures the card's scope, both local states, the container
                    // and the reflection, so a tap can update the local liked flag and count.
                    likeAction = new SubmitAction(scope, likedState, likeCountState, repository, reflection, (byte) 1);
                    composer.updateRememberedValue(likeAction);
                }
                // The icon lambda captures the liked state, so the icon follows the local flag
                // instead of the reflection's isLiked.
                Buttons.IconButton((Function0) likeAction, null, false, null, null, ComposableLambda.composable(-1727607008, new StateFlip(likedState, (byte) 7), composer), composer, 1572864, 62);
                // The like count text reads the local count state, so it reflects taps made on
                // this card.
                TextComposables.Text(StringResources.format(R.string.count, new Object[]{likeCountState.getIntValue()}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, Theme.typography(composer).labelMedium, composer, 0, 0, 131070);
                // The outlined chat bubble icon is built once and cached.
                ImageVector icon = Icons.chatBubbleIcon;
                if (icon == null) {
                    // Built only when the static cache is empty; later cards and compositions
                    // reuse the cached vector from Icons.chatBubbleIcon.
                    ImageVector.Builder builder = new ImageVector.Builder("Outlined.ChatBubbleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = ImageVector.DEFAULT_FILL_TYPE;
                    ImageVector.SolidColor fill = new ImageVector.SolidColor(Colors.BLACK);
                    ImageVector.PathBuilder path = new ImageVector.PathBuilder();
                    path.moveTo(20.0F, 2.0F);
                    path.lineTo(4.0F, 2.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(18.0F);
                    path.lineToRelative(4.0F, -4.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(22.0F, 4.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(20.0F, 16.0F);
                    path.lineTo(6.0F, 16.0F);
                    path.lineToRelative(-2.0F, 2.0F);
                    path.lineTo(4.0F, 4.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.verticalLineToRelative(12.0F);
                    path.close();
                    // The path is filled with solid black; the Icon call below applies the theme
                    // tint.
                    ImageVector.Builder.addPath(builder, (ArrayList) path.nodes, fill);
                    icon = builder.build();
                    // The built vector is stored in the static field, so every later card reuses
                    // it.
                    Icons.chatBubbleIcon = icon;
                }
                // The icon is 20 units in size, with 20 units of space before it and 6 after it,
                // tinted onSurfaceVariant.
                Widgets.Icon(icon, null, Modifiers.size(Modifiers.padding(base, 20.0F, 0.0F, 6.0F, 0.0F, 10), 20.0F), Theme.colors(composer).onSurfaceVariant, composer, 432, 0);
                Integer commentCount = reflection.commentCount;
                // A missing comment count is shown as 0.
                TextComposables.Text(StringResources.format(R.string.count, new Object[]{commentCount != null ? commentCount.intValue() : 0}, composer), null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).labelMedium, composer, 0, 0, 131070);
                // The weighted spacer pushes the share button to the end of the row.
                Widgets.Spacer(new WeightModifier(1.0F, true), composer, 0);
                // Share title: the reflection text, else the book name, else the app name.
                String shareTitle;
                // Leaving the labelled block with break keeps the reflection text and skips the
                // book-name lookup; a blank text such as "  " falls through to the book name.
                resolveTitle:
                {
                    if (reflectionContent != null) {
                        shareTitle = reflectionContent.text;
                        if (shareTitle != null) {
                            if (StringsKt.isBlank(shareTitle)) {
                                shareTitle = null;
                            }
                            if (shareTitle != null) {
                                break resolveTitle;
                            }
                        }
                    }
                    Reflection.BookRef shareBook;
                    if (verseRef != null && (shareBook = verseRef.book) != null) {
                        shareTitle = shareBook.persianName;
                        if (shareTitle != null) {
                            if (LocaleFormatter.language != persian) {
                                shareTitle = null;
                            }
                            if (shareTitle == null) {
                                shareTitle = shareBook.name;
                            }
                        } else {
                            shareTitle = shareBook.name;
                        }
                    } else {
                        shareTitle = null;
                    }
                }
                if (shareTitle == null) {
                    // Only when both text and book name are missing does the share title fall back
                    // to the app name, resolved in its own group.
                    shareTitle = StringResources.resolveString(composer, -218004737, R.string.app_name, composer, false);
                } else {
                    composer.startReplaceGroup(-218007062);
                    composer.end(false);
                }
                Object[] shareArgs = new Object[2];
                shareArgs[0] = shareTitle;
                String packageName = context.getPackageName();
                // The second format argument is the URL of the app link built from the package
                // name.
                shareArgs[1] = MediaUrls.appLink(packageName).url;
                String shareText = StringResources.format(R.string.library_share_text, shareArgs, composer);
                // The share action is rebuilt when the share text or the context changes, so it
                // always shares the current text.
                boolean shareInvalid = composer.changed(shareText) | composer.changedInstance(context);
                Object shareAction = composer.rememberedValue();
                if (shareInvalid || shareAction == UiComposer.Empty) {
                    shareAction = new CardAction(shareText, context, (byte) 13);
                    composer.updateRememberedValue(shareAction);
                }
                Buttons.IconButton((Function0) shareAction, null, false, null, null, LambdaSingletons.shareIcon, composer, 1572864, 62);
                // Closes the action row node and then the expanded group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-591435698);
                composer.end(false);
            }
            // Closes the card column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block carries the caller's changed and defaults, so a restart resolves the
            // omitted expanded argument again in the same way.
            restartScope.block = new CardBlock(reflection, expanded, onClick, changed, defaults);
        }
    }

    /**
     * Sends the reflection's verse id as "changedVerse" to the state handle of the nearest
     * earlier back-stack entry whose destination is not a {@link VerseDestination}.
     */
    public static final void notifyVerseChanged(ReaderNavigator readerNavigator, Reflection reflection) {
        // The back stack is walked newest first.
        Iterator it = CollectionsKt.reversed(readerNavigator.getBackStack()).iterator();
        // Skip the current entry.
        if (it.hasNext()) {
            // The newest entry is skipped; with an empty back stack the iterator has nothing left
            // and no state is written.
            it.next();
        }
        Iterator entries = SequencesKt.asSequence(it).iterator();
        Object entry;
        // The loop stops at the first remaining entry whose destination is non-null; if none has
        // one, entry ends up as null.
        do {
            if (!entries.hasNext()) {
                entry = null;
                break;
            }
            entry = entries.next();
        } while (((NavEntry) entry).destination == null);
        NavEntry navEntry = (NavEntry) entry;
        // Nothing is written when no entry was found or the entry has no saved-state handle.
        if (navEntry != null) {
            SavedState readerStateHandle = navEntry.savedStateHandle;
            if (readerStateHandle != null) {
                Reflection.VerseRef verseRef = reflection.verse;
                // A reflection without a verse writes null under "changedVerse".
                readerStateHandle.set("changedVerse", verseRef != null ? verseRef.verseId : null);
            }
        }
    }
}
