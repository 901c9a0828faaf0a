/*
 * Holds typed references to a contact screen's container, bottom divider, back icon, screen title
 * and the contact option text views. GetInContactBindingImpl fills these fields from its mapped
 * slots and writes computed text into tvPhone.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class GetInContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGoToShowroom;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvVisitDealership;

  @NonNull
  public final TextView tvWhatsappTheTeam;

  /**
   * Seventeen views arrive by position and nine are kept. GetInContactBindingImpl passes them in
   * exactly this order, with its slot 1 landing in tvPhone, so adding or moving a parameter means
   * updating its casts too.
   */
  public GetInContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, NestedScrollView contentGetInContact, View divider1,
      View divider2, View divider3, View divider4, View dividerBottom, ImageView ivBack,
      ImageView iconContactGroup, TextView tvDescription, TextView tvGoToShowroom, TextView tvHelpEmail,
      TextView tvPhone, TextView tvScreenTitle, TextView tvTitle, TextView tvVisitDealership,
      TextView tvWhatsappTheTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.dividerBottom = dividerBottom;
    this.ivBack = ivBack;
    this.tvGoToShowroom = tvGoToShowroom;
    this.tvHelpEmail = tvHelpEmail;
    this.tvPhone = tvPhone;
    this.tvScreenTitle = tvScreenTitle;
    this.tvVisitDealership = tvVisitDealership;
    this.tvWhatsappTheTeam = tvWhatsappTheTeam;
  }
}
