/*
 * Groups string key names into nested holders under a DHScheme subclass, one holder per channel
 * name plus the platform's own DhPlatform and DhCross. The holders have no methods or state;
 * callers read a value by qualified name, such as PlatformScheme.Bz.gameId. The value, not the
 * field name, is the key text, and the two often differ in case or spelling. Every value is a
 * compile-time constant, so Java copies the text into each class that reads it, and changing a
 * value only takes effect in readers that are recompiled.
 */
package com.dh.platform.scheme;

import com.dh.framework.config.DHScheme;
import com.dh.plugin.SelneNexScheme;

public class PlatformScheme extends DHScheme {


    /**
     * 自有平台
     */
    public class DhPlatform extends SelneNexScheme.Platform {
        /**
         * Upper-case field naming here, as in some other holders, does not change the value text,
         * which stays lower-camel after its prefix.
         */
        public final static String SERVER_ID = "dh_serverId";

        /**
         * 游戏的Key
         */
        public final static String appKey = "dh_appKey";

        public final static String appId = "dh_appId";


        public final static String channelId = "dh_channelId";
        /**
         * 注册码
         */
        public final static String regCode = "dh_regCode";

        /**
         * CP模式
         */
        public final static String isCp = "isCP";

        /**
         * 是否允许充值
         */
        public final static String openPay = "openPay";

        /**
         * 横屏
         */
        public final static String isLandScape = "isLandScape";

        /**
         * 游戏Acitity名称
         */
        public final static String gameActivityName = "gameAcitivityName";
        /**
         * 启动画面显示时间
         */
        public final static String splashTime = "splash_time";
        /**
         * 游戏货币名称
         */
        public final static String gameMoneyName = "gameMoneyName";
        /**
         * 主渠道
         */
        public final static String mainChannel = "dh_mainchannel";

        /**
         * 次渠道
         */
        public final static String secondaryChannel = "dh_secochannel";
        /**
         * 登录类型 signin_type
         */
        public final static String signinType = "dh_signinType";
        /**
         * 支付方式 dh_payType
         */
        public final static String payType = "dh_payType";
        /**
         * 游客方式 dh_guest
         */
        public final static String guest = "dh_guest";

        /**
         * 个人中心登出
         */
        public final static String centerLogout = "dh_center_logout";

        /**
         * 是否打开个人中心
         */
        public final static String center = "dh_center";

        /**
         * 游客登录渠道
         */
        public final static String guestChannelId = "dh_guestChannelId";

        /**
         * 是否自动登录
         */
        public final static String autoLogin = "auto_login";

        /**
         * 模式
         */
        public final static String mode = "dh_mode";

        /**
         * 平台标识
         */
        public final static String platform = "dh_platform";
    }

    /**
     * 自有平台跨端互听
     */
    public final class DhCross {
        /**
         * 跨端互听登录开关
         */
        public final static String crossLogin = "dh_crossLogin";
        /**
         * 跨端互听支付开关
         */
        public final static String crossPay = "dh_crossPay";
    }

    /**
     * Holds an upper-case field next to a camel-case one; callers must use each field's exact
     * spelling.
     */
    public final class Bz {

        public final static String APP_ID = "bz_appId";

        public final static String gameId = "bz_gameId";
    }

    public final class Huluxia {
        public final static String appId = "huluxia_appId";
    }

    /**
     * This holder and the one at 246 both declare channelId with different text, so always qualify
     * the field by its holder.
     */
    public final class Qq {
        public final static String appId = "qq_appId";
        public final static String channelId = "qq_channelId";
    }

    public final class AppsFlyer {
        public final static String appKey = "af_appKey";
    }

    public final class AppChina {
        public final static String appId = "appchina_appId";
        public final static String publicKey = "appchina_publicKey";
        public final static String privateKey = "appchina_privateKey";
        public final static String loginId = "appchina_loginId";
        public final static String loginKey = "appchina_loginKey";
    }

    public final class Uc {
        public final static String APP_ID = "uc_appId";
    }

    public final class Wechat {
        public final static String appId = "wechat_appId";
        public final static String channelId = "wechat_channelId";
    }

    public final class Facebook {
        /**
         * Uses upper-case values with underscores, as do the holders at 255, 266 and 621, while
         * most other holders use lower-camel text.
         */
        public final static String channelId = "FACEBOOK_CHANNELID";
    }

    public final class Google {
        public final static String channelId = "GOOGLE_CHANNELID";
        public final static String gameService = "GOOGLE_GAME_SERVICE";
        public final static String serverClientId = "GOOGLE_SERVER_CLIENTID";
    }

    public final class Dy {
        public final static String appId = "dy_appId";
        public final static String privateKey = "dy_privatekey";
    }

    public final class Naver {
        public final static String channelId = "NAVER_CHANNEL_ID";
        public final static String oauthClientId = "NAVER_OAUTH_CLIENT_ID";
        public final static String oauthClientSecret = "NAVER_OAUTH_CLIENT_SECRET";
    }

    public final class Lehihi {
        public final static String appKey = "lehihi_appKey";
        public final static String pId = "lehihi_pId";
    }

    public final class Coolpad {
        public final static String appId = "coolpad_appId";
        public final static String appKey = "coolpad_appKey";
        public final static String payKey = "coolpad_payKey";
    }

    public final class Guopan {
        public final static String appId = "guopan_appId";
        public final static String appKey = "guopan_appKey";
    }

    public final class Cstv {
        public final static String appId = "cstv_appId";

        public final static String appSecret = "cstv_appSecret";

        public final static String appKey = "cstv_appKey";
    }

    public final class Wifi {
        public final static String appId = "wifi_appId";

        public final static String md5 = "wifi_md5";

        public final static String aesKey = "wifi_aesKey";

        public final static String aesIv = "wifi_aesIv";

        /**
         * Its value has no wifi_ prefix, unlike the other four keys in this holder.
         */
        public final static String merchantNo = "merchant_no";

    }

    public final class A07073 {

        /**
         * The value repeats the holder's name in lower case as its prefix.
         */
        public final static String gameId = "a07073_gameId";

        public final static String pId = "a07073_pId";

    }

    public final class Itmo {

        public final static String appId = "itmo_appId";
    }

    public final class M4399 {
        public final static String appKey = "m4399_appKey";
    }

    public final class Dyd {
        public final static String appId = "dyd_appId";

        public final static String appKey = "dyd_appKey";
    }

    public final class Mhr {
        public final static String gameId = "mhr_gameId";
    }

    public final class Gm {
        public final static String gameId = "gm_gameId";
    }

    public final class Mol {

        /**
         * The values start with a capital letter, and case differs from every other holder here.
         */
        public final static String applicationCode = "Mol_Application_Code";
        public final static String secretKey = "Mol_Secret_Key";
        public final static String openLevel = "Mol_Open_Level";
    }

    public final class Mycard {
        /**
         * Shares the field name SERVER_ID with DhPlatform and the holder at 546, but the key text
         * differs in each holder.
         */
        public final static String SERVER_ID = "mycard_facserviceId";
    }

    public final class Meitu {
        public final static String appId = "meitu_appId";
        public final static String appKey = "meitu_appKey";
    }

    public final class Pipaw {
        public final static String appId = "pipaw_appId";

        public final static String merchantId = "pipaw_merchantId";

        public final static String merchantAppId = "pipaw_merchantAppId";
    }

    public final class Ouwan {
        public final static String appId = "ouwan_appId";
        public final static String securityKey = "ouwan_securityKey";
    }

    public final class Oppo {
        public final static String appId = "oppo_appId";
        public final static String appSecret = "oppo_appSecret";
    }

    public final class Sjyx {
        public final static String appId = "sjyx_appId";
        public final static String appKey = "sjyx_appKey";

        public final static String agent = "sjyx_agent";

    }

    public final class Paojiao {
        public final static String appId = "paojiao_appId";
        public final static String appKey = "paojiao_appKey";

    }

    public final class Ju {
        public final static String gameId = "ju_gameId";
        public final static String cpId = "ju_cpId";
    }

    public final class Jule {
        public final static String gameId = "jule_gameId";
    }

    public final class Kick9 {
        public final static String channelId = "kick9_channelId";
    }

    /**
     * Declares no keys, so it has nothing to read.
     */
    public final class EmptyScheme {
    }

    public final class Pyw {
        public final static String gameKey = "pyw_gameKey";

    }

    public final class Lenovo {
        /**
         * These values use dots rather than underscores, and the two keys do not share the same
         * prefix.
         */
        public final static String appId = "lenovo.open.appid";
        public final static String appKey = "lenovo.appkey";

    }

    public final class Mcbg {
        public final static String gameKey = "mcbg_gameKey";
        public final static String payKey = "mcbg_payKey";
    }

    public final class Sogou {
        public final static String appKey = "sogou_appKey";
        public final static String gid = "sogou_gid";
    }

    public final class Wdj {
        public final static String appId = "wdj_appId";
        public final static String securityKey = "wdj_securityKey";
    }

    public final class Mi {
        public final static String appId = "mi_appId";
        public final static String appKey = "mi_appKey";
    }

    public final class Baidu {
        public final static String appId = "baidu_appId";
        public final static String appKey = "baidu_appKey";
    }

    public final class Hm {
        public final static String key = "hm_Key";
    }

    public final class Mumayi {
        public final static String appKey = "mumayi_appKey";
    }

    public final class Yeshen {
        /**
         * The value's middle part is upper case ("APPId"), so a key spelled with the usual casing
         * is a different string.
         */
        public final static String appId = "yeshen_APPId";

        public final static String appKey = "yeshen_appKey";
    }

    public final class Sy37 {
        public final static String appKey = "sy37_appKey";
    }

    public final class Kkyx {
        public final static String gameId = "kkyx_gameId";
    }

    public final class Onestore {
        public final static String appId = "onestore_appId";
        public final static String channelId = "onestore_channel_id";
    }

    public final class Amigo {
        public final static String apiKey = "amigo_apiKey";

        public final static String secretKey = "amigo_secretKey";

        /**
         * This key carries neither the holder's prefix nor its casing and contains the dh_ prefix
         * instead.
         */
        public final static String openGuestLogin = "open_dh_guest_login";
    }

    public final class Anzhi {
        public final static String appKey = "anzhi_appKey";
        public final static String secret = "anzhi_secret";
    }

    public final class Samsung {
        public final static String appId = "samsung_appId";
        public final static String privateKey = "samsung_privatekey";
        public final static String clientId = "samsung_clientId";
        public final static String clientSecret = "samsung_clientSecret";
    }

    public final class Downjoy {
        public final static String appId = "downjoy_appId";
        public final static String appKey = "downjoy_appKey";
        public final static String merchantId = "downjoy_merchantId";
    }

    public final class Huawei {
        public final static String appId = "huawei_appId";
        public final static String cpId = "huawei_cpId";
        public final static String privateKey = "huawei_privateKey";
    }

    public final class Xcs {
        public final static String appId = "xcs_appId";
    }

    public final class Huli {
        public final static String appId = "huli_appId";
    }

    public final class Snail {
        public final static String appKey = "snail_appKey";
        public final static String appId = "snail_appId";
    }

    public final class Itools {
        public final static String appId = "itools_appId";
        public final static String appKey = "itools_appKey";
    }

    /**
     * As an interface, its fields are implicitly public static final, the same as the explicit
     * modifiers in the class holders. A class that implements it can read them unqualified.
     */
    public interface Jrtt {
        String clientId = "jrtt_clientID";
        String clientSecret = "jrtt_clientSecret";
        String payKey = "jrtt_payKey";
    }

    public final class Vivo {
        public final static String appId = "vivo_appId";

    }

    public final class Kugou {
        public final static String appId = "kugou_appId";
        public final static String merchantId = "kugou_MerchantId";
        public final static String appKey = "kugou_appKey";
        public final static String gameId = "kugou_gameId";
        public final static String code = "kugou_code";
    }

    public final class X7sy {
        public final static String appKey = "x7sy_appKey";
        public final static String payId = "x7sy_payId";
    }

    public final class Qxz {
        public final static String appId = "qxz_appId";
    }


    public final class Bili {
        public final static String appId = "bili_appId";

        public final static String appKey = "bili_appKey";

        public final static String merchantId = "bili_merchantId";

        /**
         * Same field name as DhPlatform.SERVER_ID, but the text is "bili_serverId", so the two are
         * never interchangeable.
         */
        public final static String SERVER_ID = "bili_serverId";
    }

    public final class Xmly {
        public final static String gameId = "xmly_gameId";

        public final static String clientId = "xmly_clientId";

        public final static String apiPrivateKey = "xmly_apiPrivatekey";

        public final static String appSecret = "xmly_appSecret";
    }

    /**
     * Its values share the "huawei_" prefix with the holder at 493, but none of its four keys
     * repeats one of that holder's keys.
     */
    public final class HuaweiPay {
        public final static String appKey = "huawei_appKey";
        public final static String appSecret = "huawei_appSecret";
        public final static String currencyCode = "huawei_currencyCode";
        public final static String countryCode = "huawei_countryCode";

    }

    public final class Mz {
        public final static String appKey = "mz_appKey";
        public final static String appId = "mz_appId";
    }

    public final class Pptv {
        public final static String gid = "pptv_gid";
    }

    public interface Nubia {
        /**
         * Another interface holder, with implicitly static fields. The value ends in "appID" with
         * an upper-case D.
         */
        String appId = "nubia_appID";
        String appKey = "nubia_appKey";
    }

    public final class Shunwang {
        public final static String gameId = "shunwang_gameId";
        public final static String rsaKey = "shunwang_rsaKey";
        public final static String siteId = "shunwang_siteId";
        public final static String md5Key = "shunwang_md5Key";
    }

    public final class Acfun {
        public final static String gameId = "acfun_gameId";
        public final static String gameUkey = "acfun_gameUkey";
        public final static String cpUkey = "acfun_cpUkey";
    }

    public interface Aiqiyi {
        /**
         * The value's prefix is "aqiyi_", which is spelled differently from the holder's own name.
         */
        String gameId = "aqiyi_gameID";
    }

    public final class Tt {
        public final static String appKey = "tt_appKey";
        public final static String gameId = "tt_gameId";
    }

    public final class Sina {
        public final static String channelId = "sina_channelId";
        public final static String appKey = "sina_appKey";
        public final static String redirectUrl = "sina_redirectUrl";
        public final static String scope = "sina_scope";
    }

    public final class UcGame {
        /**
         * Shares the "uc_" prefix with the holder at 242, while using a different key.
         */
        public final static String gameId = "uc_gameId";
    }

    public final class Wx {
        /**
         * In this holder each value is identical to its field name, so the text must match it
         * character for character.
         */
        public final static String WX_APP_ID = "WX_APP_ID";

        public final static String QQ_APP_ID = "QQ_APP_ID";

        public final static String OFFER_ID = "OFFER_ID";

        public final static String IS_ALWAY_SHOW_LOGIN_DILOG = "IS_ALWAY_SHOW_LOGIN_DILOG";
    }

    public final class Yuewen {
        public final static String gameId = "yuewen_gameId";
    }

    public final class Yxm {
        public final static String gameId = "yxm_gameId";
        public final static String aesKey = "yxm_aesKey";
    }

    public final class Zhangyue {
        public final static String gameId = "zhangyue_gameId";
        public final static String signKey = "zhangyue_signKey";
        public final static String desKey = "zhangyue_desKey";
    }


    /**
     * Holds a single key, which follows the usual lower-case prefix plus camel-case pattern.
     */
    public final class Fulu {
        public final static String gameId = "fulu_gameId";
    }

}
