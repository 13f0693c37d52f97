/*
 * Shows the list of image Uris passed in the "data" extra inside a PhotoLayout, under a fixed
 * title. The back key is offered to the PhotoLayout first, and the activity only handles it
 * normally when the layout does not consume it.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.views.PhotoLayout;

import java.util.ArrayList;

public class LookImageActivity extends CommonActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.photoLayout)
    PhotoLayout photoLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("查看征信报告");
        // The extra is read as a list of Parcelable Uris and handed over as is.
        ArrayList<Uri> list = getIntent().getParcelableArrayListExtra("data");
        photoLayout.setUris(list);
    }

    @Override
    public void onBackPressed() {
        // handleBackPressed returning true means the layout handled the press itself, so the
        // activity stays open.
        if (!photoLayout.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
