/*
 * Defines the contract for three message lists, comments received, likes and system messages, all
 * emitting MsgBean. Because they share one bean type, each result is told apart only by which
 * Success callback receives it. Each Model method has a presenter method with the same name that
 * takes the same parameter map.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.me.bean.MsgBean;

import java.util.Map;

import rx.Observable;

public interface MsgContract {
    interface Model extends BaseModel {
        Observable<MsgBean> getMyCommentsReceived(Map<String, Object> map);//评论
        Observable<MsgBean> getMyAreGreatRecord(Map<String, Object> map);//点赞
        Observable<MsgBean> getMsgPge(Map<String, Object> map);//系统信息
    }
    interface View extends BaseView {
        void getMyCommentsReceivedSuccess(MsgBean data);
        void getMyAreGreatRecordSuccess(MsgBean data);
        void getMsgPgeSuccess(MsgBean data);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMyCommentsReceived(Map<String,Object>map);
        public abstract void getMyAreGreatRecord(Map<String,Object>map);
        public abstract void getMsgPge(Map<String,Object>map);
    }
}
