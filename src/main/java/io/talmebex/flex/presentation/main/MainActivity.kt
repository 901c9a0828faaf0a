/*
 * Runs the app's bottom-navigation screen, choosing its tab set and nav graphs from the current
 * user's stored status. On a fresh create, onCreate builds one nav host per tab and keeps only the
 * selected one attached. It then wires selection, reselection, deep-link and back-stack handling,
 * which share the tag map, the selected tag and the first-tab flag held in its closure.
 * refreshNavigation sets each graph's start destination from the user's status and shows or hides
 * tabs. Any restored or configuration-changed instance relaunches itself instead of reusing its
 * state.
 */
package io.talmebex.flex.presentation.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.ui.BaseActivity
import app.auth.storage.AuthStorage
import app.ui.binding.BottomNavigationLayoutBinding
import profile.details.obtainNavHost
import profile.details.setNavGraph
import profile.details.setVisible
import profile.details.tagFor
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.data.remote.model.contract.Contract
import io.talmebex.flex.domain.model.CustomerStatus
import io.talmebex.flex.presentation.showroom.accepted.AccountVerifiedActivity

class MainActivity : BaseActivity<BottomNavigationLayoutBinding>() {

    override fun getLayoutId() = R.layout.activity_main

    /**
     * Rejected status captured in onCreate; refreshNavigation compares it with the stored user to
     * detect a switch between the two tab sets.
     */
    private var isRejected = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Relaunches with the same intent instead of adapting the layout, so onCreate rebuilds the
        // tabs for the new configuration.
        startActivity(intent)
        finish()
    }

    /**
     * An empty listener makes the progress overlay clickable, so taps on it are consumed instead
     * of reaching the views below.
     */
    override fun preventClicksBehindProgress() = binding.progressBar.setOnClickListener {}

    override fun showOrHideProgress(isVisible: Boolean) {
        binding.progressBar.setVisible(isVisible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRejected = AuthStorage.getCurrentUser().status == CustomerStatus.REJECTED

        if (savedInstanceState == null) {
            // Rejected users get two tabs (profile, assistance) and everyone else gets four; index
            // 0 of the chosen list becomes the first tab, whose tag names the back-stack entries.
            val navGraphIds: Iterable<Int> = if (AuthStorage.getCurrentUser().status ==
                CustomerStatus.REJECTED) {
                // The menu is cleared before inflating so that only the chosen menu's items
                // remain.
                binding.bottomNav.menu.clear()
                binding.bottomNav.inflateMenu(R.menu.bottom_nav_main_rejected)
                listOf(
                    R.navigation.profile,
                    R.navigation.assistance
                )
            } else {
                binding.bottomNav.menu.clear()
                binding.bottomNav.inflateMenu(R.menu.bottom_nav_main)
                listOf(
                    R.navigation.showroom,
                    R.navigation.my_lexus,
                    R.navigation.profile,
                    R.navigation.assistance
                )
            }

            val bottomNav = binding.bottomNav
            val fragmentManager = supportFragmentManager
            // Drop any fragments still attached before the tab hosts are rebuilt
            fragmentManager.fragments.forEach { fragment ->
                fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }

            // Maps each graph id to its host tag; a lookup by menu item id only succeeds when the
            // item id equals a graph id.
            val graphIdToTagMap = SparseArray<String>()
            val selectedNavController = MutableLiveData<NavController>()
            // Graph id of the tab at index 0, the tab that back navigation returns to.
            var firstFragmentGraphId = 0

            // One nav host per tab; only the host of the selected tab stays attached
            navGraphIds.forEachIndexed { index, navGraphId ->
                val fragmentTag = tagFor(index)
                val navHostFragment = obtainNavHost(fragmentManager, fragmentTag, navGraphId, R.id.nav_host_fragment)
                val graphId = navHostFragment.navController.graph.id
                if (index == 0) {
                    firstFragmentGraphId = graphId
                }
                graphIdToTagMap.put(graphId, fragmentTag)
                if (bottomNav.selectedItemId == graphId) {
                    selectedNavController.value = navHostFragment.navController
                    // Only the tab at index 0 is made the primary navigation fragment here; any
                    // other tab gets that role later, in the selection listener.
                    val isPrimaryNavFragment = index == 0
                    val transaction = fragmentManager.beginTransaction()
                        .attach(navHostFragment)
                    if (isPrimaryNavFragment) {
                        transaction.setPrimaryNavigationFragment(navHostFragment)
                    }
                    // commitNow applies the attach or detach before the next host is obtained.
                    transaction.commitNow()
                } else {
                    fragmentManager.beginTransaction()
                        .detach(navHostFragment)
                        .commitNow()
                }
            }

            // selectedItemTag and isOnFirstFragment are mutable values shared by the listeners
            // below.
            var selectedItemTag = graphIdToTagMap[bottomNav.selectedItemId]
            val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
            var isOnFirstFragment = selectedItemTag == firstFragmentTag

            bottomNav.setOnNavigationItemSelectedListener { item ->
                if (fragmentManager.isStateSaved) {
                    // Once state is saved, no transaction may be committed, so the selection is
                    // refused and the bar stays on the current item.
                    false
                } else {
                    val newlySelectedItemTag = graphIdToTagMap[item.itemId]
                    if (selectedItemTag != newlySelectedItemTag) {
                        // Pops every entry back to and including the one named with the first
                        // tab's tag, so at most one tab switch stays on the stack; for example,
                        // going from tab 2 to tab 3 pops tab 2's entry and pushes one for tab 3.
                        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
                        // Choosing the first tab needs no transaction, because the pop above has
                        // already restored its attached state.
                        if (firstFragmentTag != newlySelectedItemTag) {
                            val transaction = fragmentManager.beginTransaction()
                                .attach(selectedFragment)
                                .setPrimaryNavigationFragment(selectedFragment)
                            for (index in 0 until graphIdToTagMap.size()) {
                                val fragmentTag = graphIdToTagMap.valueAt(index)
                                if (fragmentTag != newlySelectedItemTag) {
                                    fragmentManager.findFragmentByTag(fragmentTag)?.let { transaction.detach(it) }
                                }
                            }
                            // The entry is named with the first tab's tag so the pop above and the
                            // back-stack listener can find it; pressing back undoes this
                            // transaction and shows the first tab again.
                            transaction.addToBackStack(firstFragmentTag)
                                .setReorderingAllowed(true)
                                .commit()
                        }
                        selectedItemTag = newlySelectedItemTag
                        isOnFirstFragment = selectedItemTag == firstFragmentTag
                        selectedNavController.value = selectedFragment.navController
                        true
                    } else {
                        // Selecting the tab that is already shown is reported as not handled.
                        false
                    }
                }
            }

            // Reselecting a tab returns to the start of its graph
            bottomNav.setOnNavigationItemReselectedListener { item ->
                val selectedFragment = fragmentManager.findFragmentByTag(graphIdToTagMap[item.itemId]) as NavHostFragment
                val navController = selectedFragment.navController
                // Pops back to the graph's start destination without removing it.
                navController.popBackStack(navController.graph.startDestination, false)
            }

            // Switch to the tab whose graph handles the launch deep link
            navGraphIds.forEachIndexed { index, navGraphId ->
                val navHostFragment = obtainNavHost(fragmentManager, tagFor(index), navGraphId, R.id.nav_host_fragment)
                // Every tab's host is offered the intent; if several handle it, the last one in
                // list order ends up selected, and each switch runs the selection listener.
                if (navHostFragment.navController.handleDeepLink(intent) &&
                    bottomNav.selectedItemId != navHostFragment.navController.graph.id) {
                    bottomNav.selectedItemId = navHostFragment.navController.graph.id
                }
            }

            fragmentManager.addOnBackStackChangedListener {
                // True while a tab other than the first is shown through a back-stack entry.
                val isFirstFragmentOnBackStack = (0 until fragmentManager.backStackEntryCount).any {
                    fragmentManager.getBackStackEntryAt(it).name == firstFragmentTag
                }
                // After back has popped the last entry while a non-first tab is recorded as shown,
                // the bar moves to the first tab so its item matches the visible host.
                if (!isOnFirstFragment && !isFirstFragmentOnBackStack) {
                    bottomNav.selectedItemId = firstFragmentGraphId
                }
                selectedNavController.value?.let { controller ->
                    if (controller.currentDestination == null) {
                        // A controller left with no current destination is sent to its graph
                        // again.
                        controller.navigate(controller.graph.id)
                    }
                }
            }
            // Runs after the listeners are set, so any tab it reselects goes through the selection
            // listener.
            refreshNavigation()
        } else {
            // A recreated instance discards its restored state and relaunches, which then takes
            // the savedInstanceState == null path.
            startActivity(intent)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        // These extras are read on both paths; the contracts tab is only selected when the user is
        // accepted and has contracts, which is the same rule refreshNavigation uses for its
        // visibility.
        if (intent.getBooleanExtra("open_my_lexus_tab", false)) {
            val currentUser = AuthStorage.getCurrentUser()
            if (currentUser.status == CustomerStatus.ACCEPTED && currentUser.contracts.isNotEmpty()) {
                binding.bottomNav.selectedItemId = R.id.my_lexus
            }
        }
        if (intent.getBooleanExtra("open_profile_tab", false)) {
            binding.bottomNav.selectedItemId = R.id.profile
        }
    }

    fun refreshNavigation() {
        val currentUser = AuthStorage.getCurrentUser()
        // A flip between rejected and any other status needs the other tab set, so the activity
        // relaunches; the rest of this method still runs on this instance.
        if (isRejected != (currentUser.status == CustomerStatus.REJECTED)) {
            startActivity(intent)
            finish()
        }
        // Profile navigation setup; -1 keeps the current start destination
        val navGraphVerifyResource: Int = when (currentUser.status) {
            CustomerStatus.ACCEPTED, CustomerStatus.NONE -> {
                // A user with a blank access token (a visitor has no status) is sent to login;
                // otherwise the profile graph is left alone.
                if (AuthStorage.readString("access_token").isBlank()) {
                    R.id.login
                } else {
                    -1
                }
            }
            CustomerStatus.PREACCEPTED -> R.id.becomeVerifiedFragment
            CustomerStatus.NOT_VERIFIED -> R.id.profileInfoFragment
            CustomerStatus.SUBMITTED -> R.id.profileSubmittedFragment
            CustomerStatus.REJECTED -> R.id.profileRejectedFragment
            CustomerStatus.SIGNUP, CustomerStatus.PENDING -> -1
        }
        if (navGraphVerifyResource != -1) {
            // Passed to setNavGraph as 0 when the activity was built as rejected, and as 2
            // otherwise.
            val profileAmount = if (isRejected) 0 else 2
            setNavGraph(
                R.navigation.profile,
                navGraphVerifyResource,
                profileAmount,
                supportFragmentManager
            )
        }
        // Showroom navigation setup
        val showroomNavGraphVerifyResource = when {
            // Once the congratulation screen is recorded as shown, the showroom starts at its
            // normal screen whatever the other fields hold.
            AuthStorage.isCongratulationScreenShown() -> {
                R.id.showroomFragment
            }
            currentUser.selectedOfferId.isBlank() ||
                    currentUser.status != CustomerStatus.ACCEPTED ||
                    currentUser.contracts.isNotEmpty() -> {
                R.id.showroomFragment
            }
            else -> {
                // Only an accepted user with a selected offer and no contracts reaches this
                // branch; AccountVerifiedActivity is opened on top and the showroom starts at its
                // accepted screen.
                startActivity(Intent(this, AccountVerifiedActivity::class.java))
                overridePendingTransition(android.R.anim.fade_in, 0)
                R.id.showroomAcceptedFragment
            }
        }
        // An activity built as rejected has no showroom tab, so the showroom graph is not set.
        if (!isRejected) {
            setNavGraph(
                R.navigation.showroom,
                showroomNavGraphVerifyResource,
                0,
                supportFragmentManager
            )
        }

        val isShowroomTabVisible = currentUser.status != CustomerStatus.REJECTED
        // For example, ACCEPTED with one contract shows the contracts tab, while ACCEPTED with no
        // contracts, or any other status, hides it.
        val isContractsTabVisible = currentUser.status == CustomerStatus.ACCEPTED &&
                currentUser.contracts.isNotEmpty()
        // The title switches to the swap text when any contract is ACTIVE.
        val titleTab = if (AuthStorage.getCurrentUser().contracts.any {
                it.status == Contract.Status.ACTIVE
            }) {
            getString(R.string.TabShowroomSwap)
        } else {
            getString(R.string.TabShowroom)
        }

        // The ?. calls skip items that are absent from the inflated menu.
        binding.bottomNav.menu.findItem(R.id.showroom)?.isVisible = isShowroomTabVisible
        binding.bottomNav.menu.findItem(R.id.showroom)?.title = titleTab
        binding.bottomNav.menu.findItem(R.id.my_lexus)?.isVisible = isContractsTabVisible

        // A hidden tab must not stay selected, so selection falls back to profile, which both tab
        // sets contain.
        if (binding.bottomNav.selectedItemId == R.id.showroom && !isShowroomTabVisible) {
            binding.bottomNav.selectedItemId = R.id.profile
        }
        if (binding.bottomNav.selectedItemId == R.id.my_lexus && !isContractsTabVisible) {
            binding.bottomNav.selectedItemId = R.id.profile
        }
    }
}
