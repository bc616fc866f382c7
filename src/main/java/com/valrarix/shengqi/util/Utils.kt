package com.valrarix.shengqi.util

import android.app.Application

/**
 * Holds the application for the utilities that need a context but are called without one
 * (SPUtils). MyApp.onCreate calls init before anything reads it.
 */
object Utils {

    /**
     * Reading app before init throws UninitializedPropertyAccessException. Only this object can
     * set it.
     */
    lateinit var app: Application
        private set

    fun init(app: Application) {
        this.app = app
    }
}
