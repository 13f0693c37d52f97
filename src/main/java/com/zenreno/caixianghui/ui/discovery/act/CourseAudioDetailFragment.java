/*
 * Shows one course's audio details and drives the app-wide audio player from the page. The content
 * bean and sign arrive through fragment arguments built by newInstance. initView fills the views
 * and registers this fragment as a listener on the PlayAudioModule singleton. Each player callback
 * first compares the module's audio path with the content's sign, so events for other audio never
 * move this page's seek bar or play icon. A finished track sends a guest to login and shows an
 * upgrade dialog to a user without read access. The listeners are removed again in onDestroyView
 * and onDestroy.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeDetailBean;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.zenreno.caixianghui.views.MusicSeekBar;
import com.zenreno.caixianghui.views.course.JiaoTaiMediaPlayer;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.orhanobut.logger.Logger;

/**
 * Acts as the seek-bar listener and as four kinds of player listener, so one instance both sends
 * seeks to the shared player and mirrors its progress, status, buffering and completion.
 */
public class CourseAudioDetailFragment extends BaseFragment implements MusicSeekBar.OnSeekBarListener, PlayAudioModule.OnProgressChangedListener, JiaoTaiMediaPlayer.OnPlayStatusChangedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ivPlayBg)
    RoundImageView ivPlayBg;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.musicSeekBar)
    MusicSeekBar musicSeekBar;
    @BindView(R.id.tvAudioDuration)
    TextView tvAudioDuration;
    @BindView(R.id.tvAudioSize)
    TextView tvAudioSize;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivPublisherPhoto)
    RoundImageView ivPublisherPhoto;
    @BindView(R.id.tvPublisherPhoto)
    TextView tvPublisherPhoto;
    @BindView(R.id.tvPublishTime)
    TextView tvPublishTime;
    @BindView(R.id.tvCollection)
    TextView tvCollection;
    @BindView(R.id.tvReading)
    TextView tvReading;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvAudioTitle)
    TextView tvAudioTitle;
    @BindView(R.id.tvAudioDesc)
    TextView tvAudioDesc;
    @BindView(R.id.iv_mask)
    ImageView ivMask;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    /**
     * 音频播放模块
     */
    private PlayAudioModule audioModule;

    /**
     * Course item read from the "data" argument in initView; it stays null when no content was
     * passed, and every callback then compares against "".
     */
    private BigCafeDetailBean.CourseInfoPageBean.ContentBean content;
    Unbinder unbinder;
    /**
     * Sign from the "sign" argument, passed unchanged to audioModule.start when playback begins
     * here.
     */
    private String sign;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_audio_detail;
    }

    /**
     * The "data" and "sign" keys must match the ones initView reads back from getArguments.
     */
    public static CourseAudioDetailFragment newInstance(BigCafeDetailBean.CourseInfoPageBean.ContentBean content, String sign) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", content);
        bundle.putString("sign", sign);
        CourseAudioDetailFragment fragment = new CourseAudioDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the layout; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, so any listener callback that arrives after this point
        // would touch null views; that is why the listeners are removed right after.
        unbinder.unbind();
        // audioModule is assigned only when content is non-null in initView, so these calls run
        // only when the fragment received content.
        if (audioModule != null) {
            audioModule.removeOnPlayStatusChangedListener(this);
            audioModule.removeOnProgressChangedListener(this);
            audioModule.removeOnBufferingUpdateListener(this);
            audioModule.removeOnCompletionListener(this);
        }
    }

    @Override
    public void initView() {
        // getArguments() is only non-null when the fragment was created through newInstance.
        content = getArguments().getParcelable("data");
        sign = getArguments().getString("sign");
        if (content != null) {
            musicSeekBar.setOnSeekBarListener(this);
            audioModule = PlayAudioModule.getInstance();
            audioModule.addOnProgressChangedListener(this);
            audioModule.addOnPlayStatusChangedListener(this);
            audioModule.addOnBufferingUpdateListener(this);
            audioModule.addOnCompletionListener(this);

            GlideUtils.showImage(content.getCover(), ivPlayBg);
            GlideUtils.showCircleImage(content.getTeacherPhoto(), ivPublisherPhoto);

            // The pause icon appears only when the shared player already holds this content's
            // audio and is STARTED, for example on returning to a page whose audio is still
            // playing; every other case shows the play icon.
            if (TextUtils.equals(audioModule.getAudioPath(), content.getSign()) && audioModule.getState() == JiaoTaiMediaPlayer.Status.STARTED) {
                ivPlay.setImageResource(R.drawable.ic_audio_pause);
            } else {
                ivPlay.setImageResource(R.drawable.ic_audio_play);
            }

            tvAudioSize.setText(content.getAudioSize());
            tvTitle.setText(content.getTitle());
            tvPublisherPhoto.setText(content.getTeacherName());
            tvPublishTime.setText(DateUtil.dateTimeStampYmd(content.getUploadTime()));
            // Concatenating with "" turns the count into a String, so setText takes the
            // CharSequence overload and prints the number.
            tvReading.setText("" + content.getAudioBrowseNum());
            tvCollection.setText("" + content.getAudioCollectionNum());
            tvAudioDesc.setText(content.getAudioContent());

            tvAudioDuration.setText(content.getAudioDuration());

            // canRead equal to 1 hides the buy bar and the mask; any other value, including 0,
            // shows both.
            if (content.getCanRead() == 1) {
                llBuy.setVisibility(View.GONE);
                // INVISIBLE hides the mask but keeps its space in the layout, while the buy bar is
                // removed from the layout with GONE.
                ivMask.setVisibility(View.INVISIBLE);
            } else {
                llBuy.setVisibility(View.VISIBLE);
                ivMask.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String getPageTitle() {
        return "音频";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioModule != null) {
            audioModule.removeOnCompletionListener(this);
            audioModule.removeOnBufferingUpdateListener(this);
            audioModule.removeOnProgressChangedListener(this);
            audioModule.removeOnPlayStatusChangedListener(this);
        }
    }

    @Override
    public void onSeekBarChanged(int progress) {
        // The seek reaches the shared player only when it holds this content's audio, with the
        // same path check the other callbacks make.
        if (TextUtils.equals(audioModule.getAudioPath(), content != null ? content.getSign() : "")) {
            audioModule.jiaoTaiMediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onProgressChanged(int total, int progress) {
        if (TextUtils.equals(audioModule.getAudioPath(), content != null ? content.getSign() : "")) {
            // Passes the player's total and current position straight to the seek bar, which
            // scales its own display.
            musicSeekBar.setProgress(total, progress);
        }
    }

    @Override
    public void onPlayStatusChanged(JiaoTaiMediaPlayer.Status status) {
        if (TextUtils.equals(audioModule.getAudioPath(), content != null ? content.getSign() : "")) {
            if (status == JiaoTaiMediaPlayer.Status.STARTED) {
                ivPlay.setImageResource(R.drawable.ic_audio_pause);
            } else if (status == JiaoTaiMediaPlayer.Status.PAUSED) {
                ivPlay.setImageResource(R.drawable.ic_audio_play);
            } else if (status == JiaoTaiMediaPlayer.Status.STOPPED || status == JiaoTaiMediaPlayer.Status.COMPLETED) {
                ivPlay.setImageResource(R.drawable.ic_audio_play);
                musicSeekBar.setProgress(0, 0);
                musicSeekBar.setSecondaryProgress(0);
            }
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        if (TextUtils.equals(audioModule.getAudioPath(), content != null ? content.getSign() : "")) {
            Logger.d("onBufferingUpdate-->" + percent);
            // The percent from MediaPlayer's buffering callback drives the seek bar's secondary
            // progress.
            musicSeekBar.setSecondaryProgress(percent);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // On completion a guest is sent to login first, and only a logged-in user without access
        // sees the upgrade dialog. The path check means only the completion of this content's
        // audio reaches this code.
        if (!TextUtils.equals(audioModule.getAudioPath(), content != null ? content.getSign() : "")) {
            return;
        }
        updateAudioHead(null);
        if (!UserInfoOp.getInstance().isLogin()) {
            startActivity(new Intent(getContext(), LoginAppActivity.class));
            return;
        }

        // Access is decided by the same canRead == 1 rule that initView uses for the mask.
        boolean isVip = content != null && content.getCanRead() == 1;
        if (!isVip) {//不是vip
            // Left button only dismisses the dialog. Right button dismisses it and then calls
            // openVip on the host activity, which must be a BaseCompatActivity or the cast throws.
            MsgDialog.getInstance()
                    .setTvMsg("成为“超级用户”，查看完整音频")
                    .setTvLeft("取消").setTvRight("立即开通").setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                @Override
                public void toLeft(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }

                @Override
                public void toRight(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                    ((BaseCompatActivity) getActivity()).openVip(getActivity());
                }
            }).show();
        }
    }

    private void updateAudioHead(Object extra) {
    }

    @OnClick({R.id.ivPlay, R.id.rlVip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                // The module is fetched fresh here instead of using the field, so a click works
                // even when initView skipped registration because content was null.
                PlayAudioModule audioModule = PlayAudioModule.getInstance();
                // If the shared player holds other audio or none, this content starts at position
                // 0 with CourseDetailActivity passed as the target class. If it holds this audio
                // and is PAUSED or STARTED, playOrPause(true) is called; any other state starts it
                // again from 0.
                if (!TextUtils.equals(audioModule.getAudioPath(), content != null ? content.getSign() : "")) {
                    audioModule.start(content, sign, 0, CourseDetailActivity.class);
                } else {
                    JiaoTaiMediaPlayer.Status currState = audioModule.getState();
                    if (currState == JiaoTaiMediaPlayer.Status.PAUSED) {
                        audioModule.playOrPause(true);
                    } else if (currState == JiaoTaiMediaPlayer.Status.STARTED) {
                        audioModule.playOrPause(true);
                    } else {
                        audioModule.start(content, sign, 0, CourseDetailActivity.class);
                    }
                }
                break;
            case R.id.rlVip:
                // The VIP row calls toVip on the host activity.
                toVip(getActivity());
                break;
        }
    }
}
