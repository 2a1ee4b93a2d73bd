/*
 * Binds each CaoPanDetailBean.RenewalBean to a row of the given layout with tv_time, tv_duration
 * and tv_interest.
 */
package com.melleno.iejdnvhr.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.entity.CaoPanDetailBean;

/**
 * 续期记录
 */
public class XuqiAdapter extends BaseQuickAdapter<CaoPanDetailBean.RenewalBean, BaseViewHolder> {
    public XuqiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaoPanDetailBean.RenewalBean item) {
        // Only the interest gets 元 appended; time and duration are shown unchanged, so interest
        // 12.5 shows as 12.5元.
        helper.setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_duration, item.getDuration())
                .setText(R.id.tv_interest, item.getInterest() + "元");
    }
}
