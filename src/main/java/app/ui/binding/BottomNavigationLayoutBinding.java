package app.ui.binding;

import android.view.View;

/**
 * Base binding for the bottom navigation layout. Only bottomNavigation and dividerView are kept.
 * The other two views are accepted only so that the arguments line up by position.
 */
public abstract class BottomNavigationLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
  public final android.view.View dividerView;

  public BottomNavigationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,  android.view.View navigationHostFragment,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      androidx.fragment.app.FragmentContainerView navigationHostFragmentViews,
      android.view.View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.dividerView = dividerView;
  }
}
