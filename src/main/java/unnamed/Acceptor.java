/*
 * Callback interface that receives two untyped arguments in one accept call.
 */
package unnamed;

public interface Acceptor {
    void accept(Object first, Object second);
}
