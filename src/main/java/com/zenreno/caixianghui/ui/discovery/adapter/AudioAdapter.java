/*
 * Adapts LearningBean boutique article entries, the same item type that ArticleAdapter uses, to
 * rows inflated from discovery_audio_item.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.LearningBean;

import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<LearningBean.ContentBeanX.BoutiqueArticlePage.ContentBean, BaseViewHolder> {

    public AudioAdapter(List<LearningBean.ContentBeanX.BoutiqueArticlePage.ContentBean> mContentBean) {
        super(R.layout.discovery_audio_item, mContentBean);
    }

    /**
     * The body is empty, so each row shows the inflated layout unchanged and no field of the bean
     * is read.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final LearningBean.ContentBeanX.BoutiqueArticlePage.ContentBean bean) {
    }


}
