package com.jaltenex.misbah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.jaltenex.misbah.core.model.User;
import com.jaltenex.misbah.core.network.ServerException;
import com.jaltenex.misbah.core.network.SessionExpiredException;
import com.jaltenex.misbah.core.network.UsernameLoginBody;
import com.jaltenex.misbah.stub.server.ApiServer;

import java.util.function.Consumer;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AuthViewModel;
import unnamed.RepositoryRef;
import unnamed.StateMachineTask;
import unnamed.States;

/** Accounts through the real ApiClient against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static RepositoryRef repo() {
        return RepositoryRef.of(RuntimeEnvironment.getApplication());
    }

    private static AuthViewModel act(Consumer<AuthViewModel> action) throws Exception {
        AuthViewModel vm = new AuthViewModel(repo().auth);
        action.accept(vm);
        TestServer.settleUntil(() -> !((Boolean) vm.loading.getValue()));
        return vm;
    }

    @Test
    public void signUpThenSignInStoresTokensAndDeleteSignsOut() throws Exception {
        act(vm -> new StateMachineTask(vm, States.mutableStateOf(" New@Example.org"), (Object) States.mutableStateOf("abcdefgh"), (byte) 0).invoke());
        assertNotNull(repo().tokenStore.getTokens());
        assertEquals("new@example.org", TestServer.<User>call(c -> repo().api.me(c)).email);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo().auth.deleteAccount(c));
        assertNull(repo().tokenStore.getTokens());
    }

    @Test
    public void wrongPasswordGivesTheServersMessage() throws Exception {
        ServerException e = assertThrows(ServerException.class,
                () -> TestServer.call(c -> repo().api.loginWithUsername(new UsernameLoginBody("zahra", "wrong"), c)));
        assertEquals("Wrong username or password", e.getPayload().message);
        AuthViewModel vm = act(v -> {
            v.identifier.setValue("zahra");
            v.submit("wrong");
        });
        assertEquals("Wrong username or password", vm.error.getValue());
    }

    @Test
    public void mailedCodesSignInAndResetThePassword() throws Exception {
        act(vm -> {
            vm.identifier.setValue("ali@example.org");
            vm.requestEmailCode();
        });
        act(vm -> new StateMachineTask(vm, "ali@example.org", States.mutableStateOf(server.getMails().get(server.getMails().size() - 1).getCode()), (byte) 1).invoke());
        assertNotNull(repo().tokenStore.getTokens());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo().auth.signOut(c));
        act(vm -> vm.requestReset("ali@example.org"));
        act(vm -> vm.resetPassword("ali@example.org", server.getMails().get(server.getMails().size() - 1).getCode(), "newpass99"));
        assertNotNull(repo().tokenStore.getTokens());
        TestServer.call(c -> repo().api.loginWithUsername(new UsernameLoginBody("ali", "newpass99"), c));
    }

    @Test
    public void aCallAfterTheServerDropsTheTokenEndsSignedOut() throws Exception {
        act(vm -> {
            vm.identifier.setValue("zahra");
            vm.submit("salam123");
        });
        assertNotNull(repo().tokenStore.getUser().getValue());
        server.dropSessions();
        assertThrows(SessionExpiredException.class, () -> TestServer.call(c -> repo().api.me(c)));
        assertNull(repo().tokenStore.getUser().getValue());
        assertEquals(Boolean.FALSE, repo().tokenStore.getSignedIn().getValue());
    }
}
