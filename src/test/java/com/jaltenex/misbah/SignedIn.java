/*
 * Gives each screen test a fresh, signed-in server in the server field: JUnit runs signIn before
 * the subclass's own setup and tests, and stopServer after them.
 */
package com.jaltenex.misbah;

import com.jaltenex.misbah.stub.server.ApiServer;

import org.junit.After;
import org.junit.Before;

/** For screen tests: the API server stand-in with the seeded reader "zahra" signed in, stopped after each test. */
public abstract class SignedIn {
    protected ApiServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServer.startSignedIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
