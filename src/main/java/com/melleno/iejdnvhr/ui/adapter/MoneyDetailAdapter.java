/*
 * Binds each MoneyDetailBean to a row of the given layout, which must hold tv_title, tv_money and
 * tv_time.
 */
package com.melleno.iejdnvhr.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.entity.MoneyDetailBean;

/**
 * Money records: kind, amount, time.
 */
public class MoneyDetailAdapter extends BaseQuickAdapter<MoneyDetailBean, BaseViewHolder> {
    public MoneyDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailBean item) {
        // The amount gets 元 appended as is, so money 100.00 shows as 100.00元 and a null money as
        // null元.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_money, item.getMoney() + "元")
                .setText(R.id.tv_time, item.getCreate_time());
    }
}
