/*
 * Binds the views of a SpecialTopicDetailActivity layout into the activity's fields, wires two
 * click handlers, and undoes all of it on unbind. The constructor looks up each view by id under a
 * root view and casts it to the field's type. It keeps the two clickable views in its own fields
 * so unbind can detach their listeners. Both listeners forward to the activity's single
 * onViewClicked method, which must tell the two views apart by id. unbind clears every field that
 * was set and may run only once.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.JiaoTaiVideoView;
import com.zenreno.caixianghui.views.round.RoundImageView;

public class SpecialTopicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null there is what marks the bindings as cleared.
     */
    private SpecialTopicDetailActivity target;

    /**
     * The ivPlay view, kept only so unbind can remove its click listener.
     */
    private View view7f0901f7;

    /**
     * The rlVip view, kept for the same reason; rlVip has no field on the activity, so this is the
     * only reference to it.
     */
    private View view7f0907b4;

    public SpecialTopicDetailActivity_ViewBinding(SpecialTopicDetailActivity target) {
        // The window's decor view is the lookup root, so this constructor works only after the
        // activity's content view is set; before that, the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call fails with a message naming the field if the id is missing under
     * source, and the AsType variants also fail if the view has another class, so a layout change
     * that drops or retypes any of these ids breaks binding here.
     */
    public SpecialTopicDetailActivity_ViewBinding(final SpecialTopicDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
        target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvDetailTitle, "field 'tvDetailTitle'", TextView.class);
        target.tvVideoPeriod = Utils.findRequiredViewAsType(source, R.id.tvVideoPeriod, "field 'tvVideoPeriod'", TextView.class);
        target.tvAudioPeriod = Utils.findRequiredViewAsType(source, R.id.tvAudioPeriod, "field 'tvAudioPeriod'", TextView.class);
        target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tvWatchNum, "field 'tvWatchNum'", TextView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
        target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
        target.slidingTab = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'slidingTab'", CommonTabLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        // ivPlay is both a field and a click target, so it is found once as a plain View, cast for
        // the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        view7f0901f7 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
        // No type is checked for this and the next three fields; any view class with the id is
        // accepted.
        target.linearLayout = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.specialTopicIntroduction = Utils.findRequiredView(source, R.id.special_topic_introduction, "field 'specialTopicIntroduction'");
        target.specialTopicHead = Utils.findRequiredView(source, R.id.special_topic_head, "field 'specialTopicHead'");
        target.specialTopicAudio = Utils.findRequiredView(source, R.id.special_topic_audio, "field 'specialTopicAudio'");
        // Field names and ids differ here: specialTopicVideo comes from video_view, while llVideo
        // below comes from special_topic_video.
        target.specialTopicVideo = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'specialTopicVideo'", JiaoTaiVideoView.class);
        target.llVideo = Utils.findRequiredView(source, R.id.special_topic_video, "field 'llVideo'");
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvMotto = Utils.findRequiredViewAsType(source, R.id.tvMotto, "field 'tvMotto'", TextView.class);
        target.ivPlayBg = Utils.findRequiredViewAsType(source, R.id.ivPlayBg, "field 'ivPlayBg'", RoundImageView.class);
        target.tvAudioDuration = Utils.findRequiredViewAsType(source, R.id.tvAudioDuration, "field 'tvAudioDuration'", TextView.class);
        target.tvAudioSize = Utils.findRequiredViewAsType(source, R.id.tvAudioSize, "field 'tvAudioSize'", TextView.class);
        // Only a click handler is attached to rlVip; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.rlVip, "method 'onViewClicked'");
        view7f0907b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpecialTopicDetailActivity target = this.target;
        // A second unbind throws instead of passing silently, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.ivCover = null;
        target.tvDetailTitle = null;
        target.tvVideoPeriod = null;
        target.tvAudioPeriod = null;
        target.tvWatchNum = null;
        target.tvCollection = null;
        target.llBuy = null;
        target.slidingTab = null;
        target.tvTitle = null;
        target.ivMore = null;
        target.ivCollection = null;
        target.ivPlay = null;
        target.rlSetting = null;
        target.linearLayout = null;
        target.specialTopicIntroduction = null;
        target.specialTopicHead = null;
        target.specialTopicAudio = null;
        target.specialTopicVideo = null;
        target.llVideo = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.tvMotto = null;
        target.ivPlayBg = null;
        target.tvAudioDuration = null;
        target.tvAudioSize = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // reference the activity.
        view7f0901f7.setOnClickListener(null);
        view7f0901f7 = null;
        view7f0907b4.setOnClickListener(null);
        view7f0907b4 = null;
    }
}
