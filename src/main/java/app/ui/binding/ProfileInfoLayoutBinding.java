/*
 * Base binding for a profile info layout: it holds a ProfileInfoViewModel reference and keeps two
 * image views and nine text views, handed in by position from a subclass.
 */
package app.ui.binding;

import android.view.View;

import io.talmebex.flex.presentation.profile.info.ProfileInfoViewModel;

public abstract class ProfileInfoLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Not assigned here; left for a subclass or caller to set.
   */
  public ProfileInfoViewModel mViewModel;

  public final android.widget.ImageView ivProfileAvatar;
  public final android.widget.ImageView ivUpdateAddress;
  public final android.widget.TextView tvEmailBrand;
  public final android.widget.TextView tvEmailValue;
  public final android.widget.TextView tvPhoneBrand;
  public final android.widget.TextView tvPhoneValue;
  public final android.widget.TextView tvResetPassword;
  public final android.widget.TextView tvUpdateDrivingLicence;
  public final android.widget.TextView tvUpdateDrivingLicenceValue;
  public final android.widget.TextView tvUpdateIdCard;
  public final android.widget.TextView tvUpdateIdCardValue;

  /**
   * Arguments are positional: the five dividers are accepted but not stored, so a subclass must
   * pass all sixteen views in this exact order, dividers first.
   */
  public ProfileInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.view.View divider1, android.view.View divider2,
      android.view.View divider3, android.view.View divider4, android.view.View divider5,
      android.widget.ImageView ivProfileAvatar, android.widget.ImageView ivUpdateAddress,
      android.widget.TextView tvEmailBrand, android.widget.TextView tvEmailValue,
      android.widget.TextView tvPhoneBrand, android.widget.TextView tvPhoneValue,
      android.widget.TextView tvResetPassword, android.widget.TextView tvUpdateDrivingLicence,
      android.widget.TextView tvUpdateDrivingLicenceValue,
      android.widget.TextView tvUpdateIdCard, android.widget.TextView tvUpdateIdCardValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfileAvatar = ivProfileAvatar;
    this.ivUpdateAddress = ivUpdateAddress;
    this.tvEmailBrand = tvEmailBrand;
    this.tvEmailValue = tvEmailValue;
    this.tvPhoneBrand = tvPhoneBrand;
    this.tvPhoneValue = tvPhoneValue;
    this.tvResetPassword = tvResetPassword;
    this.tvUpdateDrivingLicence = tvUpdateDrivingLicence;
    this.tvUpdateDrivingLicenceValue = tvUpdateDrivingLicenceValue;
    this.tvUpdateIdCard = tvUpdateIdCard;
    this.tvUpdateIdCardValue = tvUpdateIdCardValue;
  }
}
