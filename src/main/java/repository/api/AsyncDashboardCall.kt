/*
 * Requests the async dashboard with the token and headers built with a null store id.
 */
package repository.api

import base.BaseRepository

suspend fun asyncDashboardCall(repository: DefaultErrorRepository, token: String) =
    repository.api.getAsyncDashboard(token, BaseRepository.buildHeaders(repository, null, 3))
