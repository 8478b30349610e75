/*
 * Adds a fixed set of client, session and location query parameters to each outgoing request, then
 * rewrites the caching headers of the response. When NetworkUtils reports no connection the
 * request is forced to the cache. An unsuccessful response is reported to Bugly together with the
 * request body, while a successful one carrying an auth_action header posts a ForbiddenEvent on
 * the default EventBus. The response handed back gets a 30-second max-age when online, or
 * only-if-cached with a 28-day max-stale when offline.
 */
package com.eltevio.api;

import android.text.TextUtils;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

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

public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Each value is read from AppSettings on every request, so a changed session id or
        // location applies to the next call; addQueryParameter appends, so a URL already holding
        // one of these names ends up with it twice.
        HttpUrl modifiedUrl = request.url().newBuilder()
                .addQueryParameter("secret_key", "YOUR_SECRET_KEY")
                .addQueryParameter("s_id", AppSettings.getInstance().getSessionId())
                .addQueryParameter("s_udid", AppSettings.getInstance().getUdid())
                .addQueryParameter("s_ibg_kind", AppSettings.getInstance().getIbgKind())
                .addQueryParameter("s_ibg_ver", "" + AppSettings.getInstance().getIbgVersion())
                .addQueryParameter("s_net_status", AppSettings.getInstance().getNetStatus())
                .addQueryParameter("gps_lat", AppSettings.getInstance().getGpsLat())
                .addQueryParameter("addr", AppSettings.getInstance().getAddress())
                .addQueryParameter("gps_lng", AppSettings.getInstance().getGpsLng())
                .addQueryParameter("s_client", Constants.XQ_INNER_VER)
                .build();
        Request finalRequest;
        if (!NetworkUtils.isConnected()) {
            LogUtils.debug("No Network request");
            // offline: answer from the cache only
            finalRequest = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .url(modifiedUrl)
                    .build();
        } else {
            finalRequest = request.newBuilder()
                    .url(modifiedUrl)
                    .build();
        }
        Response response = chain.proceed(finalRequest);
        if (!response.isSuccessful()) {
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            // the URL before the common parameters, so the secret key and session id stay out of the report
            CrashReport.putUserData(MainApplication.getAppContext(), "url", request.url().url().toString());
            BuglyLog.i("Error_Code", response.code() + "");
            // writeTo copies the request body into an in-memory Buffer that is then read as UTF-8;
            // with no body the buffer stays empty.
            Buffer requestBuffer = new Buffer();
            if (finalRequest.body() != null) {
                finalRequest.body().writeTo(requestBuffer);
            }
            BuglyLog.e("Error_Request", requestBuffer.readUtf8());
        } else {
            String auth_action = response.header("auth_action");
            if (!TextUtils.isEmpty(auth_action)) {
                EventBus.getDefault().post(new ForbiddenEvent(auth_action));
            }
        }
        // Connectivity is checked again here, so this branch can differ from the one chosen before
        // the call if the network changed meanwhile.
        if (NetworkUtils.isConnected()) {
            int maxAge = 30; // cache for 30 seconds
            return response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // 4 weeks × 7 days × 24 hours × 60 minutes × 60 seconds = 2419200 seconds.
            int maxStale = 4 * 7 * 24 * 60 * 60; // tolerate 28 days stale
            return response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader("Pragma")
                    .build();
        }
    }
}
