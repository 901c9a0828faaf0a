package app.minodex.ui.nav

import android.util.SparseArray
import android.view.MenuItem
import androidx.core.util.forEach
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.minodex.lexus.com.minodex.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref
import l.q.q_2

/**
 * Writes the shared currentTag and isFirstTab refs, so other holders see the selected tab.
 */
class BottomNavListener(
    private val fragmentManager: FragmentManager,
    private val menuIdToTag: SparseArray<String>,
    private val currentTag: Ref.ObjectRef<String?>,
    private val firstTag: String?,
    private val isFirstTab: Ref.BooleanRef,
    private val navController: q_2<NavController>
): BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem) =
        fragmentManager.run {
        var isHandled = false
        // Nothing switches while R() is true, and the selection is then reported as not handled.
        if (!R()) {
            val newlySelectedTag = menuIdToTag[item.itemId]
            // Reselecting the current tab returns false.
            if (currentTag.element != newlySelectedTag) {
                Y(firstTag, 1)
                val selectedFragment = findFragmentByTag(newlySelectedTag) as? NavHostFragment
                // No transaction is built when the target is the first tab or its NavHostFragment
                // is missing. The tag is still recorded.
                if (selectedFragment != null && firstTag != newlySelectedTag) {
                    BackStackRecord(this).apply {
                        setCustomAnimations(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim)
                        addOp(FragmentTransaction.Op(7, selectedFragment))
                        k(selectedFragment)

                        menuIdToTag.forEach { _, s ->
                            if (s != newlySelectedTag) {
                                this@run.findFragmentByTag(firstTag)?.let(this::f)
                            }
                        }

                        // The transaction is put on the back stack under the firstTag name.
                        addToBackStack(firstTag)
                        p = true
                        d()
                    }
                }
                currentTag.element = newlySelectedTag
                isFirstTab.element = newlySelectedTag == firstTag
                // Receives null when no NavHostFragment was found for the tag.
                navController.i(selectedFragment?.navController)
                isHandled = true
            }
        }
        isHandled
    }
}
