package unnamed;

/**
 * Declares no members beyond those it inherits from AbstractBase.
 */
public abstract class EmptyAbstractBase extends AbstractBase {
}
