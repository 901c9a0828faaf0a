/*
 * Holds the views of a screen built around a ViewPager2, with a step counter layout and several
 * text views, as public final fields. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and stores nine of its eleven view arguments;
 * onboardingLayout and scrollView are accepted but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.talmebex.flex.util.view.ScrollViewForPager;

public abstract class PagerBinding extends ViewDataBinding {

  public final ViewPager2 pager;

  public final ConstraintLayout rootLayout;

  public final LinearLayout stepCounterLayout;

  public final TextView tvTitle;

  public final TextView tvDescription;

  public final TextView tvLabel;

  public final TextView tvNotice;

  public final TextView tvI;

  public final TextView tvIText;

  public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, ConstraintLayout rootLayout, ConstraintLayout onboardingLayout,
      LinearLayout stepCounterLayout, ScrollViewForPager scrollView, TextView tvTitle,
      TextView tvDescription, TextView tvLabel, TextView tvNotice, TextView tvI,
      TextView tvIText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the constructor argument of the same name.
    this.pager = pager;
    this.rootLayout = rootLayout;
    this.stepCounterLayout = stepCounterLayout;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvNotice = tvNotice;
    this.tvI = tvI;
    this.tvIText = tvIText;
  }

}
