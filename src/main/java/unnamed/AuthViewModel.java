/*
 * Holds the sign-in screen's state as observable mutable state: the typed identifier, a loading
 * flag and an error message. It also keeps a buffered channel of one-off events, read as a Flow.
 * submit and requestEmailCode check the typed input first, and on bad input they set an error and
 * return. Otherwise every action passes an AuthCoroutine, tagged with a kind byte, to
 * launchAction, which clears the error, raises loading and launches the work in the view model
 * scope. onAuthenticated saves a successful AuthResponse through the repository's token store.
 */
package unnamed;

import com.jaltenex.misbah.core.network.AuthResponse;
import com.getmisbah.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Events: "code" once a sign-in code was mailed, "reset" once a reset code was mailed. */
public final class AuthViewModel extends ViewModel {
    public final AuthRepository repository;
    public final MutableState identifier;
    public final MutableState loading;
    public final MutableState error;
    public final Channel eventChannel;
    public final Flow events;

    public AuthViewModel(AuthRepository repository) {
        this.repository = repository;
        this.identifier = States.mutableStateOf("");
        this.loading = States.mutableStateOf(Boolean.FALSE);
        this.error = States.mutableStateOf(null);
        // Senders suspend rather than drop events when the buffer is full, and receiveAsFlow hands
        // each event to only one collector.
        this.eventChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.events = FlowKt.receiveAsFlow(eventChannel);
    }

    public final Object onAuthenticated(AuthResponse authResponse, Continuation continuation) {
        Object result = this.repository.tokenStore.save(authResponse, continuation);
        // When save suspends, the suspended marker is passed through so the caller suspends too.
        // Otherwise the save has finished and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final boolean isLoading() {
        return ((Boolean) this.loading.getValue()).booleanValue();
    }

    /**
     * The error is cleared and loading raised before the launch, so the busy state shows even
     * before the coroutine first runs.
     */
    public final void launchAction(Function1 block) {
        setError(null);
        this.loading.setValue(Boolean.TRUE);
        BuildersKt.launch(getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(block, this));
    }

    public final void setError(String message) {
        this.error.setValue(message);
    }

    public final void submit(String password) {
        // Throws NullPointerException for a null password.
        password.getClass();
        // An empty identifier after trimming stops here with an error, before the password is looked
        // at.
        String identifier = StringsKt.trim((CharSequence) this.identifier.getValue()).toString();
        if (identifier.length() == 0) {
            setError(LocaleFormatter.getString(R.string.auth_enter_identifier));
            return;
        }
        if (password.length() <= 0) {
            if (!StringsKt.contains(identifier, "@", false)) {
                setError(LocaleFormatter.getString(R.string.auth_enter_password));
                return;
            }
            String email = StringsKt.trim((CharSequence) this.identifier.getValue()).toString().toLowerCase(Locale.ROOT);
            email.getClass();
            if (!AuthValidation.emailPattern.matches(StringsKt.trim(email).toString())) {
                setError(LocaleFormatter.getString(R.string.auth_enter_email_for_code));
                return;
            }
            launchAction(new AuthCoroutine(this, null, email, (byte) 3));
            return;
        }
        // With a password present, the trimmed identifier (not lowercased) and the untrimmed
        // password go out as kind 1.
        launchAction(new AuthCoroutine(this, identifier, password, (byte) 1));
    }

    public final void requestEmailCode() {
        // Runs the same email check as submit's no-password branch, but without the "@" test, so
        // any identifier that fails the pattern gets the email error.
        String email = StringsKt.trim((CharSequence) this.identifier.getValue()).toString().toLowerCase(Locale.ROOT);
        email.getClass();
        if (!AuthValidation.emailPattern.matches(StringsKt.trim(email).toString())) {
            setError(LocaleFormatter.getString(R.string.auth_enter_email_for_code));
            return;
        }
        launchAction(new AuthCoroutine(this, null, email, (byte) 3));
    }

    /**
     * idToken must be non-null, since getClass throws NullPointerException on null. displayName and
     * accountId are passed on unchecked.
     */
    public final void signInWithGoogle(String idToken, String displayName, String accountId) {
        idToken.getClass();
        // A null displayName is replaced by the empty string.
        launchAction(new AuthCoroutine(this, idToken, displayName == null ? "" : displayName, accountId, (byte) 4));
    }

    /** Mails a new sign-in code to the address. */
    public final void resendCode(String email) {
        launchAction(new AuthCoroutine(this, null, email, (byte) 3));
    }

    /** Mails a password reset code to the address (the server answers an unknown one). */
    public final void requestReset(String email) {
        launchAction(new AuthCoroutine(this, null, email, (byte) 5));
    }

    /** Sets the new password with the mailed code, then signs in. */
    public final void resetPassword(String email, String code, String password) {
        launchAction(new AuthCoroutine(this, email, code, password, (byte) 6));
    }
}
