// Stands in for the Compose runtime's State: a value read during composition.
package unnamed;

public interface ValueState {
    Object getValue();
}
