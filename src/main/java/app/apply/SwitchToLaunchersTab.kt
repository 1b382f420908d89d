/*
 * Callback that switches the fragment's MainActivity host to page 3, the launchers tab.
 */
package app.apply

import com.example.iconpacks.view.activity.MainActivity

class SwitchToLaunchersTab(private val homeFragment: HomeFragment) : () -> Unit {
  override fun invoke() {
    (homeFragment.activity as MainActivity)
        .selectPage(3)
  }
}
