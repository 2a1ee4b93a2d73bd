/*
 * Supplies the load-more footer for list adapters by drawing the view_load_more layout;
 * BaseListFmt installs it on each adapter.
 */
package com.melleno.iejdnvhr.ui.wight;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.melleno.iejdnvhr.R;

public class LoadProgressView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }
}
