package unnamed;

/**
 * Declares no members beyond those it inherits from Object.
 */
public abstract class EmptyAbstractBase {
}
