/*
 * Computes the qibla with the spherical initial-bearing formula between the given point and fixed
 * Kaaba coordinates.
 */
package unnamed;

/** The qibla: the great-circle direction to the Kaaba. */
public final class Qibla {
    public static final double KAABA_LATITUDE = 21.4225;
    public static final double KAABA_LONGITUDE = 39.8262;

    private Qibla() {}

    /** Initial bearing from the place to the Kaaba, in degrees clockwise from true north (0 to 360). */
    public static double bearing(double latitude, double longitude) {
        double lat = Math.toRadians(latitude);
        double kaabaLat = Math.toRadians(KAABA_LATITUDE);
        double dLng = Math.toRadians(KAABA_LONGITUDE - longitude);
        double degrees = Math.toDegrees(Math.atan2(Math.sin(dLng),
                Math.cos(lat) * Math.tan(kaabaLat) - Math.sin(lat) * Math.cos(dLng)));
        // atan2 returns -180..180, so adding 360 and taking % 360 maps -45 to 315 and leaves 90 at
        // 90.
        return (degrees + 360.0) % 360.0;
    }
}
