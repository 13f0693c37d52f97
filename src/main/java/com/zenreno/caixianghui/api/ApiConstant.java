/*
 * Gathers the addresses the app uses: H5 page URLs, relative server endpoint paths, and a few
 * mutable static values shared across the app. Page URLs are fixed when the class initializes,
 * built by joining Config.API_HOST_SHARE or H5_TGL with a page path, the latter through getH5Host.
 * Endpoint constants hold only the path, and getApiHost supplies a base host that is looked up
 * each time it is called. getH5Apply and suffix are computed per call: the first reads the current
 * user token, evaluation flag and map address from their singletons, the second follows
 * Config.IS_DEBUG.
 */
package com.zenreno.caixianghui.api;

import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.utils.AMapUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Declared abstract and holding only static members, so new ApiConstant() does not compile and
 * everything is reached through the class name. Fields initialized from plain string literals are
 * compile-time constants that Java copies into each class that uses them, so changing one means
 * rebuilding those callers as well.
 */
public abstract class ApiConstant {

    /**
     * A complete external address with its own query string; it does not use
     * Config.API_HOST_SHARE, so changing that host leaves this value unchanged.
     */
    public final static String THJY = "https://api.ejiayou.com/pages/platform/soulList/index.html?plat=XSkNC";
    //用户助力文档
    public final static String H5_PROMOTION = Config.API_HOST_SHARE
            + "/teamIndex.html"
            ;
    //大数据征信卡文档
    public final static String H5_BIG_DATA_CARD = "http://credit.example/#/pages/tabBar/user/authLoad";
    //大数据查询文档
    public final static String H5_BIG_DATA_SEARCH = Config.API_HOST_SHARE + "/bigdataIndex.html";
    //网贷产品平台文档
    public final static String H5_BIG_TOP_PRODUCT = Config.API_HOST_SHARE
            + "/loanmarketIndex.html"
            ;
    //大数据Pos文档
    public final static String H5_BIG_TOP_POS = Config.API_HOST_SHARE + "/pos/index.html";
    //大数据Pos文档
    public final static String H5_ZFLM = Config.API_HOST_SHARE + "/pos/index.html";
    //优惠活动
    public final static String H5_HGLM = Config.API_HOST_SHARE + "/preferential.html";
    public final static String H5_ABOUT = Config.API_HOST_SHARE + "/about.html";
    /**
     * These /tgl/ pages resemble the H5_TGL address in path, but they are built from
     * Config.API_HOST_SHARE, not from H5_TGL, so they follow the share host.
     */
    public final static String H5_PINTUAN = Config.API_HOST_SHARE + "/tgl/pinkIndex.html";
    public final static String H5_JFSC = Config.API_HOST_SHARE + "/tgl/scoreIndex.html";
    //品牌中心
    public final static String H5_BIG_TOP_PPZB = Config.API_HOST_SHARE + "/brandShop.html";
    //融资动态bbs
    public final static String H5_FINANCING_BABBER = Config.API_HOST_SHARE
            + "/loanmarketIndex.html"
            ;
    /**
     * Helper and store pages on the share host; like the pages above they carry no query string of
     * their own.
     */
    public final static String HELPCENTER = Config.API_HOST_SHARE + "/helpCenter.html";
    public final static String H5_OPEN_SUCCESS = Config.API_HOST_SHARE + "/openSuccess.html";
    public final static String H5_OPEN_ERROR = Config.API_HOST_SHARE + "/openError.html";
    public final static String STORELIST = Config.API_HOST_SHARE + "/storeList.html";
    public final static String XINYONGKA = Config.API_HOST_SHARE + "/creditCardApply.html";
    public final static String JIFEN = Config.API_HOST_SHARE + "/creditCardScore.html";

    // 升级会员
    public final static String CHOICEIDENTITY = "/choiceIdentity.html";
    /**
     * Builds the choiceIdentity page URL on the share host at call time, reading the access token,
     * the evaluation flag and the map address from their singletons on every call. Type 0 leaves
     * the type parameter out; any other value, negatives included, is sent as type=<value> first.
     * The page path here is a literal, not CHOICEIDENTITY, so editing that constant does not
     * change these URLs.
     */
    public final static String getH5Apply(int type){
        try {
            if (0==type) {
                // The token is appended without encoding, while the address has its commas
                // removed, is trimmed, then URL-encoded twice with UTF-8. For an address "A, B"
                // the steps give "A B", then "A+B", then "A%2BB". hasEvaluation is 2 when
                // getHasEvaluation() is true and 1 otherwise.
                return Config.API_HOST_SHARE + "/choiceIdentity.html?" + "jtTicket=" + UserInfoOp.getInstance().getACCESS_TOKEN()
                        + "&locationCity=" + URLEncoder.encode(URLEncoder.encode(AMapUtils.getInstance().getAddress().replace(",", "").trim(), "utf-8"), "utf-8")
                        + "&hasEvaluation=" + (UserInfoOp.getInstance().getHasEvaluation() ? 2 : 1);

            } else {
                // Same parameters as the type-0 branch with type placed before jtTicket; for type
                // 3 the query begins ?type=3&jtTicket=.
                return Config.API_HOST_SHARE + "/choiceIdentity.html?" + "type=" + type + "&jtTicket=" + UserInfoOp.getInstance().getACCESS_TOKEN()
                        + "&locationCity=" + URLEncoder.encode(URLEncoder.encode(AMapUtils.getInstance().getAddress().replace(",", "").trim(), "utf-8"), "utf-8")
                        + "&hasEvaluation=" + (UserInfoOp.getInstance().getHasEvaluation() ? 2 : 1);

            }
        } catch (UnsupportedEncodingException e) {
            // URLEncoder.encode(String, String) declares this checked exception for an unknown
            // charset name; here it is only logged, and control falls through to the empty-string
            // return.
            e.printStackTrace();
        }

        // Reached only when encoding throws, since both branches return; callers then get an empty
        // string, not null.
        return "";
    }

    //H5
    public final static String H5_TGL = "http://h5.example/tgl/index.html";

    public final static String H5_TOEXTERNALPRODUCTLIST = getH5Host("/wv/toExternalProductList");
    public final static String H5_TOACTIVITY = getH5Host("/wv/toActivity");//活动
    public final static String H5_TOBANKMANAGER = getH5Host("/wv/toBankManager");//银行客户经理
    public final static String H5_TOBALANCEWITHDRAWAL = getH5Host("/wv/toBalanceWithdrawal");//余额提现
    /**
     * The /pay/ paths go through the same join as the /wv/ ones; only the path prefix differs.
     */
    public final static String H5_TOBUYCOIN = getH5Host("/pay/toBuyCoin");//购买金币
    public final static String H5_TOPROFIT = getH5Host("/wv/toProfit");//收益
    public final static String H5_TOBOND = getH5Host("/pay/toBond");//保证金
    public final static String H5_ABOUTUS = getH5Host("/wv/aboutUs");//关于我们

    /**
     * Plain concatenation with no separator handling: the argument needs its own leading slash,
     * and a null argument appends the text "null" to H5_TGL.
     */
    public static String getH5Host(String h5Url) {
        return H5_TGL + h5Url;
    }
    /**
     * H5 地址后缀，调试环境使用哈希路由
     */
    public static String suffix() {
        // Config.IS_DEBUG is read on every call, so the result follows that flag's value at call
        // time.
        if (Config.IS_DEBUG) {
            return "/#/";
        } else {
            // The release value equals the path part of H5_TGL after its host.
            return "/tgl/index.html";
        }
    }

    /**
     * Fixed base for the relative API paths below, independent of Config.IS_DEBUG, unless the
     * system property caixianghui.api.host names another host.
     */
    public static String getApiHost() {
        // System.getProperty returns the default when the property is unset, and the lookup runs
        // on every call, so setting the property later affects only later calls. The returned host
        // has no trailing slash, while most paths below begin with one.
        return System.getProperty("caixianghui.api.host", "http://api.example");
    }


    //登录注册接口
    //验证验证码
    public final static String CHECKAUTHCODE = "/lr/checkAuthCode";

    //获取二重秘钥
    public final static String API_PKEY="/v3/lr/pkey";

    //重置密码验证码
    public final static String CHECKFINDPWDCODE = "/lr/checkFindPwdCode";

    //新手机添加验证码验证
    public final static String CHECKNEWMOBILECODE = "/userSecurity/checkNewMobileCode";

    //旧手机验证码验证
    public final static String CHECKOLDMOBILECODE = "/userSecurity/checkoldMobileCode";

    //支付密码验证码验证
    public final static String CHECKPAYPWDCODE = "/userSecurity/checkPayPwdCode";

    //注册验证码验证
    public final static String CHECKREGCODE = "/lr/checkRegCode";

    //实名认证
    public final static String AUTHREALNAME = "/user/authRealName";

    //验证码登录
    public final static String LOGINBYCODEV3 = "/v3/lr/loginByCode";

    //密码登录
    public final static String LOGINBYPWDV3 = "/v3/lr/loginByPwd";

    //退出登录
    public final static String LOGINOUT = "/lr/loginOut";

    //修改支付密码验证码
    public final static String MODIFYPWDBYCODE = "/userSecurity/modifyPwdByCode";

    //修改新手机绑定发送验证码
    public final static String SENDNEWMOBILECODE = "/userSecurity/sendNewMobileCode";

    //发送验证码
    public final static String SENDLOGINCODE = "/lr/sendLoginCode";
    /**
     * The /v3 variant is a separate constant beside the unversioned SENDLOGINCODE; each holds its
     * own path, so moving a call between them means changing which constant it uses.
     */
    public final static String SENDLOGINCODEV3 = "/v3/lr/sendLoginCode";

    //设置支付密码
    public final static String SETPAYPWD = "/userSecurity/setPayPwd";

    //第三方登录
    public final static String THIRDAUTHLOGIN = "/lr/thirdAuthLogin";

    //判断当前用户登录或注册
    public final static String USERLOGINORREG = "/lr/userLoginOrReg";


    //获取环信密码
    public final static String USEREASEMOBACCOUNT = "/easemob/getTheUserEasemobAccount";

    //顾问类别
    public static final String ADVISORAPPLYINFO = "v3/advisorInfo/advisorApplyInfo";
    //机构名称
    public static final String UNITNAME = "/v3/advisorInfo/findAdvisorInstitution";
    //顾问申请
    public static final String APPLYADVIOSR = "/advisorInfo/applyAdviosr";
    /**
     * Advisor application exists both unversioned and under /v3; the two values differ only in
     * that prefix.
     */
    public static final String APPLYADVIOSRV3 = "/v3/advisorInfo/applyAdviosr";
    //登录
     public final static String LOGINBYCODE = "/lr/loginByCode";
    //登录密码
     public final static String LOGINBYPWD = "/lr/loginByPwd";
    //获取版本号
    public final static String LASTVERSION = "/appVersion/lastVersionNew";
    //注册成为jt用户的验证码
    public final static String REGSENDCODE = "/lr/regSendCode";
    public final static String REGSENDCODEV3 = "/v3/lr/regSendCode";

    //顾问验证码
    public final static String SENDCODE = "/v3/advisorInfo/regSendCode";
    /**
     * Registration under /v3; the unversioned REG path is declared further down.
     */
    public final static String REGV3 = "/v3/lr/reg";
    //找回密码短信验证码
    public final static String FINDPWDSENDCODE = "/lr/findPwdSendCode";
    /**
     * The find-password flow has a /v3 send-code path here and a /v3 set-password path below, with
     * unversioned counterparts FINDPWDSENDCODE and FINDPWDSETCONPWD.
     */
    public final static String FINDPWDSENDCODEV3 = "/v3/lr/findPwdSendCode";

    //找回密码第三步
    public final static String FINDPWDSETCONPWDV3 = "/v3/lr/findPwdSetConPwd";
    //成为正式用户验证码
    public final static String REG = "/lr/reg";
    //接单验证码
    public  final  static String AUTHSENDCODE="/lr/authSendCode";
    //接单
    public  final  static String AUTHREG="/lr/authReg";

    /**
     * Account settings and earnings endpoints, all under the /user prefix.
     */
    public final static String MODIFYSERVICETIME="/user/modifyServiceTime";//修改服务时间
    public final static String RECEIVINGORDERONOROFF="/user/receivingOrderOnOrOff";//  接单开关
    public final static String TOTALREWARD="/user/totalReward";// 查询总收入
    public final static String REWARDRECORD="/user/rewardRecord";// 收益记录
    //领取详情
    public final static String QIANGDANDETAILS="/order/findOrderDetail";
    //选赏详情
    public final static String XUANSHANGDETAILS="/order/findRewardDetail";
    //甩单详情
    public final static String SHUAIDANDETAILS="/order/findThrowDetail";
    //换单详情
    public final static String HUANDANDETAILS="/order/findExchangeDetail";
    //自助抢单列表
    public final static String GETQ_QIANGDAN="/order/findGrabOrder";
    //自助选赏列表
    public final static String GETQ_XUANSHANG="/order/findRewardList";
    //自助甩单列表
    public final static String GETQ_SHUAIDAN="/order/findThrowList";
    //自助换单列表
    public final static String GETQ_HUANDAN="/order/findExchangeList";
    //确认收货
    public final static String GETCOMPLETEORDER="/order/confirmReceipt";

    //抢单
    public final static String  GRABAPPLY="/apply/grabApply";
    //甩单列表
    public static final String FINDTHROWLIST = "/apply/findThrowList";
    /**
     * These /apply list paths share their last segment with the /order list paths above
     * (findRewardList, findThrowList, findExchangeList) but differ in prefix, so the two sets are
     * distinct paths.
     */
    public static final String FINDREWARDLIST = "/apply/findRewardList";
    public static final String FINDAPPLYLIST = "/apply/findApplyList";
    //申请抢客
    public static final String APPLYSTEP = "/apply/applyStep";
    //选赏
    public static final String GRABAPPLYREWARD = "/apply/grabApplyReward";
    /**
     * Saves a reward application; it pairs with GRABAPPLYREWARD, and the two paths differ only in
     * the leading verb.
     */
    public static final String API_SAVEAPPLYREWARD = "/apply/saveApplyReward";
    //甩单
    public static final String GRABAPPLYTHROW = "/apply/grabApplyThrow";
    //保存申请单详情
    public static final String SAVEAPPLYTHROW = "/apply/saveApplyThrow";
    //接单详情
    public static final String FINDAPPLYINFO = "/apply/findApplyInfo";
    //选赏单
    public static final String FINDAPPLYREWARDINFO = "/apply/findApplyRewardInfo";
    //选赏单_选择的顾问
    public static final String GETAPPLYCOUNSELOR = "/apply/getApplyCounselor";
    //获取勾选的申请地点
    public static final String GETCOUNSELORPLACES = "/apply/getCounselorPlaces";
    //接单详情
    public static final String FINDAPPLYTHROWINFO = "/apply/findApplyThrowInfo";
    //申请单状态
    public static final String GETAPPLYSTATUS = "/apply/getApplyStatus";
    //排行榜
    public static final String Ranking = "/apply/lookApplyInfo";
    /**
     * Configuration-item lookup under /dict, placed with the exchange-order paths that follow.
     */
    public static final String GETINDEXMENUFIELD = "/dict/getIndexMenuField";//配置项接口
    public static final String FINDEXCHANGELIST = "/apply/findExchangeList";//换单列表
    public static final String GRABAPPLYEXCHANGE = "/apply/grabApplyExchange";//换单页面接口
    public static final String API_SAVEAPPLYEXCHANGE = "/apply/saveApplyExchange";//保存数据
    public static final String FINDAPPLYEXCHANGEINFO = "/apply/findApplyExChangeInfo";//换单详情

    /**
     * Trade-password check for an application, followed by interval query paths:
     * INTERVALQUERYPAIRING sits under /apply while INTERVALQUERYORDER and GRABAPPLYNO sit under
     * /grab.
     */
    public final static String VALIDATETRADEPWDFORAPPLY = "/apply/validateTradePwdForApply";
    public final static String INTERVALQUERYPAIRING = "/apply/intervalQueryPairing";
    public final static String INTERVALQUERYORDER = "/grab/intervalQueryOrder";
    public final static String GRABAPPLYNO = "/grab/grabApplyNo";
    /**
     * Cancellation paths under /order; the spelling cancle is part of the path value, so altering
     * it changes the endpoint being called.
     */
    public final static String CANCLETHROW = "/order/cancleThrow";
    public final static String CANCLEREWARD = "/order/cancleReward";
    public final static String GETCANCELORDER = "/order/cancleExchange";

    public final static String PUSHMSG="/apply/pushMsg";
    //首页
    public final static String MEMBERSHIP = "/alreadyOpenedVip.html";
    /**
     * Membership pages are bare page paths with no host, unlike the H5_ fields that already
     * include Config.API_HOST_SHARE.
     */
    public final static String OPENMEMBERSHIP = "/openMembership.html";
    public final static String API_HOME = "/v3/homePage/findHomePageData";
    /**
     * Not final: pKey starts as an empty string and can be assigned from anywhere in the app, and
     * every reader sees the one shared value.
     */
    public static String pKey = "";
    /**
     * isMessage and isSendPrompt start false and msgNumber starts at 0; as plain static fields
     * they keep these defaults until some code assigns them.
     */
    public static boolean isMessage = false;
    public static boolean isSendPrompt = false;
    public static int msgNumber = 0;
    /**
     * Credit card list, report and detail paths; the list here uses findCreditPage, while
     * BANKCREDITLIST below uses findBankCreditPage under the same /bankCard prefix.
     */
    public final static String CREDITCARD = "/bankCard/findCreditPage";//信用卡列表
    public final static String CREDITREPORT = "/userCreditReport/getCreditReport";//信用卡报告1
    public final static String CREDITCARDDETAIL = "/bankCard/findCreditDetail";//信用卡详情
    public static final String CITYPRODUCT = "/advisorProduct/cityProduct";//同城产品
    public static final String CITYBBS = "/bbsCardInfo/findCardInfoList";//同城贴子
    public static final String BANKPERSONNELLIST = "/advisorInfo/bankPersonnelList";//行业专家列表(银行专员)
    public static final String BANKCREDITLIST = "/bankCard/findBankCreditPage";//更多信用卡
    public static final String BANKPERSONNELDETAIL = "/advisorInfo/bankPersonnelDetail";//银行专员详情
    public final static String CITYBANNER = "/common/selectAdvertisementsByLocation";//同城头部广告
    public static final String HOMEREMANDPAGE = "/demand/getHomeRemandPage";//首页最新求资列表
    /**
     * Home search uses the /v3/homePage prefix, while GETREMINDKEYS and SELECTHOMEPICTURE use
     * unversioned /homePage.
     */
    public static final String HOMESEARCH = "/v3/homePage/homeFind";//首页搜索
    public final static String UPLOADCREDITREPORT = "/userCreditReport/uploadCreditReport";//上传信用报告
    public final static String GETREMINDKEYS = "/homePage/getRemindKeys";//获取提示关键字
    public static final String UPLOADPHOTO = "/userSecurity/upLoadPhoto";//头像上传
    public static final String API_UPLOADFILE = "/common/upLoadFile";//文件上传
    public static final String UPNICKNAME = "/userSecurity/modifyNickName";//修改昵称
    public static final String PROSHELF = "/advisorProduct/proShelf";//产品上架
    public static final String API_PUBLISH_PRODUCT = "/advisorProduct/addProduct";//发布产品
    public static final String ADDSTUDY = "/userStudyInfo/addStudy";//添加学习历程
    public static final String DELSTUDYINFO = "/userStudyInfo/delStudyInfo";//删除学习历程单条
    public static final String GETSTUDYINFOPAGE = "/userStudyInfo/getStudyInfoPage";//获取学习历程分页
    public final static String PREFERENTIAL = "/systemAdvertisements/preferentialActivity";//优惠活动
    public final static String WANTSHARELIST = "/systemAdvertisements/wantShareList_life";
    public final static String WANTSHAREPIC = "/systemAdvertisements/wantSharePic";
    public final static String GRABLIST="/grab/grabList";
    public final static String PAYPWDSENDCODE = "/userSecurity/payPwdSendCode";//支付密码验证码
    public final static String GETTRADEPWDSTATUS = "/tradePwd/getTradePwdStatus";//获取支付密码状态
    //详情
    public final static String ADVISORLIST = "/v3/advisorInfo/findAdvisorPage";//专家列表
    /**
     * Advisor and institution lookups are /v3 paths, while the product list and detail just below
     * stay unversioned.
     */
    public final static String ADVISORDETAIL = "/v3/advisorInfo/findAdvisorDetail";//专家详情
    public final static String INSTITUTIONS = "/v3/advisorInfo/findAdvisorInstitutionPage";//机构列表
    public final static String INSTITUTIONDETAIL = "/v3/advisorInfo/findInstitutionDetail";//机构详情
    public final static String PRODUCTLIST = "/advisorProduct/findProductPage";//产品列表
    public final static String PRODUCTDETAIL = "/advisorProduct/findProductDetail";//产品详情

    //我的
    public final static String SWITCHADVISORTYPE = "/user/switchAdvisorType";//切换用户或顾问端

    public final static String DELCOLLECTIONINFO = "/userCollection/delCollectionInfo";//删除收藏
    public final static String GETPERSONALINFO = "/user/getPersonalInfo";//获取用户信息
    public final static String FINDBALANCEDETAIL = "/user/findBalanceDetail";//获取余额
    public final static String FINDCOINDETAIL = "/user/findCoinDetail";//获取金币
    public final static String FINDAPPLYBYUSER = "/apply/findApplyByUser";//获取申请单
    public final static String FINDUSERRECOMMEND = "/user/findUserRecommend";//获取推荐信息
    public final static String GETPOSTDETAILS="/bbsCardInfo/getPostDetails";
    public final static String FINGPROCOUNT="/advisorProduct/findProCount";
    //学习模块
    public final static String FINDCOLARTICLEADVISORLIST = "/userSecurity/findColArticleAdvisorList";//文章收藏接口
    public final static String FINDCOLCOURSELIST = "/userSecurity/findColCourseList";//课程收藏接口
    public final static String FINDCOLPLATFORMLIST = "/userSecurity/findColPlatformList";//平台收藏接口

    //消息提醒
    public final static String MSGPGE = "/pushMsg/getMsgPge";//消息提醒获取分页数据

    //评价
    public final static String FINDAPPLYSTATUS = "/dict/findApplyStatus";//获取订单列表状态
    public final static String FINDAPPLYINFOBYUSER = "/apply/findApplyInfoByUser";//获取单个申请信息
    public final static String ADDEVALUATE = "/apply/addEvaluate";//添加评价
    //付款
    public final static String BOUGHTAPPLY = "/apply/boughtApply";//订单付款
    public final static String FINDADVISORPRO = "/apply/findAdvisorPro";//订单相关推荐。
    public final static String GETGRABAPPLY = "/grab/getGrabApply";

    public final static String REC_URL = "/user/recUrl";//关于我们
    public final static String APPLYINFOLIST = "/apply/applyInfoList";
    public final static String GETUSERCOMMITINFOLIST = "/apply/getUserCommitInfoList";
    //确认进账
    public final static String ARRIVEDMONEY = "/apply/confirmApply";//确认已到账
    //取消申请
    public final static String CANCLEAPPLY = "/apply/cancleApply";//取消申请
    /**
     * Unversioned counterpart of FINDPWDSETCONPWDV3.
     */
    public final static String FINDPWDSETCONPWD = "/lr/findPwdSetConPwd";//客户端忘记密码,修改登录密码.
    //申请地点.
    public final static String APPLYPOS = "/apply/applyPos";

    //咨询
    public final static String GETLATELYAPPLYBYTYPE = "/apply/getLatelyApplyByType";//获取最近申请单
    public final static String API_FINDAPPLYINFOPRICE = "/apply/findApplyInfoPrice";//首款准备接口
    //商家&顾问专享
    public final static String FINDPRODUCT = "/advisorProduct/findProductList";
    //头条
    public final static String REALTIMECUT = "/platformArticle/pageOfArticleLists";//头条
    public final static String REGISPROTOCOL = "/wv/regisProtocol";
    //专家文章精选
    public final static String CONSULTANTCOLUMN = "/articleAdvisor/findArticleList";//文章精选
    public static final String ARCHIVESINFO = "/userArchives/getArchivesInfo";//我的信息

    //专员
    public final static String CONSULTANTS = "/advisorInfo/pageOfConsultants";//顾问列表
    public final static String FINDCOMPANYPOSITION = "/dict/findCompanyPosition";//公司职位

    //卡片
    public final static String CARDDICT = "/bbsCardType/cardDict";//发帖分类

    /**
     * Holds the same path as CARDDICT; the two constants are independent, so editing one leaves
     * the other unchanged.
     */
    public static final String API_CARDDICT = "/bbsCardType/cardDict";
    public static final String API_POSTED = "/bbsCardInfo/publishCard";//发帖
    public static final String SEND_MSG = "/easemob/easemobSendMsg";//环信发送消息
    public static final String MINEMSG = "/user/mineMsg";//获取我的消息

    //问答
    public static final String ARTICLEPRICE = "/articleAdvisor/articlePrice";//文章价格
    public static final String ARTICLESBEAN = "/article/getArticleList";
    public static final String TECHARTICLEDETAILS = "/article/getArticleDetail";
    public static final String BUY = "/articleBought/bought";
    public final static String UPPERSHELFARTICLE = "/articleAdvisor/upperShelfArticle";//文章上架
    public static final String COLLECTION = "/articleCollectInfo/collectionOfArticles";//文章收藏

    /**
     * Same path as CANCLEAPPLY.
     */
    public static final String CANCELORDER = "/apply/cancleApply";//取消申请
    public static final String HOTSEARCH = "/lr/findPwdSetConPwd";//热搜列表

    //课程
    public static final String COURSEBEAN = "/courseInfo/findCourseList";

    public final static String ADDARTICLEINFO = "/articleAdvisor/addArticleInfo";//上传文章
    public final static String FINDMYARTICLE = "/articleAdvisor/findMyArticleList";//我的文章
    public final static String FINDARTICLEINFO = "/articleAdvisor/findArticleInfo";//根据id查文章
    public final static String DELETEMYARTICLE = "/articleAdvisor/deleteMyArticle";//删除文章
    public final static String LOOKPRODUCTINFO = "/advisorProduct/lookProductInfo";//根据id查产品
    public final static String UPDEMAND = "/demand/updateRemand";//修改需求
    public final static String DELETEMYCARDINFO = "/bbsCardInfo/deleteMyCardInfo";//删除帖子
    public final static String SENDMOBILECODE = "/userSecurity/sendMobileCode";//旧手机号发送验证码

    //课程
    public final static String COLLECTIONLEARNING = "/courseInfo/courseCollection";//收藏课程
    public static final String LEARNINGTYPE = "/courseInfo/findCourseAndArticleByType";//热播课程
    /**
     * A bare page path, not joined with any host.
     */
    public static final String CREDITINFORMATION = "/creditInformation.html";//征信查询
    public static final String DELETEPRODUCT = "advisorProduct/deleteProduct";//删除产品操作
    public static final String LEARNINGSEARCHBEAN = "/courseInfo/search";//搜索
    /**
     * Same path as COLLECTIONLEARNING.
     */
    public final static String COURSECOLLECTION = "/courseInfo/courseCollection";//课程收藏
    public static final String LEARNING = "/courseInfo/studyHome";//首页
    public final static String CONSULTINGHALLDATA = "/consultTemplate/getConsultingHallData"; //快捷方式.
    public static final String REPLY = "/bbsLeaveMsgInfo/postAMessage";//回复贴子
    public static final String LOANTYPE = "/dict/findCourseAndArticleType";//学苑热搜
    public static final String GETMYCOMMENTSRECEIVED = "/bbsLeaveMsgInfo/getMyCommentsReceived";
    public static final String GETMYAREGREATRECORD = "/bbsLeaveMsgInfo/getMyAreGreatRecord";
    public static final String FINDSPECIALCOURSE = "/courseInfo/findSpecialCourse";//同类专辑
    public static final String FINDSPECIALLIST = "/courseInfo/findSpecialList";//热播专辑列表
    public static final String FINDCOURSEDETAIL = "/courseInfo/findCourseDetail";//课程详情
    public static final String FINDTEACHERLIST = "/courseInfo/findTeacherList";//名师列表
    public static final String FINDTEACHERCOURSE = "/courseInfo/findTeacherCourse";//同类名师
    public static final String TALKPERMISSION = "/easemob/talkPermission";//客服会话前验证权限
    public static final String FINDMYCARDINFOLIST = "/bbsCardInfo/findMyCardInfoList";//我的帖子
    public static final String FINANCIALCOURSES = "/course/findCourseList";//理财课程列表
    public static final String FINDCOURSEINFO = "/course/findCourseInfo";//课程详情
    public static final String BUYCOURSE = "/course/boughtCourse";//理财课程购买
    public static final String HAVEBOUGHTCOURSE = "/course/haveBoughtCourse";//以购买的理财课程列表
    public static final String FIRSTCONSULTATIONREPLY = "/easemob/firstConsultationReply";//首次进入聊天页面自动回复消息
    public static final String BUSYAUTORESPONSE = "/easemob/busyAutoResponse";//带刀俊顾问或老师离开，其他人前来咨询时的自动回复内容
    public static final String EASEMOBCALLBACK = "/easemob/easemobCallback";//拉黑客户通信函数
    public static final String EASEMOBCHATLIST = "/easemob/pageOfEasemobChatList";  //获取聊天置顶、拉黑列表
    public static final String SELECTHOMEPICTURE = "/homePage/selectHomePicture";//获取头条头图
    public final static String USERFINANCINGTYPE = "/common/getUserFinancingType";//用户征信信息
    /**
     * Same path as Ranking.
     */
    public final static String LOOKAPPLYINFO = "/apply/lookApplyInfo";//查看申请单
    /**
     * Same path as MSGPGE.
     */
    public static final String GETMSGPGE = "/pushMsg/getMsgPge";
    //    消息提醒全部已读
    public static final String READALL = "/pushMsg/readAll";
    //    消息提醒点击条目跳转后已读
    public static final String READMSG = "/pushMsg/readMsg";
    //   获取首页消息提醒列表
    public static final String HOMEMSG = "/pushMsg/homeMsg";
    //    添加求资信息录
    public static final String ADDREMAND = "/demand/addRemand";
    //    根据求资信息Id获取信息求资
    public static final String REMANDDETAIL = "/demand/getRemandDetail";
    //    根据用户id获取用户求资列表
    public static final String REMANDBYUSERPAGE = "/demand/getRemandByUserPage";
    //    修改求资信息的状态（启用或禁用）
    public static final String REMANDSTATUS = "/demand/updateRemandStatus";
    //    获取收藏列表
    public static final String COLLECTIONPAGE = "/userCollection/getCollectionPage";

    /**
     * 聊天精灵
     */
    public final static String TALKFASTREPLYMSG = "/talkFastReply/getTalkFastReplyMsg";//获取聊天精灵回复内容
    /**
     * Report and grade records share the /talkReportRecord prefix and differ only in the add path.
     */
    public final static String TALKREPORTRECORD = "/talkReportRecord/addTalkReportRecord";
    public final static String TALKGRADERECORD = "/talkReportRecord/addTalkGradeRecord";
    public final static String FINDBYQUESTION = "/talkKnowledge/findByQuestion";

    public final static String ADDSYSTEMOPINION = "/userSecurity/addSystemOpinion";//意见反馈和投诉建议

    /**
     * 举报
     */
    public final static String REPORT = "/bbsReportInfo/bbsReport";
    public final static String REPORTEDARTICLE = "/articleReportInfo/reportedArticle";
    /**
     * Likes use the same /bbsLeaveMsgInfo prefix as REPLY and the received-comment paths.
     */
    public static final String GIVELIKE = "/bbsLeaveMsgInfo/likeLeave";//点赞
}
