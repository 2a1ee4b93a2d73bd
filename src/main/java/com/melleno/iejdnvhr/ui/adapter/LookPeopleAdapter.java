/*
 * Binds each LookPeopleBean to a row of the layout given to the constructor, which must contain
 * tv_mobile and tv_time.
 */
package com.melleno.iejdnvhr.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.entity.LookPeopleBean;

public class LookPeopleAdapter extends BaseQuickAdapter<LookPeopleBean, BaseViewHolder> {
    public LookPeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookPeopleBean item) {
        // setText returns the holder, so both views are set in one chain.
        helper.setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_time, item.getReg_time());
    }
}
