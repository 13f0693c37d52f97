package com.zenreno.caixianghui.utils.permission;

/**
 * Usage: 请求权限的结果
 */

enum Permissions {
    /**
     * 权限被允许
     */
    GRANTED,
    /**
     * 权限被拒绝
     */
    DENIED,
    /**
     * 权限没有在清单文件申明
     */
    NOT_FOUND
}
