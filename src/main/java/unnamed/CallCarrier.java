package unnamed;

import java.io.IOException;

/**
 * Contract for a single call that can run, be canceled, or be failed with an IOException.
 */
public interface CallCarrier {
    void fail(CallRecord request, IOException iOException);

    void cancel();

    RequestRoute getRequest();

    void execute();
}
