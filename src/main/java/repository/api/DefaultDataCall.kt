/*
 * Requests default data with the token and headers built with a null store id.
 */
package repository.api

import base.BaseRepository

suspend fun defaultDataCall(repository: DefaultErrorRepository, token: String) =
    repository.api.getDefaultData(token, BaseRepository.buildHeaders(repository, null, 3))
