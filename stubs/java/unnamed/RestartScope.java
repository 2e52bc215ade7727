// Stands in for the Compose runtime's RecomposeScope: the restart block is kept but not needed, since the whole root recomposes.
package unnamed;

public final class RestartScope {
    public Object block;
}
