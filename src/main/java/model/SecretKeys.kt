package model

/** Remote-config value `api_secret_key_array_AND`: `{"configKey": ["key1", "key2"]}`. */
data class SecretKeys(val configKey: List<String>? = null)
