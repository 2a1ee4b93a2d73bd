/*
 * Lists money detail records page by page through BaseListFmt. Each request carries the fragment's
 * "type" argument, and rows are shown with MoneyDetailAdapter.
 */
package com.melleno.iejdnvhr.ui.fmt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.BaseBean;
import com.melleno.iejdnvhr.data.entity.MoneyDetailBean;
import com.melleno.iejdnvhr.ui.adapter.MoneyDetailAdapter;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 资金明细 of the argument "type": 0 all, 1 recharge and withdrawal, 20 settlement, 10 commission.
 */
public class MoneyDetailFmt extends BaseListFmt<MoneyDetailBean> {
    @Override
    protected BaseQuickAdapter<MoneyDetailBean, BaseViewHolder> createAdapter() {
        return new MoneyDetailAdapter(R.layout.item_money);
    }

    @Override
    protected Observable<BaseBean<List<MoneyDetailBean>>> request(Map<String, String> map) {
        // getArguments must carry "type". BaseListFmt has already put token and page into this
        // map.
        map.put("type", "" + getArguments().getInt("type"));
        return ApiManager.getInstance().getMoneyDetail(map);
    }
}
