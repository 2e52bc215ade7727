@file:JvmName("MisbahJson")

package com.jaltenex.misbah.core.network

import kotlinx.serialization.json.Json

/** The app's one Json instance; the models read only some of the keys the server sends. */
@JvmField
val misbahJson: Json = Json { ignoreUnknownKeys = true }
