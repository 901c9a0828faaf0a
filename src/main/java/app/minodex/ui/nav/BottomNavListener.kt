/*
 * Switches bottom navigation tabs by showing one NavHostFragment per menu item and hiding the
 * rest. The owner shares the currentTag and isFirstTab refs and the navController LiveData with
 * this listener, and the listener updates all three on each tab change. The first tab is the base
 * state: each switch to another tab is a back stack entry named firstTag, and the next switch pops
 * it first. The selection counts as handled only when the tab actually changes.
 */
package app.minodex.ui.nav

import android.util.SparseArray
import android.view.MenuItem
import androidx.core.util.forEach
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.minodex.lexus.com.minodex.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref
import androidx.lifecycle.MutableLiveData

class BottomNavListener(
    private val fragmentManager: FragmentManager,
    private val menuIdToTag: SparseArray<String>,
    private val currentTag: Ref.ObjectRef<String?>,
    private val firstTag: String?,
    private val isFirstTab: Ref.BooleanRef,
    private val navController: MutableLiveData<NavController>
): BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem) =
        fragmentManager.run {
        var isHandled = false
        // Nothing switches while the state is saved, and the selection is then reported as not handled.
        if (!isStateSaved) {
            // An item id missing from menuIdToTag yields a null tag, which still differs from a
            // non-null current tag.
            val newlySelectedTag = menuIdToTag[item.itemId]
            if (currentTag.element != newlySelectedTag) {
                // Undoes the previous switch, which was recorded under firstTag, so the manager is
                // back in the first tab's state before anything else is attached.
                popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val selectedFragment = findFragmentByTag(newlySelectedTag) as? NavHostFragment
                // Switching to the first tab needs no transaction because the pop above already
                // restores it.
                if (selectedFragment != null && firstTag != newlySelectedTag) {
                    beginTransaction().apply {
                        setCustomAnimations(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim)
                        attach(selectedFragment)
                        setPrimaryNavigationFragment(selectedFragment)

                        // Detaches every other tab's fragment that exists, so only the selected
                        // one stays attached; missing tags are skipped.
                        menuIdToTag.forEach { _, s ->
                            if (s != newlySelectedTag) {
                                this@run.findFragmentByTag(s)?.let(this::detach)
                            }
                        }

                        // Naming the entry firstTag lets the pop on the next switch revert it, and
                        // lets back return to the first tab.
                        addToBackStack(firstTag)
                        setReorderingAllowed(true)
                        commit()
                    }
                }
                currentTag.element = newlySelectedTag
                isFirstTab.element = newlySelectedTag == firstTag
                // This is null when no NavHostFragment carries the new tag.
                navController.value = selectedFragment?.navController
                isHandled = true
            }
        }
        isHandled
    }
}
