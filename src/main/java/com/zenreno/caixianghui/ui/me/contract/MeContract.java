/*
 * Defines the contract for the me section: loading mineMsg data and advisor application info,
 * switching order receiving on or off, and uploading a photo. Three Model calls take a parameter
 * map. The photo upload instead takes a file path and a DownloadProgressListener and emits
 * StringBean. onUploadFail is the only error callback declared here, and it takes an int code and
 * a message string.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;

import java.util.Map;

import rx.Observable;

public interface MeContract {
    interface Model extends BaseModel {
        Observable<MeInfoBean> mineMsg(Map<String, Object> map);
        Observable<ApplyInfoBean> advisorApplyInfo(Map<String, Object> map);
        Observable<DataBean> receivingOrderOnOrOff(Map<String, Object> map);
        /**
         * Takes a progress listener along with the path, so upload progress is reported through
         * this call.
         */
        Observable<StringBean> upLoadPhoto(String filePath, DownloadProgressListener listener);
    }
    interface View extends BaseView {
        void mineMsgSuccess(MeInfoBean data);
        void advisorApplyInfoSuccess(ApplyInfoBean data);
        void receivingOrderOnOrOffSuccess(DataBean data);
        void upLoadPhotoSuccess(StringBean data);
        void onUploadFail(int what, String error);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void advisorApplyInfo(Map<String,Object>map);
        public abstract void receivingOrderOnOrOff(Map<String,Object>map);
        public abstract void mineMsg(Map<String,Object>map);
        /**
         * The presenter version takes only the path, so any listener the Model call receives has
         * to come from the presenter itself.
         */
        public abstract void upLoadPhoto(String filePath);

    }
}
