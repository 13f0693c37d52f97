/*
 * Holds string key names as interface constants; every field is implicitly public static final, so
 * classes reach them as Keys.X or by implementing Keys. Course and article keys come in numbered
 * pairs, such as newestKC1Key and newestWZ1Key, differing only in KC versus WZ.
 */
package com.zenreno.caixianghui.api;

/**
 * key键
 */

public interface Keys {

    String LOGO = "logo";
    String HASMORE = "hasmore";
    String DATA = "data";
    String TYPE = "type";
    String TITLE = "title";
    String SUB_TITLE = "sub_title";
    String SIGN = "sign";


    String NEWESTKC1KEY = "newestKC1Key";//最新企业信贷的课程
    String NEWESTKC21KEY = "newestKC21Key";//最新资本市场的课程
    String NEWESTKC3KEY = "newestKC3Key";//最新政府业务的课程
    String NEWESTKC4KEY = "newestKC4Key";//最新个人信贷的课程
    String NEWESTKC5KEY = "newestKC5Key";//最新保险的课程
    String NEWESTKC6KEY = "newestKC6Key";//最新金融科技的课程


    String NEWESTWZ1KEY = "newestWZ1Key";//最新企业信贷的文章
    String NEWESTWZ21KEY = "newestWZ21Key";//最新资本市场的文章
    String NEWESTWZ3KEY = "newestWZ3Key";//最新政府业务的文章
    String NEWESTWZ4KEY = "newestWZ4Key";//最新个人信贷的文章
    String NEWESTWZ5KEY = "newestWZ5Key";//最新保险的文章
    String NEWESTWZ6KEY = "newestWZ6Key";//最新金融科技的文章

    String SPECIALKEY = "specialKey";//热播专辑
    String TEACHKEY = "teachKey";//名师专享列表
//咨询页面
    String EASE_ACCOUNT = "ease_account";
    /**
     * Pairs with EASE_ACCOUNT as the two ease_ keys.
     */
    String EASE_PWD = "ease_pwd";
    String INTRODUCTION = "introduction";//工作履历.
    String POSITION = "position";//职位.
}
