/*
 * Holds final references to four views of a contact screen: a back button and three text views,
 * one of which a subclass fills in during its first binding pass. A subclass finds all the views
 * in the inflated layout and passes them to this constructor, which stores the base binding state
 * before it assigns the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView helpEmailText;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView whatsappText;

  public ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, NestedScrollView contentGetInContact, View divider1,
      View divider2, View divider3, ImageView backButton, TextView description,
      TextView helpEmailText, TextView callText, TextView title, TextView whatsappText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.helpEmailText = helpEmailText;
    this.callText = callText;
    this.whatsappText = whatsappText;
  }
}
