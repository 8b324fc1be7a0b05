package androidx.lifecycle

import android.app.Application

/**
 * d is exposed both as a JVM field and through c(); both return the Application passed at
 * construction.
 */
abstract class a_2(@JvmField val d: Application) : AndroidViewModel(d) {
    fun c(): Application = d
}
