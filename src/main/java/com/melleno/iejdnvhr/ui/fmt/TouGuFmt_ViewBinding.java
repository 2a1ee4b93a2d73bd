/*
 * Binds views from an inflated layout into fields of a TouGuFmt and routes clicks on fifteen views
 * to that fragment's single onViewClicked method. The constructor looks up each id under the given
 * source view, casts it to the field's type where there is a field, and keeps a private reference
 * to every clickable view. unbind reverses this: it nulls the fragment's view fields, then
 * detaches and drops each listener. The constructor runs first, and unbind may run only once
 * afterwards, because a second call throws.
 */
package com.melleno.iejdnvhr.ui.fmt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;
import com.melleno.iejdnvhr.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TouGuFmt_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; unbind sets it to null, and a null value is how a repeated
   * unbind is detected.
   */
  private TouGuFmt target;

  /**
   * Each private View field below holds one clickable view, so unbind can still reach it after the
   * fragment's own fields have been nulled.
   */
  private View llMianfeiView;

  private View tvTiyanView;

  private View tvSousuoView;

  private View ivZhutiView;

  private View conBarView;

  private View conWodeCaopanView;

  /**
   * From here on, the views are bound only for clicks and have no field on the fragment, so these
   * references are the only way to detach their listeners.
   */
  private View llLoginView;

  private View llQiehuanxianluView;

  private View ivXiaoxiView;

  private View ivKefuView;

  private View index1View;

  private View index2View;

  private View index3View;

  private View index4View;

  private View llYonghuzhuceView;

  /**
   * Binding must happen on the UI thread. Each required lookup fails with an exception if the id
   * is missing under source, and the quoted description names the field or method in that message.
   */
  @UiThread
  public TouGuFmt_ViewBinding(final TouGuFmt target, View source) {
    this.target = target;

    // The quoted text is used only to build the error message if the lookup or the cast fails; it
    // does not affect the binding.
    target.fl_root = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
    target.ll_vp_xiabian = Utils.findRequiredViewAsType(source, R.id.ll_vp_xiabian, "field 'll_vp_xiabian'", LinearLayout.class);
    target.tv_xinshou = Utils.findRequiredViewAsType(source, R.id.tv_xinshou, "field 'tv_xinshou'", TextView.class);
    target.tv_wodecaopan = Utils.findRequiredViewAsType(source, R.id.tv_wodecaopan, "field 'tv_wodecaopan'", TextView.class);
    // A single scratch variable is reused for each clickable view, so each reference must be
    // stored in its own field before the next lookup overwrites it.
    View view;
    // Clickable views with a field follow four steps: find the raw view, cast it into the
    // fragment's field, keep the raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_mianfei, "field 'll_mianfei' and method 'onViewClicked'");
    target.ll_mianfei = Utils.castView(view, R.id.ll_mianfei, "field 'll_mianfei'", LinearLayout.class);
    llMianfeiView = view;
    // The debouncing listener ignores further taps until it re-enables itself on a later
    // main-thread pass, so a rapid double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same method, so onViewClicked must tell the sources apart by
        // the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.tv_mianfei_tiyan = Utils.findRequiredViewAsType(source, R.id.tv_mianfei_tiyan, "field 'tv_mianfei_tiyan'", TextView.class);
    target.tv_yiyuan_kaiqi = Utils.findRequiredViewAsType(source, R.id.tv_yiyuan_kaiqi, "field 'tv_yiyuan_kaiqi'", TextView.class);
    target.con_tiyan = Utils.findRequiredViewAsType(source, R.id.con_tiyan, "field 'con_tiyan'", ConstraintLayout.class);
    target.tv_request = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tv_request'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    // The id tv_tiyan lands in the field tvTiyan, and it is cast to HtmlTextView, so the layout
    // must declare that exact view class or the cast fails.
    view = Utils.findRequiredView(source, R.id.tv_tiyan, "field 'tvTiyan' and method 'onViewClicked'");
    target.tvTiyan = Utils.castView(view, R.id.tv_tiyan, "field 'tvTiyan'", HtmlTextView.class);
    tvTiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvShenqingCaopan = Utils.findRequiredViewAsType(source, R.id.rv_shenqing_caopan, "field 'rvShenqingCaopan'", RecyclerView.class);
    // The layout id tv_bar fills the field tvStatusBar, so renaming either side means editing this
    // line.
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvStatusBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tv_sousuo' and method 'onViewClicked'");
    target.tv_sousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tv_sousuo'", TextView.class);
    tvSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhuti, "field 'iv_zhuti' and method 'onViewClicked'");
    target.iv_zhuti = Utils.castView(view, R.id.iv_zhuti, "field 'iv_zhuti'", ImageView.class);
    ivZhutiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id ultraViewPager fills viewPager_banner, so the layout must use an
    // UltraViewPager there.
    target.viewPager_banner = Utils.findRequiredViewAsType(source, R.id.ultraViewPager, "field 'viewPager_banner'", UltraViewPager.class);
    view = Utils.findRequiredView(source, R.id.con_bar, "field 'con_bar' and method 'onViewClicked'");
    target.con_bar = Utils.castView(view, R.id.con_bar, "field 'con_bar'", ConstraintLayout.class);
    conBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.con_wode_caopan, "field 'con_wode_caopan' and method 'onViewClicked'");
    target.con_wode_caopan = Utils.castView(view, R.id.con_wode_caopan, "field 'con_wode_caopan'", LinearLayout.class);
    conWodeCaopanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_msg_num = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tv_msg_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_leijijiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_leijijiaoyi, "field 'tv_leijijiaoyi'", TextView.class);
    target.tv_yonghumoney = Utils.findRequiredViewAsType(source, R.id.tv_yonghumoney, "field 'tv_yonghumoney'", TextView.class);
    // This description mentions only the method, because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onViewClicked'");
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id starts with an underscore, and it must match the layout exactly.
    view = Utils.findRequiredView(source, R.id._ll_qiehuanxianlu, "method 'onViewClicked'");
    llQiehuanxianluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiaoxi, "method 'onViewClicked'");
    ivXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
    ivKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four index views share one handler; which one was tapped can only be told from the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.index_1, "method 'onViewClicked'");
    index1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_2, "method 'onViewClicked'");
    index2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_3, "method 'onViewClicked'");
    index3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_4, "method 'onViewClicked'");
    index4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yonghuzhuce, "method 'onViewClicked'");
    llYonghuzhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Subclasses overriding this must call it because of
   * the CallSuper annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    TouGuFmt target = this.target;
    // Calling unbind a second time finds target already null and throws instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are released, so any later unbind attempt fails fast
    // at the null check.
    this.target = null;

    // Nulling each view field stops the fragment from keeping the old view hierarchy alive after
    // its view is destroyed.
    target.fl_root = null;
    target.ll_vp_xiabian = null;
    target.tv_xinshou = null;
    target.tv_wodecaopan = null;
    target.ll_mianfei = null;
    target.tv_mianfei_tiyan = null;
    target.tv_yiyuan_kaiqi = null;
    target.con_tiyan = null;
    target.tv_request = null;
    target.tv_line = null;
    target.tvTiyan = null;
    target.rvShenqingCaopan = null;
    target.tvStatusBar = null;
    target.tv_sousuo = null;
    target.iv_zhuti = null;
    target.viewPager_banner = null;
    target.con_bar = null;
    target.nestedScrollView = null;
    target.con_wode_caopan = null;
    target.tv_msg_num = null;
    target.tv_time = null;
    target.tv_leijijiaoyi = null;
    target.tv_yonghumoney = null;

    // Each anonymous listener captures the fragment, so it is removed from its view before the
    // reference is dropped; this way a view that outlives the binding cannot call back into the
    // fragment.
    llMianfeiView.setOnClickListener(null);
    llMianfeiView = null;
    tvTiyanView.setOnClickListener(null);
    tvTiyanView = null;
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
    ivZhutiView.setOnClickListener(null);
    ivZhutiView = null;
    conBarView.setOnClickListener(null);
    conBarView = null;
    conWodeCaopanView.setOnClickListener(null);
    conWodeCaopanView = null;
    // These views have no fragment field, so these private references are the only place their
    // listeners can be detached.
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    llQiehuanxianluView.setOnClickListener(null);
    llQiehuanxianluView = null;
    ivXiaoxiView.setOnClickListener(null);
    ivXiaoxiView = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
    index1View.setOnClickListener(null);
    index1View = null;
    index2View.setOnClickListener(null);
    index2View = null;
    index3View.setOnClickListener(null);
    index3View = null;
    index4View.setOnClickListener(null);
    index4View = null;
    // This releases the last clickable view; after it, the binding holds no references at all.
    llYonghuzhuceView.setOnClickListener(null);
    llYonghuzhuceView = null;
  }
}
