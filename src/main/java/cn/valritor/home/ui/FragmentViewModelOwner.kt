/*
 * Yields a Koin view model owner that uses the fragment as both store owner and saved-state owner.
 */
package cn.valritor.home.ui

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentViewModelOwner(private val fragment: Fragment) :
    () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment, fragment)
}
