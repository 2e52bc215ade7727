package unnamed

/** Input checks of the sign-in forms. */
object AuthValidation {
    /** An e-mail address: something, "@", a domain with a dot. */
    @JvmField
    val emailPattern = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
}
