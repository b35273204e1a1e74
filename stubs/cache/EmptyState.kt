// Stand-in for a Kotlin library's empty cache state: the state before any value.
package cache

object EmptyState : CacheState(0)
