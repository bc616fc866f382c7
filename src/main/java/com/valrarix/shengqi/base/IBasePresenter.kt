/*
 * Marks presenters as lifecycle observers so that the BaseMvp hosts can register them.
 */
package com.valrarix.shengqi.base

import androidx.lifecycle.DefaultLifecycleObserver

interface IBasePresenter : DefaultLifecycleObserver
