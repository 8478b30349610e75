/*
 * Runs one end-to-end check of startup and two calls, setting up and shutting down its own server
 * instead of extending ServerTest. Both replies are queued before any call, because each blocking
 * call waits for its response. Each recorded request is printed and then asserted: the login sends
 * only its key, and the post list leaves out its two null arguments.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric creates MainApplication from the manifest, ApiClient is built against a
 * MockWebServer on 127.0.0.1, and a login and a post list go through it. Prints what the server
 * received and the reply types.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExampleTest {
    @Test
    public void startsAndCallsTheServer() throws Exception {
        // Confirms that Robolectric created the app class from the manifest, so the static context
        // is set before ApiClient is used.
        assertEquals(MainApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertNotNull(MainApplication.getAppContext());

        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        ApiClient client = new ApiClient(server.url("/").toString());

        LoginAutoApi login = client.getApiService2().loginApp("secret").toBlocking().first();
        RecordedRequest loginRequest = print(server.takeRequest(), login);
        PostsCollectionApi posts = client.getApiService2()
                .loadHotPosts("kind", 7, "flag", 0, 20, null, true, null).toBlocking().first();
        RecordedRequest postsRequest = print(server.takeRequest(), posts);
        // Shut down before the assertions run, so that a failing assertion still leaves the server
        // stopped.
        server.shutdown();

        assertEquals("c/login_app_comm2", loginRequest.getRequestUrl().queryParameter("action"));
        assertEquals("key=secret", loginRequest.getBody().readUtf8());
        assertEquals("lbbs/hot_posts2", postsRequest.getRequestUrl().queryParameter("action"));
        // Eight arguments give six fields, because both nulls are absent.
        assertEquals("app_kind=kind&day=7&flag=flag&begin=0&plen=20&need_flag=true",
                postsRequest.getBody().readUtf8());
    }

    private static RecordedRequest print(RecordedRequest request, Object reply) {
        System.out.println("server received: " + request.getMethod() + " " + request.getRequestUrl().encodedPath()
                + "?" + request.getRequestUrl().encodedQuery());
        // Reads a clone of the body buffer, so that the assertions can still read the full body
        // afterwards.
        System.out.println("  body: " + request.getBody().clone().readUtf8());
        System.out.println("  reply: " + reply.getClass().getName());
        return request;
    }
}
