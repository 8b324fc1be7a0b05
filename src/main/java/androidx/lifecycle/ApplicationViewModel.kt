/*
 * A base AndroidViewModel that keeps the Application it was built with, for subclasses and Java
 * callers.
 */
package androidx.lifecycle

import android.app.Application

/**
 * app is exposed both as a JVM field and through app(); both return the Application passed at
 * construction.
 */
abstract class ApplicationViewModel(@JvmField val app: Application) : AndroidViewModel(app) {
    fun app(): Application = app
}
