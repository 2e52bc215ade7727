/*
 * Provider that exposes its current state as an untyped object.
 */
package unnamed;

public interface SettingsProvider extends ProviderBase {

    Object getCurrentState();
}
