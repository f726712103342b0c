/*
 * Lists the four kinds of change a child entry can go through: added, changed, removed or moved.
 */
package com.priroto.data.common.firebase

enum class ChildState {
    ADDED,
    CHANGED,
    REMOVED,
    MOVED
}
