/*
 * Static screen whose content comes from the activity_cast_explain layout; the back icon closes it
 * unless FastClickUtil reports the tap as too quick, and other clicks go to the base class.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCastExplainBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.utils.FastClickUtil;

public class CastExplainActivity extends BaseAc<ActivityCastExplainBinding> {
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cast_explain;
    }
}
