package com.base.recyclerview

/**
 * Tells whether two list items stand for the same thing and whether they look the same.
 */
interface ItemComparator<T> {
    fun areItemsTheSame(item1: T, item2: T): Boolean

    fun areContentsTheSame(item1: T, item2: T): Boolean
}
