package app.ui.binding;

import android.view.View;

/**
 * Base binding for the bottom navigation layout. Only bottomNav and progressBar are kept.
 * The other two views are accepted only so that the arguments line up by position.
 */
public abstract class BottomNavigationLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;
  public final android.view.View progressBar;

  public BottomNavigationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,  android.view.View navigationHostFragment,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNav,
      androidx.fragment.app.FragmentContainerView navigationHostFragmentViews,
      android.view.View progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.progressBar = progressBar;
  }
}
