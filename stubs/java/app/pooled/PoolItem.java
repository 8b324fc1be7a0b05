package app.pooled;

/** Stand-in for the element type of androidx.core's Pools.SimplePool (a type parameter there). */
public class PoolItem {
}
