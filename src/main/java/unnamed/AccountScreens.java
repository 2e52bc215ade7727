package unnamed;

import android.app.Activity;
import android.content.Context;

import com.getmisbah.R;
import com.jaltenex.misbah.MisbahApplication;
import com.jaltenex.misbah.core.model.User;
import com.jaltenex.misbah.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The account screens: the sign-in screen the root shows while signed out (password, sign up, e-mailed code, password
 * reset by code, Google), and the settings routes: "settings" (language, profile, server, sign out, delete account),
 * "settings/profile" (name) and "settings/environment" (server address).
 */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** A value kept in the composition at this place, made once. */
    private static Object remember(UiComposer c, Function0 init) {
        Object value = c.rememberedValue();
        if (value == UiComposer.Empty) {
            value = init.invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }

    private static MutableListState state(UiComposer c, Object initial) {
        return (MutableListState) remember(c, () -> States.mutableStateOf(initial));
    }

    private static Function1 writer(MutableListState state) {
        return value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    private static void text(String value, TextStyleSpec style, UiComposer c) {
        TextComposables.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, style, c, 0, 0, 1 << 14);
    }

    private static void link(int label, Function0 onClick, UiComposer c) {
        Buttons.TextButton(onClick, null, true, null, null, null, (Function2) (c2, ch) -> {
            text(StringResources.get(label, (UiComposer) c2), null, (UiComposer) c2);
            return Unit.INSTANCE;
        }, c, 0, 0);
    }

    private static void page(Function2 body, UiComposer c) {
        UiModifier fill = Modifiers.FILL_MAX_SIZE;
        Layouts.column(Modifiers.padding(Modifiers.verticalScroll(fill, ScrollState.remember(c)), 16.0F), new SpacedArrangement(12.0F, null), Alignment.Start, body, c);
    }

    /** The sign-in screen: one step at a time; the view model's events move on to the code forms. */
    public static void signIn(Activity activity, UiComposer composer) {
        composer.startReplaceGroup(-1630201871);
        RepositoryRef repo = RepositoryRef.of(activity);
        MisbahApplication app = repo.app;
        // One view model per container: a new server address makes a new one.
        AuthViewModel vm = (AuthViewModel) ViewModels.viewModel(JvmClassMappingKt.getKotlinClass(AuthViewModel.class), (StoreOwner) activity,
                "auth@" + System.identityHashCode(repo), (modelClass, extras) -> new AuthViewModel(RepositoryRef.of(app).auth), new CreationExtras(), composer);
        MutableListState step = state(composer, "password");
        MutableListState password = state(composer, "");
        MutableListState code = state(composer, "");
        MutableListState newPassword = state(composer, "");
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
            c.startReplaceGroup(current.hashCode());
            switch (current) {
                case "password":
                    AuthComponents.AuthTextField(StringResources.get(R.string.auth_identifier, c), (String) vm.identifier.getValue(), writer(vm.identifier), null, false, 0, null,
                            null, true, null, c, 0, 0);
                    AuthComponents.AuthTextField(StringResources.get(R.string.auth_password, c), (String) password.getValue(), writer(password), null, true, 0, null, null, true,
                            null, c, 0, 0);
                    AuthComponents.AuthError((String) vm.error.getValue(), c, 0);
                    AuthComponents.AuthButton(StringResources.get(R.string.auth_sign_in, c), StringResources.get(R.string.auth_checking, c), vm.isLoading(), true, () -> {
                        vm.submit((String) password.getValue());
                        return Unit.INSTANCE;
                    }, c, 0, 0);
                    link(R.string.auth_create_account, go(vm, step, "signup"), c);
                    link(R.string.auth_sign_in_with_code, go(vm, step, "email"), c);
                    link(R.string.auth_forgot_password, go(vm, step, "forgot"), c);
                    link(R.string.auth_continue_with_google, () -> {
                        AccountTasksKt.signInWithGoogle(activity, vm);
                        return Unit.INSTANCE;
                    }, c);
                    break;
                case "signup":
                    // StateMachineTask 0's action: sign up with the two fields.
                    AuthComponents.AuthTextField(StringResources.get(R.string.auth_email, c), (String) vm.identifier.getValue(), writer(vm.identifier), "you@example.com", false, 6,
                            null, null, true, null, c, 0, 0);
                    AuthComponents.AuthTextField(StringResources.get(R.string.auth_password, c), (String) password.getValue(), writer(password),
                            StringResources.get(R.string.auth_min_8_chars, c), true, 0, null, null, true, null, c, 0, 0);
                    AuthComponents.AuthError((String) vm.error.getValue(), c, 0);
                    AuthComponents.AuthButton(StringResources.get(R.string.auth_create_account, c), StringResources.get(R.string.auth_checking, c), vm.isLoading(), true, () -> {
                        vm.signUp((String) vm.identifier.getValue(), (String) password.getValue());
                        return Unit.INSTANCE;
                    }, c, 0, 0);
                    link(R.string.auth_have_account, go(vm, step, "password"), c);
                    break;
                case "email":
                    // PairLambda 4's form: the address, then send the code.
                    emailForm(vm, () -> {
                        vm.requestEmailCode();
                        return Unit.INSTANCE;
                    }, c);
                    link(R.string.auth_have_account, go(vm, step, "password"), c);
                    break;
                case "code":
                    // LibraryScreenContent 5's form: the mailed code, continue, send again.
                    AuthComponents.AuthTextField(StringResources.get(R.string.auth_code, c), (String) code.getValue(), writer(code), "12345", false, 8, null, null, true, null, c, 0, 0);
                    AuthComponents.AuthError((String) vm.error.getValue(), c, 0);
                    AuthComponents.AuthButton(StringResources.get(R.string.continue_action, c), StringResources.get(R.string.auth_checking, c), vm.isLoading(),
                            ((String) code.getValue()).length() >= 4, () -> {
                                vm.confirmCode(email, (String) code.getValue());
                                return Unit.INSTANCE;
                            }, c, 0, 0);
                    link(R.string.auth_send_code, () -> {
                        vm.resendCode(email);
                        return Unit.INSTANCE;
                    }, c);
                    link(R.string.auth_have_account, go(vm, step, "password"), c);
                    break;
                case "forgot":
                    emailForm(vm, () -> {
                        vm.requestReset(email);
                        return Unit.INSTANCE;
                    }, c);
                    link(R.string.auth_have_account, go(vm, step, "password"), c);
                    break;
                default:
                    // "reset", ScreenContentLambda 1's form: the mailed code and the new password.
                    AuthComponents.AuthTextField(StringResources.get(R.string.auth_code, c), (String) code.getValue(), writer(code), "12345", false, 8, null, null, false, null, c, 0,
                            0);
                    AuthComponents.AuthTextField(StringResources.get(R.string.auth_new_password, c), (String) newPassword.getValue(), writer(newPassword),
                            StringResources.get(R.string.auth_min_8_chars, c), true, 0, null, null, true, null, c, 0, 0);
                    AuthComponents.AuthError((String) vm.error.getValue(), c, 0);
                    AuthComponents.AuthButton(StringResources.get(R.string.auth_save_and_sign_in, c), StringResources.get(R.string.saving, c), vm.isLoading(),
                            ((String) code.getValue()).length() >= 4 && ((String) newPassword.getValue()).length() >= 8, () -> {
                                vm.resetPassword(email, (String) code.getValue(), (String) newPassword.getValue());
                                return Unit.INSTANCE;
                            }, c, 0, 0);
                    link(R.string.auth_send_code, () -> {
                        vm.requestReset(email);
                        return Unit.INSTANCE;
                    }, c);
                    link(R.string.auth_have_account, go(vm, step, "password"), c);
                    break;
            }
            c.end(false);
            return Unit.INSTANCE;
        }, composer);
        composer.end(false);
    }

    private static Function0 go(AuthViewModel vm, MutableListState step, String to) {
        return () -> {
            vm.setError(null);
            step.setValue(to);
            return Unit.INSTANCE;
        };
    }

    private static void emailForm(AuthViewModel vm, Function0 onSend, UiComposer c) {
        AuthComponents.AuthTextField(StringResources.get(R.string.auth_email, c), (String) vm.identifier.getValue(), writer(vm.identifier), "you@example.com", false, 6, null,
                null, true, null, c, 0, 0);
        AuthComponents.AuthError((String) vm.error.getValue(), c, 0);
        boolean valid = AuthValidation.emailPattern.matches(kotlin.text.StringsKt.trim((String) vm.identifier.getValue()).toString());
        AuthComponents.AuthButton(StringResources.get(R.string.auth_send_code, c), StringResources.get(R.string.sending, c), vm.isLoading(), valid, onSend, c, 0, 0);
    }

    /** Route "settings": the app language, the profile and server screens, sign out, delete account. */
    public static void settings(ReaderNavigator navigator, UiComposer composer) {
        composer.startReplaceGroup(1160735241);
        Context context = (Context) composer.consume(AndroidLocals.context);
        MisbahApplication app = (MisbahApplication) context.getApplicationContext();
        MutableListState error = state(composer, null);
        MutableListState confirmDelete = state(composer, Boolean.FALSE);
        AccountTasks tasks = new AccountTasks(app, Effects.rememberCoroutineScope(composer), error);
        TitleBars.topTitleBar(StringResources.get(R.string.nav_settings, composer), navigator, null, composer, 0, 4);
        page((Function2) (c1, ch1) -> {
            UiComposer c = (UiComposer) c1;
            User user = (User) States.collectAsState(app.container.tokenStore.getUser(), c).getValue();
            if (user != null && user.email != null) {
                text(user.email, Theme.typography(c).bodyMedium, c);
            }
            text(StringResources.get(R.string.settings_language, c), Theme.typography(c).titleMedium, c);
            // PairLambda 2's picker: one row per language, the current one selected.
            for (AppLanguage option : AppLanguage.values()) {
                c.startReplaceGroup(option.ordinal());
                Function0 choose = () -> {
                    if (option != LocaleFormatter.language) {
                        LocaleFormatter.applyTo(option, (Activity) context);
                    }
                    return Unit.INSTANCE;
                };
                Layouts.row(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, false, null, choose, 15), Arrangement.Start, Alignment.CenterVertically, (Function2) (c2, ch2) -> {
                    Toggles.RadioButton(option == LocaleFormatter.language, null, false, null, (UiComposer) c2, 48);
                    text(option.name(), null, (UiComposer) c2);
                    return Unit.INSTANCE;
                }, c);
                c.end(false);
            }
            link(R.string.settings_profile, () -> {
                ReaderNavigator.navigate(navigator, "settings/profile");
                return Unit.INSTANCE;
            }, c);
            link(R.string.settings_environment, () -> {
                ReaderNavigator.navigate(navigator, "settings/environment");
                return Unit.INSTANCE;
            }, c);
            AuthComponents.AuthError((String) error.getValue(), c, 0);
            Buttons.TextButton(() -> {
                tasks.signOut();
                return Unit.INSTANCE;
            }, null, true, null, null, null, new ComposeContentLambda((byte) 13), c, 0, 0);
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

    /** Route "settings/profile": the user's name, saved with updateProfile. */
    public static void profile(ReaderNavigator navigator, UiComposer composer) {
        composer.startReplaceGroup(999785916);
        MisbahApplication app = (MisbahApplication) ((Context) composer.consume(AndroidLocals.context)).getApplicationContext();
        MutableListState error = state(composer, null);
        MutableListState user = state(composer, null);
        MutableListState firstName = state(composer, null);
        MutableListState lastName = state(composer, null);
        MutableListState saved = state(composer, Boolean.FALSE);
        AccountTasks tasks = new AccountTasks(app, Effects.rememberCoroutineScope(composer), error);
        Effects.launchedEffect((scope, cont) -> {
            tasks.loadMe(user);
            return Unit.INSTANCE;
        }, composer, "me");
        TitleBars.topTitleBar(StringResources.get(R.string.settings_profile, composer), navigator, null, composer, 0, 4);
        User me = (User) user.getValue();
        UserProfile profile = me == null ? null : me.profile;
        if (profile != null && firstName.getValue() == null) {
            firstName.setValue(profile.firstName == null ? "" : profile.firstName);
            lastName.setValue(profile.lastName == null ? "" : profile.lastName);
        }
        page((Function2) (c1, ch1) -> {
            UiComposer c = (UiComposer) c1;
            if (profile != null) {
                text(profile.getDisplayName(), Theme.typography(c).titleMedium, c);
                AuthComponents.AuthTextField(StringResources.get(R.string.settings_first_name, c), (String) firstName.getValue(), writer(firstName), null, false, 0, null, null,
                        true, null, c, 0, 0);
                AuthComponents.AuthTextField(StringResources.get(R.string.settings_last_name, c), (String) lastName.getValue(), writer(lastName), null, false, 0, null, null,
                        true, null, c, 0, 0);
                AuthComponents.AuthButton(StringResources.get(R.string.save, c), StringResources.get(R.string.saving, c), false, true, () -> {
                    saved.setValue(Boolean.FALSE);
                    tasks.saveName((String) firstName.getValue(), (String) lastName.getValue(), user, saved);
                    return Unit.INSTANCE;
                }, c, 0, 0);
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
        composer.startReplaceGroup(1739501386);
        MisbahApplication app = (MisbahApplication) ((Context) composer.consume(AndroidLocals.context)).getApplicationContext();
        MutableListState error = state(composer, null);
        MutableListState saved = state(composer, Boolean.FALSE);
        MutableListState address = state(composer, app.container.apiClient.baseUrl);
        AccountTasks tasks = new AccountTasks(app, Effects.rememberCoroutineScope(composer), error);
        TitleBars.topTitleBar(StringResources.get(R.string.settings_environment, composer), navigator, null, composer, 0, 4);
        page((Function2) (c1, ch1) -> {
            UiComposer c = (UiComposer) c1;
            text(StringResources.format(R.string.settings_server_now, new Object[]{app.container.apiClient.baseUrl}, c), Theme.typography(c).bodyMedium, c);
            AuthComponents.AuthTextField(StringResources.get(R.string.settings_server_address, c), (String) address.getValue(), writer(address), null, false, 0, null, null, true,
                    null, c, 0, 0);
            AuthComponents.AuthButton(StringResources.get(R.string.save, c), StringResources.get(R.string.saving, c), false, true, () -> {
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
