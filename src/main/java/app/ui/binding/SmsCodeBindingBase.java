/*
 * Base binding for an SMS code layout: it holds a SmsCodeViewModel reference, six single-digit
 * inputs, their container, resend and timer text views and an error message view, all handed in by
 * position from a subclass.
 */
package app.ui.binding;

import android.view.View;

import io.talmebex.flex.presentation.smscode.SmsCodeViewModel;

public abstract class SmsCodeBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * Not assigned here; left for a subclass or caller to set.
   */
  public SmsCodeViewModel mViewModel;

  /**
   * Six separate inputs, numbered 1 to 6 in the order the constructor receives them.
   */
  public final androidx.appcompat.widget.AppCompatEditText digitInput1;
  public final androidx.appcompat.widget.AppCompatEditText digitInput2;
  public final androidx.appcompat.widget.AppCompatEditText digitInput3;
  public final androidx.appcompat.widget.AppCompatEditText digitInput4;
  public final androidx.appcompat.widget.AppCompatEditText digitInput5;
  public final androidx.appcompat.widget.AppCompatEditText digitInput6;
  public final android.widget.LinearLayout lyCodeInput;
  public final android.widget.TextView tvSmsVerificationResend;
  public final android.widget.TextView tvSmsVerificationTimer;
  public final android.widget.TextView errorMessage;

  /**
   * Arguments are positional: navigationHostFragment, navigationHostFragment1, weWantYou and
   * weWantYou2 are accepted but not stored, so a subclass must pass all fourteen views in this
   * exact order.
   */
  public SmsCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText digitInput1,
      androidx.appcompat.widget.AppCompatEditText digitInput2,
      androidx.appcompat.widget.AppCompatEditText digitInput3,
      androidx.appcompat.widget.AppCompatEditText digitInput4,
      androidx.appcompat.widget.AppCompatEditText digitInput5,
      androidx.appcompat.widget.AppCompatEditText digitInput6,
      android.widget.LinearLayout lyCodeInput, android.widget.TextView navigationHostFragment,
      android.widget.TextView navigationHostFragment1, android.widget.TextView tvSmsVerificationResend,
      android.widget.TextView tvSmsVerificationTimer, android.widget.TextView weWantYou,
      android.widget.TextView weWantYou2, android.widget.TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitInput1 = digitInput1;
    this.digitInput2 = digitInput2;
    this.digitInput3 = digitInput3;
    this.digitInput4 = digitInput4;
    this.digitInput5 = digitInput5;
    this.digitInput6 = digitInput6;
    this.lyCodeInput = lyCodeInput;
    this.tvSmsVerificationResend = tvSmsVerificationResend;
    this.tvSmsVerificationTimer = tvSmsVerificationTimer;
    this.errorMessage = errorMessage;
  }
}
