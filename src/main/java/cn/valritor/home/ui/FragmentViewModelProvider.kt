/*
 * Builds a Koin lookup of HomeViewModel for the fragment, passing on the optional qualifier, state
 * supplier, owner supplier and parameters unchanged.
 */
package cn.valritor.home.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cn.valritor.home.viewModel.HomeViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The owner supplier, such as FragmentViewModelOwner, picks which store scopes the instance.
     */
    override fun invoke() = fragment.getViewModel(
        qualifier,
        state,
        owner,
        HomeViewModel::class,
        parameters
    )
}
