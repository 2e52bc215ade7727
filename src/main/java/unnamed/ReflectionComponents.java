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

public abstract class ReflectionComponents {

    /**
     * Audio player row for a recitation: a play button followed by the "recitation" label.
     *
     * @param s        URL of the audio file.
     * @param composer Compose runtime composer.
     * @param i        Compose recomposition bitmask.
     */
    public static final void showRecitation(String s, UiComposer composer, int i) {
        // Every restart group here is paired with the endRestartGroup at the end of the method.
        // Early exits that skip that call leave the group open.
        composer.startRestartGroup(1333667840);
        int i2 = i | (composer.changed(s) ? 4 : 2);
        // The whole body is skipped when s is unchanged and no recomposition is forced.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // Remembered values are read back by position, so these remember blocks must keep the
            // same number and order on every composition. Inserting one before another would hand
            // each the other's stored value.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == UiComposer.Empty) {
                rememberedValue = States.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableListState mutableListState = (MutableListState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == UiComposer.Empty) {
                rememberedValue2 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableListState mutableListState2 = (MutableListState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == UiComposer.Empty) {
                rememberedValue3 = new StateSetter(mutableListState, (byte) 14);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 actionCallback = (Function1) rememberedValue3;
            // These are the change bits of s. A value of 4 means s differs from the last
            // composition.
            int i3 = i2 & 0xe;
            Effects.disposableEffect(s, actionCallback, composer);
            RowPolicy rowMeasurePolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.HORIZONTAL_CENTER, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            UiModifier materialize = UiModifier.materialize(composer, EmptyModifier.INSTANCE);
            // On first composition a layout node is created. On later passes the existing node is
            // reused, and the setters below push the measure policy, locals, key hash and modifier
            // into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, localMap);
            Updaters.set(NodeSetter.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            Updaters.reconcile(composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize);
            // The play action captures s, so it is rebuilt whenever the URL changes. Otherwise the
            // button would keep the first URL it saw.
            boolean changed = i3 == 4;
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == UiComposer.Empty) {
                rememberedValue4 = new StateMachineTask(mutableListState, s, mutableListState2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Buttons.IconButton((Function0) rememberedValue4, null, false, null, null, ComposableLambda.composable(-712287042, new StateFlip(mutableListState2, (byte) 8), composer), composer, 1572864, 62);
            TextComposables.Text(StringResources.get(R.string.community_audio_recitation, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, ((TypeScale) composer.consume(Theme.LocalTypography)).bodyMedium, composer, 0, 0, 131070);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A restart re-runs this method with the caller's original i, not i2, so the change bits
        // are worked out again from scratch.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecitationBlock(s, i, (byte) 4);
        }
    }

    /**
     * Renders a single comment row: the commenter's avatar and name (both call
     * {@code actionCallback3}), the comment text, a like button and, when
     * {@code actionCallback2} is non-null, a reply button.
     *
     * @param comment         The comment to render.
     * @param actionCallback  Called when the like button is tapped.
     * @param actionCallback2 Called when the reply button is tapped; null hides the button.
     * @param actionCallback3 Called when the commenter's avatar or name is tapped.
     * @param modifier        Modifier for the row; defaults to an empty modifier.
     */
    public static final void showComment(Comment comment, Function1 actionCallback, Function1 actionCallback2, Function1 actionCallback3, UiModifier modifier, UiComposer composer, int i, int i2) {
        composer.startRestartGroup(1219481073);
        int i3 = (composer.changed(comment) ? 4 : 2) | i | (composer.changedInstance(actionCallback) ? 32 : 16);
        // The reply callback's slot (bits 7 to 9, mask 0x180) is queried only when the caller left
        // it empty. The comment loop passes 384 = 0x180, so for those calls this check is skipped.
        int i4 = ((i & 0x180) == 0 ? i3 | (composer.changedInstance(actionCallback2) ? 256 : 128) : i3) | (composer.changedInstance(actionCallback3) ? 2048 : 1024);
        // Bit 16 of i2 means the caller omitted modifier. Setting 24576 = 0x6000 fills its slot so
        // that the omitted argument never blocks skipping.
        if ((i2 & 16) != 0) {
            i4 |= 24576;
        } else if ((i & 24576) == 0) {
            i4 |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Each parameter owns a 3-bit slot above bit 0, and bit 0 forces execution. The body is
        // skipped only when all five slots report "same": 2 | 16 | 128 | 1024 | 8192 = 9362 =
        // 0x2492, which is 0x2493 without the force bit.
        if (composer.shouldExecute(i4 & 1, (i4 & 0x2493) != 9362)) {
            UiModifier base = EmptyModifier.INSTANCE;
            // An omitted modifier is replaced only inside the executed branch. The restart block
            // still passes i2, so a restart applies the default again.
            if ((i2 & 16) != 0) {
                modifier = base;
            }
            UiModifier then = modifier.then(Modifiers.FILL_MAX_WIDTH);
            RowPolicy rowMeasurePolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.HORIZONTAL_START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            UiModifier materialize = UiModifier.materialize(composer, then);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, localMap);
            Updaters.set(NodeSetter.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            Updaters.reconcile(composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize);
            OtherUser otherUser = comment.user;
            UserProfile profile;
            String displayName = (otherUser == null || (profile = otherUser.profile) == null) ? null : profile.getDisplayName();
            // Both branches open a group, so the slot layout has the same shape whether or not a
            // display name exists.
            if (displayName == null) {
                displayName = StringResources.resolveString(composer, -1241880937, R.string.community_someone, composer, false);
            } else {
                // This is an empty group with its own key. It keeps the nullable path from
                // shifting the slots that follow it.
                composer.startReplaceGroup(-1241881929);
                composer.end(false);
            }
            OtherUser otherUser2 = comment.user;
            UserProfile profile2;
            String imageUrl = (otherUser2 == null || (profile2 = otherUser2.profile) == null) ? null : profile2.getImageUrl();
            int i5 = i4 & 0xe;
            int i6 = i4 & 0x1c00;
            // i5 == 4 means comment changed and i6 == 2048 means actionCallback3 changed. Either
            // one rebuilds the avatar action, so it never holds an old comment or callback.
            boolean z = (i5 == 4) | (i6 == 2048);
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == UiComposer.Empty) {
                rememberedValue = new CommentAction(comment, actionCallback3, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The avatar is 28 units wide and opens the commenter's profile through the same
            // callback as the name.
            CommonViews.Avatar(imageUrl, displayName, 28, Modifiers.clickable(base, false, null, (Function0) rememberedValue, 15), composer, 384, 0);
            // A start padding of 8 with weight 1 lets the text column take all the width left
            // beside the avatar.
            UiModifier then2 = Modifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14).then(new WeightModifier(1.0f, true));
            ColumnPolicy columnMeasurePolicy = ColumnPolicy.measurePolicy(Arrangement.Top, ScreenMetrics.VERTICAL_TOP, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap1 = composer.currentLocals();
            UiModifier materialize2 = UiModifier.materialize(composer, then2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, localMap1);
            Updaters.setKeyHash(hashCode1, composer, NodeSetter.SET_KEY_HASH, composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize2);
            FontWeight unset = FontWeight.SemiBold;
            TextStyleSpec textStyle = ((TypeScale) composer.consume(Theme.LocalTypography)).bodySmall;
            boolean changed2 = (i5 == 4) | (i6 == 2048);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == UiComposer.Empty) {
                rememberedValue2 = new CommentAction(comment, actionCallback3, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            TextComposables.Text(displayName, Modifiers.clickable(base, false, null, (Function0) rememberedValue2, 15), 0L, 0L, unset, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    1572864, 0, 131004);
            String str = comment.content;
            // A null comment body is shown as an empty line rather than skipped, so the like row
            // stays in place.
            TextComposables.Text(str == null ? "" : str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            RowPolicy rowMeasurePolicy2 = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.HORIZONTAL_CENTER, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocals();
            UiModifier materialize3 = UiModifier.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowMeasurePolicy2);
            Updaters.set(NodeSetter.SET_LOCALS, composer, localMap2);
            Updaters.setKeyHash(hashCode2, composer, NodeSetter.SET_KEY_HASH, composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize3);
            // Bits 4 to 6 equal to 32 mean the like callback changed.
            boolean z2 = (i5 == 4) | ((i4 & 0x70) == 32);
            Object rememberedValue3 = composer.rememberedValue();
            if (z2 || rememberedValue3 == UiComposer.Empty) {
                rememberedValue3 = new CommentAction(actionCallback, comment, (byte) 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Buttons.TextButton((Function0) rememberedValue3, null, false, null, null, null, ComposableLambda.composable(-414134378, new CommentContent(comment, (byte) 6), composer), composer,
                    805306368, 510);
            // Without a reply callback the reply button is left out, but an empty group still
            // fills its slot.
            if (actionCallback2 == null) {
                composer.startReplaceGroup(-880938409);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-880938408);
                // This asks the composer directly because the caller may have filled this slot
                // itself (see the 384 flag), so i4 can hold no change bit for it.
                boolean changed3 = composer.changed(actionCallback2) | (i5 == 4);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed3 || rememberedValue4 == UiComposer.Empty) {
                    rememberedValue4 = new CommentAction(actionCallback2, comment, (byte) 3);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Buttons.TextButton((Function0) rememberedValue4, null, false, null, null, null, LambdaSingletons.replyButtonContent, composer, 805306368, 510);
                composer.end(false);
            }
            // These close the action row, the text column and the outer row, in the reverse of the
            // order they were opened.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original i and i2, so a restart resolves defaults again.
            endRestartGroup.block = new CommentBlock(comment, actionCallback, actionCallback2, actionCallback3, modifier, i, i2);
        }
    }

    /**
     * Screen with a top bar and a tab row; the first tab shows the reflections list,
     * the other tab its own content.
     *
     * @param readerNavigator Navigator passed on to the tab contents.
     * @param composer        Compose runtime composer.
     * @param i               Compose recomposition bitmask.
     */
    public static final void showReflectionContent(ReaderNavigator readerNavigator, UiComposer composer, int i) {
        composer.startRestartGroup(199429390);
        int i2 = i | (composer.changedInstance(readerNavigator) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Object[] arrayOf = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == UiComposer.Empty) {
                rememberedValue = new ScopedInitializer((byte) 26);
                composer.updateRememberedValue(rememberedValue);
            }
            // The selected tab index has no keys and goes through rememberSaveable, so it outlives
            // recreation of the screen. Its start value comes from the remembered initializer.
            MutableListState mutableListState = (MutableListState) States.rememberSaveable(arrayOf, (Function0) rememberedValue, composer, 48);
            ColumnPolicy columnMeasurePolicy = ColumnPolicy.measurePolicy(Arrangement.Top, ScreenMetrics.VERTICAL_TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            UiModifier materialize = UiModifier.materialize(composer, Modifiers.FILL_MAX_SIZE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, localMap);
            Updaters.set(NodeSetter.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            Updaters.reconcile(composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize);
            Bars.TopAppBar(LambdaSingletons.tabsTitle, null, null, null, 0.0F, null, null, composer, 6, 254);
            // The tab content lambda flips the same state that drives the branch below.
            Bars.TabRow(((Number) mutableListState.getValue()).intValue(), null, 0L, 0L, null, null, ComposableLambda.composable(80435642, new StateFlip(mutableListState, (byte) 9), composer), composer, 1572864);
            // Index 0 shows the reflections list, and every other index shows the secondary
            // content.
            if (((Number) mutableListState.getValue()).intValue() == 0) {
                composer.startReplaceGroup(-2107895119);
                // i2 & 14 passes the navigator's change bits on, so the child can skip when the
                // navigator did not change.
                showLoadingState(readerNavigator, composer, i2 & 14);
            } else {
                composer.startReplaceGroup(-2107894509);
                CommonViews.SecondaryTabContent(readerNavigator, composer, i2 & 14);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenBlock(readerNavigator, i, (byte) 2);
        }
    }

    /**
     * Loads the reflections through a {@link FeedViewModel} and shows a loading indicator,
     * an error message with retry, or the loaded content inside a refreshable container.
     *
     * @param readerNavigator Navigator passed on to the loaded content.
     * @param composer        Compose runtime composer.
     * @param i               Compose recomposition bitmask.
     */
    public static final void showLoadingState(ReaderNavigator readerNavigator, UiComposer composer, int i) {
        composer.startRestartGroup(-64509871);
        int i2 = (composer.changedInstance(readerNavigator) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            RepositoryRef repository = RepositoryRef.of((Context) composer.consume(AndroidLocals.context));
            // The factory lambda captures the repository, so a new repository instance rebuilds
            // it.
            boolean changed = composer.changedInstance(repository);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == UiComposer.Empty) {
                rememberedValue = new RepositoryBlock(repository, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 actionCallback = (Function1) rememberedValue;
            StoreOwner viewModelStoreOwner = ProviderLookup.getProvider(composer);
            // Without a store owner no view model can be created, so composition stops here.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedViewModel.class);
            FactoryBuilder creationExtrasBuilder = new FactoryBuilder();
            // The factory is stored in the creation extras under the view-model class. A null key
            // means one shared instance per store.
            creationExtrasBuilder.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedViewModel.class), actionCallback);
            FeedViewModel readerViewModel = (FeedViewModel) ViewModels.viewModel(kotlinClass, viewModelStoreOwner, null, creationExtrasBuilder.build(), ViewModels.creationExtras(viewModelStoreOwner), composer);
            ValueState collectAsState = States.collectAsState(readerViewModel.state, composer);
            boolean changed2 = composer.changedInstance(readerViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == UiComposer.Empty) {
                rememberedValue2 = new ViewModelEffect(readerViewModel, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The effect is keyed on the view model, so it starts again only when a different
            // instance is returned.
            Effects.launchedEffect((Function2) rememberedValue2, composer, readerViewModel);
            ResultState resultState = (ResultState) collectAsState.getValue();
            // Idle shows the spinner, a Failure shows its message with a retry, and Success
            // shows the content. Any other state is treated as unreachable.
            if (Intrinsics.areEqual(resultState, Idle.INSTANCE)) {
                composer.startReplaceGroup(-1864434531);
                CommonViews.LoadingIndicator(null, composer, 0);
                composer.end(false);
            } else if (resultState instanceof Failure) {
                composer.startReplaceGroup(-1864433120);
                String str = ((Failure) resultState).message;
                boolean changed3 = composer.changedInstance(readerViewModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == UiComposer.Empty) {
                    rememberedValue3 = new RetryAction(readerViewModel, (byte) 0);
                    composer.updateRememberedValue(rememberedValue3);
                }
                CommonViews.ErrorMessage(str, (Function0) rememberedValue3, null, composer, 0, 4);
                composer.end(false);
            } else {
                if (!(resultState instanceof Success)) {
                    composer.startReplaceGroup(-1864435225);
                    composer.end(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1864429899);
                // The view model's loading flag drives the refresh indicator while a Success
                // result stays on screen.
                boolean booleanValue = ((Boolean) readerViewModel.loading.getValue()).booleanValue();
                boolean changed4 = composer.changedInstance(readerViewModel);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == UiComposer.Empty) {
                    rememberedValue4 = new RetryAction(readerViewModel, (byte) 1);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Widgets.PullToRefreshBox(booleanValue, (Function0) rememberedValue4, Modifiers.FILL_MAX_SIZE, null, null, null,
                        ComposableLambda.composable(851381623, new ContentAction((Success) resultState, readerNavigator, readerViewModel, (byte) 0), composer), composer, 1573248);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenBlock(readerNavigator, i, (byte) 1);
        }
    }

    /**
     * Full detail screen of one reflection: verse, author, text, media, likes, the comments
     * with their replies and an input row for writing a comment or a reply.
     * Also hosts the delete and edit dialogs and the sheet opened from the top bar.
     *
     * @param readerNavigator Navigator used for back navigation and opening profiles.
     * @param str             ID of the reflection to display.
     * @param composer        Compose runtime composer.
     * @param i               Compose recomposition bitmask.
     */
    public static final void showReflectionDetail(ReaderNavigator readerNavigator, String str, UiComposer composer, int i) {
        composer.startRestartGroup(-696972288);
        int i2 = i | (composer.changedInstance(readerNavigator) ? 4 : 2) | (composer.changed(str) ? 32 : 16);
        // 0x13 masks the force bit and the "same" bit of each parameter, and 18 = 2 + 16 means
        // both navigator and id are unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            LocalKey providerKey = AndroidLocals.context;
            RepositoryRef repository = RepositoryRef.of((Context) composer.consume(providerKey));
            Context context = (Context) composer.consume(providerKey);
            // The view-model key includes the id, so each reflection gets its own instance in the
            // same store. For example, id "42" gives key "reflection-42".
            String str6 = "reflection-".concat(str);
            // (i2 & 112) == 32 means the reflection id changed. A new id or repository rebuilds
            // the loader passed to the view-model factory.
            boolean changed2 = composer.changedInstance(repository) | ((i2 & 112) == 32);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == UiComposer.Empty) {
                rememberedValue = new KeyedLoader(repository, str, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 actionCallback = (Function1) rememberedValue;
            StoreOwner viewModelStoreOwner = ProviderLookup.getProvider(composer);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthRequest.class);
            FactoryBuilder creationExtrasBuilder = new FactoryBuilder();
            creationExtrasBuilder.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthRequest.class), actionCallback);
            AuthRequest authRequest = (AuthRequest) ViewModels.viewModel(kotlinClass, viewModelStoreOwner, str6, creationExtrasBuilder.build(), ViewModels.creationExtras(viewModelStoreOwner), composer);
            ValueState comments = authRequest.comments;
            MutableListState collectAsState = States.collectAsState(authRequest.uiState, composer);
            ValueState collectAsState2 = States.collectAsState(repository.tokenStore.getUser(), composer);
            Object[] arrayOf = new Object[0];
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == UiComposer.Empty) {
                rememberedValue2 = new ScopedInitializer((byte) 25);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Draft text of the comment input. It is saveable, so a typed comment outlives
            // recreation.
            MutableListState mutableListState = (MutableListState) States.rememberSaveable(arrayOf, (Function0) rememberedValue2, composer, 48);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == UiComposer.Empty) {
                rememberedValue3 = States.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The comment being replied to; null means a new top-level comment.
            MutableListState mutableListState2 = (MutableListState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == UiComposer.Empty) {
                rememberedValue4 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Shows the delete dialog while true.
            MutableListState mutableListState3 = (MutableListState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == UiComposer.Empty) {
                rememberedValue5 = States.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue5);
            }
            // Text for the edit dialog; null hides the dialog.
            MutableListState mutableListState4 = (MutableListState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == UiComposer.Empty) {
                rememberedValue6 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableListState mutableListState5 = (MutableListState) rememberedValue6;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == UiComposer.Empty) {
                rememberedValue7 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue7);
            }
            // Shows the snackbar while true.
            MutableListState mutableListState6 = (MutableListState) rememberedValue7;
            // Opens a user's profile. It depends on the signed-in user state and the navigator,
            // and is rebuilt when either changes.
            boolean changed4 = composer.changed(collectAsState2) | composer.changedInstance(readerNavigator);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed4 || rememberedValue8 == UiComposer.Empty) {
                rememberedValue8 = new ObjectAction(readerNavigator, collectAsState2, (byte) 11);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 actionCallback2 = (Function1) rememberedValue8;
            ResultState readState = (ResultState) collectAsState.getValue();
            Success success = readState instanceof Success ? (Success) readState : null;
            // True when the signed-in user wrote this reflection.
            boolean z = false;
            // This stays false for every non-Success state, for a missing author id, and when
            // nobody is signed in, because equals(null) is false.
            if (success != null) {
                Reflection reflection = (Reflection) success.data;
                if (reflection != null) {
                    OtherUser otherUser = reflection.user;
                    String str7 = otherUser != null ? otherUser.userId : null;
                    if (str7 != null) {
                        User user = (User) collectAsState2.getValue();
                        if (str7.equals(user != null ? user.id : null)) {
                            z = true;
                        }
                    }
                }
            }
            ColumnPolicy columnMeasurePolicy = ColumnPolicy.measurePolicy(Arrangement.Top, ScreenMetrics.VERTICAL_TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            UiModifier materialize = UiModifier.materialize(composer, Modifiers.FILL_MAX_SIZE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, localMap);
            Updaters.setKeyHash(hashCode, composer, NodeSetter.SET_KEY_HASH, composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize);
            // The top bar gets the back action and the actions lambda, which holds the states for
            // the delete dialog, the edit dialog and the snackbar as well as the author flag.
            Bars.TopAppBar(LambdaSingletons.detailTitle, null, ComposableLambda.composable(-468933776, new ScreenBlock(readerNavigator, (byte) 0), composer),
                    ComposableLambda.composable(1476828135, new DetailTopBarActions(collectAsState, mutableListState5, z, mutableListState4, mutableListState3, mutableListState6), composer),
                    0.0F, null, null, composer, 3462, 242);
            ResultState resultState = (ResultState) collectAsState.getValue();
            if (Intrinsics.areEqual(resultState, Idle.INSTANCE)) {
                composer.startReplaceGroup(1845942690);
                CommonViews.LoadingIndicator(null, composer, 0);
                composer.end(false);
            } else if (resultState instanceof Failure) {
                composer.startReplaceGroup(1845944229);
                String message = ((Failure) resultState).message;
                boolean changed5 = composer.changedInstance(authRequest);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed5 || rememberedValue9 == UiComposer.Empty) {
                    rememberedValue9 = new ViewModelAction(authRequest, (byte) 13);
                    composer.updateRememberedValue(rememberedValue9);
                }
                CommonViews.ErrorMessage(message, (Function0) rememberedValue9, null, composer, 0, 4);
                composer.end(false);
            } else {
                // A group is still opened and closed before failing so the group stack stays
                // balanced.
                if (!(resultState instanceof Success)) {
                    composer.startReplaceGroup(1845945687);
                    composer.end(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1389917965);
                Reflection reflection = (Reflection) ((Success) resultState).data;
                // Weight 1 makes the scrolling column take only the height left over, which keeps
                // the input area below it visible.
                UiModifier scrollModifier = Modifiers.padding(Modifiers.verticalScroll(new WeightModifier(1.0F, true), ScrollState.remember(composer)), 16.0F);
                ColumnPolicy columnMeasurePolicy2 = ColumnPolicy.measurePolicy(new SpacedArrangement(12.0F, Alignment.Top), ScreenMetrics.VERTICAL_TOP, composer, 6);
                int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap1 = composer.currentLocals();
                UiModifier materialize2 = UiModifier.materialize(composer, scrollModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, columnMeasurePolicy2);
                Updaters.set(NodeSetter.SET_LOCALS, composer, localMap1);
                Updaters.setKeyHash(hashCode1, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize2);
                Reflection.VerseRef verseRef = reflection.verse;
                ReflectionContent reflectionContent = reflection.content;
                OtherUser otherUser2 = reflection.user;
                // The verse line appears only when the reflection carries verse text.
                String str8 = verseRef != null ? verseRef.verseContent : null;
                if (str8 == null) {
                    composer.startReplaceGroup(-514657067);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-514657066);
                    String formatted = Formatting.formatVerse(str8);
                    TextStyleSpec textStyle = TextStyleSpec.copy(((TypeScale) composer.consume(Theme.LocalTypography)).titleMedium, 0L, 0L, null, null, 0L, 3, 0L, null, 16711679);
                    long j = ((Palette) composer.consume(Theme.LocalColors)).primary;
                    TextComposables.Text(formatted, Modifiers.FILL_MAX_WIDTH, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    composer.end(false);
                }
                // Tapping the author row goes through the profile callback. The action is rebuilt
                // when the reflection or that callback changes.
                boolean changed6 = composer.changedInstance(reflection) | composer.changed(actionCallback2);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed6 || rememberedValue9 == UiComposer.Empty) {
                    rememberedValue9 = new CardAction(reflection, actionCallback2, (byte) 12);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 actionRunnable = (Function0) rememberedValue9;
                UiModifier base = EmptyModifier.INSTANCE;
                UiModifier clickable = Modifiers.clickable(base, false, null, actionRunnable, 15);
                RowPolicy rowMeasurePolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.HORIZONTAL_CENTER, composer, 48);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap2 = composer.currentLocals();
                UiModifier materialize3 = UiModifier.materialize(composer, clickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
                Updaters.set(NodeSetter.SET_LOCALS, composer, localMap2);
                Updaters.setKeyHash(hashCode2, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize3);
                UserProfile profile;
                String imageUrl = (otherUser2 == null || (profile = otherUser2.profile) == null) ? null : profile.getImageUrl();
                UserProfile profile2;
                // With no profile at all the avatar falls back to "?" while the name text below
                // falls back to an empty string.
                String displayName = (otherUser2 == null || (profile2 = otherUser2.profile) == null) ? "?" : profile2.getDisplayName();
                // This starts null on every composition and is filled only when a reply target
                // exists.
                String replyName = null;
                CommonViews.Avatar(imageUrl, displayName, 36, null, composer, 384, 8);
                UserProfile profile3;
                String str5 = (otherUser2 == null || (profile3 = otherUser2.profile) == null) ? "" : profile3.getDisplayName();
                FontWeight unset = FontWeight.SemiBold;
                TextComposables.Text(str5, Modifiers.padding(base, 12.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, unset, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262076);
                composer.end(true);
                String str2;
                // Blank text is treated the same as missing text.
                if (reflectionContent == null || (str2 = reflectionContent.text) == null || StringsKt.isBlank(str2)) {
                    str2 = null;
                }
                if (str2 == null) {
                    composer.startReplaceGroup(-513812007);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-513812006);
                    TextComposables.Text(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(Theme.LocalTypography)).bodyLarge, composer, 0, 0,
                            131070);
                    composer.end(false);
                }
                MediaFile mediaFile = reflectionContent != null ? reflectionContent.file : null;
                String str13 = MediaUrls.BASE_URL;
                // A null resolved URL means there is no media, whatever the media type says.
                String a = MediaUrls.resolve(mediaFile != null ? mediaFile.mediaPath : null);
                if (a != null) {
                    composer.startReplaceGroup(-513588341);
                    String mediaType = mediaFile != null ? mediaFile.mediaType : null;
                    if (Intrinsics.areEqual(mediaType, "image")) {
                        composer.startReplaceGroup(-513537904);
                        // Images are capped at 360 units high, cropped to fill the width, and get
                        // rounded corners of 8.
                        Widgets.Image(a, StringResources.get(R.string.community_photo, composer), Modifiers.clip(Modifiers.heightIn(Modifiers.FILL_MAX_WIDTH, 0.0F, 360.0F, 1), ShapeSpec.rounded(8.0F)),
                                ContentScales.Crop, composer, 1572864);
                        composer.end(false);
                    } else if (Intrinsics.areEqual(mediaType, "audio")) {
                        composer.startReplaceGroup(953275872);
                        showRecitation(a, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-513177994);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-513177994);
                    composer.end(false);
                }
                RowPolicy rowMeasurePolicy2 = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.HORIZONTAL_CENTER, composer, 48);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap3 = composer.currentLocals();
                UiModifier materialize4 = UiModifier.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowMeasurePolicy2);
                Updaters.set(NodeSetter.SET_LOCALS, composer, localMap3);
                Updaters.setKeyHash(hashCode3, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize4);
                // The like action captures the view model, navigator and reflection, and is
                // rebuilt when any of them changes.
                boolean changed7 = composer.changedInstance(authRequest) | composer.changedInstance(readerNavigator) | composer.changedInstance(reflection);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed7 || rememberedValue10 == UiComposer.Empty) {
                    rememberedValue10 = new StateMachineTask(authRequest, readerNavigator, reflection, (byte) 5);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Buttons.IconButton((Function0) rememberedValue10, null, false, null, null, ComposableLambda.composable(-238766811, new ByteWrapper(reflection, (byte) 4), composer), composer, 1572864, 62);
                Integer num = reflection.likeCount;
                // A null like count is shown as 0.
                TextComposables.Text(StringResources.format(R.string.count, new Object[]{num != null ? num.intValue() : 0}, composer), null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.end(true);
                Widgets.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                // The heading appears only when there is at least one comment. The two branches
                // use different keys so their slots never mix.
                if (!((List) comments.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-512567449);
                    String stringResource2 = StringResources.get(R.string.community_comments_title, composer);
                    TextStyleSpec textStyle2 = ((TypeScale) composer.consume(Theme.LocalTypography)).titleSmall;
                    TextComposables.Text(stringResource2, null, ((Palette) composer.consume(Theme.LocalColors)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0,
                            131066);
                } else {
                    composer.startReplaceGroup(-512430026);
                }
                composer.end(false);
                composer.startReplaceGroup(953302880);
                // The comments are not wrapped in key groups, so slots inside this loop are
                // matched by position only. Adding or removing a comment shifts remembered
                // callbacks onto their neighbours.
                for (Comment comment : (List<Comment>) comments.getValue()) {
                    boolean changed8 = composer.changedInstance(authRequest);
                    Object rememberedValue11 = composer.rememberedValue();
                    if (changed8 || rememberedValue11 == UiComposer.Empty) {
                        // The like callback is a method reference to toggleCommentLike on the view
                        // model, rebuilt only when the view model instance changes.
                        rememberedValue11 = new MethodRefLambda(1, authRequest, AuthRequest.class, "toggleCommentLike",
                                "toggleCommentLike(Lcom/jaltenex/misbah/core/model/Comment;)V", 0, (byte) 1);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    Function1 actionCallback3 = (Function1) rememberedValue11;
                    Object rememberedValue12 = composer.rememberedValue();
                    if (rememberedValue12 == UiComposer.Empty) {
                        // The reply callback writes into the reply-target state. It is remembered
                        // once per slot because it captures no comment.
                        rememberedValue12 = new StateSetter(mutableListState2, (byte) 13);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    Function1 actionCallback4 = (Function1) rememberedValue12;
                    Comment.Companion companion = Comment.Companion;
                    // 384 fills the reply-callback slot and 16 selects the default modifier, so
                    // top-level comments take EmptyModifier.INSTANCE.
                    showComment(comment, actionCallback3, actionCallback4, actionCallback2, null, composer, 384, 16);
                    composer.startReplaceGroup(953308190);
                    // A null reply list is treated as empty.
                    Iterable replies = comment.replies;
                    if (replies == null) {
                        replies = CollectionsKt.emptyList();
                    }
                    for (Comment comment2 : (Iterable<Comment>) replies) {
                        boolean changed9 = composer.changedInstance(authRequest);
                        Object rememberedValue13 = composer.rememberedValue();
                        if (changed9 || rememberedValue13 == UiComposer.Empty) {
                            rememberedValue13 = new MethodRefLambda(1, authRequest, AuthRequest.class, "toggleCommentLike",
                                    "toggleCommentLike(Lcom/jaltenex/misbah/core/model/Comment;)V", 0, (byte) 2);
                            composer.updateRememberedValue(rememberedValue13);
                        }
                        Function1 actionCallback5 = (Function1) rememberedValue13;
                        boolean changed10 = composer.changedInstance(comment);
                        Object rememberedValue14 = composer.rememberedValue();
                        if (changed10 || rememberedValue14 == UiComposer.Empty) {
                            // This captures the parent comment, not the reply, and is rebuilt when
                            // the parent instance changes.
                            rememberedValue14 = new ObjectAction(comment, mutableListState2, (byte) 12);
                            composer.updateRememberedValue(rememberedValue14);
                        }
                        Function1 actionCallback6 = (Function1) rememberedValue14;
                        // Replies are indented under their parent comment.
                        UiModifier padding2 = Modifiers.padding(base, 36.0f, 0.0f, 0.0f, 0.0f, 14);
                        Comment.Companion companion2 = Comment.Companion;
                        // 24576 fills the modifier slot so showComment does not compare the
                        // padding modifier, and i2 = 0 means the modifier is supplied, not
                        // defaulted.
                        showComment(comment2, actionCallback5, actionCallback6, actionCallback2, padding2, composer, 24576, 0);
                    }
                    composer.end(false);
                }
                composer.end(false);
                composer.end(true);
                UiModifier paddingHorizontalVertical = Modifiers.padding(base, 16.0f, 8.0f);
                ColumnPolicy columnMeasurePolicy3 = ColumnPolicy.measurePolicy(Arrangement.Top, ScreenMetrics.VERTICAL_TOP, composer, 0);
                int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap4 = composer.currentLocals();
                UiModifier materialize5 = UiModifier.materialize(composer, paddingHorizontalVertical);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, columnMeasurePolicy3);
                Updaters.set(NodeSetter.SET_LOCALS, composer, localMap4);
                Updaters.setKeyHash(hashCode4, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize5);
                // The reply banner appears only while a reply target is set.
                Comment comment3 = (Comment) mutableListState2.getValue();
                if (comment3 == null) {
                    composer.startReplaceGroup(-1996908570);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1996908569);
                    RowPolicy rowMeasurePolicy3 = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.HORIZONTAL_CENTER, composer, 48);
                    int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap5 = composer.currentLocals();
                    UiModifier materialize6 = UiModifier.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactory.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowMeasurePolicy3);
                    Updaters.set(NodeSetter.SET_LOCALS, composer, localMap5);
                    Updaters.setKeyHash(hashCode5, composer, NodeSetter.SET_KEY_HASH, composer);
                    Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize6);
                    OtherUser otherUser4 = comment3.user;
                    if (otherUser4 != null) {
                        UserProfile profile4 = otherUser4.profile;
                        if (profile4 != null) {
                            replyName = profile4.getDisplayName();
                        }
                    }
                    // A commenter without a display name is shown with the generic "a comment"
                    // label.
                    if (replyName == null) {
                        replyName = StringResources.resolveString(composer, 607175117, R.string.community_a_comment, composer, false);
                    } else {
                        composer.startReplaceGroup(607173970);
                        composer.end(false);
                    }
                    String stringResource3 = StringResources.format(R.string.community_replying_to, new Object[]{replyName}, composer);
                    TextStyleSpec textStyle3 = ((TypeScale) composer.consume(Theme.LocalTypography)).labelMedium;
                    TextComposables.Text(stringResource3, new WeightModifier(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0,
                            131068);
                    Object rememberedValue15 = composer.rememberedValue();
                    if (rememberedValue15 == UiComposer.Empty) {
                        rememberedValue15 = new ClearAction(mutableListState2, (byte) 13);
                        composer.updateRememberedValue(rememberedValue15);
                    }
                    Buttons.TextButton((Function0) rememberedValue15, null, false, null, null, null, LambdaSingletons.clearReplyIcon, composer, 805306374, 510);
                    composer.end(true);
                    composer.end(false);
                }
                // The view model's error message appears above the input row in the error colour.
                String str15 = (String) authRequest.errorMessage.getValue();
                if (str15 == null) {
                    composer.startReplaceGroup(-1996330203);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1996330202);
                    TextComposables.Text(str15, null, ((Palette) composer.consume(Theme.LocalColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 262138);
                    composer.end(false);
                }
                RowPolicy rowMeasurePolicy4 = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.HORIZONTAL_CENTER, composer, 48);
                int hashCode6 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap6 = composer.currentLocals();
                UiModifier materialize7 = UiModifier.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowMeasurePolicy4);
                Updaters.set(NodeSetter.SET_LOCALS, composer, localMap6);
                Updaters.setKeyHash(hashCode6, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize7);
                String str16 = (String) mutableListState.getValue();
                WeightModifier build = new WeightModifier(1.0f, true);
                // The setter is rebuilt when the draft state object changes, not when its text
                // changes.
                boolean changed11 = composer.changed(mutableListState);
                Object rememberedValue16 = composer.rememberedValue();
                if (changed11 || rememberedValue16 == UiComposer.Empty) {
                    rememberedValue16 = new StateSetter(mutableListState, (byte) 12);
                    composer.updateRememberedValue(rememberedValue16);
                }
                TextFields.TextField(str16, (Function1) rememberedValue16, build, false, null, null, ComposableLambda.composable(926900864, new StateFlip(mutableListState2, (byte) 4), composer), null, null,
                        null, null, false, null, null, null, false, 4, 0, null, null, composer, 12582912, 100663296, 8126328);
                // Send is enabled only when the draft holds something other than whitespace.
                boolean z4 = !StringsKt.isBlank((String) mutableListState.getValue());
                UiModifier padding3 = Modifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                boolean changed12 = composer.changedInstance(authRequest) | composer.changed(mutableListState) | composer.changedInstance(readerNavigator) | composer.changedInstance(reflection);
                Object rememberedValue17 = composer.rememberedValue();
                if (changed12 || rememberedValue17 == UiComposer.Empty) {
                    // The submit action gets the draft, the reply target, the navigator and the
                    // reflection as well as the view model.
                    rememberedValue17 = new SubmitAction(authRequest, mutableListState, mutableListState2, readerNavigator, reflection, (byte) 2);
                    composer.updateRememberedValue(rememberedValue17);
                }
                Buttons.Button((Function0) rememberedValue17, padding3, z4, null, null, null, null, null, LambdaSingletons.sendButtonContent, composer, 805306416, 504);
                // These close the input row, the bottom column and the Success group. The
                // scrolling column was already closed above.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            }
            // This closes the outer screen column. The dialogs and snackbar below are composed
            // after it, so they are not its children.
            composer.end(true);
            // The dismiss action wraps the same flag that opens the dialog.
            if (((Boolean) mutableListState3.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1622395794);
                Object rememberedValue20 = composer.rememberedValue();
                if (rememberedValue20 == UiComposer.Empty) {
                    rememberedValue20 = new ClearAction(mutableListState3, (byte) 3);
                    composer.updateRememberedValue(rememberedValue20);
                }
                Dialogs.AlertDialog((Function0) rememberedValue20, ComposableLambda.composable(1732925203, new ScreenContentLambda(collectAsState, authRequest, readerNavigator, mutableListState3), composer), null,
                        ComposableLambda.composable(409746257, new StateFlip(mutableListState3, (byte) 5), composer), LambdaSingletons.deleteDialogTitle, LambdaSingletons.deleteDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1621638526);
                composer.end(false);
            }
            String str17 = (String) mutableListState4.getValue();
            if (str17 == null) {
                composer.startReplaceGroup(-1621603931);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1621603930);
                // The dialog edits a copy of the text, re-created only when the source value
                // changes. Typing changes the copy, and mutableListState4 is left as it was.
                boolean changed13 = composer.changed(str17);
                Object rememberedValue21 = composer.rememberedValue();
                if (changed13 || rememberedValue21 == UiComposer.Empty) {
                    rememberedValue21 = States.mutableStateOf(str17);
                    composer.updateRememberedValue(rememberedValue21);
                }
                MutableListState mutableListState7 = (MutableListState) rememberedValue21;
                Object rememberedValue22 = composer.rememberedValue();
                if (rememberedValue22 == UiComposer.Empty) {
                    rememberedValue22 = new ClearAction(mutableListState4, (byte) 4);
                    composer.updateRememberedValue(rememberedValue22);
                }
                Dialogs.AlertDialog((Function0) rememberedValue22, ComposableLambda.composable(275301962, new LibraryScreenContent(authRequest, mutableListState7, mutableListState4, (byte) 7), composer), null,
                        ComposableLambda.composable(398583628, new StateFlip(mutableListState4, (byte) 6), composer), LambdaSingletons.editDialogTitle, ComposableLambda.composable(-1563977521, new StateFlip(mutableListState7, (byte) 0), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            }
            if (((Boolean) mutableListState6.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1620938856);
                // The message carries the reflection id.
                FlashMessage flashMessage = new FlashMessage(str);
                Object rememberedValue23 = composer.rememberedValue();
                if (rememberedValue23 == UiComposer.Empty) {
                    rememberedValue23 = new ClearAction(mutableListState6, (byte) 5);
                    composer.updateRememberedValue(rememberedValue23);
                }
                Function0 actionRunnable8 = (Function0) rememberedValue23;
                // The action holds the Context, so a new Context rebuilds it.
                boolean changed15 = composer.changedInstance(context);
                Object rememberedValue24 = composer.rememberedValue();
                if (changed15 || rememberedValue24 == UiComposer.Empty) {
                    rememberedValue24 = new ContextAction(context, mutableListState6, (byte) 0);
                    composer.updateRememberedValue(rememberedValue24);
                }
                Snackbars.show(flashMessage, actionRunnable8, (Function1) rememberedValue24, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1620744734);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LibraryBlock(readerNavigator, str, i, (byte) 0);
        }
    }

    /**
     * Card showing a reflection with its author, book name, date, text and media.
     * When expanded it also shows the verse snippet and the like, comment-count and share row.
     *
     * @param reflection     The reflection to show.
     * @param z              Whether the card is expanded; defaults to false.
     * @param actionRunnable Called when the card is tapped.
     */
    public static final void showReflectionCard(Reflection reflection, boolean z, Function0 actionRunnable, UiComposer composer, int i, int i1) {
        // These fields are read before the restart group opens. They come straight from the
        // reflection, so they do not depend on composer state.
        String id = reflection.id;
        OtherUser otherUser = reflection.user;
        ReflectionContent reflectionContent = reflection.content;
        Reflection.VerseRef verseRef = reflection.verse;
        composer.startRestartGroup(1589543594);
        int i2 = i | (composer.changed(reflection) ? 4 : 2);
        // Bit 2 of i1 means z was omitted. Its slot is then filled with 0x30, and z is forced to
        // false inside the body.
        int i3 = i1 & 2;
        if (i3 != 0) {
            i2 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        int i4 = i2 | (composer.changedInstance(actionRunnable) ? 256 : 128);
        // 0x93 covers the force bit and the "same" bits of reflection, z and actionRunnable. It is
        // 146 = 2 + 16 + 128 only when none of them changed.
        if (composer.shouldExecute(i4 & 1, (i4 & 0x93) != 146)) {
            if (i3 != 0) {
                z = false;
            }
            Context context = (Context) composer.consume(AndroidLocals.context);
            RepositoryRef repository = RepositoryRef.of(context);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == UiComposer.Empty) {
                // The coroutine scope is remembered once for the life of this composition slot.
                // The like action runs its work in it.
                rememberedValue = CoroutineScopeKt.MainScope();
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue;
            UserProfile profile;
            String displayName;
            if (otherUser != null && (profile = otherUser.profile) != null) {
                displayName = profile.getDisplayName();
            } else {
                displayName = null;
            }
            if (displayName == null) {
                displayName = StringResources.resolveString(composer, -1456955788, R.string.community_someone, composer, false);
            } else {
                composer.startReplaceGroup(-1456956780);
                composer.end(false);
            }
            // Liked state is keyed on the id, not on the reflection. A new id re-reads isLiked
            // (null counts as not liked), while the same id keeps the local toggle even if the
            // model's flag differs.
            boolean changed = composer.changed(id);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == UiComposer.Empty) {
                rememberedValue2 = States.mutableStateOf(Intrinsics.areEqual(reflection.isLiked, Boolean.TRUE));
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableListState likedState = (MutableListState) rememberedValue2;
            // The like count follows the same id rule, and a null likeCount starts the count at 0.
            boolean changed2 = composer.changed(id);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == UiComposer.Empty) {
                Integer likeCount = reflection.likeCount;
                int count = likeCount != null ? likeCount.intValue() : 0;
                rememberedValue3 = new IntState(count);
                composer.updateRememberedValue(rememberedValue3);
            }
            IntState likeCountState = (IntState) rememberedValue3;
            // The whole card is clickable, with padding of 16 horizontally and 10 vertically
            // outside the content.
            UiModifier cardModifier = Modifiers.padding(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, false, null, actionRunnable, 15), 16.0F, 10.0F);
            ColumnPolicy columnMeasurePolicy = ColumnPolicy.measurePolicy(new SpacedArrangement(6.0F, Alignment.Top), ScreenMetrics.VERTICAL_TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            UiModifier materialize = UiModifier.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, localMap);
            Updaters.set(NodeSetter.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            Updaters.reconcile(composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize);
            RowPolicy rowMeasurePolicy = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.HORIZONTAL_CENTER, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap1 = composer.currentLocals();
            UiModifier base = EmptyModifier.INSTANCE;
            UiModifier materialize2 = UiModifier.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            Updaters.set(NodeSetter.SET_LOCALS, composer, localMap1);
            Updaters.setKeyHash(hashCode1, composer, NodeSetter.SET_KEY_HASH, composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize2);
            UserProfile profile2;
            String imageUrl;
            if (otherUser != null && (profile2 = otherUser.profile) != null) {
                imageUrl = profile2.getImageUrl();
            } else {
                imageUrl = null;
            }
            // The avatar is 40 units wide when expanded and 32 when collapsed.
            CommonViews.Avatar(imageUrl, displayName, z ? 40 : 32, null, composer, 0, 8);
            UiModifier nameModifier = Modifiers.paddingSymmetric(base, 10.0F, 0.0F, 2).then(new WeightModifier(1.0F, true));
            ColumnPolicy columnMeasurePolicy2 = ColumnPolicy.measurePolicy(Arrangement.Top, ScreenMetrics.VERTICAL_TOP, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocals();
            UiModifier materialize3 = UiModifier.materialize(composer, nameModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, columnMeasurePolicy2);
            Updaters.set(NodeSetter.SET_LOCALS, composer, localMap2);
            Updaters.setKeyHash(hashCode2, composer, NodeSetter.SET_KEY_HASH, composer);
            Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize3);
            TextComposables.Text(displayName, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).bodyMedium, composer, 1572864, 0, 131006);
            AppLanguage persian = AppLanguage.Persian;
            // The Persian book name is only used while the app language is Persian.
            Reflection.BookRef book;
            String bookName;
            if (verseRef != null && (book = verseRef.book) != null) {
                bookName = book.persianName;
                // A Persian name is kept only when the current language is Persian. Otherwise, or
                // when it is null, the plain name is used, and without a book nothing is shown.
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
            composer.end(true);
            // A null formatted date leaves the date out. The group still closes after the branch.
            String date = ScreenMetrics.formatRelativeTime(reflection.createdAt);
            if (date == null) {
                composer.startReplaceGroup(1956384681);
            } else {
                composer.startReplaceGroup(1956384682);
                TextStyleSpec labelSmall = Theme.typography(composer).labelSmall;
                TextComposables.Text(date, null, Theme.colors(composer).outline, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
            }
            composer.end(false);
            composer.end(true);
            String text;
            if (reflectionContent == null || (text = reflectionContent.text) == null || StringsKt.isBlank(text)) {
                text = null;
            }
            if (text == null) {
                composer.startReplaceGroup(-594119989);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-594119988);
                // Collapsed cards show at most 3 lines, and expanded cards show the full text.
                TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, z ? Integer.MAX_VALUE : 3, 0, null, composer, 0,
                        384, 241662);
                composer.end(false);
            }
            MediaFile mediaFile;
            if (reflectionContent != null) {
                mediaFile = reflectionContent.file;
            } else {
                mediaFile = null;
            }
            if (mediaFile == null) {
                composer.startReplaceGroup(-593985046);
                composer.end(false);
            } else {
                String mediaPath = mediaFile.mediaPath;
                composer.startReplaceGroup(-593985045);
                String mediaType = mediaFile.mediaType;
                if (Intrinsics.areEqual(mediaType, "image")) {
                    composer.startReplaceGroup(-979394929);
                    // The image is 220 units high when expanded and 120 when collapsed, fitted
                    // inside with rounded corners of 8.
                    Widgets.Image(MediaUrls.resolve(mediaPath), StringResources.get(R.string.community_photo, composer),
                            Modifiers.clip(Modifiers.height(Modifiers.FILL_MAX_WIDTH, z ? 220.0F : 120.0F), ShapeSpec.rounded(8.0F)), ContentScales.Fit, composer, 1572864);
                    composer.end(false);
                } else if (Intrinsics.areEqual(mediaType, "audio")) {
                    composer.startReplaceGroup(-170129351);
                    String audioUrl = MediaUrls.resolve(mediaPath);
                    // An audio path that resolves to null shows no player.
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
            if (z) {
                composer.startReplaceGroup(-1127521317);
                String verseContent;
                String snippet;
                // The verse snippet is shown only when expanded, and is also dropped when the
                // formatted text is blank.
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
                    TextComposables.Text(snippet, Modifiers.padding(Modifiers.background(Modifiers.clip(Modifiers.FILL_MAX_WIDTH, ShapeSpec.rounded(6.0F)), Theme.colors(composer).primaryContainer, ShapeSpec.RECTANGLE), 8.0F), snippetColor, 0L, null, null, 0L,
                            null, 0L, 2, false, 3, 0, bodySmall, composer, 0, 24960, 110584);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-593046706);
                composer.end(false);
            }
            if (z) {
                composer.startReplaceGroup(-1127506828);
                RowPolicy rowMeasurePolicy2 = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.HORIZONTAL_CENTER, composer, 48);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap3 = composer.currentLocals();
                UiModifier materialize4 = UiModifier.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowMeasurePolicy2);
                Updaters.set(NodeSetter.SET_LOCALS, composer, localMap3);
                Updaters.setKeyHash(hashCode3, composer, NodeSetter.SET_KEY_HASH, composer);
                Updaters.set(NodeSetter.SET_MODIFIER, composer, materialize4);
                // (i4 & 0xe) == 4 means the reflection changed. The like action is rebuilt then,
                // or when the states, scope or repository change, so it never writes to stale
                // states.
                boolean z4 = composer.changed(likedState) | composer.changed(likeCountState) | composer.changedInstance(scope) | composer.changedInstance(repository) | (i4 & 0xe) == 4;
                Object rememberedValue4 = composer.rememberedValue();
                if (z4 || rememberedValue4 == UiComposer.Empty) {
                    rememberedValue4 = new SubmitAction(scope, likedState, likeCountState, repository, reflection, (byte) 1);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Buttons.IconButton((Function0) rememberedValue4, null, false, null, null, ComposableLambda.composable(-1727607008, new StateFlip(likedState, (byte) 7), composer), composer, 1572864, 62);
                TextComposables.Text(StringResources.format(R.string.count, new Object[]{likeCountState.getIntValue()}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, Theme.typography(composer).labelMedium, composer, 0, 0, 131070);
                // The outlined chat bubble icon is built once and cached.
                ImageVector icon = Icons.chatBubbleIcon;
                if (icon == null) {
                    // The viewport is 24 by 24. The outer bubble spans 2 to 22 on each axis, with
                    // the tail dropping to 22 on the left side.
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
                    // The inner outline spans 4 to 20, leaving a border 2 units thick. It winds
                    // opposite to the outer path, so it cuts a hole under both nonzero and
                    // even-odd filling.
                    path.moveTo(20.0F, 16.0F);
                    path.lineTo(6.0F, 16.0F);
                    path.lineToRelative(-2.0F, 2.0F);
                    path.lineTo(4.0F, 4.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.verticalLineToRelative(12.0F);
                    path.close();
                    ImageVector.Builder.addPath(builder, (ArrayList) path.nodes, fill);
                    icon = builder.build();
                    Icons.chatBubbleIcon = icon;
                }
                // The icon is 20 units wide, with a start gap of 20 after the like count and an
                // end gap of 6 before the comment count.
                Widgets.Icon(icon, null, Modifiers.size(Modifiers.padding(base, 20.0F, 0.0F, 6.0F, 0.0F, 10), 20.0F), Theme.colors(composer).onSurfaceVariant, composer, 432, 0);
                Integer commentCount = reflection.commentCount;
                // A null comment count is shown as 0.
                TextComposables.Text(StringResources.format(R.string.count, new Object[]{commentCount != null ? commentCount.intValue() : 0}, composer), null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).labelMedium, composer, 0, 0, 131070);
                // The spacer pushes the share button to the far end of the row.
                Widgets.Spacer(new WeightModifier(1.0F, true), composer, 0);
                // Share title: the reflection text, else the book name, else the app name.
                String shareTitle;
                resolveTitle:
                {
                    // Blank text falls through to the book name, which follows the same Persian
                    // rule as the header above.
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
                    Reflection.BookRef book2;
                    if (verseRef != null && (book2 = verseRef.book) != null) {
                        shareTitle = book2.persianName;
                        if (shareTitle != null) {
                            if (LocaleFormatter.language != persian) {
                                shareTitle = null;
                            }
                            if (shareTitle == null) {
                                shareTitle = book2.name;
                            }
                        } else {
                            shareTitle = book2.name;
                        }
                    } else {
                        shareTitle = null;
                    }
                }
                if (shareTitle == null) {
                    shareTitle = StringResources.resolveString(composer, -218004737, R.string.app_name, composer, false);
                } else {
                    composer.startReplaceGroup(-218007062);
                    composer.end(false);
                }
                String baseUrl = MediaUrls.BASE_URL;
                Object[] shareArgs = new Object[2];
                shareArgs[0] = shareTitle;
                String packageName = context.getPackageName();
                // The link is derived from the running app's package name and becomes the second
                // argument of the share text.
                shareArgs[1] = MediaUrls.appLink(packageName).url;
                String shareText = StringResources.format(R.string.library_share_text, shareArgs, composer);
                // The share action is rebuilt when the text or the Context changes.
                boolean z5 = composer.changed(shareText) | composer.changedInstance(context);
                Object rememberedValue5 = composer.rememberedValue();
                if (z5 || rememberedValue5 == UiComposer.Empty) {
                    rememberedValue5 = new CardAction(shareText, context, (byte) 13);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Buttons.IconButton((Function0) rememberedValue5, null, false, null, null, LambdaSingletons.shareIcon, composer, 1572864, 62);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-591435698);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardBlock(reflection, z, actionRunnable, i, i1);
        }
    }

    /**
     * Sends the reflection's verse id as "changedVerse" to the state handle of the nearest
     * earlier back-stack entry whose destination is not a {@link VerseDestination}.
     */
    public static final void notifyVerseChanged(ReaderNavigator readerNavigator, Reflection reflection) {
        // The back stack is walked from newest to oldest.
        Iterator it = CollectionsKt.reversed(readerNavigator.getBackStack()).iterator();
        // Skip the current entry.
        if (it.hasNext()) {
            it.next();
        }
        // The first entry whose destination is not a VerseDestination is taken. For the stack [A,
        // V1, V2, current], with V1 and V2 being VerseDestinations, A receives the event.
        Iterator it2 = SequencesKt.asSequence(it).iterator();
        Object obj;
        do {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
        } while (((NavEntry) obj).destination == null);
        NavEntry navEntry = (NavEntry) obj;
        // If no such entry exists or it has no state handle, nothing is sent.
        if (navEntry != null) {
            SavedState readerStateHandle = navEntry.savedStateHandle;
            if (readerStateHandle != null) {
                Reflection.VerseRef verseRef = reflection.verse;
                // A reflection without a verse sends null as the value.
                readerStateHandle.set("changedVerse", verseRef != null ? verseRef.verseId : null);
            }
        }
    }
}
