// Stand-in for Remote Config's Kotlin extension: remoteConfig[key] reads a value.
package com.google.firebase.remoteconfig.ktx

import remoteconfig.RemoteConfig
import util.ConfigValue

operator fun RemoteConfig.get(key: String): ConfigValue = getValue(key)
