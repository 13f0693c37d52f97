/*
 * Shows two titled text blocks about a course, filled from a course-teacher bean and an int mode
 * passed in through fragment arguments. newInstance puts both values into the arguments, and
 * initView reads them back, so a fragment made another way has no arguments to read. onCreateView
 * binds the annotated views onto the layout the base class inflates, and onDestroyView releases
 * them. Mode 0 shows the teacher introduction; any other value shows the speaker introduction, and
 * both modes show the course introduction.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeDetailBean;

public class CourseDetailIntroductionFragment extends BaseFragment {
    @BindView(R.id.tvIntroductionContent)
    TextView tvIntroductionContent;
    @BindView(R.id.tvDetailContent)
    TextView tvDetailContent;
    @BindView(R.id.tvIntroductionTitle)
    TextView tvIntroductionTitle;
    @BindView(R.id.tvDetailTitle)
    TextView tvDetailTitle;
    Unbinder unbinder;

    /**
     * The bean is stored under "data" and the mode under "type", the same keys initView reads.
     * Only 0 is treated specially, so 1, 2 or -1 all give the second set of labels.
     */
    public static CourseDetailIntroductionFragment newInstance(BigCafeDetailBean.CourseTeacherBean content, int i) {
        Bundle args = new Bundle();
        args.putParcelable("data", content);
        args.putInt("type", i);
        CourseDetailIntroductionFragment fragment = new CourseDetailIntroductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        BigCafeDetailBean.CourseTeacherBean bean = getArguments().getParcelable("data");
        int type = getArguments().getInt("type");

        // Headings are set even when the bean is null, so a missing bean leaves the two content
        // views as the layout defines them.
        tvIntroductionTitle.setText(type == 0 ? "大咖简介" : "主讲人介绍");
        tvDetailTitle.setText(type == 0 ? "课程详情" : "内容介绍");
        if (bean != null) {
            if (type == 0) {
                tvIntroductionContent.setText(bean.getIntroduction());
                tvDetailContent.setText(bean.getCourseIntroduction());
            } else {
                tvIntroductionContent.setText(bean.getSpeakerIntroduction());
                tvDetailContent.setText(bean.getCourseIntroduction());
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder is kept so onDestroyView can drop the view references made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView() clears the fields; a second unbind on the same
        // binding would throw, and each onCreateView makes a new one.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_detail_introduction;
    }

    @Override
    public String getPageTitle() {
        return "简介";
    }
}
