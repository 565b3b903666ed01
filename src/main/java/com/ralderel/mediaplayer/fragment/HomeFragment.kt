/*
 * Hosts the home screen: a tab bar over a pager with a SHOWS tab and an ARTICLES tab, plus a
 * search box in the options menu. After the view is built, it wires the tabs and then watches the
 * activity-scoped account view model. Stored credentials, when present, are copied into the view
 * model and used to fetch the account. If there are no credentials and no account, or the account
 * is null, it hides the bottom navigation and goes to the splash screen.
 */
package com.ralderel.mediaplayer.fragment

import com.ralderel.mediaplayer.model.LayoutStyle
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.model.Account
import com.ralderel.mediaplayer.ui.account.AccountLoginRequest
import com.ralderel.mediaplayer.ui.account.AccountViewModel
import com.ralderel.mediaplayer.ui.main.MainActivity
import com.ralderel.mediaplayer.ui.main.TabAdapter

class HomeFragment : Fragment() {
    /* ******************************** Fields ********************************  */
    private var rootView: View? = null

    /**
     * Both tab fragments are made once per HomeFragment instance, so the same objects are handed
     * to a new adapter each time the view is rebuilt.
     */
    private var showsFragment = ShowsFragment.newInstance(LayoutStyle.SHOWS)
    private var dataSlatesFragment = ShowsFragment.newInstance(LayoutStyle.ARTICLES)

    /* ********************** Lifecycle methods ************************ */
    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }
    /* ************************ Helper methods **************************** */
    val selectedTab: Int
        get() = (rootView!!.findViewById<View>(R.id.tabLayout) as TabLayout).selectedTabPosition

    /* ********************** Menu-related methods ************************ */
    override fun onCreateOptionsMenu(
        menu: Menu
        , inflater: MenuInflater
    ) {
        if (activity != null) {
            activity?.menuInflater?.inflate(R.menu.main_menu, menu)
            val manager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
            val searchView = menu.findItem(R.id.app_bar_search)?.actionView as SearchView
            // Binds the search box to the activity's searchable configuration, so SearchManager
            // routes submitted queries to it.
            searchView.setSearchableInfo(manager.getSearchableInfo(activity?.componentName))
        } else menu.clear()

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater
        , container: ViewGroup?
        , savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as MainActivity).setBottomNavVisible(true)
        // Kept in a field because onViewCreated and selectedTab look up the pager and tab bar
        // through it.
        rootView = inflater.inflate(R.layout.fragment_home, container, false)
        return rootView
    }

    override fun onViewCreated(
        view: View
        , savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager = rootView!!.findViewById<View>(R.id.viewPager) as ViewPager
        val tabLayout = rootView!!.findViewById<View>(R.id.tabLayout) as TabLayout
        // The child fragment manager is used because the tab pages are nested inside this
        // fragment.
        val adapter = TabAdapter(childFragmentManager)

        adapter.addFragment(showsFragment, "SHOWS")
        // Adding order sets tab order: SHOWS is position 0, which is what selectedTab reports, and
        // ARTICLES is position 1.
        adapter.addFragment(dataSlatesFragment, "ARTICLES")
        viewPager.adapter = adapter
        // Builds one tab per adapter page and keeps the selected tab and the pager page in step.
        tabLayout.setupWithViewPager(viewPager)
        observeAccount()
    }

    /**
     * Scoped to the activity, so the credentials and account seen here are shared with other
     * fragments in it.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()
    private fun observeAccount() {
        // Credentials are handled once: after a non-null request starts fetchAccount, this
        // observer is removed so later credential changes cannot refetch.
        accountViewModel.credentialLiveData.observe(viewLifecycleOwner, object : Observer<AccountLoginRequest?> {
            override fun onChanged(request: AccountLoginRequest?) {
                println(request?.username)
                if (request != null) {
                    accountViewModel.mLoginLiveData.value = request.username
                    accountViewModel.mPasswordLiveData.value = request.password
                    accountViewModel.fetchAccount()
                    accountViewModel.credentialLiveData.removeObservers(viewLifecycleOwner)
                } else if (accountViewModel.accountLiveData.value == null) {
                    navigateToSplash()
                }
            }
        })
        // Fires for every null account value, including one already held when observing starts, so
        // a missing account always leads to the splash screen.
        accountViewModel.accountLiveData.observe(viewLifecycleOwner, object : Observer<Account?> {
            override fun onChanged(account: Account?) {
                if (account == null) {
                    navigateToSplash()
                }
            }
        })
        // Called after both observers are registered so the loaded credentials reach the observer
        // above.
        accountViewModel.fetchCredentials()
    }

    private fun navigateToSplash() {
        (requireActivity() as MainActivity).setBottomNavVisible(false)
        findNavController().navigate(R.id.action_homeFragment_to_splashFragment)

    }
}
