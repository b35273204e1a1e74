package app.camera.session

/** Awaits the deferred at [index] of the list that [sessionSource] yields, or gives null when the list is shorter. */
class ListItemAwaiter(
    private val sessionSource: L8.K_2,
    private val index: Int,
) {
    suspend fun awaitItem() = (sessionSource.h() as List<*>).let { sessions ->
        if (index < sessions.size) {
            (sessions[index] as L8.J_2<*>).await()
        } else {
            // An index at or past the list's end gives null instead of throwing
            // IndexOutOfBoundsException.
            null
        }
    }
}
