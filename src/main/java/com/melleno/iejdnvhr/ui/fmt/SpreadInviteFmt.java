/*
 * Lists, page by page through BaseListFmt, the users tied to the agent whose id the hosting
 * SpreadDetailsAty supplies. Tapping a row opens LookPeopleAty with that user's id.
 */
package com.melleno.iejdnvhr.ui.fmt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.data.entity.BaseBean;
import com.melleno.iejdnvhr.data.entity.LookPeopleBean;
import com.melleno.iejdnvhr.ui.adapter.LookPeopleAdapter;
import com.melleno.iejdnvhr.ui.aty.LookPeopleAty;
import com.melleno.iejdnvhr.ui.aty.SpreadDetailsAty;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 推广明细-邀请: users registered with the agent as recommender; a tap shows whom they invited.
 */
public class SpreadInviteFmt extends BaseListFmt<LookPeopleBean> {
    @Override
    protected BaseQuickAdapter<LookPeopleBean, BaseViewHolder> createAdapter() {
        LookPeopleAdapter lookPeopleAdapter = new LookPeopleAdapter(R.layout.item_look_people);
        // The row is read from lookPeopleAdapter at click time, so the tap follows the current
        // data after refreshes and appends.
        lookPeopleAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(LookPeopleAty.getStartIntent(getActivity(), "" + lookPeopleAdapter.getItem(position).getId())));
        return lookPeopleAdapter;
    }

    @Override
    protected Observable<BaseBean<List<LookPeopleBean>>> request(Map<String, String> map) {
        // The fragment must sit in a SpreadDetailsAty, or this cast throws.
        map.put("agent_id", "" + ((SpreadDetailsAty) getActivity()).getAgent_id());
        return ApiManager.getInstance().getSpreadInvite(map);
    }
}
