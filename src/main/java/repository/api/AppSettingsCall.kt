package repository.api

import base.CoroutineResults

/**
 * No store id here; headers get null and 3, as in the other DefaultErrorRepository calls.
 */
suspend fun appSettingsCall(repository: DefaultErrorRepository, token: String) =
    repository.api.getAppSettings(token, CoroutineResults.buildHeaders(repository, null, 3))
