/*
 * Common ViewModel parent with no behaviour of its own.
 */
package cn.valritor.common.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
