// Stand-in for google_maps_flutter's Q0_2: ResultCompat, a Kotlin Result split into value (b) and error (c).
package b8

class Q0_2(result: Any?) {
    private val r: Result<Any?> = @Suppress("UNCHECKED_CAST") if (result is Result<*>) result as Result<Any?> else Result.success(result)
    @JvmField val b: Any? = r.getOrNull()
    @JvmField val c: Throwable? = r.exceptionOrNull()
}
