/*
 * Turns system network broadcasts into log output, and on a connectivity change posts a Message
 * through EventBusUtil whose obj is "0" when online and "1" otherwise. It also offers static
 * checks: a blocking shell ping and two ConnectivityManager queries for mobile and Wi-Fi.
 * getConnectionType maps the platform network type to 0 for mobile, 1 for Wi-Fi and -1 for
 * anything else, which only picks the log text.
 */
package com.zenreno.caixianghui.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Message;

import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class NetWorkChangReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction())) {
            // Falls back to 0 when the extra is missing; the value is only logged.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Logger.e("wifiState:" + wifiState);
        }
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Without network info in the extra, nothing is posted.
            if (networkInfo != null) {
                Message msg = Message.obtain();
                msg.what = 7;
                // Only a CONNECTED and available network counts as online; connecting, suspended
                // or disconnected states all post "1".
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                            || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // Connected types other than mobile or Wi-Fi log nothing but still post
                        // "0".
                        if (getConnectionType(networkInfo.getType()) == 0) {
                            Logger.i("wifiState:3G网络数据连上");
                        } else if (getConnectionType(networkInfo.getType()) == 1) {
                            Logger.i("wifiState:WIFI网络连上");
                        }
                    }
                    msg.obj = "0";//要是有网为0，没有网为1
                } else {
                    if (getConnectionType(networkInfo.getType()) == 0) {
                        Logger.i("wifiState:3G网络数据断开");
                    } else if (getConnectionType(networkInfo.getType()) == 1) {
                        Logger.i("wifiState:WIFI网络断开");
                    }
                    msg.obj = "1";//要是有网为0，没有网为1
                }
                // Posted in both branches, so subscribers hear about loss as well as gain of a
                // connection.
                EventBusUtil.post(msg);
            }
        }
    }

    // Ping
    public static final boolean ping() {
        String result = null;
        Process process = null;
        BufferedReader in = null;
        try {
            String ip = "www.baidu.com";// ping 的地址，可以换成任何一种可靠的外网
            // With Linux ping, -c 3 sends three probes and -w 100 ends the run after at most 100
            // seconds. The call blocks for that long, so it belongs off the main thread.
            process = Runtime.getRuntime().exec("ping -c 3 -w 100 " + ip);// ping网址3次
            // 读取ping的内容，可以不加
            InputStream input = process.getInputStream();
            in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            // Draining the output before waitFor keeps the child from stalling on a full pipe.
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            Logger.d("------ping-----result content : " + stringBuffer.toString());
            // ping的状态
            int status = process.waitFor();
            // An exit status of 0 means at least one reply came back; any other status, or an
            // exception, ends in false.
            if (status == 0) {
                result = "success";
                return true;
            } else {
                result = "failed";
            }
        } catch (IOException e) {
            result = "IOException";
        } catch (InterruptedException e) {
            result = "InterruptedException";
        } finally {
            // The finally block also runs after return true, so the reader is closed and the
            // process destroyed on every path.
            Logger.d("----result---result = " + result);
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return false;
    }

    public static boolean isMobileDataEnable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netWorkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // getNetworkInfo returns null on devices without that network type; a link still
        // connecting counts as enabled.
        return netWorkInfo != null && netWorkInfo.isConnectedOrConnecting();
    }

    public static boolean isWifiDataEnable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * 获取当前网络类型
     */
    private int getConnectionType(int type) {
        /*  WIFI为1，3G网络为0 */
        int netType = -1;
        if (type == ConnectivityManager.TYPE_MOBILE) {
            netType = 0;
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }
        return netType;
    }
}
