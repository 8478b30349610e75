package com.eltevio.api;

import android.text.TextUtils;

import b.ae;
import b.ag;
import b.ao;
import b.au;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.NetworkUtils;
import com.eltevio.dgc.util.prefs.AppSettings;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds the shared session and location values to every request and sets response caching by
 * connectivity.
 */
public class CommonParamsInterceptor implements ag {
    @Override
    public au a(ag.a_2 chain) throws IOException {
        ao request = chain.a();
        // Values are read from AppSettings on every call, so session or location changes apply to
        // the next request. Concatenating with "" sends the version as text.
        ae modifiedUrl = request.a().o()
                .a("secret_key", "YOUR_SECRET_KEY")
                .a("s_id", AppSettings.getInstance().getSessionId())
                .a("s_udid", AppSettings.getInstance().getUdid())
                .a("s_ibg_kind", AppSettings.getInstance().getIbgKind())
                .a("s_ibg_ver", "" + AppSettings.getInstance().getIbgVersion())
                .a("s_net_status", AppSettings.getInstance().getNetStatus())
                .a("gps_lat", AppSettings.getInstance().getGpsLat())
                .a("addr", AppSettings.getInstance().getAddress())
                .a("gps_lng", AppSettings.getInstance().getGpsLng())
                .a("s_client", Constants.XQ_INNER_VER)
                .c();
        ao finalRequest;
        if (!NetworkUtils.isConnected()) {
            LogUtils.debug("No Network request");
            // offline: answer from the cache only
            finalRequest = request.e()
                    .a(b.h.b_4)
                    .a(modifiedUrl)
                    .b();
        } else {
            finalRequest = request.e()
                    .a(modifiedUrl)
                    .b();
        }
        au response = chain.a(finalRequest);
        if (!response.d()) {
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            // the URL before the common parameters, so the secret key and session id stay out of the report
            CrashReport.putUserData(MainApplication.getAppContext(), "url", request.a().a().toString());
            // Logged from finalRequest, the request actually sent, unlike the url recorded above.
            BuglyLog.i("Error_Code", response.c() + "");
            c.e requestBuffer = new c.e();
            finalRequest.d().writeTo(requestBuffer);
            BuglyLog.e("Error_Request", requestBuffer.q());
        } else {
            // Only responses taking this branch are checked. TextUtils.isEmpty treats a null and
            // an empty auth_action alike, so neither one posts a ForbiddenEvent.
            String auth_action = response.a("auth_action");
            if (!TextUtils.isEmpty(auth_action)) {
                EventBus.getDefault().post(new ForbiddenEvent(auth_action));
            }
        }
        // Connectivity is checked again here, so if it changes during the call, the Cache-Control
        // written can disagree with the branch chosen before sending.
        if (NetworkUtils.isConnected()) {
            int maxAge = 30; // cache for 30 seconds
            return response.i()
                    .a("Cache-Control", "public, max-age=" + maxAge)
                    .b("Pragma")
                    .a();
        } else {
            // 4 × 7 × 24 × 60 × 60 = 2,419,200 seconds.
            int maxStale = 4 * 7 * 24 * 60 * 60; // tolerate 28 days stale
            return response.i()
                    .a("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .b("Pragma")
                    .a();
        }
    }
}
