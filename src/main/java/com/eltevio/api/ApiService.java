/*
 * Declares the remote calls as a Retrofit interface: each method becomes a POST to the same
 * relative path, with the operation picked by the action query parameter and the arguments sent as
 * form fields or, for slice uploads, as multipart parts. Replies are converted into the entity
 * types and handed back as RxJava 1 Observables, and no request goes out until the Observable is
 * subscribed. The methods share no state here, so any order between them is up to the callers.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;

import rx.Observable;

public interface ApiService {

    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateKindLimit(@Field("app_kind") String appKind, @Field("k_status") int kStatus);

    /**
     * Returns the same CreateLimitResult type as getCreateKindLimit, so callers handle both
     * replies with one entity class.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/get_pindao_split")
    Observable<CreateLimitResult> loadChannelSplit(@Field("k_status") int kStatus);

    /**
     * All three filters go in one form body; a null kindId or appKind drops that field entirely,
     * which differs from sending an empty value.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> listKindsByStatus(@Field("k_status") int kStatus, @Field("app_kind") String appKind, @Field("kind_id") String kindId);


    @Multipart
    @POST("jinritongzhou?action=upload/slice_upload_files")
    Observable<UploadChunkFileResult> uploadFileSlice(@Part MultipartBody.Part part, @Part("app_kind") RequestBody appKind, @Part("uid") RequestBody uid,
                                            @Part("guid") RequestBody guid, @Part("file_suffix") RequestBody suffix, @Part("file_size") RequestBody fileSize,
                                            @Part("chunk_num") RequestBody chunkNum, @Part("chunk_size") RequestBody chunkSize,
                                            @Part("file_name") RequestBody fileName, @Part("file_md5") RequestBody fileMd5);


    /**
     * The single data argument is sent as one URL-encoded form value.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=upload/get_signa")
    Observable<DownloadFileInfoResult> fetchUploadSignature(@Field("data") String data);

    /**
     * begin and len are sent as decimal text, for example begin=20&len=10; the replies are typed
     * as a CommonResult wrapping a List of ReplyList.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> listPostReplies(@Field("post_id") String postId, @Field("begin") int begin, @Field("len") int len);

    /**
     * Like the other removal calls, this one returns the generic ResultApi, so the outcome has to
     * be read from that object.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/del_post")
    Observable<ResultApi> deletePost(@Field("post_id") String postId, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String postId, @Field("uid") String uid, @Field("act_kind") int actKind);

    /**
     * Sends the same post_id, uid, op and act_kind fields as addBbsAct, but without owner_uid and
     * reason.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String postId, @Field("uid") String uid,
                                @Field("op") int op, @Field("act_kind") int actKind);

    /**
     * Eleven fields in one form; String ones such as begin_time, end_time, url and img_id are
     * dropped when null, while the three ints are always sent, as 0 if the caller passes 0.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPostRecommend(@Field("post_id") String postId, @Field("uid") String uid,
                                       @Field("type") int type, @Field("top_flag") int topFlag,
                                       @Field("sort_num") int sortNum, @Field("subject") String subject,
                                       @Field("begin_time") String beginTime, @Field("end_time") String endTime,
                                       @Field("tips") String tips, @Field("url") String url,
                                       @Field("img_id") String imgId);

    /**
     * op is a String here but an int in the bbs_act calls; both reach the body as text.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPost(@Field("post_id") String postId, @Field("uid") String uid,
                               @Field("type") int type, @Field("op") String op, @Field("sort_num") int sortNum, @Field("top_flag") int topFlag);

    /**
     * Identifies the praise by the same four fields that addPraise sends before its location
     * fields.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(@Field("support_id") String supportId, @Field("be_praised_uid") String beUid,
                                @Field("praise_uid") String praiseUid, @Field("praise_kind") int praiseKind);

    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_act_add")
    Observable<ResultApi> addBbsAct(@Field("post_id") String postId, @Field("uid") String uid, @Field("owner_uid") String ownerUid,
                             @Field("op") int op, @Field("reason") String reason, @Field("act_kind") int actKind);

    /**
     * Location travels as three Strings, so the caller formats the coordinates itself.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(@Field("support_id") String supportId, @Field("be_praised_uid") String beUid,
                             @Field("praise_uid") String praiseUid, @Field("praise_kind") int praiseKind,
                             @Field("addr") String addr, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat);

    /**
     * Form-encoded with no file bytes, only app_kind, uid, file_name and file_md5, unlike
     * uploadFileSlice, which posts multipart content to another action.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=upload/file_upload")
    Observable<UploadChunkFileResult> uploadFile(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("file_name") String name, @Field("file_md5") String md5);

    /**
     * Sends the guid, file_suffix, file_name and file_md5 fields that uploadFileSlice also sends,
     * but as form fields, with file_size as a long: 1048576 goes out as the text 1048576.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=upload/files_merge")
    Observable<UploadChunkFileResult> mergeFiles(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("guid") String guid,
                                            @Field("file_suffix") String suffix, @Field("file_size") long fileSize,
                                             @Field("file_name") String fileName, @Field("file_md5") String fileMd5);

    /**
     * s_id and s_udid are also form fields here; CommonParamsInterceptor adds query parameters
     * with those names to any request it handles, so such a request would carry them in both URL
     * and body.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(@Field("sub_id") String subId, @Field("reply_id") String replyId,
                                  @Field("uid") String uid, @Field("s_id") String sid,
                                  @Field("s_udid") String udid);

    /**
     * Returns LevelPointsResultApi rather than ResultApi; flag is an int code passed through as
     * text.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/share_post")
    Observable<LevelPointsResultApi> sharePostToChannel(@Field("uid") String uid, @Field("app_kind") String appKind,
                                                 @Field("kind_id") String kindId, @Field("post_id") String postId,
                                                 @Field("post_uid") String postUid, @Field("flag") int flag);

    /**
     * Twenty-three fields; the six ints (k_status, kind_auth, refund_time, remittance_time,
     * permit, browse_permit) are always sent, while any null String, such as rates or groups, is
     * left out. The address goes in loc_addr here but in addr for editChannel.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String appKind,
                                           @Field("uid") String uid,
                                           @Field("name") String name,
                                           @Field("desc") String desc,
                                           @Field("img_id") String imgId,
                                           @Field("k_status") int kStatus,
                                           @Field("rates") String rates,
                                           @Field("gps_lng") String gpsLng,
                                           @Field("gps_lat") String gpsLat,
                                           @Field("loc_addr") String addr,
                                           @Field("label_name") String labelName,
                                           @Field("label_color") String labelColor,
                                           @Field("kind_auth") int kindAuth,
                                           @Field("refund_time") int refundTime,
                                           @Field("remittance_time") int remittanceTime,
                                           @Field("approves") String approves,
                                           @Field("groups") String groups,
                                           @Field("credit_level") String creditLevel,
                                           @Field("permit") int permit,
                                           @Field("browse_approves") String browseApproves,
                                           @Field("browse_groups") String browseGroups,
                                           @Field("browse_credit_level") String browseCreditLevel,
                                           @Field("browse_permit") int browsePermit);

    /**
     * xlen is a long, so a value past the int range still goes out exactly as its decimal text.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> newReplyPlus(@Field("post_id") String postId,
                                      @Field("content") String content,
                                      @Field("uid") String uid,
                                      @Field("xid") String xid,
                                      @Field("xkind") String xkind,
                                      @Field("xlen") long xlen,
                                      @Field("gps_lng") String gpsLng,
                                      @Field("gps_lat") String gpsLat,
                                      @Field("addr") String addr);

    /**
     * Targets reply_id instead of post_id and returns ReplyCommentResult rather than the
     * ReplyPostResult of newReplyPlus.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> replyToComment(@Field("reply_id") String replyId,
                                           @Field("content") String content,
                                           @Field("uid") String uid,
                                           @Field("gps_lng") String gpsLng,
                                           @Field("gps_lat") String gpsLat,
                                           @Field("addr") String addr);

    /**
     * Sends both user_id and uid; preImgs is the only camel-case field name in this interface, and
     * Retrofit sends it exactly as written.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPostPlus(@Field("user_id") String userId,
                                       @Field("uid") String uid,
                                       @Field("subject") String subject,
                                       @Field("content") String content,
                                       @Field("post_id") String postId,
                                       @Field("xid") String xid,
                                       @Field("xkind") String xkind,
                                       @Field("xlen") long xlen,
                                       @Field("simple") String simple,
                                       @Field("pay_value") String payValue,
                                       @Field("preImgs") String preImgs,
                                       @Field("post_num") int postNum);

    /**
     * Seventeen fields; unlike editPostPlus it includes kind_id, location, img_id, img_ids,
     * nm_post and files_info.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/new_post_plus")
    Observable<PublicPostResult> newPostPlus(@Field("uid") String uid,
                                      @Field("subject") String subject,
                                      @Field("content") String content,
                                      @Field("kind_id") String kindId,
                                      @Field("gps_lng") String gpsLng,
                                      @Field("gps_lat") String gpsLat,
                                      @Field("addr") String addr,
                                      @Field("img_id") String imgId,
                                      @Field("xid") String xid,
                                      @Field("xkind") String xkind,
                                      @Field("xlen") long xlen,
                                      @Field("nm_post") String nmPost,
                                      @Field("simple") String simple,
                                      @Field("pay_value") String payValue,
                                      @Field("img_ids") String imgIds,
                                      @Field("post_num") int postNum,
                                      @Field("files_info") String filesInfo);

    /**
     * gps_edit is a boolean and goes out as the text true or false; the permission fields match
     * createChannel, with id in place of app_kind.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(@Field("id") String id,
                                  @Field("uid") String uid,
                                  @Field("name") String name,
                                  @Field("desc") String desc,
                                  @Field("img_id") String imgId,
                                  @Field("gps_edit") boolean gpsEdit,
                                  @Field("gps_lng") String gpsLng,
                                  @Field("gps_lat") String gpsLat,
                                  @Field("addr") String addr,
                                  @Field("k_status") int kStatus,
                                  @Field("rates") String rates,
                                  @Field("label_name") String labelName,
                                  @Field("label_color") String labelColor,
                                  @Field("kind_auth") int kindAuth,
                                  @Field("refund_time") int refundTime,
                                  @Field("remittance_time") int remittanceTime,
                                  @Field("approves") String approves,
                                  @Field("groups") String groups,
                                  @Field("credit_level") String creditLevel,
                                  @Field("permit") int permit,
                                  @Field("browse_approves") String browseApproves,
                                  @Field("browse_groups") String browseGroups,
                                  @Field("browse_credit_level") String browseCreditLevel,
                                  @Field("browse_permit") int browsePermit);

    /**
     * 获取话题详情信息
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Field("post_id") String postId,
                                          @Field("uid") String uid,
                                          @Field("need_pm") boolean needPm,
                                          @Field("begin") int begin,
                                          @Field("len") int len,
                                          @Field("need_flag") boolean needFlag,
                                          @Field("need_imgs") String needImgs,
                                          @Field("need_whs") String needWhs,
                                          @Field("need_file") String needFile,
                                          @Field("post_view") String postView);

    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kindId);

    /**
     * Same request shape and reply type as listPostReplies under a different action, so one
     * parsing path can serve both lists.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> listLastReplies(@Field("post_id") String postId,
                                                                @Field("begin") int begin, @Field("len") int len);

    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(@Field("reply_id") String replyId,
                               @Field("uid") String uid);

    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(@Field("hot_id") String hotId,
                               @Field("uid") String uid,
                               @Field("hot_kind") int hotKind);

    /**
     * Pages with begin and plen, not begin and len as the reply lists do, so the field name has to
     * match this action.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> listShoppingPosts(@Field("app_kind") String appKind,
                               @Field("id") String id,
                               @Field("begin") int begin,
                               @Field("plen") int plen);

    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemplate(@Field("app_kind") String appKind,
                                                @Field("uid") String uid,
                                                @Field("kind_id") String kindId,
                                                @Field("post_id") String postId);

    //下载音频Api
    @Streaming
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/get_audio")
    Observable<ResponseBody> downloadAudio(@Field("id") String id);

    /**
     * Pages with begin and plen like listShoppingPosts; begin=0, plen=20 sends both as text.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/post_pay_list")
    Observable<PayHistory> listPayHistory(@Field("post_id") String postId, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("jinritongzhou?action=post_wap/share_post")
    Observable<SharePostApi> getSharePost(@Field("app_kind") String appKind, @Field("post_id") String postId);

    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(@Field("post_id") String postId,
                               @Field("uid") String uid,
                               @Field("type") int type);

    /**
     * Both the old and the new kind ids are sent, so the caller needs the post's current kind as
     * well as the target one.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String postId,
                                 @Field("old_kind_id") String oldKindId,
                                 @Field("app_kind") String appKind,
                                 @Field("new_kind_id") String newKindId);

    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getChannelInfo(@Field("id") String id);

    /**
     * setPostFlag and clearPostFlag send identical fields and differ only in action, so swapping
     * the two would invert the effect with no compile error.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid,
                               @Field("post_id") String postId,
                               @Field("flag") int flag);

    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid,
                               @Field("post_id") String postId,
                               @Field("flag") int flag);
}
