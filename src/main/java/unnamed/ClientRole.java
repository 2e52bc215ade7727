/*
 * Names the two roles a live participant can have, each carrying the lowercase string sent for it.
 */
package unnamed;

/** A live participant's role: hosts speak, the audience listens. value is the wire name. */
public enum ClientRole {
    Host("host"),
    Audience("audience");

    public final String value;

    ClientRole(String value) {
        this.value = value;
    }
}
