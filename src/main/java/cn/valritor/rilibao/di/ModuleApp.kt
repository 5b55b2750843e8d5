/*
 * Koin module that chains the AppApi service into one shared AppRepo, which is in turn injected
 * into each AppViewModel.
 */
package cn.valritor.rilibao.di

import cn.valritor.common.network.RetrofitManager
import cn.valritor.rilibao.repo.AppApi
import cn.valritor.rilibao.repo.AppRepo
import cn.valritor.rilibao.viewmodel.AppViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleApp = module {
    single { RetrofitManager.initRetrofit().getService(AppApi::class.java) }
    single { AppRepo(get()) }

    viewModel { AppViewModel(get()) }
}
