/*
 * Checks each content call of ApiService by the reply type Gson builds from {}, the action, and
 * the exact form or multipart body. The expected strings show the encoding: fields follow argument
 * order, null boxed and String arguments are left out, primitives are always sent, and values are
 * percent-encoded, so a space becomes %20.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

/** The content calls of ApiService, one test for each kind of call. */
public class ApiServiceTest extends ServerTest {

    /**
     * Wraps a value as a plain-text part, the form in which uploadFileSlice takes its named
     * fields.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Test
    public void channelKindLimits() throws Exception {
        assertEquals(CreateLimitResult.class, reply(api.getCreateKindLimit("app1", 2)).getClass());
        assertEquals("app_kind=app1&k_status=2", sent("pindao/get_create_kind_limit"));
    }

    @Test
    public void editChannelSendsGpsEditAsTextAndDropsNullStrings() throws Exception {
        assertEquals(ResultApi.class, reply(api.editChannel("c1", "u1", "Name", null, null, true, null, null, null,
                1, null, null, null, 2, 3, 4, null, null, null, 5, null, null, null, 6)).getClass());
        // Ten non-null arguments out of twenty-four give ten fields in argument order, with the
        // Boolean true written as text.
        assertEquals("id=c1&uid=u1&name=Name&gps_edit=true&k_status=1&kind_auth=2&refund_time=3"
                + "&remittance_time=4&permit=5&browse_permit=6", sent("pindao/edit_huashuo_pd"));
    }

    @Test
    public void uploadFileSliceSendsTheFilePartAndNamedParts() throws Exception {
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "a.bin",
                RequestBody.create(MediaType.parse("application/octet-stream"), "chunk-bytes"));
        assertEquals(UploadChunkFileResult.class, reply(api.uploadFileSlice(file, text("app1"), text("u1"),
                text("g1"), text("mp4"), text("100"), text("0"), text("64"), text("a"), text("md5"))).getClass());
        String body = sent("upload/slice_upload_files");
        assertTrue(body, body.contains("name=\"file\"; filename=\"a.bin\""));
        assertTrue(body, body.contains("chunk-bytes"));
        // Each text part must appear as its own named form part; only the names are checked here,
        // not the values.
        String[] names = {"app_kind", "uid", "guid", "file_suffix", "file_size", "chunk_num", "chunk_size",
                "file_name", "file_md5"};
        for (String name : names) {
            assertTrue(name, body.contains("name=\"" + name + "\""));
        }
    }

    @Test
    public void editPostSendsUserIdAndUidAndAlwaysThePrimitives() throws Exception {
        assertEquals(PublicPostResult.class, reply(api.editPostPlus("u1", "u2", "Title", null, "p1",
                null, null, 0, null, null, null, 0)).getClass());
        // The two int zeros are sent as xlen and post_num, while all six nulls are dropped.
        assertEquals("user_id=u1&uid=u2&subject=Title&post_id=p1&xlen=0&post_num=0", sent("lbbs/edit_post_plus"));
    }

    @Test
    public void repliesListAndNew() throws Exception {
        // CommonResult is generic, so getClass can confirm only the raw class, not its T.
        assertEquals(CommonResult.class, reply(api.listLastReplies("p1", 0, 20)).getClass());
        assertEquals("post_id=p1&begin=0&len=20", sent("lbbs/post_last_replys"));
        assertEquals(ReplyPostResult.class, reply(api.newReplyPlus("p1", "hi", "u1", null, null, 0,
                null, null, null)).getClass());
        // newReplyPlus likewise sends its zero xlen and drops its five nulls.
        assertEquals("post_id=p1&content=hi&uid=u1&xlen=0", sent("lbbs/new_reply_plus"));
    }

    @Test
    public void setAndClearPostFlagDifferOnlyInAction() throws Exception {
        // The reply type of the set call is not checked; only its body and action are compared
        // with the clear call's.
        reply(api.setPostFlag("u1", "p1", 3));
        assertEquals("uid=u1&post_id=p1&flag=3", sent("lbbs/bbs_post_set_flag"));
        assertEquals(ResultApi.class, reply(api.clearPostFlag("u1", "p1", 3)).getClass());
        assertEquals("uid=u1&post_id=p1&flag=3", sent("lbbs/bbs_post_clear_flag"));
    }

    @Test
    public void addPraiseSendsItsLocation() throws Exception {
        assertEquals(ResultApi.class, reply(api.addPraise("s1", "u1", "u2", 1, "Main St", "121.5", "31.2")).getClass());
        // Main St becomes Main%20St in the form body, and gps_lng comes before gps_lat, following
        // argument order.
        assertEquals("support_id=s1&be_praised_uid=u1&praise_uid=u2&praise_kind=1&addr=Main%20St"
                + "&gps_lng=121.5&gps_lat=31.2", sent("lbbs/bbs_praise_add"));
    }

    @Test
    public void sharingUsesTwoActions() throws Exception {
        // Each share call goes to a different action and gives back a different reply type.
        assertEquals(LevelPointsResultApi.class, reply(api.sharePostToChannel("u1", "app1", "k1", "p1", "u2", 1)).getClass());
        assertEquals("uid=u1&app_kind=app1&kind_id=k1&post_id=p1&post_uid=u2&flag=1", sent("c/share_post"));
        assertEquals(SharePostApi.class, reply(api.getSharePost("app1", "p1")).getClass());
        assertEquals("app_kind=app1&post_id=p1", sent("post_wap/share_post"));
    }

    @Test
    public void downloadAudioHandsBackTheBody() throws Exception {
        // streamed queues nothing, so the audio body is queued here first.
        server.enqueue(new MockResponse().setBody("ID3-audio-bytes"));
        assertEquals("ID3-audio-bytes", streamed(api.downloadAudio("a1")));
        assertEquals("id=a1", sent("sns/get_audio"));
    }
}
