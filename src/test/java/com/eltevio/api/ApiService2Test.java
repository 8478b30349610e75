/*
 * Checks each ApiService2 call by its reply type and its recorded request, and shows where form
 * field names differ from the arguments, such as a request id sent as mf_id. Calls given a full
 * URL send no action and are checked through taken(null) and the path. getCurrencyInfo goes to its
 * own host, so its test routes it to the mock server as an HTTP proxy.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

/** The account, social and channel calls of ApiService2, one test for each kind of call. */
public class ApiService2Test extends ServerTest {

    @Test
    public void loginWebsiteOmitsNullDeviceFields() throws Exception {
        // Both null device arguments are left out, so the body holds only the three given fields.
        assertEquals(LoginAutoApi.class, reply(api2.loginWebsite("u1", "pw", "app1", null, null)).getClass());
        assertEquals("user=u1&pwd=pw&app_kind=app1", sent("c/login_website"));
    }

    @Test
    public void withdrawSmsCodeSharesTheSmsActionAndAddsFrom() throws Exception {
        assertEquals(WithdrawSMSCodeApi.class, reply(api2.sendWithdrawSmsCode("138", "k1", "2", "s1", "wd")).getClass());
        // from=wd is the field this call adds on the sms/send_c_sms action.
        assertEquals("phone=138&ibg_kind=k1&type=2&s_secret_key=s1&from=wd", sent("sms/send_c_sms"));
    }

    @Test
    public void respondFriendRequestSendsTheRequestIdAsMfId() throws Exception {
        assertEquals(AddFriendApi.class, reply(api2.respondFriendRequest("u1", "m1", 1)).getClass());
        // The request id m1 is sent as mf_id, and the int check as 1.
        assertEquals("uid=u1&mf_id=m1&check=1", sent("sns/rsp_mkf_req"));
    }

    @Test
    public void getImHostSendsTheUserIdAsUid() throws Exception {
        assertEquals(ImHostInfoApi.class, reply(api2.getImHost("key1", "app1", "u1")).getClass());
        // The user id, the last argument, is sent as uid after key and app_kind.
        assertEquals("key=key1&app_kind=app1&uid=u1", sent("app/get_im_host"));
    }

    @Test
    public void loadUserStatusSendsTheAppKindAsApp() throws Exception {
        assertEquals(DynamicMsgApi.class, reply(api2.loadUserStatus("app1", "u1")).getClass());
        // The app kind goes out under the short name app, not app_kind.
        assertEquals("app=app1&uid=u1", sent("comm/user_status_all"));
    }

    @Test
    public void loadOfficialChannelsPostsNoFields() throws Exception {
        assertEquals(OfficialChannelClass.class, reply(api2.loadOfficialChannels()).getClass());
        // A call with no fields still posts, with an empty body.
        assertEquals("", sent("pindao/pindao_api"));
    }

    @Test
    public void loadNewHotPostsAlwaysSendsItsBooleans() throws Exception {
        assertEquals(PostsCollectionApi.class, reply(api2.loadNewHotPosts("k1", true, false, false, 0, 10)).getClass());
        // All three booleans are sent as true or false text even when false, and the int index 0
        // is sent too.
        assertEquals("ibg_kind=k1&need_img=true&need_imgs=false&need_whs=false&index=0&size=10",
                sent("lbbs/get_new_hots2"));
    }

    @Test
    public void authPostReviewsAPost() throws Exception {
        assertEquals(ResultApi.class, reply(api2.authPost("p1", "app1", "u1", "ok", "1")).getClass());
        assertEquals("post_id=p1&app_kind=app1&uid=u1&reason=ok&auth_status=1", sent("lbbs/auth_post"));
    }

    @Test
    public void sendGroupMessageDropsANullBoxedXlen() throws Exception {
        assertEquals(ChatMsg.class, reply(api2.sendGroupMessage("app1", "u1", "Ann", "t1", "k1", "hi",
                null, null, null, null)).getClass());
        // All four trailing nulls are dropped, so the body ends at msg.
        assertEquals("app_kind=app1&uid=u1&user_name=Ann&tx_id=t1&kind_id=k1&msg=hi", sent("sns/send_group_msg"));
    }

    @Test
    public void loadPraiseAwareUsesItsOwnAction() throws Exception {
        assertEquals(TrendsInfo.class, reply(api2.loadPraiseAware("u1", 0, 20)).getClass());
        assertEquals("uid=u1&begin=0&plen=20", sent("c/user_praise_aware"));
    }

    @Test
    public void shutUpAppUserSendsTheManagerAsAppUid() throws Exception {
        assertEquals(ResultApi.class, reply(api2.shutUpAppUser("app1", "m1", "u1", "Ann", 3600L, "spam")).getClass());
        // The long 3600 is written as plain digits.
        assertEquals("app_kind=app1&app_uid=m1&uid=u1&user_name=Ann&disable_time=3600&msg=spam",
                sent("app/app_user_shutup"));
    }

    @Test
    public void loadTipsFromUrlGoesToTheGivenUrl() throws Exception {
        // server.url builds an absolute URL on the mock server, and the call goes there instead of
        // to the base URL.
        assertEquals(TipsApi.class, reply(api2.loadTipsFromUrl(server.url("/tips/list").toString(), "3")).getClass());
        // The action is null because a full-URL call carries none, yet it still gets the version
        // parameter.
        RecordedRequest request = taken(null);
        assertEquals("/tips/list", request.getRequestUrl().encodedPath());
        assertEquals("ver=3", request.getBody().readUtf8());
    }

    @Test
    public void loadUdidSession() throws Exception {
        assertEquals(SessionIdApi.class, reply(api2.loadUdidSession("d1", "m5")).getClass());
        assertEquals("udid=d1&safe_md5=m5", sent("comm/get_udid_session"));
    }

    @Test
    public void uploadCommImageSendsItsOnePart() throws Exception {
        // A single part named file; the body checks below match its disposition header and its
        // content.
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", "a.png",
                RequestBody.create(MediaType.parse("image/png"), "png-bytes"));
        assertEquals(CommUpImgApi.class, reply(api2.uploadCommImage(image)).getClass());
        RecordedRequest request = taken("comm/comm_up_img");
        // No argument supplies app_kind, yet the query must carry it with exactly this value.
        assertEquals("ibuger_jinritongzhou", request.getRequestUrl().queryParameter("app_kind"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("name=\"file\"; filename=\"a.png\""));
        assertTrue(body, body.contains("png-bytes"));
    }

    @Test
    public void getCurrencyInfoKeepsItsOwnHostAndWithdrawalGoesToTheGivenUrl() throws Exception {
        // These JVM properties send the request to the mock server even though its URL names
        // another host, because OkHttp's default ProxySelector reads them.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        try {
            assertEquals(GetCurrencyInfoApi.class, reply(api2.getCurrencyInfo("app1", "gold")).getClass());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // takeRequest is used directly rather than taken, because over a proxy the request line
        // holds the absolute URL.
        RecordedRequest request = server.takeRequest();
        // The URL is parsed from the request line so that its real host can be checked.
        HttpUrl url = HttpUrl.get(request.getRequestLine().split(" ")[1]);
        // query(null) strips the query, so only scheme, host and path are compared.
        assertEquals("http://cf.example/currency/currency_info", url.newBuilder().query(null).toString());
        // The version parameter is still added on the other host.
        assertEquals("1.0", url.queryParameter("s_client"));
        assertEquals("app_kind=app1&currency_type=gold", request.getBody().readUtf8());

        // With the proxy properties already cleared, a full URL given at call time goes straight
        // to the mock server.
        assertEquals(WithdrawSMSCodeApi.class, reply(api2.submitWithdrawData(server.url("/withdraw").toString(), "d1")).getClass());
        request = taken(null);
        assertEquals("/withdraw", request.getRequestUrl().encodedPath());
        assertEquals("data=d1", request.getBody().readUtf8());
    }

    @Test
    public void downloadFile2HandsBackTheBodyOfTheGivenUrl() throws Exception {
        // Queued by hand, because streamed queues no response of its own.
        server.enqueue(new MockResponse().setBody("file-bytes"));
        assertEquals("file-bytes", streamed(api2.downloadFile2(server.url("/files/a.bin").toString())));
        assertEquals("/files/a.bin", taken(null).getRequestUrl().encodedPath());
    }
}
