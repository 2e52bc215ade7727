/*
 * Draws the sign-in flow and the three settings routes as composable functions over UiComposer.
 * Each public method opens a replace group and reads the app and its container from the context or
 * activity. It keeps its form fields in remembered MutableStates made by state(), and closes the
 * group with end(false) before it returns. Button handlers change those states, or hand work to
 * AuthViewModel (sign-in) or AccountTasks (settings pages). Their results come back as state
 * changes that recompose the page. page() and screen() give every route the same padded, scrolling
 * column; text() and link() wrap the usual text and button calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.getmisbah.R;
import com.jaltenex.misbah.MisbahApplication;
import com.jaltenex.misbah.core.model.Language;
import com.jaltenex.misbah.core.model.User;
import com.jaltenex.misbah.core.model.UserProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The account screens: the sign-in screen the root shows while signed out (password, sign up, e-mailed code, password
 * reset by code, Google), and the settings routes: "settings" (language, profile, server, sign out, delete account),
 * "settings/profile" (picture, name, confirm profile) and "settings/environment" (server address). Some forms are bag
 * cases (PairLambda 0/2/4, LibraryScreenContent 5, ScreenContentLambda 1/5, StateMachineTask 0); this class holds the
 * steps between them and the other forms (password sign-in, sign-up fields, the settings pages).
 */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** A value kept in the composition at this place, made once. */
    private static Object remember(UiComposer c, Function0 init) {
        Object value = c.rememberedValue();
        // On the first composition at this place, rememberedValue() yields UiComposer.Empty, so
        // init runs and its object is stored. Later compositions get that same object back, which
        // is why a state survives recomposition. Calls must keep their order from one composition
        // to the next.
        if (value == UiComposer.Empty) {
            value = init.invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * initial counts only on the first composition. Passing a different value later does not reset
     * the field.
     */
    private static MutableState state(UiComposer c, Object initial) {
        return (MutableState) remember(c, () -> States.mutableStateOf(initial));
    }

    /**
     * The field's onValueChange. Every edit is written straight into the state, which recomposes
     * the field with the new text.
     */
    private static Function1 writer(MutableState state) {
        return value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    /**
     * style may be null; link() passes null for its button labels.
     */
    private static void text(String value, TextStyleSpec style, UiComposer c) {
        TextComposables.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, style, c, 0, 0, 1 << 14);
    }

    /**
     * An always-enabled text button. Its content lambda reads the label resource through the inner
     * composer c2, not the outer c.
     */
    private static void link(int label, Function0 onClick, UiComposer c) {
        Buttons.TextButton(onClick, null, true, null, null, null, (Function2) (c2, ch) -> {
            text(StringResources.get(label, (UiComposer) c2), null, (UiComposer) c2);
            return Unit.INSTANCE;
        }, c, 0, 0);
    }

    /**
     * Content is spaced 12 apart, padded 16 and start-aligned. The scroll state comes from
     * ScrollState.remember, so every route built on page() scrolls the same way.
     */
    private static void page(Function2 body, UiComposer c) {
        Layouts.column(Modifiers.padding(Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE, ScrollState.remember(c)), 16.0F), new SpacedArrangement(12.0F, null), Alignment.Start, body, c);
    }

    /** A settings route: its title bar above the page. */
    private static void screen(int title, ReaderNavigator navigator, Function2 body, UiComposer c) {
        Layouts.column(Modifiers.FILL_MAX_SIZE, Arrangement.Top, Alignment.Start, (Function2) (c1, ch1) -> {
            // The navigator goes to the title bar; this method itself never navigates.
            TitleBars.topTitleBar(StringResources.get(title, (UiComposer) c1), navigator, null, (UiComposer) c1, 0, 4);
            page(body, (UiComposer) c1);
            return Unit.INSTANCE;
        }, c);
    }

    /** The sign-in screen: one step at a time; the view model's events move on to the code forms. */
    public static void signIn(Activity activity, UiComposer composer) {
        // This opens the group that composer.end(false) closes at the end of the method. The two
        // calls must stay paired on every path.
        composer.startReplaceGroup(-1630201871);
        AppContainer repository = AppContainer.of(activity);
        MisbahApplication app = repository.app;
        // One view model per container: a new server address makes a new one.
        AuthViewModel vm = (AuthViewModel) ViewModels.viewModel(JvmClassMappingKt.getKotlinClass(AuthViewModel.class), (StoreOwner) activity,
                "auth@" + System.identityHashCode(repository), (modelClass, extras) -> new AuthViewModel(AppContainer.of(app).auth), new CreationExtras(), composer);
        // The step names are "password" (the first), "signup", "email" and "code". Any other
        // value, such as the "reset" event, reaches the reset form. Only the view model's events
        // and go() change this state.
        MutableState step = state(composer, "password");
        MutableState password = state(composer, "");
        MutableState code = state(composer, "");
        // Remembered at screen level, so password, code and newPassword survive moving between
        // steps. code is cleared on each event.
        MutableState newPassword = state(composer, "");
        // Restarted when vm changes. Each event is a step name: the page moves there, drops the
        // old code and clears the old error. For example, "reset" after requestReset opens the
        // reset form with an empty code field.
        Effects.launchedEffect((scope, cont) -> vm.events.collect((FlowCollector) (event, c2) -> {
            step.setValue(event);
            code.setValue("");
            vm.setError(null);
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) cont), composer, vm);
        String current = (String) step.getValue();
        String email = kotlin.text.StringsKt.trim((String) vm.identifier.getValue()).toString().toLowerCase(java.util.Locale.ROOT);
        page((Function2) (c1, ch1) -> {
            UiComposer c = (UiComposer) c1;
            text(StringResources.get(R.string.app_name, c), Theme.typography(c).titleLarge, c);
            // Keyed by the step's hash, so each step composes into its own group. Going from
            // "password" to "signup" starts a fresh group instead of reusing the old step's slots.
            c.startReplaceGroup(current.hashCode());
            switch (current) {
                case "password":
                    // Written into the view model's identifier, not local state. An address typed
                    // here is therefore still there on the sign-up and e-mail steps.
                    AuthComponents.AuthTextField(StringResources.get(R.string.auth_identifier, c), (String) vm.identifier.getValue(), writer(vm.identifier), null, false, 0, null,
                            null, true, null, c, 0, 0);
                    AuthComponents.AuthTextField(StringResources.get(R.string.auth_password, c), (String) password.getValue(), writer(password), null, true, 0, null, null, true,
                            null, c, 0, 0);
                    AuthComponents.AuthError((String) vm.error.getValue(), c, 0);
                    // Disabled and showing the checking label while vm.isLoading() is true. submit
                    // gets only the password, because the identifier already lives in the view
                    // model.
                    AuthComponents.AuthButton(StringResources.get(R.string.auth_sign_in, c), StringResources.get(R.string.auth_checking, c), vm.isLoading(), true, () -> {
                        vm.submit((String) password.getValue());
                        return Unit.INSTANCE;
                    }, c, 0, 0);
                    // Both links go through go(), so the error from this form is cleared before
                    // the next one shows.
                    link(R.string.auth_create_account, go(vm, step, "signup"), c);
                    link(R.string.auth_sign_in_with_code, go(vm, step, "email"), c);
                    // The reset code goes to the address typed above; the "reset" event then shows the reset form.
                    link(R.string.auth_forgot_password, () -> {
                        vm.requestReset(email);
                        return Unit.INSTANCE;
                    }, c);
                    link(R.string.auth_continue_with_google, () -> {
                        AccountTasksKt.signInWithGoogle(activity, vm);
                        return Unit.INSTANCE;
                    }, c);
                    break;
                case "signup":
                    // This uses the same identifier state as the password step, but with keyboard
                    // type 6 and a placeholder.
                    AuthComponents.AuthTextField(StringResources.get(R.string.auth_email, c), (String) vm.identifier.getValue(), writer(vm.identifier), "you@example.com", false, 6,
                            null, null, true, null, c, 0, 0);
                    // The hint asks for 8 characters. The button below stays disabled until then;
                    // for example, a 7-character password keeps it off.
                    AuthComponents.AuthTextField(StringResources.get(R.string.auth_password, c), (String) password.getValue(), writer(password),
                            StringResources.get(R.string.auth_min_8_chars, c), true, 0, null, null, true, null, c, 0, 0);
                    AuthComponents.AuthError((String) vm.error.getValue(), c, 0);
                    // StateMachineTask 0 signs up with the two fields (the Object cast keeps the fields in order).
                    AuthComponents.AuthButton(StringResources.get(R.string.auth_create_account, c), StringResources.get(R.string.auth_checking, c), vm.isLoading(),
                            ((String) password.getValue()).length() >= 8, new StateMachineTask(vm, vm.identifier, (Object) password, (byte) 0), c, 0, 0);
                    break;
                case "email":
                    // PairLambda 4: the address, then send the code.
                    new PairLambda((byte) 4, 0, vm.identifier, vm).invoke(c, 0);
                    break;
                case "code":
                    // LibraryScreenContent 5: the mailed code, continue, send again.
                    new LibraryScreenContent(code, vm, email, (byte) 5).invoke(c, 0);
                    break;
                default:
                    // "reset", ScreenContentLambda 1: the mailed code and the new password, save, send again.
                    new ScreenContentLambda(code, newPassword, vm, email, (byte) 1).invoke(c, 0);
                    break;
            }
            // Every step except the first offers the way back to the password form.
            if (!"password".equals(current)) {
                link(R.string.auth_have_account, go(vm, step, "password"), c);
            }
            // Closes the step group, which also holds the back link above.
            c.end(false);
            return Unit.INSTANCE;
        }, composer);
        composer.end(false);
    }

    /**
     * Builds a click handler that clears the error before it moves to step to, so a message from
     * one form never shows on the next.
     */
    private static Function0 go(AuthViewModel vm, MutableState step, String to) {
        return () -> {
            vm.setError(null);
            step.setValue(to);
            return Unit.INSTANCE;
        };
    }

    /** Route "settings": the app language, the profile and server screens, sign out, delete account. */
    public static void settings(ReaderNavigator navigator, UiComposer composer) {
        // Opens the group that composer.end(false) at the end closes.
        composer.startReplaceGroup(1160735241);
        // app.container is read again at each use, so after a server change the rebuilt container
        // serves this page.
        Context context = (Context) composer.consume(AndroidLocals.context);
        MisbahApplication app = (MisbahApplication) context.getApplicationContext();
        // error holds the text of the last failed task, or null when there is none. confirmDelete
        // turns the delete link into its two-button confirmation.
        MutableState error = state(composer, null);
        MutableState confirmDelete = state(composer, Boolean.FALSE);
        // The scope comes from rememberCoroutineScope, and failures from tasks land in error.
        AccountTasks tasks = new AccountTasks(app, Effects.rememberCoroutineScope(composer), error);
        screen(R.string.nav_settings, navigator, (Function2) (c1, ch1) -> {
            UiComposer c = (UiComposer) c1;
            // Collected from the token store, so the page updates when AccountTasks stores a fresh
            // user. While the user or its e-mail is null, the address line is skipped.
            User user = (User) States.collectAsState(app.container.tokenStore.getUser(), c).getValue();
            if (user != null && user.email != null) {
                text(user.email, Theme.typography(c).bodyMedium, c);
            }
            text(StringResources.get(R.string.settings_language, c), Theme.typography(c).titleMedium, c);
            // PairLambda 2: one row per language, the current one selected; StateMachineTask 25 applies a new one.
            new PairLambda((byte) 2, 0, (Function0) () -> Unit.INSTANCE, (Activity) context).invoke(c, 0);
            link(R.string.settings_profile, () -> {
                ReaderNavigator.navigate(navigator, "settings/profile");
                return Unit.INSTANCE;
            }, c);
            link(R.string.settings_environment, () -> {
                ReaderNavigator.navigate(navigator, "settings/environment");
                return Unit.INSTANCE;
            }, c);
            AuthComponents.AuthError((String) error.getValue(), c, 0);
            // Sign out runs through tasks. If it fails, the message shows in the error line just
            // above.
            Buttons.TextButton(() -> {
                tasks.signOut();
                return Unit.INSTANCE;
            }, null, true, null, null, null, new ComposeContentLambda((byte) 13), c, 0, 0);
            // Deleting takes two clicks. The first only sets confirmDelete; then the warning shows
            // with two buttons. The first button sets the flag back to false, and the second calls
            // tasks.deleteAccount().
            if (!(Boolean) confirmDelete.getValue()) {
                link(R.string.settings_delete_account, () -> {
                    confirmDelete.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, c);
            } else {
                text(StringResources.get(R.string.settings_delete_account_confirm, c), Theme.typography(c).bodyMedium, c);
                Layouts.row(null, new SpacedArrangement(8.0F, null), Alignment.Top, (Function2) (c2, ch2) -> {
                    Buttons.TextButton(() -> {
                        confirmDelete.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, null, true, null, null, null, new ComposeContentLambda((byte) 11), (UiComposer) c2, 0, 0);
                    Buttons.TextButton(() -> {
                        tasks.deleteAccount();
                        return Unit.INSTANCE;
                    }, null, true, null, null, null, new ComposeContentLambda((byte) 26), (UiComposer) c2, 0, 0);
                    return Unit.INSTANCE;
                }, c);
            }
            return Unit.INSTANCE;
        }, composer);
        composer.end(false);
    }

    /**
     * Route "settings/profile": the picture (picked, then updateProfileImage), the name (updateProfile), and the profile's
     * language with confirmProfile (LanguageLoader).
     */
    public static void profile(ReaderNavigator navigator, UiComposer composer) {
        composer.startReplaceGroup(999785916);
        MisbahApplication app = (MisbahApplication) ((Context) composer.consume(AndroidLocals.context)).getApplicationContext();
        MutableState error = state(composer, null);
        // user starts null and loadMe fills it. A null firstName or lastName means the field has
        // not yet been seeded from the profile.
        MutableState user = state(composer, null);
        MutableState firstName = state(composer, null);
        MutableState lastName = state(composer, null);
        // saved controls the saved line. confirming, language and languages are given to
        // LanguageLoader, which updates them as it loads and saves.
        MutableState saved = state(composer, Boolean.FALSE);
        MutableState confirming = state(composer, Boolean.FALSE);
        MutableState language = state(composer, null);
        MutableState languages = state(composer, null);
        // Remembered, so one loader, built from app.container as it was at first composition,
        // serves every recomposition.
        LanguageLoader loader = (LanguageLoader) remember(composer, () -> new LanguageLoader(app.container, confirming, language, languages));
        AccountTasks tasks = new AccountTasks(app, Effects.rememberCoroutineScope(composer), error);
        // A null uri means the picker closed without a choice, and nothing happens. Otherwise the
        // picture is uploaded and the user reloaded.
        ImagePicker picker = ImagePicker.remember(uri -> {
            if (uri != null) {
                tasks.saveImage((Uri) uri, user);
            }
            return Unit.INSTANCE;
        }, composer);
        // Keyed on a constant, so recomposition does not restart it. loadMe only launches its call
        // in the tasks scope and returns at once, after which the effect suspends in loader.load.
        Effects.launchedEffect((scope, cont) -> {
            tasks.loadMe(user);
            return loader.load((Continuation) cont);
        }, composer, "me");
        User me = (User) user.getValue();
        UserProfile profile = me == null ? null : me.profile;
        // Seeds the name fields the first time a profile is present, turning a null name part into
        // "". For example, a null firstName and a lastName of "Ali" give "" and "Ali". The fields
        // are then non-null, so later reloads never overwrite what the user typed.
        if (profile != null && firstName.getValue() == null) {
            firstName.setValue(profile.firstName == null ? "" : profile.firstName);
            lastName.setValue(profile.lastName == null ? "" : profile.lastName);
        }
        screen(R.string.settings_profile, navigator, (Function2) (c1, ch1) -> {
            UiComposer c = (UiComposer) c1;
            // Until the user has loaded, only the error line shows. Because seeding runs before
            // this, the save handlers never meet a null name field.
            if (profile != null) {
                // PairLambda 0: the name's initial, the picture over it.
                UiModifier circle = Modifiers.clip(Modifiers.size(EmptyModifier.INSTANCE, 72.0F), ShapeSpec.CIRCLE);
                Layouts.box(Modifiers.background(circle, Theme.colors(c).primaryContainer, ShapeSpec.CIRCLE), Alignment.Center,
                        new PairLambda((byte) 0, 0, profile.getDisplayName(), MediaUrls.resolve(profile.getImageUrl())), c);
                link(R.string.settings_change_picture, () -> {
                    picker.launch("image/*");
                    return Unit.INSTANCE;
                }, c);
                text(profile.getDisplayName(), Theme.typography(c).titleMedium, c);
                AuthComponents.AuthTextField(StringResources.get(R.string.settings_first_name, c), (String) firstName.getValue(), writer(firstName), null, false, 0, null, null,
                        true, null, c, 0, 0);
                AuthComponents.AuthTextField(StringResources.get(R.string.settings_last_name, c), (String) lastName.getValue(), writer(lastName), null, false, 0, null, null,
                        true, null, c, 0, 0);
                // This button never shows as busy. saved is cleared first, so the saved line comes
                // back only once saveName finishes.
                AuthComponents.AuthButton(StringResources.get(R.string.save, c), StringResources.get(R.string.saving, c), false, true, () -> {
                    saved.setValue(Boolean.FALSE);
                    tasks.saveName((String) firstName.getValue(), (String) lastName.getValue(), user, saved);
                    return Unit.INSTANCE;
                }, c, 0, 0);
                // The picker shows only after the language list has loaded as Success. Each option
                // is a (languageId, languageName) pair, and the choice is written into language.
                if (languages.getValue() instanceof Success) {
                    java.util.ArrayList options = new java.util.ArrayList();
                    for (Language option : (java.util.List<Language>) ((Success) languages.getValue()).data) {
                        options.add(new kotlin.Pair(option.languageId, option.languageName));
                    }
                    // ScreenContentLambda 5: the language picker.
                    new ScreenContentLambda((byte) 5, 0, StringResources.get(R.string.settings_profile_language, c), options, language.getValue(), writer(language)).invoke(c, 0);
                }
                // Shows as busy while confirming is true, and stays disabled while language is
                // still null.
                AuthComponents.AuthButton(StringResources.get(R.string.settings_confirm_profile, c), StringResources.get(R.string.saving, c), (Boolean) confirming.getValue(),
                        language.getValue() != null, () -> {
                            saved.setValue(Boolean.FALSE);
                            tasks.confirmProfile(loader, firstName, lastName, user, saved);
                            return Unit.INSTANCE;
                        }, c, 0, 0);
                // Set to true by saveName or confirmProfile only after their reload succeeds; a
                // failure leaves it false.
                if ((Boolean) saved.getValue()) {
                    text(StringResources.get(R.string.settings_saved, c), Theme.typography(c).bodyMedium, c);
                }
            }
            AuthComponents.AuthError((String) error.getValue(), c, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.end(false);
    }

    /** Route "settings/environment": the API server address the app uses; a new one takes effect at once. */
    public static void environment(ReaderNavigator navigator, UiComposer composer) {
        // Opens the group that composer.end(false) at the end closes.
        composer.startReplaceGroup(1739501386);
        MisbahApplication app = (MisbahApplication) ((Context) composer.consume(AndroidLocals.context)).getApplicationContext();
        MutableState error = state(composer, null);
        MutableState saved = state(composer, Boolean.FALSE);
        // Empty at first: the address in use shows above it, and saving an empty field goes back to the default.
        MutableState address = state(composer, "");
        AccountTasks tasks = new AccountTasks(app, Effects.rememberCoroutineScope(composer), error);
        screen(R.string.settings_environment, navigator, (Function2) (c1, ch1) -> {
            UiComposer c = (UiComposer) c1;
            // Reads app.container on each composition. Once setServer has rebuilt the container
            // and saved turns true, the recomposed line shows the new base URL.
            text(StringResources.format(R.string.settings_server_now, new Object[]{app.container.apiClient.baseUrl}, c), Theme.typography(c).bodyMedium, c);
            AuthComponents.AuthTextField(StringResources.get(R.string.settings_server_address, c), (String) address.getValue(), writer(address), null, false, 0, null, null, true,
                    null, c, 0, 0);
            AuthComponents.AuthButton(StringResources.get(R.string.save, c), StringResources.get(R.string.saving, c), false, true, () -> {
                // saved is cleared before the call, so the saved line reflects only this save.
                saved.setValue(Boolean.FALSE);
                tasks.setServer((String) address.getValue(), saved);
                return Unit.INSTANCE;
            }, c, 0, 0);
            if ((Boolean) saved.getValue()) {
                text(StringResources.get(R.string.settings_saved, c), Theme.typography(c).bodyMedium, c);
            }
            AuthComponents.AuthError((String) error.getValue(), c, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.end(false);
    }
}
