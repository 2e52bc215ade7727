/*
 * Holds the suspended state of LocationSource.fetchLocations: an iterator, location manager and
 * location list kept across suspension, the last result, and a resume label.
 */
package unnamed;

import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationFetchContinuation extends ContinuationImpl {
    public Iterator iterator;
    public LocationManager locationManager;
    public ArrayList locations;
    public Object result;
    public int label;
    public final LocationSource owner;

    public LocationFetchContinuation(LocationSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering fetchLocations with this object, marking
        // the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLocations(this);
    }
}
