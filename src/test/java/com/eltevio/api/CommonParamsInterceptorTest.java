/*
 * Drives CommonParamsInterceptor through deletePost and checks the query parameters it adds from
 * preferences, rereading them on every request. It also checks the cache headers it rewrites
 * online, the cache-only request it makes offline, the log lines written for an HTTP error, and
 * the ForbiddenEvent posted for a non-empty auth_action header.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.event.ForbiddenEvent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import retrofit2.adapter.rxjava.HttpException;

public class CommonParamsInterceptorTest extends ServerTest {
    /**
     * Filled by onForbidden while this test is registered on the default EventBus.
     */
    private final List<ForbiddenEvent> forbidden = new ArrayList<>();

    @Subscribe
    public void onForbidden(ForbiddenEvent event) {
        forbidden.add(event);
    }

    /**
     * Queues the given response and returns the HttpException that the RxJava adapter throws for a
     * non-2xx code; a success fails with an AssertionError.
     */
    private HttpException failure(MockResponse response) {
        server.enqueue(response);
        try {
            api.deletePost("p1", "u1").toBlocking().first();
        } catch (HttpException e) {
            return e;
        }
        throw new AssertionError("no HTTP error");
    }

    @Test
    public void addsTheStoredCommonParametersToEveryRequest() throws Exception {
        // commit writes synchronously, so the values are stored before the request reads them.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext()).edit()
                .putString("s_id", "session1").putString("s_udid", "udid1").putString("s_ibg_kind", "kind1")
                .putInt("s_ibg_ver", 12).putString("s_net_status", "wifi").putString("gps_lat", "31.2")
                .putString("addr", "Main St").putString("gps_lng", "121.5").commit();
        reply(api.deletePost("p1", "u1"));
        HttpUrl url = taken("lbbs/del_post").getRequestUrl();
        String[] expected = {"secret_key", "YOUR_SECRET_KEY", "s_id", "session1", "s_udid", "udid1",
                "s_ibg_kind", "kind1", "s_ibg_ver", "12", "s_net_status", "wifi", "gps_lat", "31.2",
                "addr", "Main St", "gps_lng", "121.5", "s_client", "1.0"};
        // The array holds name and value pairs, and each name also serves as the assertion
        // message.
        for (int i = 0; i < expected.length; i += 2) {
            assertEquals(expected[i], expected[i + 1], url.queryParameter(expected[i]));
        }

        // Changing only s_id shows that the values are reread for each request rather than kept
        // from the first one.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext()).edit()
                .putString("s_id", "session2").commit();
        reply(api.deletePost("p1", "u1"));
        assertEquals("session2", taken("lbbs/del_post").getRequestUrl().queryParameter("s_id"));
    }

    @Test
    public void cachesPubliclyOnlineAndAsksTheCacheOnlyOffline() {
        HttpException online = failure(new MockResponse().setResponseCode(404)
                .setHeader("Cache-Control", "no-store").setHeader("Pragma", "no-cache"));
        assertEquals("public, max-age=30", online.response().headers().get("Cache-Control"));
        assertNull(online.response().headers().get("Pragma"));

        ConnectivityManager manager = (ConnectivityManager) MainApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the next request run offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        HttpException offline = failure(new MockResponse());
        // With nothing cached, a request forced to the cache gets a 504 without reaching the
        // server.
        assertEquals(504, offline.code());
        assertEquals("public, only-if-cached, max-stale=2419200", offline.response().headers().get("Cache-Control"));
        // Only the first request, the online one, reached the server.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void reportsAFailedRequestWithoutTheCommonParameters() throws Exception {
        // The 500 is both thrown as an HttpException and logged.
        assertEquals(500, failure(new MockResponse().setResponseCode(500)).code());
        List<String> report = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            report.add(item.tag + ": " + item.msg);
        }
        // The logged URL is the one without the common parameters: only the action query remains.
        String url = server.url("/jinritongzhou?action=lbbs/del_post").toString();
        assertTrue(report.toString(), report.contains("CrashReport: scene tag 11407"));
        assertTrue(report.toString(), report.contains("CrashReport: url=" + url));
        assertTrue(report.toString(), report.contains("Error_Code: 500"));
        // The form body is logged as it was sent, with fields in argument order.
        assertTrue(report.toString(), report.contains("Error_Request: post_id=p1&uid=u1"));

        // a request with no body, such as a GET, is reported too, and its error response handed back
        server.enqueue(new MockResponse().setResponseCode(500));
        // A bare client with the interceptor and no Retrofit, so the 500 comes back as a plain
        // Response rather than an exception.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParamsInterceptor()).build();
        assertEquals(500, client.newCall(new Request.Builder().url(server.url("/")).build()).execute().code());
    }

    @Test
    public void postsForbiddenOnlyForANonEmptyAuthAction() {
        EventBus.getDefault().register(this);
        try {
            server.enqueue(new MockResponse().setBody("{}").setHeader("auth_action", "logout"));
            api.deletePost("p1", "u1").toBlocking().first();
            // An empty header value must post nothing.
            server.enqueue(new MockResponse().setBody("{}").setHeader("auth_action", ""));
            api.deletePost("p1", "u1").toBlocking().first();
            // A third reply, with no auth_action header, also posts nothing.
            reply(api.deletePost("p1", "u1"));
        } finally {
            // Unregistered in finally so that the default bus keeps no reference to this test
            // afterwards.
            EventBus.getDefault().unregister(this);
        }
        // Only the first of the three replies produced an event.
        assertEquals(1, forbidden.size());
        assertEquals("logout", forbidden.get(0).getAuthAction());
    }
}
