/*
 * Gives each test a fresh MockWebServer and both services from one ApiClient, and shuts the server
 * down afterwards. reply queues a {} body and blocks on the call, so each call made through it
 * needs exactly that one queued reply. taken and sent then pull the recorded request and check
 * that it is a POST carrying the expected action and the version parameter.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;

import com.eltevio.dgc.entity.Constants;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.exceptions.Exceptions;

/**
 * Runs the app under Robolectric with ApiClient pointed at a MockWebServer on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected MockWebServer server;
    protected ApiService api;
    protected ApiService2 api2;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        ApiClient client = new ApiClient(server.url("/").toString());
        api = client.getApiService();
        api2 = client.getApiService2();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The server answers {}; gives back what the caller's Observable gives. */
    protected <T> T reply(Observable<T> call) {
        // Queued before subscribing, because the Observable sends the request on subscribe and
        // blocks until a response arrives.
        server.enqueue(new MockResponse().setBody("{}"));
        // first() rethrows a failed call, so a non-2xx answer surfaces here as an HttpException.
        return call.toBlocking().first();
    }

    /**
     * Reads a streamed body in onNext, as a subscriber does: Retrofit cancels the call, and so
     * closes the stream, once the Observable is unsubscribed.
     */
    protected String streamed(Observable<ResponseBody> call) {
        return call.map(body -> {
            try {
                return body.string();
            } catch (IOException e) {
                throw Exceptions.propagate(e);
            }
        }).toBlocking().first();
    }

    /** The next request the server took, checked for its action and the common parameters. */
    protected RecordedRequest taken(String action) throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // A null action asserts that the request has no action parameter at all, as for calls sent
        // to a full URL.
        assertEquals(action, request.getRequestUrl().queryParameter("action"));
        assertEquals(Constants.XQ_INNER_VER, request.getRequestUrl().queryParameter("s_client"));
        return request;
    }

    /** The form body of the next request, checked as in taken. */
    protected String sent(String action) throws InterruptedException {
        return taken(action).getBody().readUtf8();
    }
}
