/*
 * Base binding for a scrollable form layout that keeps an access code input, two image views and
 * two text views, handed in by position from a subclass.
 */
package app.ui.binding;

import android.view.View;

public abstract class ScrollableFormBindingBase
        extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatEditText accessCode;
  public final android.widget.ImageView icInfo;
  public final android.widget.ImageView ivScan;
  public final android.widget.TextView getFrom;
  public final android.widget.TextView dealership;

  /**
   * Arguments are positional: the guidelines, scrollView, fourTrakScan and networkCode are
   * accepted but not stored, so a subclass must pass them in exactly this order.
   */
  public ScrollableFormBindingBase(
          Object _bindingComponent, View _root, int _localFieldCount,
          androidx.appcompat.widget.AppCompatEditText accessCode,
          androidx.constraintlayout.widget.Guideline guideline5,
          androidx.constraintlayout.widget.Guideline guideline6,
          android.widget.ImageView icInfo, android.widget.ImageView ivScan,
          androidx.core.widget.NestedScrollView scrollView,
          android.widget.TextView fourTrakScan, android.widget.TextView getFrom,
          android.widget.TextView dealership, android.widget.TextView networkCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessCode = accessCode;
    this.icInfo = icInfo;
    this.ivScan = ivScan;
    this.getFrom = getFrom;
    this.dealership = dealership;
  }

}
