/*
 * Base binding for the showroom-accepted screen tied to ShowroomAcceptedViewModel. It keeps two
 * images and three text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.talmebex.flex.presentation.showroom.accepted.ShowroomAcceptedViewModel;

public abstract class ShowroomAcceptedBinding extends ViewDataBinding {

  public final ImageView imageView1;
  public final ImageView imageView2;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;


  public ShowroomAcceptedViewModel viewModel;
  public ShowroomAcceptedBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageView1,
      ImageView imageView2,
      View numberProgressBar,
      TextView textView1,
      TextView textView2,
      TextView textView3,
      TextView textView4,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    // Only odd-numbered text parameters are stored: textView3 becomes textView2 and textView5
    // becomes textView3. numberProgressBar, textView2 and textView4 are dropped.
    this.textView2 = textView3;
    this.textView3 = textView5;
  }

}
