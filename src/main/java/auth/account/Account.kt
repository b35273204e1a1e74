package auth.account

/**
 * @property type type of the account.
 * @property name name of the account.
 */
data class Account(val type: String, val name: String) {

    fun toMap(): Map<String, String> {
        return mapOf("type" to type, "name" to name)
    }
}
