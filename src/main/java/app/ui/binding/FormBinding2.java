/*
 * Base binding for a payment form tied to PaymentViewModel. It keeps four edit texts, two images,
 * an included DeliveryFormBinding, a container and five text views. The four TextInputLayouts, the
 * NestedScrollView and five of the ten text views are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.presentation.signup.PaymentViewModel;

public abstract class FormBinding2 extends ViewDataBinding {


  public final AppCompatEditText editText1;
  public final AppCompatEditText editText2;
  public final AppCompatEditText editText3;
  public final AppCompatEditText editText4;
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final DeliveryFormBinding includedLayout;
  public final ConstraintLayout container;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView textView5;

  public PaymentViewModel viewModel;

  public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout namedetailInputLayout,
      TextInputLayout unitInputLayout,
      TextInputLayout addressInputLayout,
      TextInputLayout promoCodeInputLayout,
      AppCompatEditText editText1,
      AppCompatEditText editText2,
      AppCompatEditText editText3,
      AppCompatEditText editText4,
      ImageView imageView1,
      ImageView imageView2,
      DeliveryFormBinding includedLayout,
      ConstraintLayout container,
      NestedScrollView scrollView,
      TextView textView1,
      TextView textView2,
      TextView textView3,
      TextView textView4,
      TextView textView5,
      TextView textView6,
      TextView textView7,
      TextView textView8,
      TextView textView9,
      TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.includedLayout = includedLayout;
    // Registering the included binding routes its rebind requests through this binding, so the two
    // refresh together.
    setContainedBinding(this.includedLayout);
    this.container = container;
    this.textView1 = textView1;
    // The text fields are renumbered: parameters textView3, textView4, textView5 and textView9
    // fill fields textView2 to textView5. Parameters textView2, textView6, textView7, textView8
    // and textView10 are dropped.
    this.textView2 = textView3;
    this.textView3 = textView4;
    this.textView4 = textView5;
    this.textView5 = textView9;
  }

}
