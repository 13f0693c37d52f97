/*
 * Collects download URLs from the bind intent into a queue, a single URL under TAG_URL and a list
 * under TAG_URL_LIST, and works on the head of that queue. For the head URL, update derives a file
 * path in the public Downloads directory and logs it. The DownloadOp listener callbacks remove the
 * reported URL and move on to the next head, so the queue advances one URL per completion or
 * error.
 */
package com.zenreno.caixianghui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import com.zenreno.caixianghui.op.DownloadOp;
import com.zenreno.caixianghui.utils.Utils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * 更新配置文件
 */
public class UpdateConfigService extends Service implements DownloadOp.OnDownloadListener {

    /**
     * 当下载一个文件时
     */
    public static final String TAG_URL = "getUrl";
    /**
     *  下载列表文件
     */
    public static final String TAG_URL_LIST = "getUrlList";

    private ArrayList<String> mList = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        if (intent!=null){
            String url = intent.getStringExtra(TAG_URL);
            ArrayList<String> urlList = intent.getStringArrayListExtra(TAG_URL_LIST);
            if (!Utils.isNull(url)){
                mList.add(url);
            }

            if (urlList !=null && urlList.size()>0){
                mList.addAll(urlList);
            }
        }
        init();
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void init(){
        if (mList.size()>0){
            update(mList.get(0));
        }
    }

    private void update(String url){
        // Keeps the last path segment with its leading slash; for example, a URL ending in
        // /app/cfg.json gives /cfg.json. A URL without any slash makes substring throw.
        String newUrl = url.substring(url.lastIndexOf("/"),url.length());
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+newUrl;
        File file = new File(path);
        Logger.d("file name="+newUrl+"--path="+file);
    }

    @Override
    public void onCompleted( String fileUrl) {
        // remove drops only the first equal entry, so a duplicated URL is worked on again.
        mList.remove(fileUrl);
        init();
    }

    @Override
    public void onError(String fileUrl, String error) {
        mList.remove(fileUrl);
        init();
    }
}
