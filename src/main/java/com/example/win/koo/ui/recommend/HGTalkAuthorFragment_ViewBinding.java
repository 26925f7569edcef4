/*
 * Connects the fields and click handling of HGTalkAuthorFragment to the views inside a given root
 * view, and undoes that in unbind. The constructor looks up each view by its R.id through
 * ButterKnife's Utils helpers and assigns it to the matching fragment field. For six views it also
 * installs a listener that forwards clicks to target.onClickView. Those six views are kept in the
 * viewNNN fields because unbind needs them to remove the listeners after the fragment fields are
 * cleared. Construct once per inflated root and call unbind at most once, since a second call
 * throws.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class HGTalkAuthorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HGTalkAuthorFragment target;

  /**
   * Holds the llUnAnswered view so unbind can remove its listener; the next five fields do the
   * same for llAnswered, rvHead, btAskQuestion, rlHelpTopHome and tvClickRefresh, in that order.
   */
  private View view2131690172;

  private View view2131690175;

  private View view2131689965;

  private View view2131690171;

  private View view2131690333;

  private View view2131690618;

  /**
   * Each required lookup throws if source lacks the id, and the AsType and castView calls also
   * throw if the view is not of the given class, so the layout behind source must contain every id
   * used here; the quoted text names the field or method in that error.
   */
  @UiThread
  public HGTalkAuthorFragment_ViewBinding(final HGTalkAuthorFragment target, View source) {
    this.target = target;

    target.viewNoAnswered = Utils.findRequiredView(source, R.id.viewNoAnswered, "field 'viewNoAnswered'");
    target.viewHaveAnswer = Utils.findRequiredView(source, R.id.viewHaveAnswer, "field 'viewHaveAnswer'");
    target.tvUnAnswered = Utils.findRequiredViewAsType(source, R.id.tvUnAnswered, "field 'tvUnAnswered'", TextView.class);
    target.tvAnswered = Utils.findRequiredViewAsType(source, R.id.tvAnswered, "field 'tvAnswered'", TextView.class);
    // llUnAnswered is both a field and a click target, so it is looked up once, cast for the field
    // and then given a listener.
    View view = Utils.findRequiredView(source, R.id.llUnAnswered, "field 'llUnAnswered' and method 'onClickView'");
    target.llUnAnswered = Utils.castView(view, R.id.llUnAnswered, "field 'llUnAnswered'", LinearLayout.class);
    view2131690172 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClickView, so the fragment has to branch on the id of
        // p0.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAnswered, "field 'llAnswered' and method 'onClickView'");
    target.llAnswered = Utils.castView(view, R.id.llAnswered, "field 'llAnswered'", LinearLayout.class);
    view2131690175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivUnAnsweredIcon = Utils.findRequiredViewAsType(source, R.id.ivUnAnsweredIcon, "field 'ivUnAnsweredIcon'", ImageView.class);
    target.ivAnsweredIcon = Utils.findRequiredViewAsType(source, R.id.ivAnsweredIcon, "field 'ivAnsweredIcon'", ImageView.class);
    target.viewLatestNewQuestion = Utils.findRequiredView(source, R.id.viewLatestNewQuestion, "field 'viewLatestNewQuestion'");
    target.llLatestNewQuestion = Utils.findRequiredViewAsType(source, R.id.llLatestNewQuestion, "field 'llLatestNewQuestion'", LinearLayout.class);
    target.btHomeQuestion = Utils.findRequiredViewAsType(source, R.id.btHomeQuestion, "field 'btHomeQuestion'", Button.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
    target.rlNowTopLatestAnswer = Utils.findRequiredViewAsType(source, R.id.rlNowTopLatestAnswer, "field 'rlNowTopLatestAnswer'", RelativeLayout.class);
    target.rlNewsQuestionTitle = Utils.findRequiredViewAsType(source, R.id.rlNewsQuestionTitle, "field 'rlNewsQuestionTitle'", RelativeLayout.class);
    target.llTopTag = Utils.findRequiredViewAsType(source, R.id.llTopTag, "field 'llTopTag'", LinearLayout.class);
    target.etAddQuestion = Utils.findRequiredViewAsType(source, R.id.etAddQuestion, "field 'etAddQuestion'", EditText.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.rvHead, "field 'rvHead' and method 'onClickView'");
    target.rvHead = Utils.castView(view, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    view2131689965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTopContent = Utils.findRequiredViewAsType(source, R.id.tvTopContent, "field 'tvTopContent'", TextView.class);
    target.tvTopQuestionHelpTop = Utils.findRequiredViewAsType(source, R.id.tvTopQuestionHelpTop, "field 'tvTopQuestionHelpTop'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tvBookAuthor, "field 'tvBookAuthor'", TextView.class);
    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tvTopicNum, "field 'tvTopicNum'", TextView.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tvQuestionNum, "field 'tvQuestionNum'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    // btAskQuestion has no fragment field; only its click is bound, so view2131690171 is the sole
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.btAskQuestion, "method 'onClickView'");
    view2131690171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // rlHelpTopHome and tvClickRefresh below are bound the same way: listener only, no field.
    view = Utils.findRequiredView(source, R.id.rlHelpTopHome, "method 'onClickView'");
    view2131690333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClickRefresh, "method 'onClickView'");
    view2131690618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before anything else, so a second call finds null and throws instead
    // of touching the views again.
    HGTalkAuthorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the fragment keeps no references to the old
    // view tree.
    target.viewNoAnswered = null;
    target.viewHaveAnswer = null;
    target.tvUnAnswered = null;
    target.tvAnswered = null;
    target.llUnAnswered = null;
    target.llAnswered = null;
    target.ivUnAnsweredIcon = null;
    target.ivAnsweredIcon = null;
    target.viewLatestNewQuestion = null;
    target.llLatestNewQuestion = null;
    target.btHomeQuestion = null;
    target.rvAnswer = null;
    target.rlNowTopLatestAnswer = null;
    target.rlNewsQuestionTitle = null;
    target.llTopTag = null;
    target.etAddQuestion = null;
    target.swipeToLoadLayout = null;
    target.rvHead = null;
    target.tvName = null;
    target.tvTopContent = null;
    target.tvTopQuestionHelpTop = null;
    target.ivCover = null;
    target.tvBookName = null;
    target.tvBookAuthor = null;
    target.tvTopicNum = null;
    target.tvQuestionNum = null;
    target.rlEmpty = null;

    // Removes each listener, since the anonymous listeners capture target and would otherwise keep
    // the fragment reachable from those views.
    view2131690172.setOnClickListener(null);
    view2131690172 = null;
    view2131690175.setOnClickListener(null);
    view2131690175 = null;
    view2131689965.setOnClickListener(null);
    view2131689965 = null;
    view2131690171.setOnClickListener(null);
    view2131690171 = null;
    view2131690333.setOnClickListener(null);
    view2131690333 = null;
    view2131690618.setOnClickListener(null);
    view2131690618 = null;
  }
}
