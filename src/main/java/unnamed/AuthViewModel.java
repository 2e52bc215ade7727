package unnamed;

import com.jaltenex.misbah.core.network.AuthResponse;
import com.getmisbah.R;

import java.util.Locale;

public final class AuthViewModel extends yo3 {
    public final AuthRepository repository;
    public final ra2 identifier;
    public final ra2 loading;
    public final ra2 error;
    public final so eventChannel;
    public final hs events;

    public AuthViewModel(AuthRepository repository) {
        this.repository = repository;
        this.identifier = n72.u("");
        this.loading = n72.u(Boolean.FALSE);
        this.error = n72.u(null);
        so channel = ep.a(-2, 6, null);
        this.eventChannel = channel;
        this.events = new hs(channel);
    }

    /**
     * Returns the suspended marker unchanged so the caller also suspends. Otherwise it returns
     * unit once save has finished.
     */
    public final Object onAuthenticated(AuthResponse authResponse, g83 continuation) {
        Object result = this.repository.session.save(authResponse, continuation);
        return result == a50.COROUTINE_SUSPENDED ? result : ll3.a;
    }

    public final boolean isLoading() {
        return ((Boolean) this.loading.getValue()).booleanValue();
    }

    /**
     * The error is cleared and loading is set before the task starts, so the busy state shows at
     * once.
     */
    public final void launchAction(ix0 block) {
        setError(null);
        this.loading.setValue(Boolean.TRUE);
        lj3.N(fu1.a0(this), null, new SuspendTask(block, this, null, (byte) 7), 3);
    }

    public final void setError(String str) {
        this.error.setValue(str);
    }

    /**
     * An empty password turns on the "@" check: without it, the user is asked for a password. With
     * it, the identifier must match the email pattern and an email code is requested.
     */
    public final void submit(String str) {
        str.getClass();
        // An empty identifier after s63.x0 stops here with an error, before the password is looked
        // at.
        String obj = s63.x0((String) this.identifier.getValue()).toString();
        if (obj.length() == 0) {
            setError(LocaleFormatter.getString(R.string.auth_enter_identifier));
            return;
        }
        if (str.length() <= 0) {
            if (!s63.X(obj, "@", false)) {
                setError(LocaleFormatter.getString(R.string.auth_enter_password));
                return;
            }
            // Lowercasing uses Locale.ROOT so the email does not vary with the device locale, as
            // in the Turkish dotted i.
            String lowerCase = s63.x0((String) this.identifier.getValue()).toString().toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (!AuthValidation.emailPattern.c(s63.x0(lowerCase).toString())) {
                setError(LocaleFormatter.getString(R.string.auth_enter_email_for_code));
                return;
            }
            launchAction(new EmailCodeTask(this, lowerCase, null, (byte) 0));
            return;
        }
        // A non-empty password signs in with the identifier as entered, not lowercased.
        launchAction(new SignInTask(this, obj, str, null, (byte) 1));
    }

    public final void requestEmailCode() {
        String lowerCase = s63.x0((String) this.identifier.getValue()).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (!AuthValidation.emailPattern.c(s63.x0(lowerCase).toString())) {
            setError(LocaleFormatter.getString(R.string.auth_enter_email_for_code));
            return;
        }
        launchAction(new EmailCodeTask(this, lowerCase, null, (byte) 0));
    }

    /**
     * str must be non-null, since getClass throws NullPointerException on null. str2 and str3 are
     * passed on unchecked.
     */
    public final void completeAuth(String str, String str2, String str3) {
        str.getClass();
        launchAction(new AccountTask(this, str, str2, str3, null, (byte) 1));
    }
}
