/*
 * Holds final references to the views of an SMS code entry screen: six edit fields for code digits
 * inside a container, a divider, and timer, resend and help texts. It also holds a nullable
 * SmsCodeViewModel. A subclass supplies every view through the constructor and screen code reads
 * the kept ones directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import io.talmebex.flex.presentation.smscode.SmsCodeViewModel;

public abstract class SmsCodeBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText codeDigit1;

  @NonNull
  public final AppCompatEditText codeDigit2;

  @NonNull
  public final AppCompatEditText codeDigit3;

  @NonNull
  public final AppCompatEditText codeDigit4;

  @NonNull
  public final AppCompatEditText codeDigit5;

  @NonNull
  public final AppCompatEditText codeDigit6;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView helpText;

  /**
   * The six digit fields come first and in order, so codeDigit1 to codeDigit6 match argument
   * positions one to six. The later TextView parameters share a type, so a reordered call would
   * still compile.
   */
  public SmsCodeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText codeDigit1, AppCompatEditText codeDigit2, AppCompatEditText codeDigit3,
      AppCompatEditText codeDigit4, AppCompatEditText codeDigit5, AppCompatEditText codeDigit6,
      LinearLayout codeContainer, View divider, TextView header, TextView subheader,
      TextView timerText, TextView resendText, TextView error, TextView footer, TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeDigit1 = codeDigit1;
    this.codeDigit2 = codeDigit2;
    this.codeDigit3 = codeDigit3;
    this.codeDigit4 = codeDigit4;
    this.codeDigit5 = codeDigit5;
    this.codeDigit6 = codeDigit6;
    this.codeContainer = codeContainer;
    this.divider = divider;
    this.timerText = timerText;
    this.resendText = resendText;
    this.helpText = helpText;
  }

  /**
   * Null until it is assigned, so any code that reads it must allow for null.
   */
  @Nullable public SmsCodeViewModel viewModel;
}
