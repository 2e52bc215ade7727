// Stands in for Google Play services (com.google.android.gms.common.api.Status): the type only,
// which StatusProvider names; nothing in the app makes one.
package com.google.android.gms.common.api;

/**
 * Has no members in this stub, unlike the Play services Status, which carries a status code and
 * message.
 */
public final class Status {
    private Status() {
    }
}
