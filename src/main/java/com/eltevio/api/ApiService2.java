/*
 * Declares the app's HTTP API as a Retrofit service interface; Retrofit builds the implementation
 * at runtime from the annotations on each method. Every method describes one POST request and
 * returns an RxJava 1 Observable, so nothing is sent until a subscriber subscribes, and each new
 * subscription sends its own request. Most methods are form-encoded: each @Field parameter becomes
 * one name=value pair in the request body, and the action query in the path picks the server
 * operation. A few methods instead upload multipart files, take the whole target address at call
 * time through @Url, or stream a raw response body. List endpoints page with begin and plen (or
 * len), or with index and size.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService2 {

    /*******************************************登录********************************************/
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginApp(@Field("key") String key);


    /**
     * 验证是否有此账户
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/is_registed")
    Observable<ResultApi> checkRegistered(@Field("phone") String phone, @Field("app_kind") String appKind);

    /**
     * 验证输入的账户与密码是否匹配
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String appKind, @Field("user") String user,
                                  @Field("pwd") String pwd);

    /**
     * 修改用户名称
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(@Field("phone") String phone, @Field("name") String name,
                                  @Field("phone_uid") String phoneUid, @Field("code") String code,
                                  @Field("app_kind") String appKind);

    /**
     * 修改账号
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/user_phone_mod")
    Observable<ResultApi> modifyUserPhone(@Field("key") String key, @Field("uid") String uid,
                                   @Field("app_kind") String appKind);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/mod_user_pwd")
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String pwd, @Field("new_pwd") String newPwd,
                                      @Field("phone_uid") String phoneUid);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/reback_user_pwd")
    Observable<ResultApi> rebackUserPassword(@Field("phone") String phone, @Field("is_self") String isSelf,
                                      @Field("new_pwd") String newPwd, @Field("app_kind") String appKind,
                                      @Field("sms_code") String smsCode);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    /**
     * 发送验证码
     *
     * @param phone     电话号码
     * @param ibgKind   appid
     * @param type      类型
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sms/send_c_sms")
    Observable<ResultApi> sendSmsCode(@Field("phone") String phone, @Field("ibg_kind") String ibgKind,
                               @Field("type") String type, @Field("s_secret_key") String secretKey);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendWithdrawSmsCode(@Field("phone") String phone, @Field("ibg_kind") String ibgKind,
                                                @Field("type") String type, @Field("s_secret_key") String secretKey,
                                                @Field("from") String from);

    /**
     * Logs in with an account name and password plus the device identifiers imei and mac, all sent
     * as ordinary form fields. The reply is parsed into LoginAutoApi, the same type returned by
     * loginApp, registerAuto and getUserInfo. A caller can therefore handle every login path and a
     * later user refresh through one result model.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String appKind, @Field("imei") String imei, @Field("mac") String mac);

    /**
     * 根据{phone_uid}获取用户的最新信息
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Field("phone_uid") String phoneUid, @Field("all_info") String all);

    /**
     * 根据{uid}获取其好友的信息列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/good_friends")
    Observable<AddressBookApi> loadGoodFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 导入用户手机通讯录
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/telephony_import")
    Observable<ResultApi> importTelephony(@Field("uid") String uid, @Field("app_kind") String appKind,
                                   @Field("list") String list);

    /**
     * 根据{uid}获取其网络好友的信息列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/net_friends")
    Observable<AddressBookApi> loadNetFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 根据{uid}获取其非好友的信息列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/unkown_friends")
    Observable<AddressBookApi> loadUnknownFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 获取好友请求列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> loadFriendRequests(@Field("uid") String uid, @Field("begin") int begin,
                                              @Field("len") int len);

    /**
     * 验证好友
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid, @Field("mf_id") String mfid,
                                           @Field("check") int check);

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/make_friend_req")
    Observable<MakeFriendsApi> sendFriendRequest(@Field("uid") String uid, @Field("to_uid") String toUid,
                                          @Field("flag") int flag);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String toUid);

    /**
     * 搜索好友
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len,
                                     @Field("app_kind") String appKind);

    /**
     * 获取历史聊天记录
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/get_msgs")
    Observable<ChatRecord> loadMessages(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("begin") int begin,
                                 @Field("plen") int plen);

    /**
     * 获取两用户聊天记录
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/get_users_msg")
    Observable<ChatRecord> loadUsersMessages(@Field("from_uid") String fromUid, @Field("to_uid") String toUid,
                                      @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 根据{uid}获取聊天列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/user_msgs")
    Observable<ChatMsgApi> loadUserMessages(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取聊天列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/app_user_chat_list")
    Observable<AllChatRecord> loadUserChatList(@Field("begin") int begin, @Field("plen") int plen);

    /**
     * 根据{to_uid}获取所有聊天记录
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/user_all_msgs")
    Observable<AllChatRecord> loadAllUserMessages(@Field("to_uid") String toUid, @Field("begin") int begin,
                                           @Field("plen") int plen);

    /**
     * Stores an img_id value against a uid. The reply is read only as the generic ResultApi, so
     * the caller learns the outcome of the call but gets no stored data back.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImageId(@Field("uid") String uid, @Field("img_id") String imgId);

    /**
     * 发送聊天记录
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/send_msg")
    Observable<ChatMsg> sendChatMessage(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("msg") String msg,
                                 @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind,
                                 @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                 @Field("addr") String addr);

    /**
     * 将名牌保存到服务器
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=circle/save_card")
    Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq,
                            @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email,
                            @Field("home_addr") String home_addr, @Field("desc") String desc);

    /**
     * 查询用户的名牌信息
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * 根据{uid}获取附近的用户列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/nearby_users")
    Observable<NearUsersApi> loadNearbyUsers(@Field("uid") String uid, @Field("app_kind") String appKind,
                                      @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取用户的信息详情
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> loadUserInfoDetail(@Field("uid") String uid, @Field("to_uid") String toUid,
                                            @Field("gps_lng") String gpsLongtitude, @Field("gps_lat") String gpsLat,
                                            @Field("addr") String addr);

    /**
     * Fetches the settings for one app_kind. is_app is a String rather than a boolean, so the
     * exact text the caller passes reaches the server unchanged. imei travels alongside it as
     * another plain field.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Field("app_kind") String appKind, @Field("is_app") String is_app,
                                          @Field("imei") String imei);

    /**
     * 获取用户关注的频道
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> loadUserChannelList(@Field("uid") String uid, @Field("ver") int versionCode);

    /**
     * 获取用户关注的频道
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> loadUserChannelList2(@Field("uid") String uid);

    /**
     * 上传用户关注的频道信息
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserChannelList(@Field("uid") String uid, @Field("list") String list);

    /**
     * 获取对应频道信息列表
     */
    @POST("jinritongzhou?action=pindao/pindao_api")
    Observable<OfficialChannelClass> loadOfficialChannels();

    /**
     * 获取可关注的频道分类列表
     */
    @POST("jinritongzhou?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> loadCustomChannelClasses();

    /**
     * 获取对应频道列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/pindao_api")
    Observable<ChannelDetail> loadChannelDetail(@Field("begin") int begin, @Field("plen") int plen, @Field("op") String op,
                                         @Field("k_status") String kStatus);

    /**
     * 获取分类所有频道列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/pindao_class_api")
    Observable<ChannelDetail> loadChannelClassDetail(@Field("begin") int begin, @Field("plen") int plen,
                                              @Field("op") String op, @Field("class_id") String classId);

    /**
     * 获取频道排序信息
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/pindao_sort_info")
    Observable<SectionNewsApi> loadChannelSortInfo(@Field("app_kind") String appKind, @Field("kind") String kind);

    /**
     * @param appKind 应用类型
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/app_info")
    Observable<AppInfoData> loadAppInfo(@Field("app_kind") String appKind);

    /**
     * 获取感兴趣的频道
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> loadInterestKinds(@Field("app_kind") String appKind);

    /**
     * 根据成员id获取该成员可管理的频道列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> loadAuthChannels(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen,
                                            @Field("act") String act, @Field("kind_id") int kind_id);

    /**
     * 获取分类频道列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/new_class_api")
    Observable<PinDaoListApi> loadNewClassList(@Field("op") String op, @Field("class_id") String classId,
                                        @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取分类频道列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> loadClassList(@Field("op") String op, @Field("app_kind") String app_kind);

    /**
     * 新版博客排序
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> loadNewBbsPosts2(@Field("id") String kindId, @Field("begin") int begin,
                                             @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                                             @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * Takes exactly the same six fields as loadNewBbsPosts2, loadNewBbsPosts, loadHotBbsPosts and
     * loadHotBbsPostsImg, and differs from loadNewBbsPosts2 only by the _img action suffix. One
     * argument-building path can therefore serve all five calls. need_flag is a primitive boolean,
     * so it is always written and arrives as "true" or "false". need_imgs and need_whs are Strings
     * sent as given, and they are dropped from the body when null. begin and plen are forwarded
     * verbatim as the page window.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> loadNewBbsPostsImg(@Field("id") String kindId, @Field("begin") int begin,
                                               @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                                               @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 新版博客排序
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> loadNewBbsPosts(@Field("id") String kindId, @Field("begin") int begin,
                                            @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                                            @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 周边帖子列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> loadAroundBbsPosts(@Field("id") String kindId, @Field("begin") int begin,
                                               @Field("plen") int plen);

    /**
     * 热门博客排序
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> loadHotBbsPosts(@Field("id") String kindId, @Field("begin") int begin,
                                            @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                                            @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);


    /**
     * 热门博客排序
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> loadHotBbsPostsImg(@Field("id") String kindId, @Field("begin") int begin,
                                               @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                                               @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);


    /**
     * 优质精选排序
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> loadHotGoodBbsPosts(@Field("id") String kindId, @Field("begin") int begin,
                                                @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                                                @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 按标签获取帖子列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> loadTagPosts(@Field("app_kind") String appKind, @Field("kind_id") String kindId,
                                         @Field("tag") int tag, @Field("begin") int begin, @Field("plen") int plen,
                                         @Field("need_flag") boolean need_flag);

    /**
     * Searches kinds by keyword within one app_kind and parses the page into PinDaoListApi, the
     * same model loadNewClassList returns. searchKinds, by contrast, hits kind_search with a title
     * field and yields KindsSearchListApi. Which of the two a screen calls therefore decides the
     * model its adapter receives.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> searchBbsKinds(@Field("key") String key, @Field("app_kind") String appKind,
                                      @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 搜索频道
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title, @Field("app_kind") String appKind,
                                        @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 搜索帖子
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title, @Field("app_kind") String appKind,
                                        @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 设置为频道管理员
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/pd_manager_set")
    Observable<ResultApi> setPindaoManager(@Field("phone_uid") String phoneUid, @Field("uid") String uid,
                                    @Field("kind_id") String kindId);

    /**
     * 删除频道管理员
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/pd_manager_del")
    Observable<ResultApi> deletePindaoManager(@Field("phone_uid") String phoneUid, @Field("uid") String uid,
                                       @Field("kind_id") String kindId);

    /**
     * 设置为应用管理员
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String appKind, @Field("uid") String uid,
                                 @Field("m_uid") String m_uid);

    /**
     * 删除应用管理员
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String appKind, @Field("uid") String uid,
                                    @Field("m_uid") String m_uid);

    /**
     * 获取应用管理员
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/app_user_manage")
    Observable<ManageApi> loadAppUserManage(@Field("app_kind") String appKind);

    /**
     * 新版博客排序
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> loadNewPostsImgs(@Field("app_kind") String appKind, @Field("day") int day,
                                             @Field("flag") String flag, @Field("gps_lng") String gps_lng,
                                             @Field("gps_lat") String gps_lat, @Field("begin") int begin,
                                             @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                                             @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs,
                                             @Field("addr") String addr);

    /**
     * 新版博客排序
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> loadNewPostsAction(@Field("app_kind") String appKind, @Field("day") int day,
                                               @Field("flag") String flag, @Field("begin") int begin,
                                               @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                                               @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 热门帖子列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> loadHotPosts(@Field("app_kind") String appKind, @Field("day") int day,
                                         @Field("flag") String flag, @Field("begin") int begin,
                                         @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                                         @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 线上活动列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/get_acts")
    Observable<GetActsApi> loadActs(@Field("ibg_kind") String kindId, @Field("index") int index, @Field("size") int size,
                             @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs);

    /**
     * Unlike most list calls here, this one pages by index and size rather than begin and plen.
     * Its three need_ arguments are primitive booleans, so they are always present and read "true"
     * or "false", instead of caller-chosen strings as in the other post lists. The kind goes out
     * under ibg_kind, not id or app_kind.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> loadNewHotPosts(@Field("ibg_kind") String ibgKind, @Field("need_img") boolean need_img, @Field("need_imgs") boolean need_imgs,
                                            @Field("need_whs") boolean need_whs, @Field("index") int index, @Field("size") int size);

    /**
     * The form name is s_ibg_kind even though the parameter is called ibgKind. The server sees
     * only the annotation value, so renaming the Java parameter changes nothing on the wire, while
     * editing the annotation changes the request.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/app_main_img_post")
    Observable<HomeImgsApi> loadHomeImages(@Field("s_ibg_kind") String ibgKind);

    /**
     * The parameter is named ibgKind but is sent under app_kind, the same field name most other
     * calls here use for the app identifier.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/app_link_list")
    Observable<DiscoverApi> loadAppLinks(@Field("app_kind") String ibgKind);

    /**
     * Sends app_kind and an opaque str value that the caller builds. The reply is only the generic
     * ResultApi status, with no data to parse.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String appKind, @Field("str") String str);

    /**
     * Lists visitors of one post. The location values gps_lng, gps_lat and addr are sent as
     * strings together with the begin and plen window. loadBbsVisitors, loadBbsIndexMembers and
     * loadVisitors use the same field layout and also return SectionMemsApi, so they differ only
     * in the key they send: post_id here, id or to_uid there.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/post_visitors")
    Observable<SectionMemsApi> loadPostVisitors(@Field("post_id") String postId, @Field("gps_lng") String gpsLng,
                                         @Field("gps_lat") String gpsLat, @Field("addr") String addr,
                                         @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取审核帖子列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> loadAuthPosts(@Field("uid") String uid, @Field("app_kind") String appKind,
                                   @Field("id") String kind_id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取审核通知帖子列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> loadAuthNotices(@Field("id") String kind_id, @Field("app_kind") String appKind,
                                     @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 审核帖子
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String post_id, @Field("app_kind") String appKind,
                            @Field("uid") String uid, @Field("reason") String reason,
                            @Field("auth_status") String auth_status);

    /**
     * 获取关注的社区id
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/follow_kind_lis2")
    Observable<SectionNewsApi> loadFollowedKinds(@Field("uid") String uid);

    /**
     * 回复帖子
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyNewPost(@Field("post_id") String postId, @Field("content") String content,
                                @Field("uid") String uid, @Field("gps_lng") String gpsLng,
                                @Field("gps_lat") String gpsLat, @Field("addr") String addr);

    /**
     * 获取会话id
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=comm/get_udid_session")
    Observable<SessionIdApi> loadUdidSession(@Field("udid") String udid, @Field("safe_md5") String safeMd5);

    /**
     * 加入群组
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String uid, @Field("app_kind") String appKind,
                                        @Field("kind_id") String kindId);

    /**
     * 上传图片
     */
    @Multipart
    @POST("jinritongzhou?action=comm/comm_up_img&app_kind=ibuger_jinritongzhou")
    Observable<CommUpImgApi> uploadCommImage(@Part MultipartBody.Part imgFile);

    /**
     * This is the first of six calls that share one signature (uid, begin, plen) and one response
     * type, TrendsInfo; only the action string differs between them. A caller can switch between
     * these feeds by choosing a different method while keeping the same paging and parsing code.
     * This one requests user_feeds_me.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/user_feeds_me")
    Observable<TrendsInfo> loadUserFeedsMe(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Has the same uid, begin and plen shape as loadUserFeedsMe, sent to the user_feeds_sec
     * action.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/user_feeds_sec")
    Observable<TrendsInfo> loadUserFeedsSec(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Has the same shape again, sent to user_feeds_src. The method name drops the User prefix that
     * the action path keeps, so searching by method name alone will not find it next to its
     * siblings.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/user_feeds_src")
    Observable<TrendsInfo> loadFeedsSrc(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Sends to user_friend_feeds_sec; apart from the action, it is identical to loadUserFeedsSec.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> loadFriendFeeds(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Requests user_reply_aware with the shared uid and paging fields and parses the reply as
     * TrendsInfo, like the feed calls above it.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/user_reply_aware")
    Observable<TrendsInfo> loadReplyAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("jinritongzhou?action=c/user_praise_aware")
    Observable<TrendsInfo> loadPraiseAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 上传udid信息
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=comm/get_udid_info")
    Observable<UDIDInfoApi> uploadUdidInfo(@Field("ibg_kind") String ibgKind, @Field("imei") String imei,
                                    @Field("imsi") String imsi, @Field("serial_num") String serialNum,
                                    @Field("android_id") String androidId, @Field("mac") String mac,
                                    @Field("ibg_ver") int ibgVer, @Field("m") String m, @Field("model") String model,
                                    @Field("sdk_ver") String sdkVer, @Field("moudle") String moudle);

    /**
     * Sends only the uid and parses the answer into PmApi. There are no paging fields, so whatever
     * the server returns arrives in a single reply.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=c/user_pm")
    Observable<PmApi> loadUserPm(@Field("uid") String uid);

    /**
     * 屏蔽用户
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(@Field("app_kind") String appKind, @Field("uid") String fromId,
                                   @Field("to_uid") String toUid, @Field("type") String type);

    /**
     * 获取系统通知列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> loadSystemInfoList(@Field("uid") String uid, @Field("app_kind") String appKind,
                                          @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 禁言
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String appKind, @Field("app_uid") String manager,
                                 @Field("uid") String user, @Field("user_name") String username,
                                 @Field("disable_time") long time, @Field("msg") String msg);

    /**
     * 解除禁言
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String appKind, @Field("app_uid") String manager,
                                   @Field("uid") String user);

    /**
     * 群组发言
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMessage(@Field("app_kind") String appKind, @Field("uid") String uid,
                                  @Field("user_name") String user_name, @Field("tx_id") String tx_id,
                                  @Field("kind_id") String kind_id, @Field("msg") String msg,
                                  @Field("xkind") String xkind, @Field("xid") String xid, @Field("xlen") Long xlen,
                                  @Field("addr") String addr);

    /**
     * 退出群组
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field("uid") String uid, @Field("app_kind") String appKind,
                           @Field("kind_id") String kind_id);

    /**
     * 判断是否为群组成员
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/is_join_group")
    Observable<ChatMsg> isJoinGroup(@Field("uid") String uid, @Field("app_kind") String appKind,
                             @Field("kind_id") String kind_id);

    /**
     * 获取应用推送数量
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String appKind);

    /**
     * 获取群组成员
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/group_users")
    Observable<GroupUsersApi> loadGroupUsers(@Field("kind_id") String kind_id, @Field("begin") int begin,
                                      @Field("plen") int plen);

    /**
     * Sends a message with attachment fields xid, xlen and xkind, identifying the sender by both
     * phone_uid and uid, and parses the reply as BatchSendResult. xlen is a primitive int here,
     * whereas sendChatMessage takes a long and sendGroupMessage a boxed Long. Because it is
     * primitive, xlen is always written, even as "0". A null Long passed to sendGroupMessage would
     * instead be left out of the body.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/send_msg")
    Observable<BatchSendResult> sendAppMessage(@Field("msg") String msg, @Field("xid") String xid, @Field("xlen") int xlen,
                                        @Field("xkind") String xkind, @Field("phone_uid") String phone_uid,
                                        @Field("uid") String uid);

    /**
     * Lists one user's posts with the location fields and the begin and plen window. need_imgs is
     * a String here, and unlike the post lists above there is no need_flag or need_whs field.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/user_posts")
    Observable<PostsCollectionApi> loadUserPosts(@Field("uid") String uid, @Field("gps_lng") String gpsLng,
                                          @Field("gps_lat") String gpsLat, @Field("addr") String addr,
                                          @Field("begin") int begin, @Field("plen") int plen,
                                          @Field("need_imgs") String needImg);

    /**
     * 查询群组未读消息
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> loadGroupUnreadMessages(@Field("uid") String uid);

    /**
     * 发送IM推送消息
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String post_id, @Field("subject") String subject,
                              @Field("content") String content, @Field("app_kind") String appKind,
                              @Field("uid") String uid, @Field("to_uid") String toUid);

    /**
     * 群组聊天
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/group_msgs")
    Observable<ChatRecord> loadGroupMessages(@Field("kind_id") String kind_id, @Field("begin") int begin,
                                      @Field("plen") int plen, @Field("desc") String desc);

    /**
     * Sends one uid to get_user_mission and parses the reply into CreditScoreApi. getUserCredit
     * below uses a different action and model, so the two replies are parsed separately.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * Sends one uid to get_user_credit and parses the reply into CreditScoreInfoApi; no other
     * field goes with it.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * Sends key, app_kind and uid, each passed through exactly as supplied, and parses the reply
     * into ImHostInfoApi.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String appKind,
                                 @Field("uid") String uid);

    /**
     * The app identifier goes out under the field name app rather than app_kind, unlike most calls
     * here. Whatever the appkind parameter holds reaches the server under that shorter name.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=comm/user_status_all")
    Observable<DynamicMsgApi> loadUserStatus(@Field("app") String appkind, @Field("uid") String uid);

    /**
     * Sends phone_uid, app_kind and is_app_req, the last as a caller-supplied String rather than a
     * boolean. The reply is read only as the generic ResultApi.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCallbackInfo(@Field("phone_uid") String phone_uid, @Field("app_kind") String appKind,
                                      @Field("is_app_req") String is_app_req);

    /**
     * Loads the main data for the kind named in the id field, as seen by the uid given. The
     * coordinates are sent without the addr field that the visitor and member lists include. The
     * reply is parsed into SectionMainApi.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_info")
    Observable<SectionMainApi> loadBbsInfo(@Field("id") String kindId, @Field("uid") String uId,
                                    @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * Lists visitors of the kind given by id. It uses the same location fields, paging window and
     * SectionMemsApi result as loadPostVisitors, but keys on id instead of post_id.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> loadBbsVisitors(@Field("id") String id, @Field("gps_lng") String gpsLng,
                                        @Field("gps_lat") String gpsLat, @Field("addr") String addr,
                                        @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Takes the same arguments and returns the same type as loadBbsVisitors, but sends them to
     * bbs_index_mems2. Callers can switch between the two lists by choosing the method while
     * keeping their arguments and adapter.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> loadBbsIndexMembers(@Field("id") String id, @Field("gps_lng") String gpsLng,
                                            @Field("gps_lat") String gpsLat, @Field("addr") String addr,
                                            @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Sends one name to domainname_info and parses the reply as ShareAppResponse.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=domain/domainname_info")
    Observable<ShareAppResponse> loadDomainInfo(@Field("name") String name);

    /**
     * Unlike sendSmsCode, which sends phone, ibg_kind, type and s_secret_key as separate fields,
     * this variant sends only a single key field to send_c_sms2. The request therefore carries
     * nothing beyond that one value.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode2(@Field("key") String key);

    @FormUrlEncoded
    @POST
    Observable<TipsApi> loadTipsFromUrl(@Url String url, @Field("ver") String ver);

    /**
     * Lists visitors of the user given by to_uid, using the same location and paging fields, and
     * the same SectionMemsApi result, as the post and kind visitor lists above.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/get_visitors")
    Observable<SectionMemsApi> loadVisitors(@Field("to_uid") String toUid, @Field("gps_lng") String gpsLng,
                                     @Field("gps_lat") String gpsLat, @Field("addr") String addr,
                                     @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Hits the same sns/search_users action as searchUsers, but omits app_kind and parses the
     * reply as SectionMemsApi instead of SearchFriendApi. The same server list can therefore feed
     * whichever model the calling screen uses.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersPage(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    /**
     * Pages by index and size rather than begin and plen. op is a primitive int, so it is always
     * sent, while act_kind is a String here and is dropped when null.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_acts")
    Observable<ActsApi> loadBbsActs(@Field("uid") String uid, @Field("op") int op, @Field("act_kind") String act_kind,
                             @Field("index") int index, @Field("size") int size);

    /**
     * Takes both op and act_kind as ints, whereas loadBbsActs sends act_kind as a String. Both end
     * up as text in the form body, so an act_kind of 2 travels as "2" either way.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op,
                                @Field("act_kind") int act_kind);

    /**
     * 应用内搜索
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/app_search")
    Observable<SearchApi> searchApps(@Field("ibg_kind") String kindId, @Field("title") String title);

    /**
     * 社群页面
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/app_shequn_page")
    Observable<CommunityPageApi> loadCommunityPage(@Field("app_kind") String appKind);

    /**
     * 社群列表
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/app_shequn_list")
    Observable<MemberTab> loadAppGroupList(@Field("app_kind") String kindId, @Field("begin") int begin, @Field("plen") int len);

    /**
     * 搜索社群
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=app/app_shequn_search")
    Observable<MemberSearch> searchAppGroups(@Field("app_kind") String kindId, @Field("search") String name,
                                      @Field("begin") int begin, @Field("plen") int len);


    /**
     * Like loadHomeImages, this sends the kind under s_ibg_kind. It takes no paging fields and
     * parses the reply into NativePinDaoListApi.
     */
    @FormUrlEncoded
    @POST("jinritongzhou?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> loadRecommendedChannels(@Field("s_ibg_kind") String ibgKind);

    /**
     * 获取指定代币接口
     */
    @FormUrlEncoded
    @POST("http://cf.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String appKind,
                                            @Field("currency_type") String currencyType);

    /**
     * 提现申请
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> submitWithdrawData(@Url String url,
                                               @Field("data") String data);


    @POST
    @Streaming
    Observable<ResponseBody> downloadFile2(@Url String url);

    /**
     * 上传语音
     */
    @Multipart
    @POST("jinritongzhou?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part path);

}
