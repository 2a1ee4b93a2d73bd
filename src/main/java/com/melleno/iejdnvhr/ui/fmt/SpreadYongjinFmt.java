/*
 * Lists the commission records of the agent whose id the hosting SpreadDetailsAty supplies.
 * Records are paged through BaseListFmt and shown with the same MoneyDetailAdapter row as
 * MoneyDetailFmt.
 */
package com.melleno.iejdnvhr.ui.fmt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.BaseBean;
import com.melleno.iejdnvhr.data.entity.MoneyDetailBean;
import com.melleno.iejdnvhr.ui.adapter.MoneyDetailAdapter;
import com.melleno.iejdnvhr.ui.aty.SpreadDetailsAty;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 推广明细-佣金: the agent's commission records.
 */
public class SpreadYongjinFmt extends BaseListFmt<MoneyDetailBean> {
    @Override
    protected BaseQuickAdapter<MoneyDetailBean, BaseViewHolder> createAdapter() {
        return new MoneyDetailAdapter(R.layout.item_money);
    }

    @Override
    protected Observable<BaseBean<List<MoneyDetailBean>>> request(Map<String, String> map) {
        // This works only inside SpreadDetailsAty; any other host makes the cast throw.
        map.put("agent_id", "" + ((SpreadDetailsAty) getActivity()).getAgent_id());
        return ApiManager.getInstance().getSpreadYongjin(map);
    }
}
