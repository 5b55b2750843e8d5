/*
 * Registers with Koin one shared FindApi built by RetrofitManager, plus FindRepo and
 * FindViewModel. Their constructor arguments come from get(), which Koin resolves by parameter
 * type.
 */
package cn.valritor.find.di

import cn.valritor.common.network.RetrofitManager
import cn.valritor.find.repo.FindApi
import cn.valritor.find.repo.FindRepo
import cn.valritor.find.viewmodel.FindViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleFind = module {
    single { RetrofitManager.initRetrofit().getService(FindApi::class.java) }
    single { FindRepo(get()) }

    viewModel { FindViewModel(get()) }
}
