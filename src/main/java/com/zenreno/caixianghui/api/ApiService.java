/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method becomes a request that
 * Retrofit builds against the client's base URL and decodes into the declared bean. Most methods
 * POST a caller-built RequestBody to a fixed path and emit one typed result through an RxJava 1
 * Observable. A few methods instead take a dynamic path, a multipart part or an absolute URL. The
 * interface holds no state, and no request goes out until the returned Observable is subscribed.
 * Paths starting with a slash resolve from the host root; the few without one resolve under the
 * base URL's own path.
 */
package com.zenreno.caixianghui.api;

import com.google.gson.JsonElement;
import com.zenreno.caixianghui.ui.bespeak.bean.AnalystBean;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyData;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyPosBean;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyStatusBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CommitInfoListBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CounselorBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CounselorPlacesBean;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabListBean;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabResultBean;
import com.zenreno.caixianghui.ui.bespeak.bean.IntervalQueryPairingBean;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.BbsBean;
import com.zenreno.caixianghui.ui.citywide.bean.BbsDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.ConsultantsBean;
import com.zenreno.caixianghui.ui.citywide.bean.CustomerDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.HotSearchBean;
import com.zenreno.caixianghui.ui.citywide.bean.ListBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderListBean;
import com.zenreno.caixianghui.ui.citywide.bean.PriceBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.SingleCustomerBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingDetail;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlePriceBean;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;
import com.zenreno.caixianghui.ui.discovery.bean.ConsultantColumnBean;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsCourseBean;
import com.zenreno.caixianghui.ui.discovery.bean.FinancialCoursesBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningSearchBean;
import com.zenreno.caixianghui.ui.discovery.bean.PreferentialBean;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;
import com.zenreno.caixianghui.ui.discovery.bean.RewardRecordBean;
import com.zenreno.caixianghui.ui.discovery.bean.TotalRewardBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.home.bean.EaseUserList2;
import com.zenreno.caixianghui.ui.home.bean.HomeBean;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.ui.home.bean.RecUrlBean;
import com.zenreno.caixianghui.ui.home.bean.UnitNameBean;
import com.zenreno.caixianghui.ui.login.bean.CheckSendCodeBean;
import com.zenreno.caixianghui.ui.login.bean.PkeyBean;
import com.zenreno.caixianghui.ui.login.bean.SendCodeBean;
import com.zenreno.caixianghui.ui.login.bean.UserInfoBean;
import com.zenreno.caixianghui.ui.login.bean.ValidationPhoneBean;
import com.zenreno.caixianghui.ui.main.baen.EasemobAccount;
import com.zenreno.caixianghui.ui.main.baen.MessageBean;
import com.zenreno.caixianghui.ui.main.baen.RemindKeysBean;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;
import com.zenreno.caixianghui.ui.me.bean.ArrivedMoneyBean;
import com.zenreno.caixianghui.ui.me.bean.B_OrderListBean;
import com.zenreno.caixianghui.ui.me.bean.BalanceDetailBean;
import com.zenreno.caixianghui.ui.me.bean.CollectionBean;
import com.zenreno.caixianghui.ui.me.bean.CompanyBean;
import com.zenreno.caixianghui.ui.me.bean.CountBean;
import com.zenreno.caixianghui.ui.me.bean.FindUserRecommendBean;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;
import com.zenreno.caixianghui.ui.me.bean.MsgBean;
import com.zenreno.caixianghui.ui.me.bean.PurchasedCoursesBean;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;
import com.zenreno.caixianghui.ui.me.bean.WantShareListBean;
import com.zenreno.caixianghui.ui.me.bean.WantSharePicBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * No method sets a header or content type, so the media type of every RequestBody is whatever the
 * caller gave it when building the body. For these body-typed Observables, Retrofit's RxJava
 * adapter reports a non-2xx status through onError as an HttpException, so a server error reaches
 * the subscriber as a stream error, not as a bean.
 */
public interface ApiService {
    @Multipart
    @POST("{path}")
    Observable<JsonElement> upPicFile2(@Path(value = "path", encoded = true) String url, @Part MultipartBody.Part param);

    /**
     * Generic POST used when no typed method exists. With encoded set, the value is inserted
     * without percent-encoding, so "a/b" keeps its slash as a path separator. Because the template
     * has no leading slash, "a/b" resolves under the base URL's path, while "/a/b" resolves from
     * the host root.
     */
    @POST("{path}")
    Observable<JsonElement> fetchData(@Path(value = "path", encoded = true) String path,
                                      @Body RequestBody params);

    @Streaming
    @GET
    Observable<ResponseBody> downloadApk(@Url String url);

    //注册
    @POST("/lr/regSendCode")
    Observable<SendCodeBean> regSendCode(@Body RequestBody requestBody);

    /**
     * Returns CheckSendCodeBean, the same type as checkFindPwdCode. In this group only reg below
     * returns UserInfoBean, so the user record comes from the last step, not from the code check.
     */
    @POST("/lr/checkRegCode")
    Observable<CheckSendCodeBean> checkRegCode(@Body RequestBody requestBody);

    /**
     * Shares UserInfoBean with both login calls, detectionUid and findPwdSetConPwd. Code that
     * consumes a signed-in user can therefore handle all of their results with one type.
     */
    @POST("/lr/reg")
    Observable<UserInfoBean> reg(@Body RequestBody requestBody);

    //登录
    @POST("/lr/loginByCode")
    Observable<UserInfoBean> loginByCode(@Body RequestBody requestBody);

    /**
     * Unlike loginByCode, this call has no code-sending partner; the password travels in the
     * caller's body.
     */
    @POST("/lr/loginByPwd")
    Observable<UserInfoBean> loginByPwd(@Body RequestBody requestBody);

    /**
     * Login codes have their own endpoint, separate from regSendCode and findPwdSendCode, though
     * every send-code call here decodes into SendCodeBean.
     */
    @POST("/lr/sendLoginCode")
    Observable<SendCodeBean> sendLoginCode(@Body RequestBody requestBody);

    //第三方授权登录
    @POST("/lr/thirdAuthLogin")
    Observable<UserInfoBean> detectionUid(@Body RequestBody requestBody);

    //登出
    @POST("/lr/loginOut")
    Observable<DataBean> loginOut(@Body RequestBody requestBody);

    //找回密码
    @POST("/lr/findPwdSendCode")
    Observable<SendCodeBean> findPwdSendCode(@Body RequestBody requestBody);

    /**
     * Password recovery is laid out like registration: a send, a check and a final set call. The
     * check returns CheckSendCodeBean and the final step returns UserInfoBean.
     */
    @POST("/lr/checkFindPwdCode")
    Observable<CheckSendCodeBean> checkFindPwdCode(@Body RequestBody requestBody);

    /**
     * Ends the recovery group with a UserInfoBean, the same type returned by the login calls.
     */
    @POST("/lr/findPwdSetConPwd")
    Observable<UserInfoBean> findPwdSetConPwd(@Body RequestBody requestBody);

    @POST("/lr/findPwdSetConPwd")
    Observable<HotSearchBean> hotSearch(@Body RequestBody requestBody);

    //实名认证
    @POST("/lr/authSendCode")
    Observable<SendCodeBean> authSendCode(@Body RequestBody requestBody);

    /**
     * Unlike checkRegCode and checkFindPwdCode, this code check returns UserInfoBean directly
     * rather than a CheckSendCodeBean.
     */
    @POST("/lr/checkAuthCode")
    Observable<UserInfoBean> checkAuthCode(@Body RequestBody requestBody);

    /**
     * Real-name registration also returns UserInfoBean, so its result has the same shape as a
     * normal reg.
     */
    @POST("/lr/authReg")
    Observable<UserInfoBean> authReg(@Body RequestBody requestBody);

    //修改登录密码
    @POST("/userSecurity/checkoldMobileCode")
    Observable<DataBean> checkoldMobileCode(@Body RequestBody requestBody);

    /**
     * The old-mobile check, the new-mobile send and check, and modifyPwdByCode all return the
     * generic DataBean, so none of these steps yields a dedicated result type.
     */
    @POST("/userSecurity/sendNewMobileCode")
    Observable<DataBean> sendNewMobileCode(@Body RequestBody requestBody);

    @POST("/userSecurity/checkNewMobileCode")
    Observable<DataBean> checkNewMobileCode(@Body RequestBody requestBody);

    /**
     * Last call under this label. Like the others in its group, it reports only through DataBean.
     */
    @POST("/userSecurity/modifyPwdByCode")
    Observable<DataBean> modifyPwdByCode(@Body RequestBody requestBody);

    //修改头像
    @Multipart
    @POST("/userSecurity/upLoadPhoto")
    Observable<StringBean> upLoadPhoto(@Part MultipartBody.Part files);

    //上传文件
    @Multipart
    @POST("/common/upLoadFile")
    Observable<StringBean> upPicFile(@Part MultipartBody.Part files);

    //意见反馈
    @POST("/userSecurity/addSystemOpinion")
    Observable<DataBean> addSystemOpinion(@Body RequestBody requestBody);

    //个人信息
    @POST("/user/mineMsg")
    Observable<MeInfoBean> mineMsg(@Body RequestBody requestBody);

    //设置支付密码
    @POST("/userSecurity/payPwdSendCode")
    Observable<DataBean> payPwdSendCode(@Body RequestBody requestBody);

    /**
     * Pay-password setup follows the send, check, set pattern under /userSecurity, with every step
     * returning DataBean.
     */
    @POST("/userSecurity/checkPayPwdCode")
    Observable<DataBean> checkPayPwdCode(@Body RequestBody requestBody);

    /**
     * Final pay-password step. The trade-password calls further down use a separate /tradePwd and
     * /apply path group.
     */
    @POST("/userSecurity/setPayPwd")
    Observable<DataBean> setPayPwd(@Body RequestBody requestBody);

    //接单开关
    @POST("/user/receivingOrderOnOrOff")
    Observable<DataBean> receivingOrderOnOrOff(@Body RequestBody requestBody);

    //老客户
    @POST("/apply/applyInfoList")
    Observable<SingleCustomerBean> applyInfoList(@Body RequestBody requestBody);

    /**
     * Returns the full customer record as CustomerDetailsBean, while applyInfoList above returns
     * the list as SingleCustomerBean.
     */
    @POST("/apply/lookApplyInfo")
    Observable<CustomerDetailsBean> lookApplyInfo(@Body RequestBody requestBody);

    @POST("/apply/lookApplyInfo")
    Observable<DataBean> Ranking(@Body RequestBody requestBody);

    //安全中心
    @POST("/userSecurity/sendMobileCode")
    Observable<DataBean> sendMobileCode(@Body RequestBody requestBody);

    //版本更新
    @POST("/appVersion/lastVersionNew")
    Observable<UpdateAppBean> lastVersion(@Body RequestBody requestBody);

    //首页
    @POST("/v3/homePage/findHomePageData")
    Observable<HomeV3Bean> home(@Body RequestBody requestBody);


    //首页图片
    @POST("/homePage/selectHomePicture")
    Observable<HomeBean> selectHomePicture(@Body RequestBody requestBody);

    //优惠活动
    @POST("/systemAdvertisements/preferentialActivity")
    Observable<PreferentialBean> preferential(@Body RequestBody requestBody);

    /**
     * This path is separate from the pageOfArticleLists path used by creditCard and realTimeCut,
     * and it decodes into ArticlesBean instead.
     */
    @POST("/article/getArticleList")
    Observable<ArticlesBean> articlesBean(@Body RequestBody requestBody);

    //轮播图获取数据
    @POST("/common/selectAdvertisementsByLocation")
    Observable<BannerBean> cityBanner(@Body RequestBody requestBody);

    //分享返现
    @POST("/systemAdvertisements/wantSharePic")
    Observable<WantSharePicBean> wantSharePic(@Body RequestBody requestBody);

    /**
     * The "_life" suffix is part of the literal route, so the string must match the server path
     * exactly, including the underscore.
     */
    @POST("/systemAdvertisements/wantShareList_life")
    Observable<WantShareListBean> wantShareList(@Body RequestBody requestBody);

    //全城热荐
    @POST("/bbsCardInfo/findCardInfoList")
    Observable<BbsBean> cityBbs(@Body RequestBody requestBody);

    /**
     * Returns CityDataTypeBean, the same type as the /dict and apply-type lookups below, so one
     * adapter type can render any of these choice lists.
     */
    @POST("/bbsCardType/cardDict")
    Observable<CityDataTypeBean> cardDict(@Body RequestBody requestBody);

    /**
     * Publishing a card returns only DataBean, so the caller gets no card object back from this
     * call.
     */
    @POST("/bbsCardInfo/publishCard")
    Observable<DataBean> posted(@Body RequestBody requestBody);

    /**
     * Fetches one post's details as BbsDetailsBean, unlike the list call cityBbs, which returns
     * BbsBean.
     */
    @POST("/bbsCardInfo/getPostDetails")
    Observable<BbsDetailsBean> bbsDetailsBean(@Body RequestBody requestBody);

    @POST("/bbsLeaveMsgInfo/likeLeave")
    Observable<DataBean> giveLike(@Body RequestBody requestBody);


    /**
     * Posting a message returns ListBean, not the DataBean that the neighbouring like and report
     * calls return.
     */
    @POST("/bbsLeaveMsgInfo/postAMessage")
    Observable<ListBean> reply(@Body RequestBody requestBody);

    @POST("/bbsReportInfo/bbsReport")
    Observable<DataBean> report(@Body RequestBody requestBody);

    /**
     * Uses the same path and response type as realTimeCut below, so the two requests differ only
     * in the body the caller sends.
     */
    @POST("/platformArticle/pageOfArticleLists")
    Observable<RealTimeCutBean> creditCard(@Body RequestBody requestBody);

    //实时资讯
    @POST("/platformArticle/pageOfArticleLists")
    Observable<RealTimeCutBean> realTimeCut(@Body RequestBody requestBody);

    //发现
    @POST("/articleAdvisor/articlePrice")
    Observable<ArticlePriceBean> articlePrice(@Body RequestBody requestBody);

    //发现采购
    @POST("/articleBought/bought")
    Observable<DataBean> buy(@Body RequestBody requestBody);

    //详情
    @POST("/article/getArticleDetail")
    Observable<DetailsBean> details(@Body RequestBody requestBody);

    //举报
    @POST("/articleReportInfo/reportedArticle")
    Observable<DataBean> discoveryReporte(@Body RequestBody requestBody);

    //收藏
    @POST("/articleCollectInfo/collectionOfArticles")
    Observable<DataBean> collection(@Body RequestBody requestBody);

    /**
     * The articleAdvisor group covers adding, reading, listing, deleting and shelving an article,
     * each call under the same path prefix.
     */
    @POST("/articleAdvisor/addArticleInfo")
    Observable<DataBean> addArticleInfo(@Body RequestBody requestBody);

    /**
     * Decodes into DetailsBean, the same type as details above, though it reads from a different
     * endpoint.
     */
    @POST("/articleAdvisor/findArticleInfo")
    Observable<DetailsBean> detailsGwzl(@Body RequestBody requestBody);

    @POST("/articleAdvisor/findArticleList")
    Observable<ConsultantColumnBean> consultantColumn(@Body RequestBody requestBody);

    @POST("/articleAdvisor/deleteMyArticle")
    Observable<DataBean> deleteMyArticle(@Body RequestBody requestBody);

    @POST("/articleAdvisor/upperShelfArticle")
    Observable<DataBean> upperShelfArticle(@Body RequestBody requestBody);

    /**
     * Returns ReleaseBean, shared with findProduct and findMyCardInfoList, so "my published items"
     * screens can use one model.
     */
    @POST("/articleAdvisor/findMyArticleList")
    Observable<ReleaseBean> findMyArticle(@Body RequestBody requestBody);

    /**
     * Returns ApplyPosBean, a type that only this call uses.
     */
    @POST("/apply/applyPos")
    Observable<ApplyPosBean> applyPos(@Body RequestBody requestBody);

    /**
     * Reads course lists from /course, whereas courseBean below reads from /courseInfo. The two
     * return different beans.
     */
    @POST("/course/findCourseList")
    Observable<FinancialCoursesBean> financialCourses(@Body RequestBody requestBody);

    /**
     * Course favourites go through /courseInfo, while article favourites go through collection
     * above. Both return DataBean.
     */
    @POST("/courseInfo/courseCollection")
    Observable<DataBean> collectionLearning(@Body RequestBody requestBody);

    //学习采购
    @POST("/course/boughtCourse")
    Observable<DataBean> buyCourse(@Body RequestBody requestBody);

    //已购课程
    @POST("/course/haveBoughtCourse")
    Observable<PurchasedCoursesBean> haveBoughtCourse(@Body RequestBody requestBody);

    /**
     * Returns RecUrlBean. This is the only call under /user that returns a URL-named bean.
     */
    @POST("/user/recUrl")
    Observable<RecUrlBean> recUrl(@Body RequestBody requestBody);

    /**
     * Note the /courseInfo prefix, which differs from the /course prefix used by financialCourses,
     * detailsCourse and buyCourse.
     */
    @POST("/courseInfo/findCourseList")
    Observable<CourseBean> courseBean(@Body RequestBody requestBody);

    //学习
    @POST("/courseInfo/studyHome")
    Observable<LearningBean> learning(@Body RequestBody requestBody);

    //添加学习
    @POST("/userStudyInfo/addStudy")
    Observable<StringBean> addStudy(@Body RequestBody requestBody);

    //学习分类
    @POST("/courseInfo/findCourseAndArticleByType")
    Observable<LearningBean> learningType(@Body RequestBody requestBody);

    //课程详情
    @POST("/course/findCourseInfo")
    Observable<DetailsCourseBean> detailsCourse(@Body RequestBody requestBody);

    //全城热荐银行人员
    @POST("/advisorInfo/bankPersonnelDetail")
    Observable<TelephoneBankingDetail> bankPersonnelDetail(@Body RequestBody requestBody);

    /**
     * Lists bank staff as TelephoneBankingBean. The single-person detail above uses a different
     * type, TelephoneBankingDetail.
     */
    @POST("/advisorInfo/bankPersonnelList")
    Observable<TelephoneBankingBean> bankPersonnelList(@Body RequestBody requestBody);

    //获取顾问单位名称
    @POST("/v3/advisorInfo/findAdvisorInstitution")
    Observable<UnitNameBean> unitName(@Body RequestBody requestBody);

    //申请顾问
    @POST("/v3/advisorInfo/regSendCode")
    Observable<SendCodeBean> sendCode(@Body RequestBody requestBody);

    //申请顾问
    @POST("/advisorInfo/applyAdviosr")
    Observable<DataBean> applyAdviosr(@Body RequestBody requestBody);

    //申请顾问
    @POST("/v3/advisorInfo/applyAdviosr")
    Observable<DataBean> applyAdviosrV3(@Body RequestBody requestBody);

    //获取顾问注册信息
    @POST("v3/advisorInfo/advisorApplyInfo")
    Observable<ApplyInfoBean> advisorApplyInfo(@Body RequestBody requestBody);

    //产品列表
    @POST("/advisorProduct/findProductList")
    Observable<ReleaseBean> findProduct(@Body RequestBody requestBody);

    //全城顾问列表
    @POST("/advisorInfo/pageOfConsultants")
    Observable<ConsultantsBean> consultantsBeanList(@Body RequestBody requestBody);

    //产品数量
    @POST("/advisorProduct/findProCount")
    Observable<CountBean> fingProCount(@Body RequestBody requestBody);

    //推送消息
    @POST("/apply/pushMsg")
    Observable<DataBean> pushMsg(@Body RequestBody requestBody);

    //聊天
    @POST("/easemob/easemobCallback")
    Observable<DataBean> sendMsgToService(@Body RequestBody requestBody);

    /**
     * Company position lookup from the /dict group, decoded into CompanyBean rather than
     * CityDataTypeBean.
     */
    @POST("/dict/findCompanyPosition")
    Observable<CompanyBean> findCompanyPosition(@Body RequestBody requestBody);

    //添加需求
    @POST("/demand/addRemand")
    Observable<DataBean> addremand(@Body RequestBody requestBody);

    /**
     * The three /order cancel calls cover the reward, throw and exchange order kinds. Each one
     * posts to its own cancle-prefixed path, spelled as shown, and returns DataBean.
     */
    @POST("/order/cancleReward")
    Observable<DataBean> getXuanShangCancelOrder(@Body RequestBody requestBody);

    /**
     * Same shape as the reward cancel above, but for the throw kind.
     */
    @POST("/order/cancleThrow")
    Observable<DataBean> getShuaiDanCancelOrder(@Body RequestBody requestBody);

    /**
     * Same shape again, for the exchange kind.
     */
    @POST("/order/cancleExchange")
    Observable<DataBean> getHuanDanCancelOrder(@Body RequestBody requestBody);

    //抢单
    @POST("/grab/grabApplyNo")
    Observable<DataBean> grabApplyNo(@Body RequestBody requestBody);

    //按类型查询最近申请
    @POST("/apply/getLatelyApplyByType")
    Observable<CityDataTypeBean> getLatelyApplyByType(@Body RequestBody requestBody);

    //抢单顾问列表
    @POST("/apply/getApplyCounselor")
    Observable<CounselorBean> getApplyCounselor(@Body RequestBody requestBody);

    @POST("/dict/findCourseAndArticleType")
    Observable<CityDataTypeBean> getLoanType(@Body RequestBody requestBody);

    //申请状态
    @POST("/dict/findApplyStatus")
    Observable<CityDataTypeBean> getfindApplyStatus(@Body RequestBody requestBody);

    //首页菜单
    @POST("/dict/getIndexMenuField")
    Observable<CityDataTypeBean> getIndexMenuField(@Body RequestBody requestBody);

    //根据地区查询顾问信息
    @POST("/apply/getCounselorPlaces")
    Observable<CounselorPlacesBean> getCounselorPlaces(@Body RequestBody requestBody);

    /**
     * Returns ApplyStatusBean for one application, while getfindApplyStatus above returns the list
     * of possible statuses as CityDataTypeBean.
     */
    @POST("/apply/getApplyStatus")
    Observable<ApplyStatusBean> getApplyStatus(@Body RequestBody requestBody);

    /**
     * Decodes into ApplyData, not a ...Bean type like its neighbours.
     */
    @POST("/grab/getGrabApply")
    Observable<ApplyData> getGrabApply(@Body RequestBody requestBody);

    /**
     * Grab list results come back as GrabListBean. Placing a grab uses grabApplyNo or grabApply
     * instead.
     */
    @POST("/grab/grabList")
    Observable<GrabListBean> grabList(@Body RequestBody requestBody);

    @POST("/apply/boughtApply")
    Observable<DataBean> boughtApply(@Body RequestBody requestBody);

    /**
     * Trade-password status arrives as a DataBean. validateTradePwdForApply below uses the same
     * wrapper.
     */
    @POST("/tradePwd/getTradePwdStatus")
    Observable<DataBean> getTradePwdStatus(@Body RequestBody requestBody);

    @POST("/apply/validateTradePwdForApply")
    Observable<DataBean> validateTradePwdForApply(@Body RequestBody requestBody);

    /**
     * Each subscription sends exactly one request. Any repeated querying must be scheduled by the
     * subscriber, because the interface issues nothing on its own.
     */
    @POST("/grab/intervalQueryOrder")
    Observable<GrabResultBean> intervalQueryOrder(@Body RequestBody requestBody);

    /**
     * Single-shot like intervalQueryOrder above, but decoded into IntervalQueryPairingBean.
     */
    @POST("/apply/intervalQueryPairing")
    Observable<IntervalQueryPairingBean> intervalQueryPairing(@Body RequestBody requestBody);

    /**
     * Shelving and publishing products both return DataBean, so the caller gets no product id back
     * from either call.
     */
    @POST("/advisorProduct/proShelf")
    Observable<DataBean> proShelf(@Body RequestBody requestBody);

    @POST("/advisorProduct/addProduct")
    Observable<DataBean> publishProduct(@Body RequestBody requestBody);

    /**
     * This path has no leading slash, so Retrofit resolves it beneath any path segment of the base
     * URL. The slash-prefixed paths resolve from the host root, and the two forms agree only when
     * the base URL has no path.
     */
    @POST("advisorProduct/deleteProduct")
    Observable<DataBean> deleteProduct(@Body RequestBody requestBody);

    /**
     * Product detail lives under the same advisorProduct prefix as the list, shelf and delete
     * calls.
     */
    @POST("/advisorProduct/lookProductInfo")
    Observable<ProductDetailsBean> productDetails(@Body RequestBody requestBody);

    @POST("/advisorProduct/cityProduct")
    Observable<ProductBean> cityProduct(@Body RequestBody requestBody);

    /**
     * The method name says "product" but the result type is AnalystBean.
     */
    @POST("/apply/findAdvisorPro")
    Observable<AnalystBean> findProductByAdvisor(@Body RequestBody requestBody);

    /**
     * Returns EaseUserList2. userEasemobAccount further down returns EasemobAccount from the same
     * /easemob prefix.
     */
    @POST("/easemob/pageOfEasemobChatList")
    Observable<EaseUserList2> easeUserList(@Body RequestBody requestBody);

    /**
     * The four grab-apply calls below this one all post to /apply and return StringBean, the same
     * type as the file uploads.
     */
    @POST("/apply/grabApply")
    Observable<StringBean> grabApply(@Body RequestBody requestBody);

    /**
     * Saving an exchange returns StringBean, and so does saveApplyReward below.
     */
    @POST("/apply/saveApplyExchange")
    Observable<StringBean> saveApplyExchange(@Body RequestBody requestBody);

    @POST("/apply/grabApplyExchange")
    Observable<StringBean> grabApplyExchange(@Body RequestBody requestBody);

    @POST("/apply/grabApplyReward")
    Observable<StringBean> grabApplyReward(@Body RequestBody requestBody);

    @POST("/apply/grabApplyThrow")
    Observable<StringBean> grabApplyThrow(@Body RequestBody requestBody);

    /**
     * Exchange, reward and throw detail calls under /apply all decode into the citywide
     * OrderDetailsBean.
     */
    @POST("/apply/findApplyExChangeInfo")
    Observable<OrderDetailsBean> findApplyExChangeInfo(@Body RequestBody requestBody);


    /**
     * The /apply list calls return the citywide OrderListBean. The /order list calls further down
     * return B_OrderListBean instead.
     */
    @POST("/apply/findExchangeList")
    Observable<OrderListBean> findExchangeList(@Body RequestBody requestBody);

    @POST("/apply/findApplyList")
    Observable<OrderListBean> findApplyList(@Body RequestBody requestBody);

    /**
     * Posts to userLoginOrReg and returns ValidationPhoneBean, a different type from the
     * UserInfoBean of the login calls.
     */
    @POST("/lr/userLoginOrReg")
    Observable<ValidationPhoneBean> validationPhone(@Body RequestBody requestBody);

    /**
     * Coin and balance histories share BalanceDetailBean, so one list model serves both.
     */
    @POST("/user/findCoinDetail")
    Observable<BalanceDetailBean> findCoinDetail(@Body RequestBody requestBody);


    @POST("/user/findBalanceDetail")
    Observable<BalanceDetailBean> findBalanceDetail(@Body RequestBody requestBody);

    @POST("/apply/saveApplyReward")
    Observable<StringBean> saveApplyReward(@Body RequestBody requestBody);


    /**
     * The method is named getXsOrderList, but it reads findRewardList under /apply, unlike
     * getQ_Xuanshang, which reads /order.
     */
    @POST("/apply/findRewardList")
    Observable<OrderListBean> getXsOrderList(@Body RequestBody requestBody);

    @POST("/apply/findApplyRewardInfo")
    Observable<OrderDetailsBean> findApplyRewardInfo(@Body RequestBody requestBody);

    @POST("/apply/findApplyThrowInfo")
    Observable<OrderDetailsBean> findApplyThrowInfo(@Body RequestBody requestBody);

    //订单详情
    @POST("/apply/findApplyInfo")
    Observable<OrderDetailsBean> findApplyInfo(@Body RequestBody requestBody);

    /**
     * Throw orders under /apply return OrderListBean, while getQ_Shuaidan reads /order and returns
     * B_OrderListBean.
     */
    @POST("/apply/findThrowList")
    Observable<OrderListBean> findThrowList(@Body RequestBody requestBody);

    //收藏界面
    @POST("/userSecurity/findColPlatformList")
    Observable<CollectionBean> findColPlatformList(@Body RequestBody requestBody);

    /**
     * Platform, course and advisor-article favourites all return CollectionBean, so one collection
     * screen model fits all three.
     */
    @POST("/userSecurity/findColCourseList")
    Observable<CollectionBean> findColCourseList(@Body RequestBody requestBody);

    @POST("/userSecurity/findColArticleAdvisorList")
    Observable<CollectionBean> findColArticleAdvisorList(@Body RequestBody requestBody);

    @POST("/homePage/getRemindKeys")
    Observable<RemindKeysBean> remindKeys(@Body RequestBody requestBody);

    /**
     * System messages, likes received and comments received all return MsgBean despite coming from
     * different endpoints.
     */
    @POST("/pushMsg/getMsgPge")
    Observable<MsgBean> getMsgPge(@Body RequestBody requestBody);

    @POST("/bbsLeaveMsgInfo/getMyAreGreatRecord")
    Observable<MsgBean> getMyAreGreatRecord(@Body RequestBody requestBody);

    @POST("/bbsLeaveMsgInfo/getMyCommentsReceived")
    Observable<MsgBean> getMyCommentsReceived(@Body RequestBody requestBody);

    @POST("/bbsCardInfo/findMyCardInfoList")
    Observable<ReleaseBean> findMyCardInfoList(@Body RequestBody requestBody);

    /**
     * Deleting a card returns DataBean, while the list above returns ReleaseBean.
     */
    @POST("/bbsCardInfo/deleteMyCardInfo")
    Observable<DataBean> deleteMyCardInfo(@Body RequestBody requestBody);

    @POST("/user/rewardRecord")
    Observable<RewardRecordBean> getRewardRecord(@Body RequestBody requestBody);

    /**
     * Reward history and total reward use separate beans, RewardRecordBean and TotalRewardBean.
     */
    @POST("/user/totalReward")
    Observable<TotalRewardBean> getTotalReward(@Body RequestBody requestBody);

    @POST("/apply/getUserCommitInfoList")
    Observable<CommitInfoListBean> getUserCommitInfoList(@Body RequestBody requestBody);

    /**
     * The only /v3/lr call here. It returns PkeyBean, a type used by no other method.
     */
    @POST("/v3/lr/pkey")
    Observable<PkeyBean> api_pkey(@Body RequestBody requestBody);

    @POST("/pushMsg/homeMsg")
    Observable<MessageBean> messageBean(@Body RequestBody requestBody);

    @POST("/easemob/getTheUserEasemobAccount")
    Observable<EasemobAccount> userEasemobAccount(@Body RequestBody requestBody);

    /**
     * The four /order list calls below (grab, throw, reward, exchange) each pair with a detail
     * call that returns the citywide OrderDetailsBean.
     */
    @POST("/order/findGrabOrder")
    Observable<B_OrderListBean> getQ_Qiangdan(@Body RequestBody requestBody);

    @POST("/order/findOrderDetail")
    Observable<OrderDetailsBean> QiangdanDetails(@Body RequestBody requestBody);


    /**
     * Throw-kind list from /order, parallel to getQ_Qiangdan above.
     */
    @POST("/order/findThrowList")
    Observable<B_OrderListBean> getQ_Shuaidan(@Body RequestBody requestBody);

    @POST("/order/findThrowDetail")
    Observable<OrderDetailsBean> ShuaidanDetails(@Body RequestBody requestBody);

    @POST("/order/findRewardList")
    Observable<B_OrderListBean> getQ_Xuanshang(@Body RequestBody requestBody);


    /**
     * Reward-kind detail, decoded into the same OrderDetailsBean as the other /order detail calls.
     */
    @POST("/order/findRewardDetail")
    Observable<OrderDetailsBean> XuanshangDetails(@Body RequestBody requestBody);

    @POST("/order/findExchangeList")
    Observable<B_OrderListBean> getQ_Huandan(@Body RequestBody requestBody);

    /**
     * Exchange-kind detail, the last of the four /order list and detail pairs.
     */
    @POST("/order/findExchangeDetail")
    Observable<OrderDetailsBean> HuandanDetails(@Body RequestBody requestBody);

    /**
     * Fully qualified because the simple name OrderDetailsBean is already imported from the
     * citywide package. This call decodes into the me-package class of the same name.
     */
    @POST("/apply/findApplyInfoByUser")
    Observable<com.zenreno.caixianghui.ui.me.bean.OrderDetailsBean> getOrderDetails(@Body RequestBody requestBody);

    /**
     * Returns PriceBean for an application's price.
     */
    @POST("/apply/findApplyInfoPrice")
    Observable<PriceBean> findApplyInfoPrice(@Body RequestBody requestBody);

    //订单
    @POST("/apply/findApplyByUser")
    Observable<com.zenreno.caixianghui.ui.me.bean.OrderListBean> getOrderList(@Body RequestBody requestBody);

    //订单评价
    @POST("/apply/addEvaluate")
    Observable<DataBean> OrderEvaluate(@Body RequestBody requestBody);

    /**
     * Posting to confirmApply yields ArrivedMoneyBean rather than DataBean.
     */
    @POST("/apply/confirmApply")
    Observable<ArrivedMoneyBean> getArrivedMoney(@Body RequestBody requestBody);


    /**
     * Same path and response type as cancleApply below, so both methods send an identical request
     * for the same body.
     */
    @POST("/apply/cancleApply")
    Observable<DataBean> getCancelOrder(@Body RequestBody requestBody);

    @POST("/apply/cancleApply")
    Observable<DataBean> cancleApply(@Body RequestBody requestBody);

    /**
     * Receipt confirmation goes through /order, while the application cancel calls above go
     * through /apply.
     */
    @POST("/order/confirmReceipt")
    Observable<DataBean> getCompleteOrder(@Body RequestBody requestBody);

    //推荐
    @POST("/user/findUserRecommend")
    Observable<FindUserRecommendBean> findUserRecommend(@Body RequestBody requestBody);

    //学习搜索
    @POST("/courseInfo/search")
    Observable<LearningSearchBean> learningHomeSearch(@Body RequestBody requestBody);

}
