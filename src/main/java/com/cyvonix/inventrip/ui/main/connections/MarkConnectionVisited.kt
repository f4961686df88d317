/*
 * Suspends while the repository marks the connection with this id as visited.
 */
package com.cyvonix.inventrip.ui.main.connections

suspend fun ConnectionsViewModel.markConnectionVisited(id: String) {
    repository.setConnectionVisited(id)
}
