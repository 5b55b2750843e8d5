/*
 * Koin module wiring home: one HomeApi service built by Retrofit feeds one shared HomeRepo.
 */
@file:JvmName("ModuleHomeKt")

package cn.valritor.home.di

import cn.valritor.common.network.RetrofitManager
import cn.valritor.home.repo.HomeApi
import cn.valritor.home.repo.HomeRepo
import cn.valritor.home.viewModel.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleHome = module {
    single { RetrofitManager.initRetrofit().getService(HomeApi::class.java) }
    single { HomeRepo(get()) }
    // Each ViewModel owner gets its own HomeViewModel, all sharing that repo.
    viewModel { HomeViewModel(get()) }
}
