/*
 * Binds service product rows: title, advisor name and grade icon, position, bond, score, views,
 * service area and cover image. Taps on the apply button are reported as child clicks. When
 * CitySearchActivity.key holds a search term, addChild rewrites the title as HTML in which every
 * occurrence of any of the term's characters is colored red.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.citywide.act.CitySearchActivity;
import com.zenreno.caixianghui.ui.citywide.bean.ProductBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CityProductAdapter extends BaseQuickAdapter<ProductBean.ContentBeanX.ContentBean, BaseViewHolder> {
    public CityProductAdapter(List<ProductBean.ContentBeanX.ContentBean> data) {
        super(R.layout.item_city_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.ContentBeanX.ContentBean item) {
        StringBuffer buffer = new StringBuffer("");
        // 有搜索关键字时，标题中匹配的字符标红
        if (!Utils.isNull(CitySearchActivity.key)){
            List<String> key = new ArrayList<>();
            // split("") turns the key into single characters, and the loop skips the empty first
            // entry that some Java versions put at the front. So "ab" becomes the keys
            // a and b.
            String[] split = CitySearchActivity.key.split("");
            for (int i = 0; i < split.length; i++) {
                if (!split[i].isEmpty()) {
                    key.add(split[i]);
                }
            }
            helper.setText(R.id.tv_title, Html.fromHtml(addChild(item.getProductTitle(),key,buffer).toString()));
        }else {
            helper.setText(R.id.tv_title,item.getProductTitle());
        }
        helper.setText(R.id.tv_name,item.getRealName());
        // 等级为空时显示默认等级图标
        if (Utils.isNull(item.getAdvisorGrade())){
            // The grade string is parsed and used directly as an index into
            // StaticParameter.sUserRankIcon, so grade "2" picks entry 2; an empty grade falls back
            // to entry 0.
            GlideUtils.showImage(StaticParameter.sUserRankIcon[0],helper.getView(R.id.iv_orderManage_server_level));
        }else {
            GlideUtils.showImage(StaticParameter.sUserRankIcon[Integer.parseInt(item.getAdvisorGrade())],helper.getView(R.id.iv_orderManage_server_level));
        }
        helper.setText(R.id.tv_orderManage_server_level,item.getPositionName());
        helper.setText(R.id.tv_margin_amount,"保证金" + item.getBond() + "元");
        helper.setText(R.id.tv_score,item.getEvaluateScore()+"");
        helper.setText(R.id.tv_views,item.getProductBrowseVolume()+"浏览量");
        if (!Utils.isNull(item.getServiceArea())){
            helper.setText(R.id.tv_address,item.getServiceArea());
        }else {
            helper.setText(R.id.tv_address,"");
        }

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideUtils.showPartyImage(item.getProductCover(),ivIcon);
        helper.addOnClickListener(R.id.tv_apply_immediately);
    }

    /**
     * Appends text to builder with each match of any child string wrapped in a red font tag, and
     * changes child in place. Each pass drops keys that no longer occur, finds the earliest match,
     * copies the text before it, wraps the match and recurses on the rest. Example: "abca" with
     * keys a and b gives a red a, a red b, a plain c, then a red a.
     */
    public static StringBuffer addChild(String text, List<String> child,StringBuffer builder) {
        int index = text.length();
        String key = "";
        for (int i = child.size() - 1; i >= 0; i--) {
            String s = child.get(i);
            int c = text.indexOf(s);
            if (c == -1) {
                child.remove(i);
            } else if (c < index) {
                index = c;
                key = s;
            }
        }
        // An index still equal to the length means no key was found, so the rest is copied as is;
        // an empty text also ends the recursion here.
        if (index == text.length()) {
            builder.append(text);
        } else {
            builder.append(text.substring(0, index));
            builder.append("<font color='#FF0000'>" + text.substring(index, key.length() + index) + "</font>");
            addChild(text.substring(index + key.length(), text.length()), child,builder);
        }
        return builder;
    }
}
