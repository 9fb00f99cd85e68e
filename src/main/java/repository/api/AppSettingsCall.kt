/*
 * Requests app settings with the token and headers built with a null store id.
 */
package repository.api

import base.BaseRepository

suspend fun appSettingsCall(repository: DefaultErrorRepository, token: String) =
    repository.api.getAppSettings(token, BaseRepository.buildHeaders(repository, null, 3))
