package com.melleno.iejdnvhr.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melleno.iejdnvhr.R;

/**
 * One line of text a row; the screen keeps the objects behind the rows by position.
 */
public class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}
