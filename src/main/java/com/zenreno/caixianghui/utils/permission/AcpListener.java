package com.zenreno.caixianghui.utils.permission;

import java.util.List;

/**
 * Usage: 权限回调的接口
 */

public interface AcpListener {

    /**
     * user allow all permission
     */
    void onGranted();

    /**
     * user denied some permission
     *
     * @param permissions denied
     */
    void onDenied(List<String> permissions);
}
