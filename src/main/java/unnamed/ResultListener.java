package unnamed;

/**
 * Single-method callback that receives one il0 result.
 */
public interface ResultListener {
    void onResult(il0 result);
}
