/*
 * Koin module that builds a MyApi singleton from Retrofit, hands it to a MyRepo singleton, and
 * injects that repo into each MyViewModel.
 */
package cn.valritor.my.di

import cn.valritor.common.network.RetrofitManager
import cn.valritor.my.repo.MyApi
import cn.valritor.my.repo.MyRepo
import cn.valritor.my.viewmodel.MyViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleMy = module {
    single { RetrofitManager.initRetrofit().getService(MyApi::class.java) }
    single { MyRepo(get()) }
    viewModel {
        MyViewModel(get())
    }
}
