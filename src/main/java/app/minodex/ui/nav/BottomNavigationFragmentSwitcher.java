/*
 * Handles reselection of a bottom navigation tab by resetting that tab's navigation stack. The
 * item id is looked up in fragmentsByItemId to get a fragment tag, and the fragment with that tag
 * is found in the fragment manager. If that fragment is a NavHostFragment, its controller pops
 * back to the graph's start destination.
 */
package app.minodex.ui.nav;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationFragmentSwitcher implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final FragmentManager fragmentManager;
    /**
     * Maps menu item ids to the String tags of the fragments that host each tab.
     */
    public final SparseArray fragmentsByItemId;

    /**
     * Reselecting a tab pops its back stack down to the graph's start destination, keeping that destination itself since
     * inclusive is false.
     */
    @Override
    public final void onNavigationItemReselected(MenuItem menuItem) {
        NavController navController;
        Fragment fragment = this.fragmentManager.findFragmentByTag((String) this.fragmentsByItemId.get(menuItem.getItemId()));
        // A missing fragment, or one that is not a NavHostFragment, leaves navController null, and
        // the reselection is then ignored.
        boolean isNavHost = fragment instanceof NavHostFragment;
        Object navHost = fragment;
        if (!isNavHost) {
            navHost = null;
        }
        NavHostFragment navHostFragment = (NavHostFragment) navHost;
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        } else {
            navController = null;
        }
        if (navController != null) {
            NavGraph graph = navController.getGraph();
            Intrinsics.checkExpressionValueIsNotNull(graph, "navController.graph");
            navController.popBackStack(graph.getStartDestination(), false);
        }
    }

    public BottomNavigationFragmentSwitcher(SparseArray fragmentsByItemId, FragmentManager fragmentManager) {
        this.fragmentsByItemId = fragmentsByItemId;
        this.fragmentManager = fragmentManager;
    }
}
